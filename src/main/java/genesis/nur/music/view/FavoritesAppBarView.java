/*
 * Declares a back-capable header that tracks playback state, shows a total track count and has
 * paired show and hide calls for an import title.
 */
package genesis.nur.music.view;

public interface FavoritesAppBarView extends BaseViewActions.Back{

    void updateBufferingState();
    void updatePlayState();
    void updatePauseState();
    void initTracksNumber(int totalTracks);
    void showVkImportTitle();
    void hideVkImportTitle();

}
