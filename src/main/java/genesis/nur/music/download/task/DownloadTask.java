/*
 * Base class for download tasks run as Runnables: run() hands off to the subclass's download(),
 * which uses the helpers here to read a manifest into memory or stream a chunk or cover to a file
 * over HTTP. Three volatile flags are shared with other threads. interrupt() and stop() set
 * theirs, and each read loop checks them after every read and throws to end the download. If the
 * subclass has not yet set mStarted, those calls run cancelPending or stopPending instead, so a
 * task that never ran still reports its end.
 */
package genesis.nur.music.download.task;

import genesis.nur.music.download.DownloadUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class DownloadTask implements Runnable {
    File mDataDir;
    volatile boolean mStarted = false;
    volatile boolean mInterrupted = false;
    volatile boolean mStopped = false;

    @Override
    public void run() {
        download();
    }

    protected abstract void download();

    abstract void cancelPending();

    abstract void stopPending();

    byte[] downloadManifest(URL url) throws Exception {
        InputStream is = null;
        ByteArrayOutputStream bos = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            initHttpURLConnection(connection);
            is = connection.getInputStream();
            bos = new ByteArrayOutputStream();

            // Free space is checked once per request, after the response arrives and before any
            // data is stored.
            checkENOSPC();

            byte[] chunk = new byte[512];
            int len = -1;
            while ((len = is.read(chunk)) != -1) {

                // Flags are checked only after a read returns, so a cancel takes effect at the
                // next block or read timeout.
                if (mInterrupted) throw new InterruptedException();
                if (mStopped) throw new TaskStoppedException();

                if (len > 0) {
                    bos.write(chunk, 0, len);
                }
            }
        } finally {
            if (is != null) {
                is.close();
            }
            if (bos != null) {
                bos.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        // Closing a ByteArrayOutputStream has no effect, so its bytes are still readable here.
        return bos.toByteArray();
    }

    void downloadCover(URL url, File coverFile) throws Exception {
        downloadChunk(url, coverFile);
    }

    boolean downloadChunk(URL url, File file) throws Exception {
        InputStream is = null;
        FileOutputStream fos = null;
        HttpURLConnection connection = null;
        try {
            // The stream opens in append mode, so an existing file is deleted first to keep a
            // retry from adding onto an earlier partial copy.
            if (file.exists()) {
                boolean delete = file.delete();
                if (delete) {
                    file.createNewFile();
                }
            }
            File parent = file.getParentFile();
            DownloadUtils.makeDirs(parent, "provider downloads");
            connection = (HttpURLConnection) url.openConnection();
            initHttpURLConnection(connection);

            is = connection.getInputStream();
            fos = new FileOutputStream(file, true);

            checkENOSPC();

            byte[] chunk = new byte[1024];
            int len = -1;

            while ((len = is.read(chunk)) != -1) {

                if (mInterrupted) throw new InterruptedException();
                if (mStopped) throw new TaskStoppedException();

                if (len > 0) {
                    fos.write(chunk, 0, len);
                }
            }

        } finally {
            if (is != null) {
                is.close();
            }
            if (fos != null) {
                fos.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Returns true whenever it returns; failures reach the caller only as exceptions.
        return true;
    }

    private void initHttpURLConnection(HttpURLConnection connection) throws IOException {
        // Uses 30-second read and connect timeouts, and any status of 400 or above becomes a bare
        // IOException before the body is read.
        connection.setReadTimeout(30000);
        connection.setConnectTimeout(30000);
        connection.connect();

        int responseCode = connection.getResponseCode();
        if (responseCode >= 400) {
            throw new IOException();
        }
    }

    // fails when less than 10 MB remain free in the data directory
    private void checkENOSPC() throws ENOSPCException {
        if (mDataDir.getFreeSpace() < 10000000) {
            throw new ENOSPCException();
        }
    }

    public void interrupt() {
        mInterrupted = true;
        // Before the task starts, the flag alone would make download() return silently, so the
        // pending handler reports instead.
        if (!mStarted) {
            cancelPending();
        }
    }

    public void stop() {
        mStopped = true;
        if (!mStarted) {
            stopPending();
        }
    }
}
