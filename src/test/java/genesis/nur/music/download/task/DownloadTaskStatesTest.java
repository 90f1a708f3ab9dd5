/*
 * Runs DownloadTrackTask and DownloadAlbumTask against the test server reached through
 * server.baseUrl(). Each callback is recorded as "state:progress" in mSteps, and its exception in
 * mError. Tracks are built from the server's track listing, and the helpers reread both the local
 * index the task wrote and the remote playlist to pick chunk files. Each test checks the exact
 * sequence of callbacks. It then changes a track or the target folder and runs again, covering
 * resume, early stop, a failed request and a full disk.
 */
package genesis.nur.music.download.task;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import genesis.nur.music.AppTest;
import genesis.nur.music.model.Album;
import genesis.nur.music.model.Track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The download state rules: -1 error or cancel, 0 started, 1 stopped, 2 progress, 3 completed. */
public class DownloadTaskStatesTest extends AppTest {

    @Rule
    public TemporaryFolder mTemp = new TemporaryFolder();

    /**
     * Each callback adds one entry in call order; tests clear it between runs so each assertion
     * sees one run only.
     */
    private final List<String> mSteps = new ArrayList<>();
    /**
     * Holds only the latest callback's exception, so a later callback with null replaces an
     * earlier error.
     */
    private Exception mError;

    @Test
    public void aTrackStepsThroughProgressToCompletedAndResumesWithWhatIsLeft() throws Exception {
        Track track = track("t-1");
        // run() is called on the test thread, so every callback has arrived by the time it
        // returns.
        new DownloadTrackTask(phone.app(), track, mTemp.getRoot(), this::report).run();
        assertEquals(Arrays.asList("0:0", "2:1", "2:2", "2:3", "3:3"), mSteps);
        assertNull(mError);
        // The maximum is 3, matching the three progress steps above.
        assertEquals(3, track.getMaxProgress());
        assertTrue(track.getChunksToDownload().isEmpty());
        assertTrue(new File(track.getLocalCover()).length() > 0);

        // A stopped track keeps its parsed index and the chunks left; the next run fetches only those.
        File chunk = new File(new File(mTemp.getRoot(), "t-1"), new File(lines(track).get(1)).getName());
        // Deleting the second local chunk and making its remote URL the only chunk left imitates a
        // track stopped just before that chunk; progress 2 of 3 goes with it.
        assertTrue(chunk.delete());
        track.setChunksToDownload(new ArrayList<>(Collections.singletonList(remoteChunks(track).get(1))));
        track.setProgress(2);
        mSteps.clear();
        new DownloadTrackTask(phone.app(), track, mTemp.getRoot(), this::report).run();
        // The rerun starts from the stored progress 2 and needs a single step to reach 3, so only
        // the deleted chunk was fetched.
        assertEquals(Arrays.asList("0:2", "2:3", "3:3"), mSteps);
        assertTrue(chunk.length() > 0);
    }

    @Test
    public void stopAndCancelBeforeTheRunReportAtOnceAndAFailedRequestIsAnError() throws Exception {
        DownloadTrackTask stopped = new DownloadTrackTask(phone.app(), track("t-2"), mTemp.getRoot(), this::report);
        // A stop before run() reports stopped (1) at once with progress 0; the interrupt below
        // does the same for cancel (-1), both without an error.
        stopped.stop();
        stopped.run();
        DownloadTrackTask cancelled = new DownloadTrackTask(phone.app(), track("t-2"), mTemp.getRoot(), this::report);
        cancelled.interrupt();
        cancelled.run();
        assertEquals(Arrays.asList("1:0", "-1:0"), mSteps);
        assertNull(mError);

        Track expired = track("t-2");
        // Replacing the md5 query value with 0 spoils the playlist URL. The request then fails,
        // and the task reports the start followed by -1 carrying an IOException.
        expired.setTrackUrls(Collections.singletonList(expired.getTrackUrls().get(0).replaceAll("md5=\\w+", "md5=0")));
        mSteps.clear();
        new DownloadTrackTask(phone.app(), expired, mTemp.getRoot(), this::report).run();
        assertEquals(Arrays.asList("0:0", "-1:0"), mSteps);
        assertTrue(mError instanceof IOException);
    }

    @Test
    public void anAlbumSkipsItsDoneTracksButCountsThemAndAFullDiskIsENOSPC() throws Exception {
        Track done = track("t-3");
        // t-3 is downloaded completely first, with a callback that does nothing, so it reaches the
        // album task already completed with its files on disk.
        new DownloadTrackTask(phone.app(), done, mTemp.getRoot(), (t, e) -> { }).run();
        Track left = track("t-4");
        // t-4 carries state 0 (started), while t-3's own run left it completed.
        left.setState(0);
        Album album = new Album();
        album.setId("al-2");
        List<String> trackSteps = new ArrayList<>();
        new DownloadAlbumTask(phone.app(), album, Arrays.asList(done, left), mTemp.getRoot(),
                (a, tracks, e) -> report(a.getState(), a.getProgress(), e),
                (t, e) -> trackSteps.add(t.getId() + ":" + t.getState())).run();
        // Started; the done track's chunks and cover count at once; then one step per chunk and one for
        // the cover, ending at the maximum.
        assertEquals(Arrays.asList("0:0", "2:6", "2:7", "2:8", "2:9", "2:10", "3:10"), mSteps);
        assertEquals(10, album.getMaxProgress());
        // Only t-4 reaches the per-track listener, ending in state 3; the already completed t-3
        // gets no track callback.
        assertEquals(Collections.singletonList("t-4:3"), trackSteps);

        // newFile makes "full" a plain file, so "downloads" under it can never be created as a
        // directory. The task reports that failure as ENOSPCException.
        File full = new File(mTemp.newFile("full"), "downloads");
        Track next = track("t-5");
        next.setState(0);
        mSteps.clear();
        new DownloadAlbumTask(phone.app(), album, Collections.singletonList(next), full,
                (a, tracks, e) -> report(a.getState(), a.getProgress(), e), (t, e) -> { }).run();
        // Progress starts at 10 because the same album object is reused, still at its maximum from
        // the first run. The error follows straight after the start report.
        assertEquals(Arrays.asList("0:10", "-1:10"), mSteps);
        assertTrue(mError instanceof ENOSPCException);
    }

    /**
     * Reads state and progress from the track at the moment of the callback, so each entry shows
     * the track as it was then.
     */
    private void report(Track t, Exception e) {
        report(t.getState(), t.getProgress(), e);
    }

    private void report(int state, int progress, Exception e) {
        mSteps.add(state + ":" + progress);
        mError = e;
    }

    /** A track as the server lists it: its signed playlist address and cover. */
    private Track track(String id) throws IOException {
        JsonObject o;
        // Asks the server's track listing for this one id and uses the first entry; the track
        // keeps only its first URL and its cover.
        try (InputStream in = new URL(server.baseUrl() + "tracks?ids=" + id).openStream()) {
            o = JsonParser.parseString(new String(readAll(in), StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonArray("tracks").get(0).getAsJsonObject();
        }
        Track t = new Track();
        t.setId(id);
        t.setTrackUrls(Collections.singletonList(o.getAsJsonArray("urls").get(0).getAsString()));
        t.setCover(o.get("cover").getAsString());
        return t;
    }

    /**
     * Returns the URI lines of the local index the task wrote, with the tags skipped; entry 1 is
     * the second chunk's local path.
     */
    private static List<String> lines(Track t) throws IOException {
        List<String> out = new ArrayList<>();
        for (String l : java.nio.file.Files.readAllLines(new File(t.getManifestFile()).toPath())) {
            if (!l.startsWith("#")) out.add(l);
        }
        return out;
    }

    /**
     * Fetches the playlist again and keeps its non-empty lines that are not tags, which are the
     * remote chunk URLs in playlist order.
     */
    private static List<String> remoteChunks(Track t) throws IOException {
        List<String> out = new ArrayList<>();
        try (InputStream in = new URL(t.getTrackUrls().get(0)).openStream()) {
            for (String l : new String(readAll(in), StandardCharsets.UTF_8).split("\n")) {
                if (!l.isEmpty() && !l.startsWith("#")) out.add(l);
            }
        }
        return out;
    }

    /**
     * Reads the stream to its end in 4096-byte blocks; the loop ends when read returns -1 at end
     * of stream.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
