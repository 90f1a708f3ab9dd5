/*
 * Declares a back-capable viewer that renders a named file or a raw text string, and a title.
 */
package genesis.nur.music.view;

public interface HTMLViewerView extends BaseViewActions.Back{

    void renderFromFile(String fileName);
    void renderText(String text);
    void renderTitle(String title);
}
