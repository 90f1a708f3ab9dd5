/*
 * Stores app settings and small pieces of state in one private SharedPreferences file, one key per
 * value, through paired put and get methods. Every getter supplies a default when its key is
 * missing. On a fresh install the getters read false, 0 or an empty client id, and the
 * first-launch flag reads true. The playing item is kept as a Gson JSON string and rebuilt on
 * read. clearPreferences wipes the file but carries three values across the wipe.
 */
package genesis.nur.music.data.preference;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import genesis.nur.music.data.entity.PlayingEntity;

/**
 * Lint's ApplySharedPref warning is suppressed because most setters here call commit(), which
 * writes to disk synchronously on the calling thread. Its boolean result is ignored everywhere.
 */
@SuppressLint("ApplySharedPref")
public class PreferenceHelper {
    private static final String PREF_NAME = "genesis.nur.music";
    private static final String CLIENT_ID_KEY = "clientIdKey";
    private static final String USER_VALIDATED_KEY = "userValidatedKey";
    private static final String PLAYING_ITEM_KEY = "playingItemKey";
    private static final String FETCH_REMOTE_LIKES_KEY = "fetchRemoteLikesKey";
    private static final String FIRST_LAUNCH_KEY = "firstLaunchKey";
    private static final String HAS_IMPORT_KEY = "hesImportKey";
    private static final String TRIAL_TAP_TRACK_TIMESTAMP_KEY = "trialTapTrackTimestampKey";
    private static final String TRIAL_TAP_TRACK_COUNT_KEY = "trialTapTrackCountKey";
    private static final String AUTO_SALE_SCREEN_DAY_KEY = "autoSaleScreenDayKey";
    private static final String ALTEL_TELE2_CHECK_KEY = "altelTele2CheckKey";
    private static final String POWER_MODE_CHECK_KEY = "powerModeCheckKey";

    private final SharedPreferences mPref;

    public PreferenceHelper(Context context) {
        mPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void clearPreferences() {
        // The three values must be read before clear(), because clear removes every key. They are
        // then written back, so the first-launch flag and the trial tap counter survive. Example:
        // a tap count of 3 and its timestamp come back, while the client id and the validation
        // flag fall to their defaults.
        boolean firstLaunch = getFirstLaunch();
        long tapTrackTimestamp = getTrialTapTrackTimestamp();
        int tapTrackCount = getTrialTapTrackCount();

        mPref.edit().clear().commit();

        // Each put commits on its own, so restoring costs three more synchronous writes after the
        // clear.
        putFirstLaunch(firstLaunch);
        putTrialTapTrackTimestamp(tapTrackTimestamp);
        putTrialTapTrackCount(tapTrackCount);
    }

    public void putClientId(String clientId) {
        mPref.edit().putString(CLIENT_ID_KEY, clientId).commit();
    }

    public String getClientId() {
        return mPref.getString(CLIENT_ID_KEY, "");
    }

    public void putUserValidated(boolean success) {
        mPref.edit().putBoolean(USER_VALIDATED_KEY, success).commit();
    }

    public boolean getUserValidated() {
        return mPref.getBoolean(USER_VALIDATED_KEY, false);
    }

    public void putPlayingItem(PlayingEntity playingEntity) {
        // Serialised with a default Gson instance; getPlayingItem reads it back the same way.
        String playingItem = new Gson().toJson(playingEntity);
        mPref.edit().putString(PLAYING_ITEM_KEY, playingItem).commit();
    }

    public PlayingEntity getPlayingItem() {
        String playingItem = mPref.getString(PLAYING_ITEM_KEY, "");
        // With nothing stored the default is the empty string, for which Gson returns null. The
        // null check then hands back a new PlayingEntity, so callers never receive null.
        PlayingEntity playingEntity = new Gson().fromJson(playingItem, PlayingEntity.class);
        if (null == playingEntity) {
            playingEntity = new PlayingEntity();
        }
        return playingEntity;
    }

    public void putFetchRemoteLikes(boolean fetch) {
        mPref.edit().putBoolean(FETCH_REMOTE_LIKES_KEY, fetch).commit();
    }

    public boolean getFetchRemoteLikes() {
        return mPref.getBoolean(FETCH_REMOTE_LIKES_KEY, false);
    }

    public void putFirstLaunch(boolean firstLaunch) {
        mPref.edit().putBoolean(FIRST_LAUNCH_KEY, firstLaunch).commit();
    }

    public boolean getFirstLaunch() {
        // Unlike the other flags this defaults to true, so a missing key reads as a first launch.
        return mPref.getBoolean(FIRST_LAUNCH_KEY, true);
    }

    public void putHasVkImport(boolean hasImport) {
        mPref.edit().putBoolean(HAS_IMPORT_KEY, hasImport).commit();
    }

    public boolean hasVkImport() {
        return mPref.getBoolean(HAS_IMPORT_KEY, false);
    }

    public void putTrialTapTrackTimestamp(long tapTrackTimestamp) {
        mPref.edit().putLong(TRIAL_TAP_TRACK_TIMESTAMP_KEY, tapTrackTimestamp).commit();
    }

    public long getTrialTapTrackTimestamp() {
        // A result of 0 means no timestamp has been stored.
        return mPref.getLong(TRIAL_TAP_TRACK_TIMESTAMP_KEY, 0);
    }

    public void putTrialTapTrackCount(int tapTrackCount) {
        mPref.edit().putInt(TRIAL_TAP_TRACK_COUNT_KEY, tapTrackCount).commit();
    }

    public int getTrialTapTrackCount() {
        return mPref.getInt(TRIAL_TAP_TRACK_COUNT_KEY, 0);
    }

    public void putAutoSaleScreenDay(int autoSaleScreenDay) {
        // This setter and the two below use apply(), which updates memory at once and writes to
        // disk in the background, unlike the commit() calls above.
        mPref.edit().putInt(AUTO_SALE_SCREEN_DAY_KEY, autoSaleScreenDay).apply();
    }

    public int getAutoSaleScreenDay() {
        return mPref.getInt(AUTO_SALE_SCREEN_DAY_KEY, 0);
    }

    public void putAltelTele2Check(boolean success) {
        mPref.edit().putBoolean(ALTEL_TELE2_CHECK_KEY, success).apply();
    }

    public boolean getAltelTele2Check() {
        return mPref.getBoolean(ALTEL_TELE2_CHECK_KEY, false);
    }

    public void putPowerModeCheck(boolean success) {
        mPref.edit().putBoolean(POWER_MODE_CHECK_KEY, success).apply();
    }

    public boolean getPowerModeCheck() {
        return mPref.getBoolean(POWER_MODE_CHECK_KEY, false);
    }
}
