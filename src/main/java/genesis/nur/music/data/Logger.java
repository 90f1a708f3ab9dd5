/*
 * Each method forwards its message to android.util.Log under one shared tag, but only when LOG is
 * true. With LOG fixed to false as here, every call does nothing, though callers still build the
 * message string before calling.
 */
package genesis.nur.music.data;

import android.util.Log;

public class Logger {

    private static final boolean LOG = false;
    private static final String TAG = "nur_music_data";

    public static void v(String message) {
        if (LOG) {
            Log.v(TAG, message);
        }
    }

    public static void i(String message) {
        if (LOG) {
            Log.i(TAG, message);
        }
    }

    public static void w(String message) {
        if (LOG) {
            Log.w(TAG, message);
        }
    }

    public static void d(String message) {
        if (LOG) {
            Log.d(TAG, message);
        }
    }

    public static void e(String message) {
        if (LOG) {
            Log.e(TAG, message);
        }
    }

    public static void e(String message, Throwable throwable) {
        if (LOG) {
            Log.e(TAG, message, throwable);
        }
    }

}
