/*
 * Declares a player page whose only operation sets the cover, overloaded to take a url string or a
 * File.
 */
package genesis.nur.music.view;

import java.io.File;

public interface PlayerPageView {

    void initCover(String url);
    void initCover(File file);

}
