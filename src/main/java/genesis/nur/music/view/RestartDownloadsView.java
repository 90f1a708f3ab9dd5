/*
 * Declares a single parameterless void operation, removePopUp, with no inherited members.
 */
package genesis.nur.music.view;

public interface RestartDownloadsView {
    void removePopUp();
}
