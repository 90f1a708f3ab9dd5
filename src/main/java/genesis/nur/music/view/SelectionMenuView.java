/*
 * Declares the void operations a selection bottom sheet must supply on top of the inherited
 * BottomSheet action, with the cover set from either a String or a File.
 */
package genesis.nur.music.view;

import java.io.File;

public interface SelectionMenuView extends BaseViewActions.BottomSheet {
    void initCover(String url);

    void initCover(File file);

    void initSelectionName(String title);

    void showGoPremiumScreen(String title);

    void initProgress();

    void initFavoriteBtnOn();

    void initFavoriteBtnOff();

    void initActionAddToQueue();

    void initActionLike();

    void initActionDislike();

    void initDelete();

    void initDownload();

    void initTrackNumber(int tracksCount);

    void showNetworkConnectionPopUp(int messageRes);

    /**
     * Both arguments are Strings in the order title, then selection name, so a swapped call still
     * compiles.
     */
    void showDeletePopUp(String title, String selectionName);

    /**
     * The maximum and the current progress are separate int calls; nothing here keeps progress
     * within the maximum.
     */
    void setProgressMax(int max);

    void setProgress(int progress);

    void logout();
}
