/*
 * These tests drive playback through the media session controller of the current activity. They
 * read the session's playback state and metadata, and read the queues from the app's content
 * provider as lists of track names. Each test starts with play, which signs up and taps a track of
 * the home selection, then steers playback through the player screens, the queue screen,
 * notification broadcasts, media keys, audio focus and headphones. One test checks the history
 * screen and the WorkManager reminder, and one checks the error path for a refused media link.
 * buyPremium sets a static billing token, and unpaid clears it after each test.
 */
package genesis.nur.music;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.android.billingclient.api.BillingClient;
import com.google.android.exoplayer2.ExoPlaybackException;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAudioTrack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import genesis.nur.music.provider.NurDataProvider;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.worker.RemindWorker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Playback from a tap to the sound device, the player screens, the queue, the notification and history. */
public class PlaybackJobsTest extends AppTest {

    /**
     * This is the selection's list order. Unshuffled-queue checks compare against it, and the next
     * track in list order is computed from it.
     */
    static final List<String> MORNING_MIX = Arrays.asList("Morning Tide", "Neon Avenue", "Open Plains", "Blue Hour");

    /**
     * The token is a static field, so without this reset premium would carry over into later
     * tests.
     */
    @After
    public void unpaid() {
        BillingClient.testPurchaseToken = null;
    }

    MediaControllerCompat controller() {
        return MediaControllerCompat.getMediaController(phone.current());
    }

    /**
     * Returns -1 before the session publishes any state, so comparisons with the STATE_ constants
     * simply fail.
     */
    int state() {
        PlaybackStateCompat s = controller().getPlaybackState();
        return s == null ? -1 : s.getState();
    }

    String title() {
        return controller().getMetadata() == null ? null : controller().getMetadata().getDescription().getTitle().toString();
    }

    /**
     * Requires both the playing state and the matching title, so a paused track or another playing
     * track both count as false.
     */
    boolean playing(String track) {
        return state() == PlaybackStateCompat.STATE_PLAYING && track.equals(title());
    }

    String text(String id) {
        return phone.find(id) == null ? null : ((TextView) phone.find(id)).getText().toString();
    }

    /**
     * Collects the trackName column in cursor order. The try-with-resources closes the cursor
     * after reading.
     */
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

    /**
     * Waits for the sale screen's buy button, sets the purchase token, buys, then dismisses the
     * confirmation through enjoy_btn.
     */
    void buyPremium() {
        assertTrue(phone.runUntil(() -> phone.find("launch_month_inapp_btn") != null, 3000));
        BillingClient.testPurchaseToken = "test-purchase";
        phone.tap("launch_month_inapp_btn");
        assertTrue(phone.runUntil(() -> phone.find("enjoy_btn") != null, 4000));
        phone.tap("enjoy_btn");
    }

    /**
     * This cast throws ClassCastException if another activity is current.
     */
    boolean expanded() {
        return ((MainActivity) phone.current()).isExpanded();
    }

    @Test
    public void tappingATrackPlaysItsListFromThatTrackToTheSoundDevice() {
        // Collects the byte count of each buffer written to the shadow audio track, to prove that
        // sound reached the device.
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
            // After 2000 ms of run time the position must have moved at least 1500 ms, which
            // leaves slack for startup.
            assertTrue(controller().getPlaybackState().getPosition() >= at + 1500);
            assertFalse(written.isEmpty());
        } finally {
            // The listener is registered statically on the shadow class, so it is removed even
            // when an assertion fails.
            ShadowAudioTrack.removeAudioDataListener(sound);
        }
    }

    @Test
    public void fullScreenPlayerControlsThePlayback() {
        play("Neon Avenue");
        // The shuffled order is taken before any control is used, so indexes 1 and 2 name the next
        // tracks of that first order.
        List<String> shuffled = queue(NurDataProvider.URI_SHUFFLED_AUDIO_QUEUE);
        phone.tap("fmp_holder");
        assertTrue(phone.runUntil(() -> expanded() && "Neon Avenue".equals(text("fsp_track_tv")), 3000));
        phone.tap("fsp_play_pause_holder");
        assertTrue(phone.runUntil(() -> state() == PlaybackStateCompat.STATE_PAUSED, 2000));
        phone.tap("fsp_play_pause_holder");
        assertTrue(phone.runUntil(() -> state() == PlaybackStateCompat.STATE_PLAYING, 2000));
        // Seeks to 20 seconds. The wait that follows checks that the session position has caught
        // up.
        phone.seek("fsp_seek_bar", 20000);
        assertTrue(phone.runUntil(() -> controller().getPlaybackState().getPosition() >= 20000, 3000));
        phone.tap("fsp_next_iv");
        // "Previous" reads the seek bar, which the player moves once a second: it waits for the new
        // track's start there, as a user sees it before tapping.
        assertTrue(phone.runUntil(() -> playing(shuffled.get(1))
                && ((SeekBar) phone.find("fsp_seek_bar")).getProgress() < 7000, 4000));
        phone.tap("fsp_prev_iv");
        assertTrue(phone.runUntil(() -> playing("Neon Avenue"), 4000));
        // Swiping the pager to a page plays that page's track.
        assertTrue(phone.scroll("fsp_tracks_pager", 2));
        assertTrue(phone.runUntil(() -> playing(shuffled.get(2)), 4000));
        phone.tap("fsp_repeat_ib");
        // A single tap of the repeat button sets the repeat mode to all.
        assertTrue(phone.runUntil(() -> controller().getRepeatMode() == PlaybackStateCompat.REPEAT_MODE_ALL, 2000));
        // Shuffle is for premium users: the sale screen first. The session publishes no shuffle mode
        // for a new queue, so the button reads "off" and a tap turns it on: the queue is shuffled
        // anew with the current track first; a second tap goes back to the list's order.
        phone.tap("fsp_shuffle_ib");
        assertTrue(phone.screen().contains("GoPremiumFragment"));
        buyPremium();
        phone.tap("fsp_shuffle_ib");
        assertTrue(phone.runUntil(() -> controller().getShuffleMode() == PlaybackStateCompat.SHUFFLE_MODE_ALL, 2000));
        List<String> reshuffled = queue(NurDataProvider.URI_SHUFFLED_AUDIO_QUEUE);
        assertEquals(title(), reshuffled.get(0));
        assertTrue(reshuffled.containsAll(MORNING_MIX));
        phone.tap("fsp_shuffle_ib");
        assertTrue(phone.runUntil(() -> controller().getShuffleMode() == PlaybackStateCompat.SHUFFLE_MODE_NONE, 2000));
        // The next track is taken in list order, wrapping at the end. With "Open Plains" (index 2)
        // this is index 3, "Blue Hour"; with "Blue Hour" it is (3+1)%4 = 0, "Morning Tide".
        String next = MORNING_MIX.get((MORNING_MIX.indexOf(title()) + 1) % MORNING_MIX.size());
        phone.tap("fsp_next_iv");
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
        // Once premium is bought, add-to-queue grows the four-track queue to five.
        assertTrue(phone.runUntil(() -> queue(NurDataProvider.URI_SHUFFLED_AUDIO_QUEUE).size() == 5, 3000));
        phone.tap("fmp_holder");
        assertTrue(phone.runUntil(this::expanded, 3000));
        phone.tap("fsp_queue_iv");
        assertTrue(phone.runUntil(() -> phone.find("tracks_rv") != null, 3000));
        List<String> before = queue(NurDataProvider.URI_SHUFFLED_AUDIO_QUEUE);
        assertTrue(phone.drag("tracks_rv", 1, 2));
        List<String> moved = new ArrayList<>(before);
        // The expected order is built by moving item 2 to index 1: [A,B,C,D,E] becomes
        // [A,C,B,D,E].
        moved.add(1, moved.remove(2));
        assertEquals(moved, queue(NurDataProvider.URI_SHUFFLED_AUDIO_QUEUE));
        assertTrue(phone.swipe("tracks_rv", 2));
        // A swipe on row 2 removes it, so [A,C,B,D,E] becomes [A,C,D,E].
        moved.remove(2);
        assertEquals(moved, queue(NurDataProvider.URI_SHUFFLED_AUDIO_QUEUE));
        // Playback follows the edited queue.
        controller().getTransportControls().skipToNext();
        // Skipping must play the new second entry, which proves the player reads the edited queue.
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
        // The app's focus listener is taken from the last focus request recorded by the shadow and
        // called directly.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(am).getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertTrue(phone.runUntil(() -> state() == PlaybackStateCompat.STATE_PAUSED, 2000));
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(phone.runUntil(() -> state() == PlaybackStateCompat.STATE_PLAYING, 2000));
        phone.unplugHeadphones();
        assertTrue(phone.runUntil(() -> state() == PlaybackStateCompat.STATE_PAUSED, 2000));
    }

    @Test
    public void historyStoresPlayedTracksAndTheReminderOpensThePlayer() throws Exception {
        play("Neon Avenue");
        String second = queue(NurDataProvider.URI_SHUFFLED_AUDIO_QUEUE).get(1);
        controller().getTransportControls().skipToNext();
        assertTrue(phone.runUntil(() -> playing(second), 4000));
        phone.tap("favorites_tv");
        phone.tap("favorites_history_holder");
        assertTrue(phone.runUntil(() -> phone.screen().contains("HistoryFragment"), 3000));
        assertTrue(phone.runUntil(() -> phone.find(second) != null && phone.find("Neon Avenue") != null, 3000));
        // One reminder is pending, re-set by the last play: three days on, with a network.
        List<WorkInfo> reminders = WorkManager.getInstance(phone.app()).getWorkInfosByTag("RemindWorker").get();
        // Only enqueued reminders are kept before the count, which must be exactly one.
        reminders.removeIf(w -> w.getState() != WorkInfo.State.ENQUEUED);
        assertEquals(1, reminders.size());
        // The WorkSpec query runs on its own thread instead of the test's main thread, where Room
        // database queries are refused by default.
        WorkSpec spec = Executors.newSingleThreadExecutor().submit(() -> WorkManagerImpl.getInstance(phone.app())
                .getWorkDatabase().workSpecDao().getWorkSpec(reminders.get(0).getId().toString())).get();
        // Three days is 259,200,000 ms.
        assertEquals(TimeUnit.DAYS.toMillis(3), spec.initialDelay);
        assertEquals(NetworkType.CONNECTED, spec.constraints.getRequiredNetworkType());
        // The reminder's input carries the title of the last track played, which is the second
        // one.
        assertEquals(second, spec.input.getString(MediaMetadataCompat.METADATA_KEY_TITLE));
        // When it is due the phone runs it; its notification opens the full-screen player.
        WorkManagerImpl wm = WorkManagerImpl.getInstance(phone.app());
        // The worker is built by hand with the enqueued work's id, input and tags and
        // WorkManager's own executors, so it runs as if it had been scheduled.
        RemindWorker worker = new RemindWorker(phone.app(), new WorkerParameters(reminders.get(0).getId(), spec.input,
                reminders.get(0).getTags(), new WorkerParameters.RuntimeExtras(), 0, wm.getConfiguration().getExecutor(),
                wm.getWorkTaskExecutor(), wm.getConfiguration().getWorkerFactory(), null, null));
        // doWork runs on a separate thread with a 10-second limit, so a hang fails the test with a
        // timeout.
        Executors.newSingleThreadExecutor().submit(worker::doWork).get(10, TimeUnit.SECONDS);
        NotificationManager nm = (NotificationManager) phone.app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification reminder = shadowOf(nm).getNotification(412);
        phone.back();
        phone.tap("fmp_holder");
        phone.tap("fsp_collapsed_anim_holder");
        // The player is collapsed first, so the expanded check after the reminder proves that its
        // intent expanded the player.
        assertTrue(phone.runUntil(() -> !expanded(), 2000));
        reminder.contentIntent.send();
        assertTrue(phone.runUntil(() -> phone.current() instanceof MainActivity && expanded(), 4000));
    }

    @Test
    public void playingAMediaLinkTheServerRefusesTakesThePlayersErrorPath() {
        // The server hands out media links that have expired and refuses them: the error reaches the
        // screens and nothing plays.
        System.setProperty("stub.server.media.ttl", "-60");
        try {
            signUpToMain();
            phone.tap("Neon Avenue");
            assertTrue(phone.runUntil(() -> controller().getExtras() != null
                    && controller().getExtras().containsKey("trackPlaybackError"), 15000));
            Bundle error = controller().getExtras().getBundle("trackPlaybackError");
            // The description must end with ExoPlayer's source error type, which means the refusal
            // came from loading the media.
            assertTrue(error.getString("trackPlaybackErrorDesc").endsWith("error type " + ExoPlaybackException.TYPE_SOURCE));
            assertFalse(error.getBoolean("trackPlaybackIsDownloaded"));
            phone.run(1000);
            // After another second the state must still not be playing.
            assertFalse(state() == PlaybackStateCompat.STATE_PLAYING);
        } finally {
            // The property is cleared even on failure, so later tests get valid links.
            System.clearProperty("stub.server.media.ttl");
        }
    }
}
