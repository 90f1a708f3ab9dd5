package genesis.nur.music;

import android.app.NotificationManager;
import android.content.Context;

import com.android.billingclient.api.BillingClient;

import org.junit.After;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import genesis.nur.music.data.entity.orm.DownloadMedia;
import genesis.nur.music.data.entity.orm.DownloadTrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Downloads are premium-only: these tests meet the check, then go behind it by setting the billing
 * stand-in to paid (test code alone) and buying on the go-premium screen.
 */
public abstract class PremiumTest extends AppTest {

    @After
    public void unpaid() {
        BillingClient.testPurchaseToken = null;
    }

    /** Signs up on Wi-Fi, meets the premium check on a download and buys through the billing stand-in. */
    protected void premiumToMain() {
        signUpToMain();
        phone.setOnline(true);
        search("City", "City Echoes");
        phone.tap("appbar_download");
        assertTrue(shows("GoPremiumFragment", "Launch month inapp"));
        BillingClient.testPurchaseToken = "test-purchase";
        pressOnGoPremium("launch_month_inapp_btn");
        assertTrue(phone.runUntil(() -> phone.find("enjoy_btn") != null, 4000));
        phone.tap("enjoy_btn");
    }

    /** The saved index lists the track's chunks as local files, each downloaded in full. */
    static void assertLocalManifest(DownloadTrack t) throws Exception {
        List<String> chunks = new ArrayList<>();
        for (String line : Files.readAllLines(new File(t.getManifestFile()).toPath())) {
            if (!line.isEmpty() && !line.startsWith("#")) chunks.add(line);
        }
        assertEquals(t.getMaxProgress(), chunks.size());
        for (String chunk : chunks) assertTrue(chunk, new File(chunk).length() > 0);
    }

    NotificationManager notifications() {
        return (NotificationManager) phone.app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    void search(String query, String result) {
        phone.tap("search_tv");
        phone.type("search_et", query);
        phone.run(1000);
        phone.tap(result);
        phone.run(1500);
    }

    boolean shows(String fragment, String text) {
        return state().shows(fragment, text);
    }

    AppState state() {
        return new AppState(phone);
    }

    DownloadTrack track(String id) {
        return state().track(id);
    }

    DownloadMedia media(String id) {
        return state().media(id);
    }

    String states(String... ids) {
        return state().states(ids);
    }
}
