/*
 * Connects media session transport controls and custom string commands to a playback engine and an
 * audio queue, and keeps positions, progress, repeat and shuffle modes in shared preferences. The
 * MusicService passed to the constructor is the context, the playback listener and the extras
 * listener. Player events (completion, errors, listened tracks) come back through
 * PlaybackManagerListener. Every play request checks the download table and the connection mode,
 * then plays or shows a popup, resets the reminder work and writes a history row. Queue operations
 * that finish later report an action code back through handleActions, which stops, plays or
 * prepares.
 */
package genesis.nur.music.amp.playback;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import genesis.nur.music.amp.playback.listener.ExtrasUpdateListener;
import genesis.nur.music.amp.playback.listener.PlaybackListener;
import genesis.nur.music.amp.playback.listener.PlaybackManagerListener;
import genesis.nur.music.model.Track;
import genesis.nur.music.provider.ContentValuesUtils;
import genesis.nur.music.provider.NurDataProvider;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.worker.RemindWorker;

import java.util.concurrent.TimeUnit;

/**
 * Implements PlaybackManagerListener so that the NurPlayBack created in the constructor can report
 * completion and errors back to this manager.
 */
class PlaybackManager implements PlaybackManagerListener {

    private static final String TAG = PlaybackManager.class.getSimpleName();
    /**
     * Extras key sent by restore(); it is the same string as the "restoreQueue" command handled in
     * onCommand.
     */
    private static final String RESTORE_QUEUE = "restoreQueue";

    private PlayBack mPlayback;
    private AudioQueue mAudioQueue;
    private Context mContext;
    private Handler mHandler;
    private PlaybackSharedPrefs mSharedPrefs;
    private PlaybackListener mPlaybackListener;
    private ExtrasUpdateListener mExtrasUpdateListener;
    /**
     * Set only by the "sendUserProperties" command, so it stays null until that command arrives;
     * it is used as a download-query argument and is copied into each history row.
     */
    private String mUserId;
    /**
     * Set only by "sendUserProperties" and 0 until then; it is passed to
     * Utils.isWIFIConnRestricted, and the value 2 on its own also blocks streaming and seeking.
     */
    private int mConnMode;

    /**
     * Posted 4 seconds after a socket timeout to retry the current track with a forced prepare;
     * release() removes it if it is still pending.
     */
    private Runnable mRestartOnError = () -> handlePlayRequest(true);


    /**
     * Registers this manager as the player callback before any request can reach it, and reads the
     * shared-preferences singleton once.
     */
    PlaybackManager(@NonNull MusicService musicService) {
        mContext = musicService;
        mPlayback = new NurPlayBack(mContext);
        mPlayback.setCallback(this);
        // A Handler built with no arguments binds to the looper of the constructing thread, so the
        // delayed retry runs on that thread.
        mHandler = new Handler();
        mPlaybackListener = musicService;
        mExtrasUpdateListener = musicService;
        mAudioQueue = new AudioQueue(mContext.getContentResolver(),
                musicService);
        mSharedPrefs = PlaybackSharedPrefs.getInstance(mContext);
    }

    String getUserId() {
        return mUserId;
    }

    /**
     * Returns a new callback on every call, but each one drives this manager's single player,
     * queue and preferences.
     */
    MediaSessionCompat.Callback getMediaSessionCallback() {
        return new MediaSessionCallback();
    }

    /**
     * Returns at once when the queue has no current track. A downloaded track is marked state 3
     * and played from its local manifest file; a restricted connection stops active playback and
     * asks the UI for a popup instead; anything else streams. In all three branches the cursor is
     * closed, the reminder is rescheduled and a history row is inserted, including the popup
     * branch.
     */
    private void handlePlayRequest(boolean useForcedPrepare) {
        Logger.d(TAG + " handlePlayRequest: mState = " + mPlayback.getState());
        Track currentMusic = mAudioQueue.getCurrentMusic();
        if (currentMusic == null) {
            return;
        } else {
            // The user id and timestamp must be set here because toContentValues reads them for
            // the history insert at the end.
            currentMusic.setUserId(mUserId);
            currentMusic.setHistoryTimeStamp(System.currentTimeMillis());
        }
        mPlaybackListener.onPlaybackStart();
        // The selection is null, so the track id and user id are passed only as selection
        // arguments for the provider to interpret.
        Cursor cursor = getCursor(NurDataProvider.URI_DOWNLOAD_TRACK, currentMusic.getId(),
                mUserId);
        // isDownloaded leaves the cursor on its first row, and the getString call below depends on
        // that.
        if (isDownloaded(cursor)) {
            currentMusic.setState(3);
            currentMusic.setLocalUrl(cursor.getString(cursor.getColumnIndex
                    ("manifestFile")));
            // Playback resumes from the saved progress position, which callers reset to 0 when a
            // track should start over.
            mPlayback.play(currentMusic, mSharedPrefs.getTrackProgressPosition(), useForcedPrepare);
        } else if (Utils.isWIFIConnRestricted(mContext, mConnMode) || mConnMode == 2) {
            if (Utils.checkActiveState(mPlayback.getState()))
                handleStopRequest(null);
            Bundle bundle = new Bundle();
            bundle.putBoolean("connectionRestrictedPopup", true);
            mExtrasUpdateListener.onExtrasUpdated(bundle);
        } else {
            mPlayback.play(currentMusic, mSharedPrefs.getTrackProgressPosition(), useForcedPrepare);
        }
        closeCursor(cursor);
        // Cancelling the tagged work before enqueueing makes each play request restart the
        // three-day countdown instead of adding a second reminder.
        WorkManager.getInstance().cancelAllWorkByTag(RemindWorker.class.getSimpleName());
        initWorkManager(currentMusic);

        ContentValues v = toContentValues(currentMusic);
        mContext.getContentResolver().insert(NurDataProvider.URI_HISTORY_TRACK, v);
    }

    /**
     * Maps a Track onto history columns, and ContentValuesUtils flattens the URL list into one
     * string.
     */
    private ContentValues toContentValues(Track track) {
        ContentValues v = new ContentValues();
        v.put("trackID", track.getId());
        v.put("clientID", track.getUserId());
        v.put("trackUrls", (ContentValuesUtils.listToString(track.getTrackUrls())));
        v.put("artistId", track.getArtistId());
        v.put("coverUrl", track.getCover());
        v.put("trackName", track.getTrackName());
        v.put("artistName", track.getArtistName());
        v.put("albumName", track.getAlbumName());
        v.put("duration", track.getDuration());
        v.put("timestamp", track.getHistoryTimeStamp());
        return v;
    }

    /**
     * The reminder waits three days, runs only with a connected network, and retries with an
     * exponential backoff starting at three days. Its class-name tag lets play requests,
     * clearMetadata and logout cancel it.
     */
    private void initWorkManager(Track track) {
        OneTimeWorkRequest remindWorkRequest =
                new OneTimeWorkRequest.Builder(RemindWorker.class)
                        .setConstraints(remindWorkerConstraints())
                        .setInitialDelay(3, TimeUnit.DAYS)
                        .setInputData(createInputData(track))
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 3, TimeUnit.DAYS)
                        .addTag(RemindWorker.class.getSimpleName())
                        .build();

        WorkManager.getInstance().enqueue(remindWorkRequest);
    }

    private Constraints remindWorkerConstraints() {
        return new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
    }

    /**
     * The reminder input uses MediaMetadataCompat key names for the title, the artist and the
     * cover URI, so the worker must read those same keys.
     */
    private Data createInputData(Track track) {
        return new Data.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, track.getTrackName())
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, track.getArtistName())
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, track.getCover())
                .build();
    }

    /**
     * Does nothing, and sends no listener event, unless the player reports that it is playing.
     */
    private void handlePauseRequest() {
        Logger.d(TAG + " handlePauseRequest: mState = " + mPlayback.getState());

        if (mPlayback.isPlaying()) {
            mPlayback.pause();
            mPlaybackListener.onPlaybackPause();
        }
    }

    /**
     * Stops the player, tells the listener, then publishes the state; a non-null withError makes
     * the published state STATE_ERROR with that message.
     */
    void handleStopRequest(String withError) {
        Logger.d(TAG + " handleStopRequest: mState = " + mPlayback.getState()
                + " error = " + withError);

        mPlayback.stop(true);
        mPlaybackListener.onPlaybackStop();

        updatePlaybackState(withError);
    }

    /**
     * Update the current media player state, optionally showing an error message.
     */
    void updatePlaybackState(String error) {
        Logger.d(TAG + " updatePlaybackState, playback state = " + mPlayback.getState());
        // The position stays PLAYBACK_POSITION_UNKNOWN unless the player reports that it is
        // connected.
        long position = PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN;
        if (mPlayback != null && mPlayback.isConnected()) {
            position = mPlayback.getCurrentStreamPosition();
        }

        PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder()
                .setActions(getAvailableActions());

        // Starts from the player's own state, and a non-null error then overrides it.
        int state = mPlayback.getState();

        if (error != null) {
            stateBuilder.setErrorMessage(error);
            state = PlaybackStateCompat.STATE_ERROR;
        }
        // A speed of 1.0 and the elapsedRealtime timestamp let session controllers extrapolate the
        // position between updates.
        stateBuilder.setState(state, position, 1.0f, SystemClock.elapsedRealtime());

        stateBuilder.setActiveQueueItemId(0L);

        mPlaybackListener.onPlaybackStateUpdated(stateBuilder.build());

        // Only the playing state asks the service for a notification; paused, stopped and error
        // updates do not.
        if (state == PlaybackStateCompat.STATE_PLAYING) {
            mPlaybackListener.onNotificationRequired();
        }
    }

    /**
     * Always offers play/pause, play from media id, play from search, and skip to next and
     * previous, then adds exactly one of ACTION_PAUSE while playing or ACTION_PLAY otherwise.
     */
    private long getAvailableActions() {
        long actions = PlaybackStateCompat.ACTION_PLAY_PAUSE
                | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                | PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH
                | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                | PlaybackStateCompat.ACTION_SKIP_TO_NEXT;
        if (mPlayback.isPlaying()) {
            actions |= PlaybackStateCompat.ACTION_PAUSE;
        } else {
            actions |= PlaybackStateCompat.ACTION_PLAY;
        }
        return actions;
    }

    @Override
    public void onCompletion() {
        Logger.e("onCompletion");
        int repeatMode = mSharedPrefs.getRepeatMode();
        boolean skipForward = repeatMode != PlaybackStateCompat.REPEAT_MODE_ONE;
        mSharedPrefs.putTrackProgressPosition(0);
        int prevPosition = mAudioQueue.getCurrentIndex();
        if (mAudioQueue.skipQueuePosition(skipForward ? 1 : 0, repeatMode)) {
            boolean willForce = !skipForward || repeatMode == PlaybackStateCompat.REPEAT_MODE_ALL;
            handlePlayRequest(willForce);
        } else {
            mAudioQueue.setCurrentQueueIndex(0);
            handleStopRequest(null);
        }
        mAudioQueue.updateMetadata();
        sendTriggerNewPageEvent(prevPosition);
    }

    @Override
    public void onPlaybackStatusChanged(int state) {
        // Republishes the session state as the player currently reports it.
        updatePlaybackState(null);
    }

    @Override
    public void onError(String error) {

        // Publishes the error as STATE_ERROR with its message and does not stop the player here.
        updatePlaybackState(error);
    }

    @Override
    public void onSocketTimeoutError() {
        // Waits 4000 ms and then runs mRestartOnError, which calls handlePlayRequest(true).
        mHandler.postDelayed(mRestartOnError, 4_000);
    }

    @Override
    public void onHttpError(int responseCode) {
        // Only 404 is treated like the end of the track, moving on by the repeat rules; other
        // response codes cause no action here.
        if (responseCode == 404) {
            onCompletion();
        }
    }

    @Override
    public void onFileNotFoundError() {
        // A missing file is handled like a finished track, so the queue advances.
        onCompletion();
    }

    @Override
    public void onLogPlaybackError(String trackPlaybackErrorDesc) {
        // The report is nested under "trackPlaybackError", and the downloaded flag is added only
        // when a current track exists; it compares against the same state 3 that handlePlayRequest
        // sets.
        Track track = mAudioQueue.getCurrentMusic();
        Bundle bundleRoot = new Bundle();
        Bundle bundle = new Bundle();
        bundle.putString("trackPlaybackErrorDesc", trackPlaybackErrorDesc);
        if (track != null)
            bundle.putBoolean("trackPlaybackIsDownloaded",
                    track.getState() == 3);
        bundleRoot.putBundle("trackPlaybackError", bundle);
        mExtrasUpdateListener.onExtrasUpdated(bundleRoot);
    }

    @Override
    public void onIllegalStateError(String error) {
        // Handled like a finished track, so the queue advances by the repeat rules.
        onCompletion();
    }

    @Override
    public void onPauseRequest() {
        handlePauseRequest();
    }

    @Override
    public void onTrackListened(Track track) {
        // Sends the listened track's name and artist, nested under "trackPlay", to the UI.
        Bundle bundleRoot = new Bundle();
        Bundle bundle = new Bundle();
        bundle.putString("trackPlayName", track.getTrackName());
        bundle.putString("trackPlayArtistName", track.getArtistName());
        bundleRoot.putBundle("trackPlay", bundle);
        mExtrasUpdateListener.onExtrasUpdated(bundleRoot);
    }

    /**
     * An empty queue saves nothing. Otherwise the index goes to the shuffled or the plain slot
     * according to the shuffle mode, matching the slot that restoreQueue reads back.
     */
    void saveTrackPosition(int position) {
        if (mAudioQueue.getCurrentQueue().isEmpty())
            return;

        if (mSharedPrefs.getShuffleMode() == PlaybackStateCompat.SHUFFLE_MODE_ALL)
            mSharedPrefs.putShuffledTrackPosition(position);
        else
            mSharedPrefs.putTrackPosition(position);
    }

    /**
     * Sends the index that was current before a skip so the UI can tell which page was left.
     */
    private void sendTriggerNewPageEvent(int positionPrev) {
        Bundle bundleRoot = new Bundle();
        Bundle bundle = new Bundle();
        bundle.putInt("positionPrev", positionPrev);
        bundleRoot.putBundle("triggerNewPage", bundle);
        mExtrasUpdateListener.onExtrasUpdated(bundleRoot);
    }

    /**
     * A missing "positionToPlay" reads as 0. The plain index is saved, the shuffled index resets
     * to 0, and the queue later reports an action code that handleActions carries out.
     */
    private void handleConfigureNewQueueCommand(Bundle bundle) {
        if (bundle == null)
            return;
        int position = bundle.getInt("positionToPlay");
        mSharedPrefs.putTrackPosition(position);
        mSharedPrefs.putShuffledTrackPosition(0);
        mAudioQueue.configureNewQueue(position, mSharedPrefs.getShuffleMode(),
                (cmdOnComplete, cmdOnCompleteBundle)
                        -> handleActions(cmdOnComplete, cmdOnCompleteBundle));
    }

    /**
     * Reads the saved index from the slot that matches the current shuffle mode before rebuilding
     * the queue.
     */
    private void handleRestoreQueueCommand() {
        int shuffleMode = mSharedPrefs.getShuffleMode();
        int position = (shuffleMode == PlaybackStateCompat.SHUFFLE_MODE_ALL)
                ? mSharedPrefs.getShuffledTrackPosition() : mSharedPrefs.getTrackPosition();
        mAudioQueue.restoreQueue(shuffleMode, position,
                (cmdOnComplete, cmdOnCompleteBundle)
                        -> handleActions(cmdOnComplete, cmdOnCompleteBundle));
    }

    /**
     * Resets the shuffled index and shuffles around the saved plain index.
     */
    private void handleShuffleQueueCommand() {
        mSharedPrefs.putShuffledTrackPosition(0);
        mAudioQueue.shuffleAudioQueue(mSharedPrefs.getTrackPosition());
    }

    /**
     * The position and the old mode are read before the mode switches to SHUFFLE_MODE_ALL; reading
     * afterwards would return the shuffled slot that was just zeroed. Playback then starts without
     * a forced prepare.
     */
    private void handleShuffleQueueAndPlayCommand() {
        int position = mSharedPrefs.getShuffleMode() == PlaybackStateCompat.SHUFFLE_MODE_ALL ?
                mSharedPrefs.getShuffledTrackPosition() : mSharedPrefs.getTrackPosition();
        int shuffleMode = mSharedPrefs.getShuffleMode();
        mSharedPrefs.putShuffledTrackPosition(0);
        mSharedPrefs.putShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL);
        mPlaybackListener.onShuffleModeUpdated(PlaybackStateCompat.SHUFFLE_MODE_ALL);
        mAudioQueue.shuffleAudioQueue(shuffleMode, position);
        handlePlayRequest(false);
    }

    private void handleSwitchToQueueCommand() {
        mAudioQueue.switchToQueue();
    }

    /**
     * The class loader must be set before getParcelable can rebuild the Track. The command is
     * ignored without a current track or a parcel. Deleting the playing track resets progress and
     * lets the queue choose the next action; any other track is removed without touching playback.
     */
    private void handleDeleteTrackCommand(Bundle bundle) {
        if (bundle == null)
            return;
        bundle.setClassLoader(Track.class.getClassLoader());
        Track track = bundle.getParcelable("trackData");
        if (mAudioQueue.getCurrentMusic() == null || track == null)
            return;
        if (track.getId().equals(mAudioQueue.getCurrentMusic().getId())) {
            mSharedPrefs.putTrackProgressPosition(0);
            mAudioQueue.deletePlayingItem(track, mSharedPrefs.getRepeatMode(),
                    mPlayback.getState() == PlaybackStateCompat.STATE_PLAYING, (cmdOnComplete, cmdOnCompleteBundle)
                            -> handleActions(cmdOnComplete, cmdOnCompleteBundle));
        } else {
            mAudioQueue.deleteNonPlayingItem(track);
        }
    }

    private void handleAddTrackCommand(Bundle bundle) {
        if (bundle == null)
            return;
        // The class loader must be set before getParcelable can rebuild the Track parcel.
        bundle.setClassLoader(Track.class.getClassLoader());
        Track track = bundle.getParcelable("trackData");
        mAudioQueue.addNewTrack(track);
    }

    private void handleUpdateQueueCommand() {
        mAudioQueue.updateQueue(mSharedPrefs.getShuffleMode());
    }

    private void handleSwapQueueCommand(Bundle bundle) {
        if (bundle == null)
            return;
        // Missing swap keys read as 0 by the Bundle default.
        mAudioQueue.updateQueueWhenSwap(mSharedPrefs.getShuffleMode(),
                bundle.getInt("positionSwapFrom"),
                bundle.getInt("positionSwapTo"));
    }

    private void handleDeleteFromQueueCommand(Bundle bundle) {
        if (bundle == null)
            return;
        // A missing "positionToDelete" reads as 0; the playing flag and the modes let the queue
        // decide what should follow, through handleActions.
        mAudioQueue.updateQueueWhenDelete(bundle.getInt("positionToDelete"),
                mSharedPrefs.getRepeatMode(),
                mPlayback.getState() == PlaybackStateCompat.STATE_PLAYING,
                mSharedPrefs.getShuffleMode(), (cmdOnComplete, cmdOnCompleteBundle)
                        -> handleActions(cmdOnComplete, cmdOnCompleteBundle));
    }

    /**
     * Progress is reset before a forced prepare so the current track replays from the start.
     */
    private void handlePlayAgainCommand() {
        mSharedPrefs.putTrackProgressPosition(0);
        handlePlayRequest(true);
    }

    /**
     * Replies with result code 0 and the saved progress under "progressPosition".
     */
    private void handleGetTrackProgressPositionCommand(ResultReceiver cb) {
        Bundle bundle = new Bundle();
        bundle.putLong("progressPosition",
                mSharedPrefs.getTrackProgressPosition());
        cb.send(0, bundle);
    }

    private void handleSaveTrackProgressPositionCommand(Bundle bundle) {
        if (bundle == null)
            return;
        // Progress is overwritten only when the key is present, so an empty bundle keeps the saved
        // value.
        if (bundle.containsKey("progressPosition"))
            mSharedPrefs.putTrackProgressPosition(bundle
                    .getLong("progressPosition"));
    }

    /**
     * Each property changes only when its key is present, so sending one leaves the other as it
     * was.
     */
    private void handleSendUserPropertiesCommand(Bundle bundle) {
        if (bundle == null)
            return;
        if (bundle.containsKey("userId"))
            mUserId = bundle.getString("userId");
        if (bundle.containsKey("connectionMode"))
            mConnMode = bundle.getInt("connectionMode");
    }

    private void handleClearMetadataCommand() {
        mAudioQueue.clearMetadata();
        // Both slots get -1 and pending reminders are cancelled along with the queue metadata.
        mSharedPrefs.putTrackPosition(-1);
        mSharedPrefs.putShuffledTrackPosition(-1);
        WorkManager.getInstance().cancelAllWorkByTag(RemindWorker.class.getSimpleName());
    }

    private void handleLogoutCommand() {
        // Wipes the preferences, sends null extras, stops playback and cancels reminders.
        mSharedPrefs.clearPreferences();
        mExtrasUpdateListener.onExtrasUpdated(null);
        handleStopRequest(null);
        WorkManager.getInstance().cancelAllWorkByTag(RemindWorker.class.getSimpleName());
    }

    private void prepare() {
        // Progress is written as 0 before handlePlayRequest reads it back, so a freshly prepared
        // queue starts at the beginning; the UI is then asked to show the media panel.
        mSharedPrefs.putTrackProgressPositionSync(0);
        mAudioQueue.updateMetadata();
        handlePlayRequest(true);
        Bundle bundle = new Bundle();
        bundle.putBoolean("mediaPanel", true);
        mExtrasUpdateListener.onExtrasUpdated(bundle);
    }

    /**
     * Does not start playback. Under a restricted connection it only configures the player with
     * the current track at its saved progress, then republishes the repeat and shuffle modes and
     * sends the restoreQueue extra.
     */
    private void restore() {
        Track track = mAudioQueue.getCurrentMusic();
        if (Utils.isWIFIConnRestricted(mContext, mConnMode) && track != null)
            ((NurPlayBack) mPlayback).configureExoPlayer(track,
                    mSharedPrefs.getTrackProgressPosition(), true);
        mPlaybackListener.onRepeatModeUpdated(mSharedPrefs.getRepeatMode());
        mPlaybackListener.onShuffleModeUpdated(mSharedPrefs.getShuffleMode());
        Bundle bundle = new Bundle();
        bundle.putBoolean(RESTORE_QUEUE, true);
        mExtrasUpdateListener.onExtrasUpdated(bundle);
    }

    /**
     * Carries out an action code reported by the queue. STOP takes an optional "stopErrorDesc",
     * PLAY forces a prepare only when "forcePlay" is true, and PREPARE restores or prepares
     * according to "restorePlayback". Any other code is ignored.
     */
    private void handleActions(long cmdOnComplete, Bundle cmdOnCompleteBundle) {
        if (cmdOnComplete == PlaybackStateCompat.ACTION_STOP) {
            handleStopRequest(cmdOnCompleteBundle != null
                    ? cmdOnCompleteBundle.getString("stopErrorDesc") : null);
        } else if (cmdOnComplete == PlaybackStateCompat.ACTION_PLAY) {
            handlePlayRequest(cmdOnCompleteBundle != null && cmdOnCompleteBundle
                    .getBoolean("forcePlay"));
        } else if (cmdOnComplete == PlaybackStateCompat.ACTION_PREPARE) {
            if (cmdOnCompleteBundle != null && cmdOnCompleteBundle
                    .getBoolean("restorePlayback")) {
                restore();
            } else {
                prepare();
            }
        }
    }

    private Cursor getCursor(@NonNull Uri uri, @NonNull String... selectionArgs) {
        // Queries with null projection, selection and sort order, so all columns come back and the
        // provider alone interprets the arguments.
        return mContext.getContentResolver().query(uri, null, null, selectionArgs, null);
    }

    private boolean hasData(@Nullable Cursor c) {
        // Short-circuits on null or empty results and otherwise leaves the cursor on the first
        // row.
        return c != null && c.getCount() != 0 && c.moveToFirst();
    }

    private boolean isDownloaded(@Nullable Cursor cursor) {
        // Reads the "state" column of the first row and counts only the value 3 as downloaded.
        return hasData(cursor)
                && cursor.getInt(cursor.getColumnIndex("state"))
                == 3;
    }

    private void closeCursor(@Nullable Cursor cursor) {
        if (cursor != null)
            cursor.close();
    }

    void release() {
        // Only removes a pending socket-timeout retry; the player and the queue are not released
        // here.
        mHandler.removeCallbacks(mRestartOnError);
    }

    /**
     * Turns session transport controls and custom commands into calls on the outer manager.
     */
    private class MediaSessionCallback extends MediaSessionCompat.Callback {

        @Override
        public void onPlay() {
            Logger.d(TAG + " play");
            // Plays without a forced prepare, resuming from the saved progress.
            handlePlayRequest(false);
        }

        @Override
        public void onSkipToQueueItem(long queueId) {
            // Selecting the item that is already current is ignored so that it does not restart;
            // if the queue rejects the index, playback stops with an error message.
            int indexToPlay = mAudioQueue.getQueueItemIndex((int) queueId);
            if (indexToPlay == mAudioQueue.getCurrentIndex())
                return;
            Logger.d(TAG + " OnSkipToQueueItem: " + indexToPlay);
            if (mAudioQueue.setCurrentQueueIndex(indexToPlay)) {
                mSharedPrefs.putTrackProgressPosition(0);
                handlePlayRequest(false);
                mAudioQueue.updateMetadata();
            } else {
                handleStopRequest("Cannot skip to item");
            }
        }

        @Override
        public void onSeekTo(long position) {
            Logger.d(TAG + " onSeekTo: " + position);
            mSharedPrefs.putTrackProgressPosition(position);
            if (Utils.isWIFIConnRestricted(mContext, mConnMode)
                    || mConnMode == 2) {
                Track track = mAudioQueue.getCurrentMusic();
                if (track != null) {
                    Cursor cursor = getCursor(NurDataProvider.URI_DOWNLOAD_TRACK,
                            track.getId(), mUserId);
                    if (isDownloaded(cursor))
                        mPlayback.seekTo((int) position);
                    else {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("connectionRestrictedPopup", true);
                        mExtrasUpdateListener.onExtrasUpdated(bundle);
                    }
                    closeCursor(cursor);
                }
            }
            else {
                mPlayback.seekTo((int) position);
            }
        }

        @Override
        public void onPause() {
            Logger.d(TAG + " pause. current state = " + mPlayback.getState());
            handlePauseRequest();
        }

        @Override
        public void onStop() {
            Logger.d(TAG + " stop. current state = " + mPlayback.getState());
            handleStopRequest(null);
        }

        @Override
        public void onSkipToNext() {
            // The index is captured before skipping so the page event can name the track that was
            // left; a failed skip pauses playback instead of stopping it.
            int prevPosition = mAudioQueue.getCurrentIndex();
            Logger.d(TAG + " skipToNext");
            if (mAudioQueue.skipQueuePosition(1, mSharedPrefs.getRepeatMode())) {
                mSharedPrefs.putTrackProgressPosition(0);
                handlePlayRequest(false);
                mAudioQueue.updateMetadata();
                sendTriggerNewPageEvent(prevPosition);
            } else {
                // skip end of the queue
                handlePauseRequest();
            }
        }

        @Override
        public void onSkipToPrevious() {
            // Same as skipping forward but moves by -1, and a failed skip pauses playback.
            int prevPosition = mAudioQueue.getCurrentIndex();
            if (mAudioQueue.skipQueuePosition(-1, mSharedPrefs.getRepeatMode())) {
                mSharedPrefs.putTrackProgressPosition(0);
                handlePlayRequest(false);
                mAudioQueue.updateMetadata();
                sendTriggerNewPageEvent(prevPosition);
            } else {
                // skip end of the queue
                handlePauseRequest();
            }
        }

        @Override
        public void onSetRepeatMode(int repeatMode) {
            // Saved before the listener is notified, so the next completion reads the new mode.
            mSharedPrefs.putRepeatMode(repeatMode);
            mPlaybackListener.onRepeatModeUpdated(repeatMode);
        }

        @Override
        public void onSetShuffleMode(int shuffleMode) {
            // Saved before the listener is notified; later position saves use the slot that
            // matches this mode.
            mSharedPrefs.putShuffleMode(shuffleMode);
            mPlaybackListener.onShuffleModeUpdated(shuffleMode);
        }

        @Override
        public void onCommand(String cmd, Bundle extras, ResultReceiver cb) {
            // Unknown command strings fall through without effect, and only
            // "getTrackProgressPosition" uses the result receiver.
            switch (cmd) {
                case "configureNewQueue":
                    handleConfigureNewQueueCommand(extras);
                    break;
                case "restoreQueue":
                    handleRestoreQueueCommand();
                    break;
                case "shuffleQueue":
                    handleShuffleQueueCommand();
                    break;
                case "shuffleQueueAndPlay":
                    handleShuffleQueueAndPlayCommand();
                    break;
                case "switchToQueue":
                    handleSwitchToQueueCommand();
                    break;
                case "deleteTrack":
                    handleDeleteTrackCommand(extras);
                    break;
                case "addTrack":
                    handleAddTrackCommand(extras);
                    break;
                case "updateQueue":
                    handleUpdateQueueCommand();
                    break;
                case "swapQueue":
                    handleSwapQueueCommand(extras);
                    break;
                case "deleteFromQueue":
                    handleDeleteFromQueueCommand(extras);
                    break;
                case "playAgain":
                    handlePlayAgainCommand();
                    break;
                case "getTrackProgressPosition":
                    handleGetTrackProgressPositionCommand(cb);
                    break;
                case "saveTrackProgressPosition":
                    handleSaveTrackProgressPositionCommand(extras);
                    break;
                case "sendUserProperties":
                    handleSendUserPropertiesCommand(extras);
                    break;
                case "clearMetadata":
                    handleClearMetadataCommand();
                    break;
                case "logout":
                    handleLogoutCommand();
                    break;
            }
        }
    }
}
