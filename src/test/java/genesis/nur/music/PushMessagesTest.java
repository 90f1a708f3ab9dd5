/*
 * Drives the signed-in app through three push payloads and checks which ones post notifications,
 * what the collapsed notification shows, and where tapping each one leads. Each payload is a data
 * map built by data() and handed to the phone driver. Posted notifications are read back from the
 * Robolectric shadow of the notification manager and tapped by title. The test then waits for the
 * named fragment and its loaded content, and checks the analytics event list kept by
 * FirebaseAnalyticsStandIn.
 */
package genesis.nur.music;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import genesis.nur.music.ui.fragment.AlbumFragment;
import genesis.nur.music.ui.fragment.ArtistFragment;
import stubs.driver.FirebaseAnalyticsStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushMessagesTest extends BesideScreensTest {

    /**
     * Builds a map from alternating key and value arguments: data("a", "1", "b", "2") gives {a=1,
     * b=2}. An odd count makes the read at kv[i + 1] run past the end and throw
     * ArrayIndexOutOfBoundsException.
     */
    private static Map<String, String> data(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /**
     * Reads the notifications posted so far through the shadow of the app's NotificationManager,
     * so each call sees the current set.
     */
    private List<Notification> notifications() {
        return shadowOf((NotificationManager) phone.app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void aPushMessageShowsItsNotificationAndItsTapOpensWhatItNames() {
        signUpToMain();
        phone.push(data("title", "New album", "body", "City Echoes is out", "type", "album", "uid", "al-2"));
        // A message's notification part is shown instead of the data's title; one with neither
        // title nor body posts nothing.
        phone.push(data("gcm.n.e", "1", "gcm.n.title", "Artist of the week", "title", "unused",
                "type", "artist", "uid", "ar-1"));
        phone.push(data("type", "album", "uid", "al-1"));
        // Three pushes but a count of 2: the first two each post one, and the bare album push adds
        // none.
        assertEquals(2, notifications().size());
        // The collapsed notification shows the message's body under its title.
        assertTrue(notifications().stream().anyMatch(n -> "New album".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))
                && "City Echoes is out".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))));
        // Of two unread notifications each opens what it names, and neither the power-mode wizard.
        assertTrue(phone.tapNotification("Artist of the week"));
        // runUntil waits up to 5000 ms for both the artist fragment and the artist's name on
        // screen, so the check does not race the page load.
        assertTrue(phone.runUntil(() -> shows(ArtistFragment.class) && phone.find("Aurora Lane") != null, 5000));
        assertTrue(FirebaseAnalyticsStandIn.events().contains("push_open title=Artist of the week"));
        assertTrue(phone.tapNotification("New album"));
        assertTrue(phone.runUntil(() -> shows(AlbumFragment.class) && phone.find("City Echoes") != null, 5000));
        assertFalse(FirebaseAnalyticsStandIn.events().contains("playback_issue_screen_open"));
    }
}
