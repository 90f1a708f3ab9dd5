/*
 * Declares a back-capable restriction popup with separate initializers for listening and
 * downloading, wifi variants of each, three offline messages, a player collapse and a settings
 * opener that takes a string.
 */
package genesis.nur.music.view;

public interface NetworkConnectionPopUpView extends BaseViewActions.Back {

    void initListeningRestriction();
    void initDownloadingRestriction();

    void collapseFullscreenPlayer();
    void initWifiListeningRestriction();
    void initWifiDownloadingRestriction();
    void openSettingsScreen(String str);

    void initOfflineListeningRestrictionMsg();
    void initOfflineDownloadingRestrictionMsg();
    void initOfflineAddingToQueueRestrictionMsg();
}
