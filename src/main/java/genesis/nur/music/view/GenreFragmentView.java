/*
 * Declares a detail screen that combines back, progress and text viewer actions with header setup,
 * four block sections, navigation to child pages, playback controls and error reporting. Each
 * section initializer pairs a block id with its list of blocks. The navigation calls take an id,
 * and some also take a title and subtitle.
 */
package genesis.nur.music.view;

import java.util.List;

public interface GenreFragmentView extends BaseViewActions.Back, BaseViewActions.Progress,
        BaseViewActions.OpenTextViewer {

    void initCover(String url);
    void initPlaceHolderPic();
    void initGenreName(String name);
    void initAboutGenre(String text);
    void hideAboutGenre();

    /**
     * The four section initializers share the signature (String id, List bloks), so the compiler
     * cannot catch a call to the wrong one; the caller must pick the method that matches the
     * section.
     */
    void initSelectionList(String id, List bloks);
    void initAlbumsGrid(String id, List bloks);
    void initArtistsGrid(String id, List bloks);
    void initTopTracks(String id, List bloks);

    void showConnectivityError();
    void showUnknownError();
    void showNetworkRestrictionError();
    void logout();

    void addSelectionPage(String id);
    void addSelectionsPage(String id);
    /**
     * The three list pages take the same id, title and subtitle, while the single-item pages need
     * only an id.
     */
    void addTracksPage(String id, String title, String subtitle);
    void addAlbumsPage(String id, String title, String subtitle);
    void addArtistsPage(String id, String title, String subtitle);
    void addArtistPage(String id);
    void addAlbumPage(String id);
    void addGenrePage(String id);
    void addGenre(String id, String title);

    void startPlayBtnAnimation();
    void startShuffleBtnAnimation();
    void updateBufferingState();
    void updatePlayState();
    void updatePauseState();
    void playPause();
    void showPremiumUserMsg();

    /**
     * The restriction is an int code that the implementation interprets.
     */
    void showNetworkConnectionPopUp(int restriction);
    void fetchingTracksConnectivityError();
    void fetchingTracksInternalError();

    /**
     * These hide calls have no matching show methods in this interface.
     */
    void hidePlay();
    void hideShuffle();

}
