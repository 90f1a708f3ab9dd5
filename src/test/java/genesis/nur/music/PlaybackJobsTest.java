package genesis.nur.music;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAudioTrack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import genesis.nur.music.provider.NurDataProvider;
import genesis.nur.music.ui.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 7: playback from a tap to the sound device, the player screens, the queue, the notification and history. */
public class PlaybackJobsTest extends AppTest {

    static final List<String> MORNING_MIX = Arrays.asList("Morning Tide", "Neon Avenue", "Open Plains", "Blue Hour");

    @After
    public void unpaid() {
        BillingClient.testPurchaseToken = null;
    }

    MediaControllerCompat controller() {
        return MediaControllerCompat.getMediaController(phone.current());
    }

    int state() {
        PlaybackStateCompat s = controller().getPlaybackState();
        return s == null ? -1 : s.getState();
    }

    String title() {
        return controller().getMetadata() == null ? null : controller().getMetadata().getDescription().getTitle().toString();
    }

    boolean playing(String track) {
        return state() == PlaybackStateCompat.STATE_PLAYING && track.equals(title());
    }

    String text(String id) {
        return phone.find(id) == null ? null : ((TextView) phone.find(id)).getText().toString();
    }

    List<String> queue(Uri uri) {
        List<String> names = new ArrayList<>();
        try (Cursor c = phone.app().getContentResolver().query(uri, null, null, null, null)) {
            while (c.moveToNext()) names.add(c.getString(c.getColumnIndex("trackName")));
        }
        return names;
    }

    /** Signs up and taps a track of the home page's card selection until it plays. */
    void play(String track) {
        signUpToMain();
        phone.tap(track);
        assertTrue(phone.runUntil(() -> playing(track), 8000));
    }

    void buyPremium() {
        assertTrue(phone.runUntil(() -> phone.find("launch_month_inapp_btn") != null, 3000));
        BillingClient.testPurchaseToken = "test-purchase";
        phone.tap("launch_month_inapp_btn");
        assertTrue(phone.runUntil(() -> phone.find("enjoy_btn") != null, 4000));
        phone.tap("enjoy_btn");
    }

    boolean expanded() {
        return ((MainActivity) phone.current()).isExpanded();
    }

    @Test
    public void tappingATrackPlaysItsListFromThatTrackToTheSoundDevice() {
        List<Integer> written = new ArrayList<>();
        ShadowAudioTrack.OnAudioDataWrittenListener sound = (track, data, format) -> written.add(data.length);
        ShadowAudioTrack.addAudioDataListener(sound);
        try {
            play("Neon Avenue");
            assertEquals(MORNING_MIX, queue(NurDataProvider.URI_AUDIO_QUEUE));
            // Shuffle is on until the user turns it off: the tapped track leads the shuffled queue.
            List<String> shuffled = queue(NurDataProvider.URI_SHUFFLED_AUDIO_QUEUE);
            assertEquals("Neon Avenue", shuffled.get(0));
            assertEquals(MORNING_MIX.size(), shuffled.size());
            assertEquals("Neon Avenue", text("fmp_track_tv"));
            assertEquals("Aurora Lane", text("fmp_artist_tv"));
            long at = controller().getPlaybackState().getPosition();
            phone.run(2000);
            assertTrue(controller().getPlaybackState().getPosition() >= at + 1500);
            assertFalse(written.isEmpty());
        } finally {
            ShadowAudioTrack.removeAudioDataListener(sound);
        }
    }

    @Test
    public void fullScreenPlayerControlsThePlayback() {
        play("Neon Avenue");
        List<String> shuffled = queue(NurDataProvider.URI_SHUFFLED_AUDIO_QUEUE);
        phone.tap("fmp_holder");
        assertTrue(phone.runUntil(() -> expanded() && "Neon Avenue".equals(text("fsp_track_tv")), 3000));
        phone.tap("fsp_play_pause_holder");
        assertTrue(phone.runUntil(() -> state() == PlaybackStateCompat.STATE_PAUSED, 2000));
        phone.tap("fsp_play_pause_holder");
        assertTrue(phone.runUntil(() -> state() == PlaybackStateCompat.STATE_PLAYING, 2000));
        phone.seek("fsp_seek_bar", 20000);
        assertTrue(phone.runUntil(() -> controller().getPlaybackState().getPosition() >= 20000, 3000));
        phone.tap("fsp_next_iv");
        assertTrue(phone.runUntil(() -> playing(shuffled.get(1)), 4000));
        phone.tap("fsp_prev_iv");
        assertTrue(phone.runUntil(() -> playing("Neon Avenue"), 4000));
        // Swiping the pager to a page plays that page's track.
        assertTrue(phone.scroll("fsp_tracks_pager", 2));
        assertTrue(phone.runUntil(() -> playing(shuffled.get(2)), 4000));
        phone.tap("fsp_repeat_ib");
        assertTrue(phone.runUntil(() -> controller().getRepeatMode() == PlaybackStateCompat.REPEAT_MODE_ALL, 2000));
        // Shuffle is for premium users: the sale screen first, then it turns the shuffled order off.
        phone.tap("fsp_shuffle_ib");
        buyPremium();
        System.out.println("=== title " + title() + " state " + state() + " shuffle " + controller().getShuffleMode() + " expanded " + expanded());
        phone.tap("fsp_shuffle_ib");
        phone.run(1000);
        System.out.println("=== title " + title() + " state " + state() + " shuffle " + controller().getShuffleMode() + " q " + queue(NurDataProvider.URI_AUDIO_QUEUE) + queue(NurDataProvider.URI_SHUFFLED_AUDIO_QUEUE));
        assertTrue(phone.runUntil(() -> controller().getShuffleMode() == PlaybackStateCompat.SHUFFLE_MODE_NONE, 2000));
        String now = title();
        phone.tap("fsp_next_iv");
        String next = MORNING_MIX.get((MORNING_MIX.indexOf(now) + 1) % MORNING_MIX.size());
        assertTrue(phone.runUntil(() -> playing(next), 4000));
        phone.tap("fsp_collapsed_anim_holder");
        assertTrue(phone.runUntil(() -> !expanded(), 2000));
    }

    @Test
    public void queueScreenEditsTheQueueForPremiumOnly() {
        play("Neon Avenue");
        // Without premium the menu's add-to-queue opens the sale screen and the queue is a plain list.
        phone.tap("menu_btn");
        phone.tap("add_to_queue_btn");
        assertTrue(phone.runUntil(() -> phone.find("launch_month_inapp_btn") != null, 3000));
        buyPremium();
        phone.tap("menu_btn");
        phone.tap("add_to_queue_btn");
        assertTrue(phone.runUntil(() -> queue(NurDataProvider.URI_SHUFFLED_AUDIO_QUEUE).size() == 5, 3000));
        phone.tap("fmp_holder");
        assertTrue(phone.runUntil(this::expanded, 3000));
        phone.tap("fsp_queue_iv");
        assertTrue(phone.runUntil(() -> phone.find("tracks_rv") != null, 3000));
        List<String> before = queue(NurDataProvider.URI_SHUFFLED_AUDIO_QUEUE);
        assertTrue(phone.drag("tracks_rv", 1, 2));
        List<String> moved = new ArrayList<>(before);
        moved.add(1, moved.remove(2));
        assertEquals(moved, queue(NurDataProvider.URI_SHUFFLED_AUDIO_QUEUE));
        assertTrue(phone.swipe("tracks_rv", 2));
        moved.remove(2);
        assertEquals(moved, queue(NurDataProvider.URI_SHUFFLED_AUDIO_QUEUE));
        // Playback follows the edited queue.
        controller().getTransportControls().skipToNext();
        assertTrue(phone.runUntil(() -> playing(moved.get(1)), 4000));
    }

    @Test
    public void notificationMediaButtonsFocusAndHeadphonesDriveThePlayback() {
        play("Neon Avenue");
        NotificationManager nm = (NotificationManager) phone.app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertFalse(shadowOf(nm).getAllNotifications().isEmpty());
        List<String> shuffled = queue(NurDataProvider.URI_SHUFFLED_AUDIO_QUEUE);
        // The notification's buttons send these broadcasts.
        phone.app().sendBroadcast(new Intent("genesis.nur.music.amp.pause").setPackage(phone.app().getPackageName()));
        assertTrue(phone.runUntil(() -> state() == PlaybackStateCompat.STATE_PAUSED, 2000));
        phone.app().sendBroadcast(new Intent("genesis.nur.music.amp.next").setPackage(phone.app().getPackageName()));
        assertTrue(phone.runUntil(() -> playing(shuffled.get(1)), 4000));
        phone.mediaButton(KeyEvent.KEYCODE_MEDIA_PAUSE);
        assertTrue(phone.runUntil(() -> state() == PlaybackStateCompat.STATE_PAUSED, 2000));
        phone.mediaButton(KeyEvent.KEYCODE_MEDIA_PLAY);
        assertTrue(phone.runUntil(() -> state() == PlaybackStateCompat.STATE_PLAYING, 2000));
        // A call takes the audio focus for a while: playback pauses, and resumes when it comes back.
        AudioManager am = (AudioManager) phone.app().getSystemService(Context.AUDIO_SERVICE);
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(am).getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertTrue(phone.runUntil(() -> state() == PlaybackStateCompat.STATE_PAUSED, 2000));
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(phone.runUntil(() -> state() == PlaybackStateCompat.STATE_PLAYING, 2000));
        phone.unplugHeadphones();
        assertTrue(phone.runUntil(() -> state() == PlaybackStateCompat.STATE_PAUSED, 2000));
    }
}
