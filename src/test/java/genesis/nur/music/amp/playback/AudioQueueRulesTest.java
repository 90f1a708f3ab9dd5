/*
 * Checks AudioQueue's skip, shuffle and edit rules against a four-row queue stored through the
 * app's content provider. Before each test the app is launched, rows a to d are bulk-inserted into
 * the audio-queue table, and a fresh AudioQueue is built over the resolver with a metadata
 * listener that ignores its calls. Each test configures the queue at a start index and shuffle
 * mode and passes dispatch as the callback, so the playback actions and extras the queue asks for
 * are recorded in order. Helpers read track names from the in-memory queue and from the stored
 * tables.
 */
package genesis.nur.music.amp.playback;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import genesis.nur.music.AppTest;
import genesis.nur.music.amp.playback.listener.MetadataUpdateListener;
import genesis.nur.music.model.Track;
import genesis.nur.music.provider.NurDataProvider;
import genesis.nur.music.ui.activity.NurMusicLauncher;

import static android.support.v4.media.session.PlaybackStateCompat.REPEAT_MODE_ALL;
import static android.support.v4.media.session.PlaybackStateCompat.REPEAT_MODE_NONE;
import static android.support.v4.media.session.PlaybackStateCompat.SHUFFLE_MODE_ALL;
import static android.support.v4.media.session.PlaybackStateCompat.SHUFFLE_MODE_NONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The queue's rules over the app's stored queues (NurDataProvider), as MusicService's PlaybackManager drives them. */
public class AudioQueueRulesTest extends AppTest {

    /**
     * Track ids and names of the four stored rows, in stored order; tests compare queue order
     * against this list.
     */
    static final List<String> FOUR = Arrays.asList("a", "b", "c", "d");
    ContentResolver mResolver;
    AudioQueue mQueue;
    /**
     * Actions and extras handed to dispatch, kept as parallel lists: index i of each belongs to
     * the same call.
     */
    final List<Long> mActions = new ArrayList<>();
    final List<Bundle> mExtras = new ArrayList<>();

    @Before
    public void storedQueueOfFour() {
        // The launch comes first so that phone.app() has an application whose resolver reaches
        // NurDataProvider.
        phone.launch(NurMusicLauncher.class);
        mResolver = phone.app().getContentResolver();
        ContentValues[] rows = new ContentValues[FOUR.size()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new ContentValues();
            // Row ids 0 to 3 follow list positions; the shuffle test expects audio track ids to
            // follow positions 0 to 3 in the shuffled order too.
            rows[i].put("id", i);
            rows[i].put("trackID", FOUR.get(i));
            rows[i].put("trackName", FOUR.get(i));
            rows[i].put("trackUrls", "http://127.0.0.1/" + FOUR.get(i) + ".m3u8");
            rows[i].put("duration", 30L);
        }
        mResolver.bulkInsert(NurDataProvider.URI_AUDIO_QUEUE, rows);
        mQueue = new AudioQueue(mResolver, new MetadataUpdateListener() {
            @Override
            public void onMetadataChanged(MediaMetadataCompat metadata) {
            }

            @Override
            public void onMetadataRetrieveError() {
            }
        });
    }

    /**
     * Fits the callback that configureNewQueue and updateQueueWhenDelete take, recording each
     * request instead of acting on it.
     */
    void dispatch(long action, Bundle extras) {
        mActions.add(action);
        mExtras.add(extras);
    }

    List<String> names(List<Track> tracks) {
        List<String> names = new ArrayList<>();
        for (Track t : tracks) names.add(t.getTrackName());
        return names;
    }

    /**
     * Collects the trackName column of every row the provider returns for uri, in cursor order;
     * try-with-resources closes the cursor.
     */
    List<String> stored(Uri uri) {
        List<String> names = new ArrayList<>();
        try (Cursor c = mResolver.query(uri, null, null, null, null)) {
            while (c.moveToNext()) names.add(c.getString(c.getColumnIndex("trackName")));
        }
        return names;
    }

    String current() {
        return mQueue.getCurrentMusic().getTrackName();
    }

    @Test
    public void skippingStopsAtTheEndsUnlessRepeatAllWrapsAround() {
        // Start at index 1 with no shuffle: the queue keeps stored order, plays b, and asks once
        // for ACTION_PREPARE.
        mQueue.configureNewQueue(1, SHUFFLE_MODE_NONE, this::dispatch);
        assertEquals(Arrays.asList((long) PlaybackStateCompat.ACTION_PREPARE), mActions);
        assertEquals(FOUR, names(mQueue.getCurrentQueue()));
        assertEquals("b", current());
        // Trace: from b at 1, +2 reaches d at 3 and succeeds. +1 would pass the end, so without
        // repeat it returns false and stays on d. With REPEAT_MODE_ALL, 3+1 wraps to 0 (a). -1
        // from 0 fails without repeat and wraps to 3 (d) with it.
        assertTrue(mQueue.skipQueuePosition(2, REPEAT_MODE_NONE));
        assertFalse(mQueue.skipQueuePosition(1, REPEAT_MODE_NONE));
        assertEquals("d", current());
        assertTrue(mQueue.skipQueuePosition(1, REPEAT_MODE_ALL));
        assertEquals("a", current());
        assertFalse(mQueue.skipQueuePosition(-1, REPEAT_MODE_NONE));
        assertTrue(mQueue.skipQueuePosition(-1, REPEAT_MODE_ALL));
        assertEquals("d", current());
        // Repeat one keeps the track: the completion skips by 0.
        assertTrue(mQueue.skipQueuePosition(0, PlaybackStateCompat.REPEAT_MODE_ONE));
        assertEquals("d", current());
    }

    @Test
    public void shufflingPutsTheChosenTrackFirstAndSwitchingBackKeepsItPlaying() {
        // Shuffling from index 2 puts c first and keeps the same four tracks. The shuffled order
        // is also written to the shuffled-queue table, with ids renumbered 0 to 3.
        mQueue.configureNewQueue(2, SHUFFLE_MODE_ALL, this::dispatch);
        List<String> shuffled = names(mQueue.getCurrentQueue());
        assertEquals("c", shuffled.get(0));
        assertEquals(new HashSet<>(FOUR), new HashSet<>(shuffled));
        assertEquals(shuffled, stored(NurDataProvider.URI_SHUFFLED_AUDIO_QUEUE));
        for (int i = 0; i < 4; i++) assertEquals(i, mQueue.getCurrentQueue().get(i).getAudioTrackId());
        // Skip one place in the shuffled order; switching back to the plain queue must keep that
        // same track current.
        assertTrue(mQueue.skipQueuePosition(1, REPEAT_MODE_NONE));
        String playing = current();
        mQueue.switchToQueue();
        assertEquals(FOUR, names(mQueue.getCurrentQueue()));
        assertEquals(playing, current());
        // Shuffling again from the list's position starts the new order at that track.
        mQueue.shuffleAudioQueue(SHUFFLE_MODE_NONE, FOUR.indexOf(playing));
        assertEquals(playing, names(mQueue.getCurrentQueue()).get(0));
        // The current index becomes 0 because the chosen track heads the new order.
        assertEquals(0, mQueue.getCurrentIndex());
    }

    @Test
    public void editingTheQueueKeepsTheCurrentTrackAndPlaysOnWhenItIsRemoved() {
        mQueue.configureNewQueue(2, SHUFFLE_MODE_NONE, this::dispatch);
        // Moving the playing row moves the current index with it.
        mQueue.updateQueueWhenSwap(SHUFFLE_MODE_NONE, 2, 3);
        assertEquals(Arrays.asList("a", "b", "d", "c"), names(mQueue.getCurrentQueue()));
        assertEquals("c", current());
        assertEquals(Arrays.asList("a", "b", "d", "c"), stored(NurDataProvider.URI_AUDIO_QUEUE));
        // A row before the current one: the index follows.
        mQueue.updateQueueWhenDelete(0, REPEAT_MODE_NONE, true, SHUFFLE_MODE_NONE, this::dispatch);
        assertEquals("c", current());
        assertEquals(Arrays.asList("b", "d", "c"), stored(NurDataProvider.URI_AUDIO_QUEUE));
        // The playing last row: without repeat the one before plays, forced, as it was playing.
        mActions.clear();
        mExtras.clear();
        // Queue b, d, c with c at 2 playing: removing row 2 leaves b, d with d current, requested
        // as ACTION_PLAY with KEY_FORCE_PLAY true.
        mQueue.updateQueueWhenDelete(2, REPEAT_MODE_NONE, true, SHUFFLE_MODE_NONE, this::dispatch);
        assertEquals("d", current());
        assertEquals(Arrays.asList((long) PlaybackStateCompat.ACTION_PLAY), mActions);
        assertTrue(mExtras.get(0).getBoolean(Constants.KEY_FORCE_PLAY));
        // With repeat all the queue starts over instead; a paused player is not started.
        mActions.clear();
        // Queue b, d with d at 1: removing it under REPEAT_MODE_ALL makes b current, and false for
        // playing means nothing is dispatched.
        mQueue.updateQueueWhenDelete(1, REPEAT_MODE_ALL, false, SHUFFLE_MODE_NONE, this::dispatch);
        assertEquals("b", current());
        assertTrue(mActions.isEmpty());
    }
}
