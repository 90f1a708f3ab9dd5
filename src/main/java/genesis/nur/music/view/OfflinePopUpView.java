/*
 * Declares a back-capable popup whose only added operation shows a mobile connection message.
 */
package genesis.nur.music.view;

public interface OfflinePopUpView extends BaseViewActions.Back{

    void showMobileConnectionMsg();
}
