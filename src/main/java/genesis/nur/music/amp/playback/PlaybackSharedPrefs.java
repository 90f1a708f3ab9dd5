/*
 * Persists playback state in one private SharedPreferences file, reached through a single lazily
 * created instance. The state is the list position in plain and shuffled order, the progress
 * within the current track, and the repeat and shuffle modes. A key never written reads back as a
 * default: 0 for positions and progress, no-repeat for repeat mode and shuffle-all for shuffle
 * mode. Most writers call commit, which blocks until the write finishes, while track progress has
 * both an asynchronous apply writer and a blocking one.
 */
package genesis.nur.music.amp.playback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.media.session.PlaybackStateCompat;

/**
 * Silences the lint warning raised for commit calls, which most writers below use.
 */
@SuppressLint("ApplySharedPref")
class PlaybackSharedPrefs {

    private final SharedPreferences mPref;

    private final static String PREF_NAME = "genesis.nur.music.playback";
    private static final String TRACK_POSITION_KEY = "trackPositionKey";
    private static final String SHUFFLED_TRACK_POSITION_KEY = "shuffledTrackPositionKey";
    private static final String TRACK_PROGRESS_POSITION_KEY = "trackProgressPositionKey";
    private static final String SHUFFLE_MODE_KEY = "shuffleModeKey";
    private static final String REPEAT_MODE_KEY = "repeatModeKey";

    private static PlaybackSharedPrefs instance;

    /**
     * The instance is built on the first call with that call's context, and later calls ignore
     * their context argument.
     */
    static PlaybackSharedPrefs getInstance(Context context) {
        if (instance == null)
            instance = new PlaybackSharedPrefs(context);
        return instance;
    }



    private PlaybackSharedPrefs(Context context) {
        mPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    void clearPreferences() {
        // Removes every key, so each getter afterwards returns its default until a new value is
        // stored.
        mPref.edit().clear().commit();
    }

    void putTrackPosition(int position) {
        mPref.edit().putInt(TRACK_POSITION_KEY, position).commit();
    }

    int getTrackPosition() {
        return mPref.getInt(TRACK_POSITION_KEY, 0);
    }

    void putShuffledTrackPosition(int position) {
        mPref.edit().putInt(SHUFFLED_TRACK_POSITION_KEY, position).commit();
    }

    int getShuffledTrackPosition() {
        return mPref.getInt(SHUFFLED_TRACK_POSITION_KEY, 0);
    }

    void putTrackProgressPosition(long position) {
        mPref.edit().putLong(TRACK_PROGRESS_POSITION_KEY, position).apply();
    }

    void putTrackProgressPositionSync(long position) {
        mPref.edit().putLong(TRACK_PROGRESS_POSITION_KEY, position).commit();
    }

    long getTrackProgressPosition() {
        return mPref.getLong(TRACK_PROGRESS_POSITION_KEY, 0);
    }


    void putRepeatMode(int repeatMode) {
        mPref.edit().putInt(REPEAT_MODE_KEY, repeatMode).commit();
    }

    int getRepeatMode() {
        return mPref.getInt(REPEAT_MODE_KEY, PlaybackStateCompat.REPEAT_MODE_NONE);
    }

    void putShuffleMode(int shuffleMode) {
        mPref.edit().putInt(SHUFFLE_MODE_KEY, shuffleMode).commit();
    }

    int getShuffleMode() {
        return mPref.getInt(SHUFFLE_MODE_KEY, PlaybackStateCompat.SHUFFLE_MODE_ALL);
    }

}
