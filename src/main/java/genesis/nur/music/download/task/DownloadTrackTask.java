/*
 * Downloads one track as an HLS playlist plus its chunks and cover into a per-track folder, and
 * reports state changes through the reporter. When the track has no local manifest, download first
 * fetches the playlist and parses it with HLSParser. It then downloads each pending chunk,
 * removing it from the track's pending list and raising progress, and fetches the cover last. The
 * track object holds the shared state: its manifest path, pending chunk list and progress carry
 * over between runs, so a rerun resumes. Once started, every run ends with one final report, with
 * state 3 on success, 1 when stopped and -1 otherwise.
 */
package genesis.nur.music.download.task;

import android.content.Context;

import androidx.annotation.NonNull;

import genesis.nur.music.R;
import genesis.nur.music.download.DownloadUtils;
import genesis.nur.music.download.listener.DownloadTrackReporter;
import genesis.nur.music.download.task.parser.HLSParser;
import genesis.nur.music.model.Track;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.utils.Logger;

import java.io.File;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

public class DownloadTrackTask extends DownloadTask {
    private static final String TAG = DownloadTrackTask.class.getSimpleName();
    private static final String COVER_JPG = "cover.jpg";
    private Track mItem;
    private DownloadTrackReporter mReporter;
    private Context mContext;

    public DownloadTrackTask(@NonNull Context context, @NonNull Track item, @NonNull File dataDir, @NonNull DownloadTrackReporter reporter) {
        mContext = context;
        mItem = item;
        // Chunks, the cover and the index.m3u8 written by HLSParser all go into this folder, which
        // is named by the track id.
        mDataDir = new File(dataDir, item.getId());
        DownloadUtils.makeDirs(mDataDir, "provider downloads");
        mReporter = reporter;
    }

    @Override
    protected void download() {
        // A stopped or interrupted task returns here without sending any report.
        if (mInterrupted || mStopped) return;
        mStarted = true;
        mItem.setState(0);
        mReporter.report(mItem, null);
        Exception error = null;
        try {
            if (mItem.getManifestFile() == null) {
                downloadAndParseMetadata();
            }
            Iterator<String> i = mItem.getChunksToDownload().iterator();
            while (i.hasNext()) {
                String url = i.next();
                // The name runs from the last slash to the end, slash included, as HLSParser does,
                // so the file matches the path written into the local index; e.g. .../seg7.ts
                // gives /seg7.ts before hashing.
                String name = url.substring(url.lastIndexOf('/'));
                File file = new File(mDataDir, DownloadUtils.getHashedFileName(name));
                if (downloadChunk(new URL(url), file)) {
                    // Finished chunks leave the pending list, so a resumed run fetches only the
                    // rest; a false result keeps the URL pending without failing the task.
                    i.remove();
                    reportTrackProgress();
                }
            }
            if (mItem.getCover() != null) {
                File file = new File(mDataDir, COVER_JPG);
                // The cover is requested square, with player_cover_height used for both sides.
                String coverUrl = GuiUtils.createUrlForPlaceholder(mItem.getCover(), (int) mContext.getResources().getDimension(R.dimen.player_cover_height), (int) mContext.getResources().getDimension(R.dimen.player_cover_height));
                downloadCover(new URL(coverUrl), file);
                mItem.setLocalCover(file.getAbsolutePath());
            }

            mItem.setState(3);
        } catch (TaskStoppedException e) {
            Logger.e(TAG + " stopped task " + mItem.getId() + " " + e.toString());
            mItem.setState(1);
        } catch (InterruptedException e) {
            Logger.e(TAG + " interrupted task " + mItem.getId() + e.toString());
            mItem.setState(-1);
        } catch (Exception e) {
            error = e;
            Logger.e(TAG + " task " + mItem.getId() + e.toString());
            mItem.setState(-1);
        } finally {
            // Runs for every outcome; error stays null except in the generic exception branch.
            mReporter.report(mItem, error);
        }
    }

    @Override
    void cancelPending() {
        Logger.e(TAG + " cancelPending task " + mItem.getId());
        mItem.setState(-1);
        mReporter.report(mItem, null);
    }

    @Override
    void stopPending() {
        Logger.e(TAG + " stopPending task " + mItem.getId());
        mItem.setState(1);
        mReporter.report(mItem, null);
    }

    private void reportTrackProgress() {
        // Progress counts finished chunks against a maximum set to the chunk count when the
        // playlist is parsed; e.g. after 3 of 10 chunks it reads 3.
        mItem.setProgress(mItem.getProgress() + 1);
        mItem.setState(2);
        mReporter.report(mItem, null);
        Logger.d(TAG + " Track progress " + mItem.getProgress());
    }

    private void downloadAndParseMetadata() throws Exception {
        // Only the first track URL is fetched; a null or empty body leaves the manifest unset, so
        // the next run tries again.
        String url = mItem.getTrackUrls().get(0);
        byte[] data = downloadManifest(new URL(url));
        if (data == null || data.length == 0) {
            return;
        }
        HLSParser indexFileParser = new HLSParser(mDataDir);
        // If parsing fails, the track is left unchanged.
        if (indexFileParser.parseIndex(data)) {
            mItem.setManifestFile(indexFileParser.getManifestUrl());
            List<String> chunksForDownload = indexFileParser.getRemoteChunkUrls();
            mItem.setChunksToDownload(chunksForDownload);
            mItem.setMaxProgress(chunksForDownload.size());
        }
    }
}
