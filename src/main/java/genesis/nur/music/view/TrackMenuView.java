/*
 * Declares the void operations for a track bottom sheet, plus the inherited BottomSheet action.
 * They cover cover, name, favourite, like, dislike, queue, delete and download actions.
 */
package genesis.nur.music.view;

import java.io.File;

public interface TrackMenuView extends BaseViewActions.BottomSheet {
    void initLoading();

    void initCover(String cover);

    /**
     * Overloaded with initCover(String); despite the name coverBitmap, the parameter type is File.
     */
    void initCover(File coverBitmap);

    void initTrackName(String name);

    void initArtistName(String artistName);

    void initAlbumName(String albumName);

    void addArtistPage(String artistName);

    void showGoPremiumScreen(String title);

    void initProgress();

    void initFavoriteBtnOn();

    void initFavoriteBtnOff();

    void initActionAddToQueue();

    void initActionLike();

    void initActionDislike();

    void initDelete();

    void initDownload();

    void setProgressMax(int max);

    /**
     * The parameter is named percents, but nothing here ties its scale to the value given to
     * setProgressMax.
     */
    void setProgress(int percents);

    void collapseMediaSlider();

    void showNetworkConnectionPopUp(int messageRes);

    void logout();

    void hideGotoArtist();
}
