/*
 * Callbacks for a login-options screen. It receives Intents that open Google and VK sign-in, and a
 * GoogleApiClient whose auto-management is to be stopped. It shows error messages for each source
 * and passes a HashMap of string data to the add-email popup.
 */
package genesis.nur.music.view;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;

public interface AlternativeLoginView {

    void openGoogleScreen(Intent intent);

    void stopAutoManageGoogleApi(GoogleApiClient googleApiClient);

    void showNetworkConnectionErrorMsg();

    void showInternalServerErrorMsg();

    void showGoogleErrorMsg();

    void openVKScreen(Intent intent);

    void showVkErrorMsg();

    void openEmailLoginScreen();

    void showAddEmailPopup(HashMap<String, String> data);

    void hideEmailLoginIcon();

}
