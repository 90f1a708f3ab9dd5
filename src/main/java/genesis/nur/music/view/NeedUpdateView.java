/*
 * Declares an update prompt with an image load and a popup removal, both parameterless.
 */
package genesis.nur.music.view;

public interface NeedUpdateView {

    void loadImage();
    void removePopup();

}
