/*
 * Static log wrappers under one fixed tag; each call is gated by the constant LOG, which is false,
 * so nothing is logged. v, d and the two-argument e prefix the text with the caller's class,
 * method and line from getName.
 */
package genesis.nur.music.utils;

import android.text.TextUtils;
import android.util.Log;

public class Logger {

    private final static String TAG = "nur_music_presentation";
    private final static boolean LOG = false;

    public static void v(String message) {
        if (LOG) Log.v(TAG, getName() + ":" + message);
    }

    public static void d(String message) {
        if (LOG) Log.d(TAG, getName() + ":" + message);
    }

    public static void i(String message) {
        if (LOG) Log.i(TAG, message);
    }

    public static void w(String message) {
        if (LOG) Log.w(TAG, message);
    }

    public static void e(String e) {
        if (LOG) Log.e(TAG, e);
    }

    public static void e(String message, Throwable t) {
        if (LOG) {
            if (!TextUtils.isEmpty(message)) Log.e(TAG, getName() + ": " + message);
            // String.valueOf prints a null message as the text null, but t itself must not be
            // null.
            Log.e(TAG, getName() + ": " + String.valueOf(t.getMessage()));
        }
    }

    private static String getName() {
        // Index 4 steps past the stack-walking frames, getName and the public log method to reach
        // their caller.
        StackTraceElement elem = Thread.currentThread().getStackTrace()[4];
        // Drops the first 37 characters of the caller's class name, and throws if the name is
        // shorter.
        return elem.getClassName().substring(37) + "::" + elem.getMethodName() + "():" + elem.getLineNumber();
    }
}
