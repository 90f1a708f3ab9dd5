/*
 * Declares two void operations that receive a title and a body text, plus the inherited Back
 * action.
 */
package genesis.nur.music.view;

public interface TextViewerView extends BaseViewActions.Back {
    void renderTitle(String title);

    void renderText(String text);
}
