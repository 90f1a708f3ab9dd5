/*
 * Downloads an album's tracks chunk by chunk into per-track folders under the data directory,
 * along with the album and track covers, on the thread that runs it. download() first loads any
 * missing track manifests to size the album's progress, then fetches the album cover, then
 * downloads each track still in state 0. Each saved chunk is removed from its track's pending
 * list, and each saved chunk or track cover adds one progress step that is pushed to the album
 * reporter. Finished tracks also go to the track reporter. Stop, interrupt and other failures are
 * caught in download() and turned into album states before a last report.
 */
package genesis.nur.music.download.task;

import android.content.Context;

import androidx.annotation.NonNull;

import genesis.nur.music.R;
import genesis.nur.music.download.DownloadUtils;
import genesis.nur.music.download.listener.DownloadAlbumReporter;
import genesis.nur.music.download.listener.DownloadTrackReporter;
import genesis.nur.music.download.task.parser.HLSParser;
import genesis.nur.music.model.Album;
import genesis.nur.music.model.Track;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.utils.Logger;

import java.io.File;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

public class DownloadAlbumTask extends DownloadTask {
    private final static String TAG = DownloadAlbumTask.class.getSimpleName();
    private static final String COVER_JPG = "cover.jpg";

    /**
     * The album and tracks are changed in place (states, progress, covers, pending chunk lists),
     * and the same instances go out with every report.
     */
    private Album mAlbum;
    private List<Track> mTracks;
    private DownloadAlbumReporter mReporter;
    private DownloadTrackReporter mTrackReporter;
    private Context mContext;

    public DownloadAlbumTask(@NonNull Context context,
                             @NonNull Album album,
                             @NonNull List<Track> tracks,
                             @NonNull File dataDir,
                             @NonNull DownloadAlbumReporter reporter,
                             @NonNull DownloadTrackReporter trackReporter) {
        this.mContext = context;
        this.mAlbum = album;
        this.mTracks = tracks;
        this.mDataDir = dataDir;
        this.mReporter = reporter;
        this.mTrackReporter = trackReporter;
    }

    @Override
    protected void download() {
        // A task stopped or interrupted before it ran was already reported by stopPending or
        // cancelPending, so it exits without touching state.
        if (mInterrupted || mStopped) {
            return;
        }
        // Once this is set, interrupt() and stop() no longer call the pending handlers; the
        // running chunk loops notice the flags instead.
        mStarted = true;
        mAlbum.setState(0);
        mReporter.report(mAlbum, mTracks, null);

        Exception error = null;
        try {
            configureAlbumProgress();

            // Skipped when a local cover is already recorded, so a rerun does not fetch it again;
            // the file is named by album id directly in the data directory, beside the track
            // folders.
            if (mAlbum.getLocalCover() == null && mAlbum.getCover() != null) {
                final File coverFile = new File(mDataDir, mAlbum.getId());
                // The player cover height, truncated to whole pixels, is used for both sides, so a
                // square image is requested.
                String coverUrl = GuiUtils.createUrlForPlaceholder(mAlbum.getCover(), (int) mContext.getResources().getDimension(R.dimen.player_cover_height), (int) mContext.getResources().getDimension(R.dimen.player_cover_height));
                downloadCover(new URL(coverUrl), coverFile);
                mAlbum.setLocalCover(coverFile.getAbsolutePath());
            }

            for (Track track : mTracks) {
                // Only tracks in state 0 are downloaded; tracks already set to 3 are left as they
                // are.
                if (track.getState() == 0) {
                    final File itemDir = new File(mDataDir, track.getId());
                    DownloadUtils.makeDirs(itemDir, "provider downloads");
                    downloadItem(track, itemDir);
                    // Reached only after every chunk and the cover were saved, since any failure
                    // throws out of the loop first.
                    track.setState(3);
                    mTrackReporter.report(track, null);
                }
            }

            mAlbum.setState(3);

        } catch (TaskStoppedException e) {
            Logger.e(TAG + " stopped task " + mAlbum.getId() + " " + e.toString());
            mAlbum.setState(1);
        } catch (InterruptedException e) {
            Logger.e(TAG + " interrupted task " + mAlbum.getId() + e.toString());
            mAlbum.setState(-1);
        } catch (Exception ex) {
            Logger.e(TAG + " task " + mAlbum.getId() + " " + ex.toString());
            mAlbum.setState(-1);
            error = ex;
        } finally {
            // Runs on success and after every caught failure, so the reporter always gets a
            // closing call.
            mReporter.report(mAlbum, mTracks, error);
        }
    }

    @Override
    void cancelPending() {
        Logger.e(TAG + " cancelPending task " + mAlbum.getId());
        mAlbum.setState(-1);
        mReporter.report(mAlbum, mTracks, null);
    }

    @Override
    void stopPending() {
        Logger.e(TAG + " stopPending task " + mAlbum.getId());
        mAlbum.setState(1);
        mReporter.report(mAlbum, mTracks, null);
    }

    /**
     * Progress is derived by subtraction. Example: a finished track of 10 chunks with a cover,
     * plus an unfinished one of 6 chunks with a cover and 4 chunks left, give max 11 + 7 = 18 and
     * progress 18 - (4 + 1) = 13.
     */
    private void configureAlbumProgress() throws Exception {
        Logger.d(TAG + "album tracks num " + mTracks.size());
        int chunksToDownloadSum = 0;
        int albumMaxProgress = 0;

        for (Track item : mTracks) {
            if (item.getManifestFile() == null) {
                final File itemDir = new File(mDataDir, item.getId());
                DownloadUtils.makeDirs(itemDir, "provider downloads");
                downloadAndParseMetadata(item, itemDir);
            }
            // A track cover is one more album progress step on top of the track's chunks.
            int coverSteps = item.getCover() != null ? 1 : 0;
            // an already downloaded item keeps its max progress, but has no chunks left to download
            if (item.getState() != 3) {
                chunksToDownloadSum += item.getChunksToDownload().size() + coverSteps;
            }
            albumMaxProgress += item.getMaxProgress() + coverSteps;
        }
        mAlbum.setProgress(albumMaxProgress - chunksToDownloadSum);
        Logger.d(TAG + " album progress " + mAlbum.getProgress());

        Logger.d(TAG + " album max progress " + albumMaxProgress);
        mAlbum.setMaxProgress(albumMaxProgress);
    }

    private void downloadItem(Track item, File dir) throws Exception {
        for (Iterator<String> iterator = item.getChunksToDownload().iterator(); iterator.hasNext(); ) {
            String url = iterator.next();
            // The slice keeps the leading slash, e.g. "/seg3.ts", and is hashed into the chunk's
            // local name.
            String fileName = url.substring(url.lastIndexOf('/'));
            final File chunkFile = new File(dir, DownloadUtils.getHashedFileName(fileName));
            if (downloadChunk(new URL(url), chunkFile)) {
                // Dropping the saved URL from the track's own list makes a later run skip it and
                // count it as done.
                iterator.remove();
                reportAlbumProgress();
            }
        }

        if (item.getCover() != null) {
            final File coverFile = new File(dir, COVER_JPG);
            String coverUrl = GuiUtils.createUrlForPlaceholder(item.getCover(), (int) mContext.getResources().getDimension(R.dimen.player_cover_height), (int) mContext.getResources().getDimension(R.dimen.player_cover_height));
            downloadCover(new URL(coverUrl), coverFile);
            item.setLocalCover(coverFile.getAbsolutePath());
            // The cover is the track's last progress step, matching the extra step counted in
            // configureAlbumProgress.
            reportAlbumProgress();
        }
    }

    private void reportAlbumProgress() {
        // Each call adds exactly one step and marks the album as in progress with state 2.
        mAlbum.setProgress(mAlbum.getProgress() + 1);
        mAlbum.setState(2);
        mReporter.report(mAlbum, mTracks, null);
        Logger.d(TAG + " album progress " + mAlbum.getProgress());
    }

    private void downloadAndParseMetadata(Track item, File dir) throws Exception {
        // Only the first track URL is used as the manifest source.
        String strUrl = item.getTrackUrls().get(0);
        Logger.d(TAG + " downloadAndParseMetadata " + strUrl);
        URL url = new URL(strUrl);
        byte[] byteIndex = downloadManifest(url);
        // With an empty body the track keeps a null manifest, so the next run fetches it again.
        if (byteIndex == null || byteIndex.length == 0)
            return;

        final HLSParser parser = new HLSParser(dir);
        boolean result = parser.parseIndex(byteIndex);
        // A failed parse also leaves the track unchanged.
        if (result) {
            item.setManifestFile(parser.getManifestUrl());

            List<String> chunks = parser.getRemoteChunkUrls();
            item.setChunksToDownload(chunks);
            // Max progress counts chunks only; the cover step is added by the progress setup.
            item.setMaxProgress(chunks.size());

            Logger.d(TAG + " number of chunks " + chunks.size());
        }
    }


}
