/*
 * Callbacks for download settings with back. Free phone and card memory arrive as floats, each
 * with its own storage icon call. Downloads size and downloaded track count arrive as ints, with a
 * separate empty-state call, controls to show or hide the remove-all button, and a storage switch
 * popup.
 */
package genesis.nur.music.view;

public interface DownloadSettingsView extends BaseViewActions.Back {

    void initAvailablePhoneMemory(float availableInternalMemory);

    void setPhoneStorageIcon();

    void initAvailableCardMemory(float availableExtCardMemory);

    void setCardStorageIcon();

    void initDownloadsMemory(int downloadsSize);

    void initNoDownloadedTracks();

    void initDownloadedTracksNum(int downloadedTracksNum);

    void showRemoveAllDataBtn();

    void hideRemoveAllDataBtn();

    void showSwitchStoragePopup();

}
