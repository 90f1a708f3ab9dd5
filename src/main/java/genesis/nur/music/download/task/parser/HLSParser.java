/*
 * Rewrites an HLS playlist so its chunk lines point at local files, and keeps the original remote
 * chunk URLs for downloading. Each non-comment line is recorded as a remote URL and replaced with
 * the target directory path plus the hashed name of its last path segment. The result is saved as
 * index.m3u8 in that directory.
 */
package genesis.nur.music.download.task.parser;

import android.text.TextUtils;

import genesis.nur.music.download.DownloadUtils;
import genesis.nur.music.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public class HLSParser {
    private static final String TAG = HLSParser.class.getSimpleName();
    private final File mTargetDirectory;
    private static final String INDEX_M3U8 = "index.m3u8";
    /**
     * This list is never cleared, so URLs pile up across parseIndex calls; use one parser per
     * playlist.
     */
    private List<String> mRemoteChunkUrls = new ArrayList<>();

    public HLSParser(File targetDirectory) {
        mTargetDirectory = targetDirectory;
    }

    public boolean parseIndex(byte[] data) {
        // Decodes the bytes with the platform default charset.
        String manifest = new String(data);
        String lines[] = manifest.split("[\r\n]+");
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            if (line.isEmpty() || line.charAt(0) == '#') {
                continue;
            }
            // The URL is recorded before the slash check, so it can stay in the list even when the
            // method returns false.
            mRemoteChunkUrls.add(line);
            int slashIndex = line.lastIndexOf('/');
            if (slashIndex == -1) {
                return false;
            }
            // The slash is kept: .../a/seg1.ts gives /seg1.ts, hashed the same way
            // DownloadTrackTask names the downloaded chunks.
            String fileName = line.substring(slashIndex);
            lines[i] = mTargetDirectory.getAbsolutePath() + '/' + DownloadUtils.getHashedFileName(fileName);
        }
        // Blank lines were dropped by the split, so the output uses single newlines. A write
        // failure is logged, the index file is removed, and the method returns false.
        File indexFile = new File(mTargetDirectory, INDEX_M3U8);
        saveToFile(TextUtils.join("\n", lines), indexFile);
        return indexFile.isFile();
    }

    private void saveToFile(String data, File file) {
        PrintWriter printWriter = null;
        try {
            printWriter = new PrintWriter(file);
            printWriter.print(data);
            // PrintWriter swallows write errors, so checkError is the only way they show up here.
            if (printWriter.checkError()) {
                throw new IOException("Error while writing " + file.getName());
            }
        } catch (IOException e) {
            Logger.e(TAG + " Failed write to index", e);
            file.delete();
        } finally {
            if (printWriter != null) {
                printWriter.close();
            }
        }
    }

    public List<String> getRemoteChunkUrls() {
        return mRemoteChunkUrls;
    }

    /**
     * Returns a local file path, not a remote URL.
     */
    public String getManifestUrl() {
        return mTargetDirectory.getAbsolutePath() + "/" + INDEX_M3U8;
    }
}
