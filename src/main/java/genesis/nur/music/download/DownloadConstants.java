/*
 * Constants shared by the download code: a 30 000 ms HTTP timeout, a retry count, the parallel
 * download counts used on mobile (1) and Wi-Fi (3), and the integer states stored for each
 * download.
 */
package genesis.nur.music.download;

public class DownloadConstants {

    public static final int HTTP_TIMEOUT_MILLIS = 30 * 1000;
    public static final int DOWNLOAD_RETRIES = 5;
    public static final int DOWNLOADS_NUM = 1;
    public static final int MAX_DOWNLOADS_NUM = 3;

    public static final int STATE_ERROR = -1;
    public static final int STATE_STARTED = 0;
    public static final int STATE_STOPPED = 1;
    public static final int STATE_PROGRESS = 2;
    public static final int STATE_COMPLETED = 3;
    public static final int STATE_DELETED = 4;
}
