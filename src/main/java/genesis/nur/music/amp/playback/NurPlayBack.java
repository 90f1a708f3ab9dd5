/*
 * Streams a track's HLS playlist through one lazily built ExoPlayer and ties playback to system
 * audio focus, a Wi-Fi lock and the headphone-unplug broadcast. play() records that playback is
 * wanted, requests focus, registers the noisy receiver, prepares a media source when needed, then
 * lets configurePlayerState() set the volume and start or pause according to the focus state.
 * Focus changes, pause, stop and seek all work through shared fields: the focus state,
 * mPlayOnFocusGain, the Wi-Fi lock and the receiver flag. The inner listener turns player state
 * changes and errors into calls on the PlaybackManagerListener given to setCallback().
 */
package genesis.nur.music.amp.playback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.net.wifi.WifiManager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;

import genesis.nur.music.amp.playback.listener.PlaybackManagerListener;
import genesis.nur.music.model.Track;
import genesis.nur.music.utils.Logger;

import java.net.SocketTimeoutException;
import java.util.Random;

/**
 * A class that implements local media playback using ExoPlayer
 */
class NurPlayBack implements PlayBack {

    /**
     * These four values go to DefaultLoadControl's buffer durations in order: minimum buffer,
     * maximum buffer, buffer needed before playback starts, and buffer needed after a rebuffer.
     * The last value is also reused as the 5000 ms gap that decides whether a new start counts as
     * a listen.
     */
    private static final int MIN_BUFFER_MS = 30000;
    private static final int MAX_BUFFER_MS = 45000;
    private static final int BUFFER_FOR_PLAYBACK_MS = 500;
    private static final int TIME_INTERVAL_TO_INCREASE_TRACKS_COUNT = 5000;

    // The volume we set the media player to when we lose audio focus, but are allowed to reduce
    // the volume instead of stopping playback.
    private static final float VOLUME_DUCK = 0.2f;
    // The volume we set the media player when we have audio focus.
    private static final float VOLUME_NORMAL = 1.0f;

    // we don't have audio focus, and can't duck (play at a low volume)
    private static final int AUDIO_NO_FOCUS_NO_DUCK = 0;
    // we don't have focus, but can duck (play at a low volume)
    private static final int AUDIO_NO_FOCUS_CAN_DUCK = 1;
    // we have full audio focus
    private static final int AUDIO_FOCUSED = 2;

    private final Context mContext;
    private final WifiManager.WifiLock mWifiLock;
    /**
     * Starts with no focus, so configurePlayerState() pauses until requestAudioFocus reports a
     * grant.
     */
    private int mCurrentAudioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
    private final AudioManager mAudioManager;
    private SimpleExoPlayer mExoPlayer;
    private final ExoPlayerEventListener mEventListener = new ExoPlayerEventListener();
    /**
     * Lets getState() tell a player that was never built (STATE_NONE) from one that
     * releaseResources(true) has released (STATE_STOPPED).
     */
    private boolean mExoPlayerNullIsStopped = false;
    /**
     * Key of the media currently prepared, in the form "id:audioTrackId". configureExoPlayer
     * compares it to skip re-preparing. onPlayerError clears it so the same track is prepared
     * again.
     */
    private String mCurrentMediaId;
    /**
     * The URL picked at random from the track's URL list. It is passed to onIllegalStateError even
     * when a local URL was the one actually played.
     */
    private String mCurrentMediaUrl;
    /**
     * Guards the receiver so it is registered and unregistered at most once per cycle.
     * Unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    private boolean mAudioNoisyReceiverRegistered;
    /**
     * True while playback is wanted but has not been started yet, for example while focus is
     * missing. configurePlayerState() clears it once it calls setPlayWhenReady(true).
     */
    private boolean mPlayOnFocusGain;
    private PlaybackManagerListener mPlaybackManagerListener;
    private final IntentFilter mAudioNoisyIntentFilter =
            new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
    /**
     * Wall-clock time of the last prepare in ms. It starts at zero, so the first prepare always
     * reports a listen.
     */
    private long mStartTrackTimeStamp;

    private final BroadcastReceiver mAudioNoisyReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                        Logger.d("Headphones disconnected.");
                        // Asks the manager to pause rather than pausing here, so the manager's own
                        // state stays in step with the player.
                        if (isPlaying() && mPlaybackManagerListener != null) {
                            mPlaybackManagerListener.onPauseRequest();
                        }
                    }
                }
            };


    /**
     * Receivers are registered on the application context, which outlives any single component.
     * The Wi-Fi lock is only created here and is acquired later, while streaming.
     */
    NurPlayBack(Context context) {
        this.mContext = context.getApplicationContext();
        this.mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        final WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        this.mWifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "nur_lock");
    }

    @Override
    public void stop(boolean releasePlayer) {
        // With releasePlayer false, releaseResources only drops the Wi-Fi lock, and the ExoPlayer
        // instance and its source are kept.
        giveUpAudioFocus();
        unregisterAudioNoisyReceiver();
        releaseResources(releasePlayer);
    }

    @Override
    public int getState() {
        if (mExoPlayer == null) {
            // With no player, the flag tells apart "never created" from "released by stop".
            return mExoPlayerNullIsStopped ? PlaybackState.STATE_STOPPED : PlaybackState.STATE_NONE;
        }
        switch (mExoPlayer.getPlaybackState()) {
            // IDLE and ENDED are both reported as paused, so callers never see an idle or ended
            // state from here.
            case com.google.android.exoplayer2.Player.STATE_IDLE:
                return PlaybackState.STATE_PAUSED;
            case com.google.android.exoplayer2.Player.STATE_BUFFERING:
                return PlaybackState.STATE_BUFFERING;
            case com.google.android.exoplayer2.Player.STATE_READY:
                // READY maps to playing only if playWhenReady is set, and to paused otherwise.
                return mExoPlayer.getPlayWhenReady() ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED;
            case com.google.android.exoplayer2.Player.STATE_ENDED:
                return PlaybackState.STATE_PAUSED;
            default:
                return PlaybackState.STATE_NONE;
        }
    }

    @Override
    public boolean isConnected() {
        //always true because player doesn't need to be connected
        return true;
    }

    @Override
    public boolean isPlaying() {
        // Also true while a start is waiting for audio focus, even though the player itself is not
        // yet running.
        return mPlayOnFocusGain || (mExoPlayer != null && mExoPlayer.getPlayWhenReady());
    }

    @Override
    public long getCurrentStreamPosition() {
        return mExoPlayer != null ? mExoPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void play(Track track, long startPos, boolean playFromUrl) {
        // Set before focus is requested, so configurePlayerState() either starts playback now or
        // keeps the wish pending until focus is gained.
        mPlayOnFocusGain = true;
        tryToGetAudioFocus();
        registerAudioNoisyReceiver();
        // The player must exist and be prepared before configurePlayerState() sets its volume and
        // playWhenReady.
        configureExoPlayer(track, startPos, playFromUrl);
        configurePlayerState();
    }

    void configureExoPlayer(Track track, long startPos, boolean playFromUrl) {
        boolean newPlayer = false;
        // The key is the track id and audio track id joined as strings with a separator; e.g.
        // "12" and 3 give "12:3".
        final String mediaId = track.getId() + ":" + String.valueOf(track.getAudioTrackId());
        // A null key means nothing has been prepared yet, or an error cleared it, so the media
        // always counts as changed.
        final boolean mediaChanged = (mCurrentMediaId == null || !mediaId.equals(mCurrentMediaId));
        if (mediaChanged) {
            mCurrentMediaId = mediaId;
        }

        // playFromUrl forces a fresh prepare even for the same media and player, which also picks
        // a new random URL.
        if (mediaChanged || mExoPlayer == null || playFromUrl) {
            // Only the Wi-Fi lock is released here. It is acquired again after the new source is
            // prepared.
            releaseResources(false); // release everything except the player

            if (mExoPlayer == null) {
                AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory =
                        new AdaptiveTrackSelection.Factory();
                // The allocator is created with trimOnReset set to true, so its memory is trimmed
                // whenever the player resets.
                DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                        .setAllocator(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
                        .setBufferDurationsMs(MIN_BUFFER_MS,
                        MAX_BUFFER_MS,
                        BUFFER_FOR_PLAYBACK_MS,
                        TIME_INTERVAL_TO_INCREASE_TRACKS_COUNT).build();

                DefaultTrackSelector trackSelector = new DefaultTrackSelector(adaptiveTrackSelectionFactory);

                mExoPlayer = new SimpleExoPlayer.Builder(mContext, new DefaultRenderersFactory(mContext))
                        .setTrackSelector(trackSelector).setLoadControl(loadControl).build();
                mExoPlayer.addListener(mEventListener);

                newPlayer = true;
            }

            String userAgent = Util.getUserAgent(mContext, "nur_music");
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext, userAgent, null);

            String url = getManifestUrl(track);
            // The URL is null when the track has no local URL and no URL list. The method then
            // returns with the player built but unprepared, and the listener is told of an illegal
            // state.
            if (url == null) {
                Logger.e("ExoPlayer IllegalStateException");
                if (mPlaybackManagerListener != null) {
                    mPlaybackManagerListener.onIllegalStateError(mCurrentMediaUrl);
                }
                return;
            }
            final HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
            Logger.d("play from url " + url);
            // Preparing a new source restarts from the beginning, so any resume position must be
            // applied afterwards.
            mExoPlayer.prepare(mediaSource);
            // startPos is honoured only for a newly built player. A reused player ignores it and
            // starts at zero.
            if (newPlayer && startPos > 0) {
                seekTo(startPos);
            }

            // A listen is reported when more than 5000 ms have passed since the previous start.
            // For a previous start at 100000 and now 103000, 105000 < 103000 is false, so nothing
            // is reported. At now 106000 it would be reported.
            if (mStartTrackTimeStamp + TIME_INTERVAL_TO_INCREASE_TRACKS_COUNT <
                    System.currentTimeMillis()) {
                if (mPlaybackManagerListener != null) {
                    mPlaybackManagerListener.onTrackListened(track);
                }
            }

            mStartTrackTimeStamp = System.currentTimeMillis();

            // Hold the Wifi lock while streaming the music
            mWifiLock.acquire();
        }
    }

    private String getManifestUrl(Track track) {
        // The random URL is always stored in mCurrentMediaUrl, even when the local URL is
        // returned.
        mCurrentMediaUrl = getTrackUrl(track);
        // A local URL, when present, wins over the remote list.
        return track.getLocalUrl() != null ? track.getLocalUrl() : mCurrentMediaUrl;
    }

    private String getTrackUrl(Track track) {
        // Picks uniformly among the URLs. With three URLs, nextInt(3) gives index 0, 1 or 2. An
        // empty or null list gives null.
        Random rand = new Random();
        return track.getTrackUrls() != null && !track.getTrackUrls().isEmpty() ?
                track.getTrackUrls().get(rand.nextInt(track.getTrackUrls().size())) : null;
    }

    @Override
    public void pause() {
        if (mExoPlayer != null) {
            // Keeps the player and its prepared source so playback can resume. Only the Wi-Fi lock
            // and the noisy receiver are dropped.
            mExoPlayer.setPlayWhenReady(false);
        }
        releaseResources(false);
        unregisterAudioNoisyReceiver();
    }

    @Override
    public void seekTo(long position) {
        Logger.d("seekTo called with " + position);

        // A seek is ignored without a player. Otherwise the receiver is registered again, so
        // unplugging headphones after a seek still triggers a pause request.
        if (mExoPlayer != null) {
            registerAudioNoisyReceiver();
            mExoPlayer.seekTo(position);
        }
    }

    @Override
    public void setCallback(PlaybackManagerListener callback) {
        this.mPlaybackManagerListener = callback;
    }

    /**
     * Try to get the system audio focus.
     */
    private void tryToGetAudioFocus() {
        Logger.d("tryToGetAudioFocus");
        // Uses the stream-based requestAudioFocus call with a permanent gain request. Any result
        // other than granted leaves the state at no focus, no duck.
        int result =
                mAudioManager.requestAudioFocus(
                        mOnAudioFocusChangeListener,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mCurrentAudioFocusState = AUDIO_FOCUSED;
        } else {
            mCurrentAudioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
        }
    }

    /**
     * Called when the Audio Focus of the system is updated.
     */
    private final AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    Logger.d("onAudioFocusChange. focusChange = " + focusChange);
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_GAIN:
                            // On regaining focus, configurePlayerState() below restores full
                            // volume and resumes if mPlayOnFocusGain was set.
                            mCurrentAudioFocusState = AUDIO_FOCUSED;
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                            // Audio focus was lost, but it's possible to duck (i.e.: play quietly)
                            mCurrentAudioFocusState = AUDIO_NO_FOCUS_CAN_DUCK;
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            // Lost audio focus, but will gain it back (shortly in this case).
                            mCurrentAudioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
                            // Records whether the player was running, so a later gain restarts it.
                            // Then configurePlayerState() pauses it.
                            mPlayOnFocusGain = mExoPlayer != null && mExoPlayer.getPlayWhenReady();
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS:
                            // Permanent loss pauses through configurePlayerState() but leaves
                            // mPlayOnFocusGain unchanged.
                            mCurrentAudioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
                            break;
                        default:
                            break;
                    }

                    // Without a player there is nothing to reconfigure. The new focus state is
                    // still stored for the next play().
                    if (mExoPlayer != null) {
                        // Update the player state based on the change
                        configurePlayerState();
                    }
                }
            };

    /**
     * Give up the system audio focus.
     */
    private void giveUpAudioFocus() {
        Logger.d("giveUpAudioFocus");
        // The focus state is reset only when the system reports the abandon as granted.
        if (mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mCurrentAudioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
        }
    }


    /**
     * Reconfigures the player according to audio focus settings and starts/restarts it. This method
     * starts/restarts the ExoPlayer instance with respect to the current audio focus situation.
     */
    private void configurePlayerState() {
        Logger.d("configurePlayerState. mCurrentAudioFocusState = " + mCurrentAudioFocusState);
        // pause() also drops the Wi-Fi lock and the noisy receiver. mPlayOnFocusGain is kept so a
        // later gain can resume playback.
        if (mCurrentAudioFocusState == AUDIO_NO_FOCUS_NO_DUCK) {
            // We don't have audio focus and can't duck, so we have to pause
            pause();
        } else {
            // Playback may continue from here on, so unplugging headphones must be able to request
            // a pause.
            registerAudioNoisyReceiver();

            // Ducking plays at 0.2 of full volume. Any other focused state restores 1.0.
            if (mCurrentAudioFocusState == AUDIO_NO_FOCUS_CAN_DUCK) {
                // We're permitted to play, but only if we 'duck', ie: play softly
                mExoPlayer.setVolume(VOLUME_DUCK);
            } else {
                mExoPlayer.setVolume(VOLUME_NORMAL);
            }

            // If we were playing when we lost focus, we need to resume playing.
            if (mPlayOnFocusGain) {
                // pause() or releaseResources may have dropped the lock, so it is taken again
                // before streaming resumes.
                if (!mWifiLock.isHeld()) {
                    mWifiLock.acquire();
                }
                mExoPlayer.setPlayWhenReady(true);
                // The pending wish to play is consumed, so later focus events do not restart
                // playback on their own.
                mPlayOnFocusGain = false;
            }
        }
    }

    /**
     * Releases resources used by the service for playback
     *
     * @param releasePlayer Indicates whether the player should be released also
     */
    private void releaseResources(boolean releasePlayer) {
        Logger.d("releaseResources. releasePlayer = " + releasePlayer);

        // stop and release the player, if it's available
        if (releasePlayer && mExoPlayer != null) {
            mExoPlayer.release();
            mExoPlayer.removeListener(mEventListener);
            mExoPlayer = null;
            mExoPlayerNullIsStopped = true;
            mPlayOnFocusGain = false;
        }

        // we can also release the Wifi lock, if we're holding it
        if (mWifiLock.isHeld()) {
            mWifiLock.release();
        }
    }

    /**
     * Registers AudioNoisyReceiver
     */
    private void registerAudioNoisyReceiver() {
        if (!mAudioNoisyReceiverRegistered) {
            mContext.registerReceiver(mAudioNoisyReceiver, mAudioNoisyIntentFilter);
            mAudioNoisyReceiverRegistered = true;
        }
    }

    /**
     * Unregisters AudioNoisyReceiver
     */
    private void unregisterAudioNoisyReceiver() {
        if (mAudioNoisyReceiverRegistered) {
            mContext.unregisterReceiver(mAudioNoisyReceiver);
            mAudioNoisyReceiverRegistered = false;
        }
    }

    /**
     * ExoPlayer Event Listeners
     */
    private final class ExoPlayerEventListener implements com.google.android.exoplayer2.Player.EventListener {

        @SuppressWarnings("ResourceType")
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // For idle, buffering and ready, the status sent is computed by getState(), which also
            // takes playWhenReady into account.
            switch (playbackState) {
                case com.google.android.exoplayer2.Player.STATE_IDLE:
                case com.google.android.exoplayer2.Player.STATE_BUFFERING:
                case com.google.android.exoplayer2.Player.STATE_READY:
                    if (mPlaybackManagerListener != null) {
                        mPlaybackManagerListener.onPlaybackStatusChanged(getState());
                    }
                    break;
                // Ended goes to onCompletion instead of a status update, so the manager can move
                // to the next item.
                case com.google.android.exoplayer2.Player.STATE_ENDED:
                    // The media player finished playing the current song.
                    if (mPlaybackManagerListener != null) {
                        mPlaybackManagerListener.onCompletion();
                    }
                    break;
            }
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
        }

        @Override
        public void onSeekProcessed() {
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            // Clearing the key makes the next play() of the same track prepare a fresh source.
            mCurrentMediaId = null;
            String msg = error.toString() + " error type " + error.type;
            if (mPlaybackManagerListener != null) {
                // Every error is logged to the listener first, before any more specific callback.
                mPlaybackManagerListener.onLogPlaybackError(msg);
            }
            switch (error.type) {
                // Unexpected runtime error
                case ExoPlaybackException.TYPE_UNEXPECTED:
                    if (mPlaybackManagerListener == null) {
                        Logger.e("mPlaybackManagerListener == null");
                        return;
                    } else {
                        // An IllegalStateException cause goes to onIllegalStateError with the last
                        // random URL, and the generic onError is skipped.
                        if (error.getCause() instanceof IllegalStateException) {
                            Logger.e("ExoPlayer IllegalStateException");
                            mPlaybackManagerListener.onIllegalStateError(mCurrentMediaUrl);
                            return;
                        } else {
                            msg = error.getUnexpectedException().getMessage();
                        }
                    }
                    break;

                // When a source throws an IOException
                case ExoPlaybackException.TYPE_SOURCE:
                    if (mPlaybackManagerListener == null) {
                        Logger.e("mPlaybackManagerListener == null");
                        return;
                    } else {
                        // An HTTP status failure passes its response code, for example 404, to
                        // onHttpError and skips the generic onError.
                        if (error.getCause() instanceof HttpDataSource.InvalidResponseCodeException) {
                            final int code = ((HttpDataSource.InvalidResponseCodeException) error.getCause()).responseCode;
                            mPlaybackManagerListener.onHttpError(code);
                            Logger.e("ExoPlayer InvalidResponseCodeException: code = " + code);
                            return;
                        } else if (error.getCause() instanceof SocketTimeoutException
                                && (getState() == PlaybackState.STATE_PLAYING
                                || getState() == PlaybackState.STATE_BUFFERING)) {
                            Logger.e("ExoPlayer SocketTimeoutException");
                            mPlaybackManagerListener.onSocketTimeoutError();
                            return;
                        } else if (error.getCause() instanceof FileDataSource.FileDataSourceException) {
                            Logger.e("ExoPlayer FileNotFoundException");
                            mPlaybackManagerListener.onFileNotFoundError();
                            return;
                        }
                    }

                    // Source errors without a specific callback are reported through onError using
                    // the source exception's message.
                    msg = error.getSourceException().getMessage();
                    break;

                // When a renderer encounters an error
                case ExoPlaybackException.TYPE_RENDERER:
                    msg = error.getRendererException().getMessage();
                    break;

                default:
                    msg = "Unknown: " + error;
                    break;
            }
            // The unexpected, unmatched-source, renderer and unknown cases all end here with one
            // onError call.
            Logger.e("ExoPlayer error: what = " + msg);
            if (mPlaybackManagerListener != null) {
                mPlaybackManagerListener.onError("ExoPlayer error " + msg);
            }
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

    }
}
