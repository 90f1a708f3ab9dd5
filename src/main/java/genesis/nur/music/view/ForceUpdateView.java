/*
 * Declares a single parameterless operation that loads images.
 */
package genesis.nur.music.view;

public interface ForceUpdateView {

    void loadImages();

}
