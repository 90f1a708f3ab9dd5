/*
 * Checks the app's content provider through its URIs. One test plays a track from the main screen,
 * then reads the queue through the resolver and the history through the database DAO. The other
 * drives the queue, track and download URIs directly and expects the listed calls to be refused.
 * Both rely on the screen driver inherited from BesideScreensTest.
 */
package genesis.nur.music;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import genesis.nur.music.data.entity.orm.HistoryTrack;
import genesis.nur.music.internal.di.component.ApplicationComponent;
import genesis.nur.music.ui.activity.NurMusicLauncher;
import genesis.nur.music.ui.fragment.FullScreenPlayer;
import io.reactivex.schedulers.Schedulers;

import static genesis.nur.music.provider.NurDataProvider.URI_AUDIO_QUEUE;
import static genesis.nur.music.provider.NurDataProvider.URI_AUDIO_TRACK;
import static genesis.nur.music.provider.NurDataProvider.URI_DOWNLOAD_TRACK;
import static genesis.nur.music.provider.NurDataProvider.URI_HISTORY_TRACK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class DataProviderTest extends BesideScreensTest {

    /**
     * Collects one named column from every remaining row and then closes the cursor, so the caller
     * must not use it afterwards; a cursor with no rows gives an empty list.
     */
    private static List<String> column(Cursor c, String name) {
        List<String> out = new ArrayList<>();
        while (c.moveToNext()) out.add(c.getString(c.getColumnIndexOrThrow(name)));
        c.close();
        return out;
    }

    /**
     * Builds one queue row whose name comes from the track id, so t-9 gets "Track t-9"; the id
     * field lets the tests show which id the provider keeps.
     */
    private static ContentValues track(int id, String trackId) {
        ContentValues v = new ContentValues();
        v.put("id", id);
        v.put("trackID", trackId);
        v.put("trackName", "Track " + trackId);
        v.put("duration", 60L);
        return v;
    }

    @Test
    public void playbackKeepsItsQueueAndHistoryInTheProvider() {
        signUpToMain();
        phone.tap("Morning Tide");
        // Waits up to 5000 ms for the player, then runs 1500 ms more so the queue and history
        // writes land before they are read.
        assertTrue(phone.runUntil(() -> shows(FullScreenPlayer.class), 5000));
        phone.run(1500);
        List<String> queue = column(phone.app().getContentResolver().query(URI_AUDIO_QUEUE, null, null, null, null), "trackId");
        assertEquals(4, queue.size());
        assertEquals("t-1", queue.get(0));
        ApplicationComponent app = ((NurMusicApp) phone.app()).getApplicationComponent();
        List<String> history = new ArrayList<>();
        // History is read through the DAO, blocking on the io scheduler, because a query on
        // URI_HISTORY_TRACK is refused further down.
        for (HistoryTrack t : app.provideNurDatabase().historyTrackDao()
                .getAllHistoryTracks(app.provideUserInteractor().getUserId()).subscribeOn(Schedulers.io()).blockingGet()) history.add(t.getId());
        assertEquals(1, history.size());
        assertEquals("t-1", history.get(0));
    }

    @Test
    public void itsUrisAnswerAsDefinedAndUpdateIsRefused() {
        phone.launch(NurMusicLauncher.class);
        ContentResolver r = phone.app().getContentResolver();
        // The queue is replaced as a whole and keeps the given order.
        r.bulkInsert(URI_AUDIO_QUEUE, new ContentValues[]{track(1, "t-9"), track(2, "t-8"), track(3, "t-7")});
        // The second bulk insert replaces the first queue, and its result is the 2 rows written.
        assertEquals(2, r.bulkInsert(URI_AUDIO_QUEUE, new ContentValues[]{track(1, "t-2"), track(2, "t-1")}));
        // One track is added after the last row whatever id it brings, and deleted by its track id.
        r.insert(Uri.withAppendedPath(URI_AUDIO_TRACK, "t-5"), track(1, "t-5"));
        assertEquals(1, r.delete(Uri.withAppendedPath(URI_AUDIO_TRACK, "t-1"), null, null));
        // The second delete finds no t-1 left, so it counts 0 rows.
        assertEquals(0, r.delete(Uri.withAppendedPath(URI_AUDIO_TRACK, "t-1"), null, null));
        Cursor c = r.query(URI_AUDIO_QUEUE, null, null, null, null);
        List<String> ids = new ArrayList<>();
        while (c.moveToNext()) ids.add(c.getInt(c.getColumnIndexOrThrow("id")) + ":" + c.getString(c.getColumnIndexOrThrow("trackId")));
        c.close();
        // The queue after the bulk insert is 1:t-2, 2:t-1. t-5 arrives with id 1 but is stored as
        // 3, after the last id 2. Deleting t-1 then leaves 1:t-2 and 3:t-5.
        assertEquals("[1:t-2, 3:t-5]", ids.toString());
        // A download is looked up by track and user: none here.
        assertEquals(0, r.query(URI_DOWNLOAD_TRACK, null, null, new String[]{"t-1", "nobody"}, null).getCount());
        for (Runnable refused : new Runnable[]{
                () -> r.update(URI_AUDIO_QUEUE, track(1, "t-1"), null, null),
                () -> r.query(URI_HISTORY_TRACK, null, null, null, null),
                () -> r.delete(URI_AUDIO_QUEUE, null, null)}) {
            try {
                refused.run();
                // fail() throws an AssertionError that the catch below does not take, so any call
                // that returns normally fails the test.
                fail();
            } catch (IllegalArgumentException expected) {
                // update is refused for every URI; the others are not defined for these URIs
            }
        }
    }
}
