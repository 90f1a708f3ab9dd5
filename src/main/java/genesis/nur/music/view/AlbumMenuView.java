/*
 * Callbacks for an album bottom sheet, which can be hidden or expanded through
 * BaseViewActions.BottomSheet. It takes a cover as a String or a File, artist, name and year text,
 * and like, dislike, queue, download, delete and favorite actions. It also sets a progress value
 * and maximum and opens artist, premium and delete screens.
 */
package genesis.nur.music.view;

import java.io.File;

public interface AlbumMenuView extends BaseViewActions.BottomSheet{

    void initCover(String url);

    void initCover(File file);

    void initArtistName(String text);

    void initAlbumName(String text);

    void initYear(String text);

    void initProgress();

    void initActionDislike();

    void initActionLike();

    void initActionAddToQueue();

    void initDownload();

    void initDelete();

    void initFavoriteBtnOn();

    void initFavoriteBtnOff();

    void setProgress(int progress);

    void setProgressMax(int max);

    void addArtistPage(String artistId);

    void showGoPremiumScreen(String alert);

    void showDeletePopUp(String title, String deleteType);

    void showNetworkConnectionPopUp(int type);

    void hideGotoArtist();

    void logout();
}
