package genesis.nur.music;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;

import java.time.Duration;

import genesis.nur.music.ui.activity.ForceUpdateActivity;
import genesis.nur.music.ui.activity.NurMusicLauncher;
import genesis.nur.music.ui.fragment.NeedUpdateFragment;
import stubs.driver.Phone;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UpdateCheckTest extends BesideScreensTest {

    @After
    public void noRelease() {
        System.clearProperty("stub.server.update.latest");
        System.clearProperty("stub.server.update.minimum");
    }

    @Test
    public void theServersAnswerForTheAppsVersionOffersForcesOrLeavesTheUpdate() {
        signUpToMain();
        // 2.2.15 is the latest release: nothing shows.
        assertFalse(shows(NeedUpdateFragment.class));

        // A newer release: the periodic check, a minute after the start, offers it; the offer closes.
        System.setProperty("stub.server.update.latest", "2.3.0");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        phone.run(1500);
        assertTrue(shows(NeedUpdateFragment.class));
        phone.tap("close_tv");
        assertFalse(shows(NeedUpdateFragment.class));

        // The app's version is below the minimum: the next start forces the update (over the offer)
        // in place of the main screen.
        System.setProperty("stub.server.update.minimum", "2.3.0");
        phone = new Phone();
        phone.launch(NurMusicLauncher.class);
        assertTrue(phone.runUntil(() -> phone.current() instanceof ForceUpdateActivity, 8000));
        phone.run(500);
        // The update button takes the tap (it opens the store's listing).
        assertTrue(phone.tap("update"));
    }
}
