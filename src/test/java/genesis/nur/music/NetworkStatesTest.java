package genesis.nur.music;

import org.junit.Test;

import genesis.nur.music.ui.fragment.FullScreenPlayer;
import genesis.nur.music.ui.fragment.NetworkConnectionPopUp;
import genesis.nur.music.ui.fragment.NetworkConnectionSnack;
import genesis.nur.music.ui.fragment.OfflinePopUp;
import genesis.nur.music.ui.fragment.OfflineSnack;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class NetworkStatesTest extends BesideScreensTest {

    @Test
    public void losingTheConnectionOffersOfflineModeToPremiumUsersAndItsReturnTakesTheOfferBack() {
        signUpToMain();
        // The connectivity receiver reacts for premium users only.
        phone.setOnline(false);
        assertFalse(shows(OfflineSnack.class));
        phone.setOnline(true);

        becomePremium();
        phone.setOnline(false);
        assertTrue(shows(OfflineSnack.class));
        phone.setOnline(true);
        assertFalse(shows(OfflineSnack.class));

        // Offline again, the snack's button switches to offline mode: My music opens on the downloads,
        // and the favorites tab asks to go back online.
        phone.setOnline(false);
        phone.tap("enable_offline_btn");
        phone.tap(phone.app().getString(R.string.favorite));
        assertTrue(shows(OfflinePopUp.class));
        phone.tap("online_btn");
        assertFalse(shows(OfflinePopUp.class));
    }

    @Test
    public void requestsTheConnectionModeRefusesShowTheRestrictionUntilWifiReturns() {
        signUpToMain();
        becomePremium();
        phone.tap("profile_ib");
        phone.tap("just_wifi_background");
        phone.tap("main_content_ib");
        // Off Wi-Fi in Wi-Fi-only mode, the request for the playlist's tracks is refused.
        phone.tap("Morning Tide");
        assertTrue(shows(NetworkConnectionPopUp.class));
        phone.tap("close_tv");

        phone.setOnline(true);
        phone.tap("Morning Tide");
        assertTrue(phone.runUntil(() -> shows(FullScreenPlayer.class), 5000));
        // Wi-Fi lost while playing: the restriction snack.
        phone.setOnline(false);
        assertTrue(shows(NetworkConnectionSnack.class));
        phone.setOnline(true);
        assertFalse(shows(NetworkConnectionSnack.class));
    }
}
