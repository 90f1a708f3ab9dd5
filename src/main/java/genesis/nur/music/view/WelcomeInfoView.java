/*
 * Declares two void operations that receive a title string and a message string.
 */
package genesis.nur.music.view;

public interface WelcomeInfoView {
    void initTitle(String title);
    void initMessage(String message);
}
