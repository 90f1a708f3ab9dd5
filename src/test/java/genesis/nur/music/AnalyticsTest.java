/*
 * Robolectric test that analytics events posted by the screens reach each tracker. Firebase is
 * checked through FirebaseAnalyticsStandIn's recorded events and user id, Facebook through its
 * SDK's debug log captured by ShadowLog, and Amplitude through its refusal message. The @After
 * hook turns Facebook's debug logging back off so it does not carry into later tests.
 */
package genesis.nur.music;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import stubs.driver.FirebaseAnalyticsStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AnalyticsTest extends BesideScreensTest {

    @After
    public void quietFacebook() {
        FacebookSdk.setIsDebugEnabled(false);
        FacebookSdk.removeLoggingBehavior(LoggingBehavior.APP_EVENTS);
    }

    private static boolean logged(String text) {
        // Matches a substring of any captured log message and skips entries whose message is null.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) if (item.msg != null && item.msg.contains(text)) return true;
        return false;
    }

    @Test
    public void theEventsTheScreensPostReachEachTrackerAsTheStartSetsItUp() {
        // The Facebook SDK's own log of the app events it makes.
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        signUpToMain();
        phone.tap("search_ib");

        List<String> firebase = FirebaseAnalyticsStandIn.events();
        // Events are recorded as the name followed by space-separated key=value parameters, for
        // example auth_success is_new=true method=email.
        for (String event : new String[]{"auth_email_screen_open", "auth_success is_new=true method=email",
                "onboarding_genre_select_tap name=Pop", "onboarding_artist_complete_tap artists_selected=3",
                "main_screen_open prev_screen=onboarding", "search_screen_open"}) {
            assertTrue(event, firebase.contains(event));
        }
        // Signed in, the user's id goes to the trackers before auth_success.
        String userId = ((NurMusicApp) phone.app()).getApplicationComponent().provideUserInteractor().getUserId();
        assertEquals(userId, FirebaseAnalyticsStandIn.userId());
        // Facebook's log shows each app event as JSON, so the event name appears as
        // "_eventName":"..." in the text.
        assertTrue(logged("\"_eventName\":\"main_screen_open\""));
        assertTrue(logged("\"_eventName\":\"search_screen_open\""));
        // No code initialises Amplitude: its client turns each event away.
        assertTrue(logged("set context with initialize() before calling logEvent()"));
    }
}
