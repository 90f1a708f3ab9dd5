package genesis.nur.music;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;

import genesis.nur.music.download.DownloadUtils;
import genesis.nur.music.ui.activity.NurMusicLauncher;
import stubs.driver.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Download settings: storage switch, remove all, connection modes, restart and disk full. */
public class DownloadSettingsJobTest extends PremiumTest {

    /** A phone with a memory card: a second external files dir. */
    @Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
    public static class PhoneWithCard extends ShadowContextImpl {
        static File card;

        @Implementation
        protected File[] getExternalFilesDirs(String type) {
            return new File[]{getExternalFilesDir(type), card};
        }
    }

    @Test
    @Config(shadows = PhoneWithCard.class)
    public void storageRemoveAllConnectionModesAndRestart() throws Exception {
        File card = PhoneWithCard.card = Files.createTempDirectory("card").toFile();
        premiumToMain();
        // The storage switch: later downloads go to the memory card.
        phone.tap("profile_tv");
        phone.tap("downloads_container");
        phone.tap("storage_container");
        phone.tap("card_memory_toggle_container");
        phone.tap("apply_btn");
        search("Morning Tide", "menu_btn");
        phone.tap("download_btn");
        assertTrue(phone.runUntil(() -> states("t-1").equals("3"), 5000));
        assertTrue(track("t-1").getManifestFile(), track("t-1").getManifestFile().startsWith(card.getAbsolutePath()));
        File userDir = new File(track("t-1").getManifestFile()).getParentFile().getParentFile();
        phone.back();
        // Remove all.
        phone.tap("profile_tv");
        phone.tap("downloads_container");
        assertTrue(shows("DownloadSettingsFragment", "1 track"));
        phone.tap("remove_all");
        assertTrue(phone.runUntil(() -> track("t-1") == null && shows("DownloadSettingsFragment", "No downloads"), 3000));
        assertFalse(userDir.exists());

        // On a mobile network with LTE downloads off a download is refused with the restricted pop-up.
        mobile();
        search("City", "City Echoes");
        phone.tap("appbar_download");
        assertTrue(shows("NetworkConnectionPopUp", "Downloading restricted"));
        assertEquals("-,-", states("t-3", "t-4"));
        phone.back();
        // LTE downloads on: it runs; Wi-Fi only then cancels the running download with the pop-up.
        phone.tap("profile_tv");
        phone.tap("mc_download_switch");
        search("City", "City Echoes");
        synchronized (server) {
            phone.tap("appbar_download");
            assertTrue(phone.runUntil(() -> states("t-3", "t-4").equals("0,0"), 3000));
            phone.tap("profile_tv");
            phone.tap("just_wifi_background");
            assertTrue(shows("NetworkConnectionPopUp", "Download only wifi"));
        }
        assertTrue(phone.runUntil(() -> states("t-3", "t-4").equals("-1,-1"), 4000));

        // The next start on Wi-Fi offers to restart the interrupted downloads.
        phone = new Phone();
        phone.launch(NurMusicLauncher.class);
        phone.setOnline(true);
        assertTrue(phone.runUntil(() -> phone.find("retry_tv") != null, 6000));
        phone.tap("retry_tv");
        assertTrue(phone.runUntil(() -> states("t-3", "t-4").equals("3,3"), 8000));

        // Offline mode stops the running downloads; search then looks in the downloads.
        search("Rock Classics", "selection_tv");
        synchronized (server) {
            phone.tap("appbar_download");
            assertTrue(phone.runUntil(() -> states("t-5", "t-6", "t-7").equals("0,0,0"), 3000));
            phone.tap("profile_tv");
            phone.tap("offline_mode_background");
        }
        assertTrue(phone.runUntil(() -> states("t-5", "t-6", "t-7").equals("1,1,1"), 4000));
        phone.tap("search_tv");
        phone.type("search_et", "Neon");
        assertTrue(phone.runUntil(() -> shows("VerListContainerFragment", "Neon Avenue"), 3000));
    }

    @Test
    public void failuresEndAtTheNoSpacePopUpOrTheRestrictedSnack() throws Exception {
        premiumToMain();
        // The user's downloads folder cannot be made there: no space for a download.
        File blocker = new File(phone.app().getFilesDir(), DownloadUtils.md5Hex(state().userId()));
        assertTrue(blocker.createNewFile());
        search("Morning Tide", "menu_btn");
        phone.tap("download_btn");
        assertTrue(phone.runUntil(() -> shows("ENOSPCPopUp", "Close"), 5000));
        assertFalse(states("t-1").equals("3"));
        assertTrue(blocker.delete());
        phone.back();

        // Links that expire at once; the phone moves to mobile data (no LTE downloads) while the download waits.
        System.setProperty("stub.server.media.ttl", "1");
        search("City", "City Echoes");
        System.clearProperty("stub.server.media.ttl");
        synchronized (server) {
            phone.tap("appbar_download");
            assertTrue(phone.runUntil(() -> states("t-3", "t-4").equals("0,0"), 3000));
            mobile();
            phone.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                    .putExtra(ConnectivityManager.EXTRA_NETWORK_TYPE, ConnectivityManager.TYPE_MOBILE));
            phone.run(2000);
        }
        assertTrue(phone.runUntil(() -> states("t-3", "t-4").equals("-1,-1")
                && shows("NetworkConnectionSnack", "Downloading unavailable"), 4000));
    }

    private void mobile() {
        ConnectivityManager cm = (ConnectivityManager) phone.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
    }
}
