/*
 * Declares void operations for an import flow with progress, success and error screens, plus the
 * inherited Back action.
 */
package genesis.nur.music.view;

import android.content.Intent;

public interface VkImportView extends BaseViewActions.Back {
    void initProgress(int playlistsCount);

    /**
     * progress is an int while total is a long, so total can hold values beyond int range that
     * progress cannot.
     */
    void setProgress(int progress, long total);

    void stopProgress();

    void initSuccessDesc();

    void showProgressScreen();

    void showErrorScreen();

    void hideSkip();


    void initSuccessTitle(int playlistsCount);

    void initFailTitle();

    void initFailDesc();

    void initErrorImage();

    void startOverlayProgress();

    void stopOverlayProgress();


    /**
     * Takes an android.content.Intent built by the caller; this interface does not say what it
     * opens.
     */
    void openVKScreen(Intent intent);

    void showVkErrorMsg();

    void showInternalServerErrorMsg();

    void showNetworkConnectionErrorMsg();

}
