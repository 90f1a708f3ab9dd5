/*
 * Downloads the tracks of a selection into per-track folders under the data directory, along with
 * the selection and track covers, reporting on a Selection in the same way the album task does.
 * download() sizes progress first, loading any missing track manifest, then saves the selection
 * cover, then downloads each track in state 0 chunk by chunk. Each saved chunk is removed from its
 * track's pending list, and each saved chunk or track cover advances selection progress by one and
 * triggers a report. A finished track also goes to the track reporter. Every outcome ends in one
 * final report with the resulting state.
 */
package genesis.nur.music.download.task;

import android.content.Context;

import androidx.annotation.NonNull;

import genesis.nur.music.R;
import genesis.nur.music.download.DownloadUtils;
import genesis.nur.music.download.listener.DownloadSelectionReporter;
import genesis.nur.music.download.listener.DownloadTrackReporter;
import genesis.nur.music.download.task.parser.HLSParser;
import genesis.nur.music.model.Selection;
import genesis.nur.music.model.Track;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.utils.Logger;

import java.io.File;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

public class DownloadSelectionTask extends DownloadTask {
    private final static String TAG = DownloadSelectionTask.class.getSimpleName();
    private static final String COVER_JPG = "cover.jpg";

    /**
     * The selection and track objects are changed in place, and the same instances go out with
     * each report, so readers see live states, progress and covers.
     */
    private Selection mSelection;
    private List<Track> mTracks;
    private DownloadSelectionReporter mReporter;
    private DownloadTrackReporter mTrackReporter;
    private Context mContext;

    public DownloadSelectionTask(@NonNull Context context,
                             @NonNull Selection selection,
                             @NonNull List<Track> tracks,
                             @NonNull File dataDir,
                             @NonNull DownloadSelectionReporter reporter,
                             @NonNull DownloadTrackReporter trackReporter) {
        this.mContext = context;
        this.mSelection = selection;
        this.mTracks = tracks;
        this.mDataDir = dataDir;
        this.mReporter = reporter;
        this.mTrackReporter = trackReporter;
    }

    @Override
    protected void download() {
        // If stop() or interrupt() came before the run, the pending handler has reported already;
        // returning here avoids a second report.
        if (mInterrupted || mStopped) {
            return;
        }
        // From here on, stop() and interrupt() only set their flags, which the chunk loops check.
        mStarted = true;
        mSelection.setState(0);
        mReporter.report(mSelection, mTracks, null);

        Exception error = null;
        try {
            configureSelectionProgress();

            // A selection whose local cover is already set skips this, so a rerun does not fetch
            // it again.
            if (mSelection.getLocalCover() == null && mSelection.getCover() != null) {
                final File coverFile = new File(mDataDir, mSelection.getId());
                // Width and height both come from the player cover height, truncated to an int,
                // asking for a square image.
                String coverUrl = GuiUtils.createUrlForPlaceholder(mSelection.getCover(), (int) mContext.getResources().getDimension(R.dimen.player_cover_height), (int) mContext.getResources().getDimension(R.dimen.player_cover_height));
                downloadCover(new URL(coverUrl), coverFile);
                mSelection.setLocalCover(coverFile.getAbsolutePath());
            }

            for (Track track : mTracks) {
                // Only state 0 tracks are fetched; others, such as those finished in an earlier
                // run, are passed over.
                if (track.getState() == 0) {
                    final File itemDir = new File(mDataDir, track.getId());
                    DownloadUtils.makeDirs(itemDir, "provider downloads");
                    downloadItem(track, itemDir);
                    // Set only after all chunks and the cover were saved; any failure throws past
                    // it.
                    track.setState(3);
                    mTrackReporter.report(track, null);
                }
            }

            mSelection.setState(3);

        } catch (TaskStoppedException e) {
            Logger.e(TAG + " stopped task " + mSelection.getId() + " " + e.toString());
            mSelection.setState(1);
        } catch (InterruptedException e) {
            // An interrupt ends in state -1 but, unlike other failures, passes no exception to the
            // reporter.
            Logger.e(TAG + " interrupted task " + mSelection.getId() + e.toString());
            mSelection.setState(-1);
        } catch (Exception ex) {
            Logger.e(TAG + " task " + mSelection.getId() + ex.toString());
            mSelection.setState(-1);
            error = ex;
        }  finally {
            // Reached on success and on every caught failure, so the reporter always gets a
            // closing call.
            mReporter.report(mSelection, mTracks, error);
        }
    }

    @Override
    void cancelPending() {
        Logger.e(TAG + " cancelPending task " + mSelection.getId());
        mSelection.setState(-1);
        mReporter.report(mSelection, mTracks, null);
    }

    @Override
    void stopPending() {
        Logger.e(TAG + " stopPending task " + mSelection.getId());
        mSelection.setState(1);
        mReporter.report(mSelection, mTracks, null);
    }

    /**
     * Progress is the sum of max progress, plus one per track cover, minus chunks and covers still
     * pending in unfinished tracks.
     * Example: tracks of 8 and 12 chunks, the first done and the second with 5 left, give max 20
     * and progress 15.
     */
    private void configureSelectionProgress() throws Exception {
        Logger.d(TAG + "Selection tracks num " + mTracks.size());
        int chunksToDownloadSum = 0;
        int totalMaxProgress = 0;

        for (Track track : mTracks) {
            // A track with no manifest gets its metadata now, which also fills its chunk list and
            // max progress.
            if (track.getManifestFile() == null) {
                final File itemDir = new File(mDataDir, track.getId());
                DownloadUtils.makeDirs(itemDir, "provider downloads");
                downloadAndParseMetadata(track, itemDir);
            }
            // an already downloaded item keeps its max progress, but has no chunks left to download
            int coverSteps = track.getCover() != null ? 1 : 0;
            if (track.getState() != 3) {
                chunksToDownloadSum += track.getChunksToDownload().size() + coverSteps;
            }
            totalMaxProgress += track.getMaxProgress() + coverSteps;
        }
        mSelection.setProgress(totalMaxProgress - chunksToDownloadSum);
        Logger.d(TAG + " selection progress " + mSelection.getProgress());

        Logger.d(TAG + " selection max progress " + totalMaxProgress);
        mSelection.setMaxProgress(totalMaxProgress);
    }

    private void downloadItem(Track track, File dir) throws Exception {
        for (Iterator<String> iterator = track.getChunksToDownload().iterator(); iterator.hasNext(); ) {
            String url = iterator.next();
            // The substring starts at the last slash, so ".../a/seg7.ts" gives "/seg7.ts" before
            // hashing.
            String fileName = url.substring(url.lastIndexOf('/'));
            final File chunkFile = new File(dir, DownloadUtils.getHashedFileName(fileName));
            if (downloadChunk(new URL(url), chunkFile)) {
                // Removing the saved URL shrinks the track's pending list, which the progress
                // setup later counts as still to download.
                iterator.remove();
                reportSelectionProgress();
            }
        }

        // A track cover is saved as cover.jpg inside the track's folder and counts as one more
        // progress step.
        if (track.getCover() != null) {
            final File coverFile = new File(dir, COVER_JPG);
            String coverUrl = GuiUtils.createUrlForPlaceholder(track.getCover(), (int) mContext.getResources().getDimension(R.dimen.player_cover_height), (int) mContext.getResources().getDimension(R.dimen.player_cover_height));
            downloadCover(new URL(coverUrl), coverFile);
            track.setLocalCover(coverFile.getAbsolutePath());
            reportSelectionProgress();
        }
    }

    private void reportSelectionProgress() {
        // Adds one step per saved chunk or cover, the same units the progress setup counts.
        mSelection.setProgress(mSelection.getProgress() + 1);
        mSelection.setState(2);
        mReporter.report(mSelection, mTracks, null);
        Logger.d(TAG + " selection progress " + mSelection.getProgress());
    }

    private void downloadAndParseMetadata(Track item, File dir) throws Exception {
        // The manifest comes from the first track URL only.
        String strUrl = item.getTrackUrls().get(0);
        Logger.d(TAG + " downloadAndParseMetadata " + strUrl);
        URL url = new URL(strUrl);
        byte[] byteIndex = downloadManifest(url);
        // An empty body leaves the manifest null, so the track is retried on the next run.
        if (byteIndex == null || byteIndex.length == 0)
            return;

        final HLSParser parser = new HLSParser(dir);
        boolean result = parser.parseIndex(byteIndex);
        // If parsing fails, the track stays untouched.
        if (result) {
            item.setManifestFile(parser.getManifestUrl());

            List<String> chunks = parser.getRemoteChunkUrls();
            item.setChunksToDownload(chunks);
            // Max progress holds the chunk count; the cover step is added separately.
            item.setMaxProgress(chunks.size());

            Logger.d(TAG + " number of chunks " + chunks.size());
        }
    }


}
