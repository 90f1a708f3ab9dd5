package genesis.nur.music.amp.playback;

import genesis.nur.music.amp.playback.listener.PlaybackManagerListener;
import genesis.nur.music.model.Track;

/**
 * Interface that represents playback methods
 */
interface PlayBack {

    /**
     * Stop player and release resources.
     *
     * @param releasePlayer Indicates whether the player should be released also
     */
    void stop(boolean releasePlayer);

    /**
     * Get playback state.
     */
    int getState();

    /**
     * Is player ready for playback
     */
    boolean isConnected();

    /**
     * Is playing.
     */
    boolean isPlaying();

    /**
     * Get current player position.
     */
    long getCurrentStreamPosition();

    /**
     * Play track
     *
     * @param startPos Position set to start playback
     */
    void play(Track track, long startPos, boolean playFromUrl);

    /**
     * Pause playback.
     */
    void pause();

    /**
     * Set playback to provided position
     *
     * @param position Position
     */
    void seekTo(long position);

    /**
     * Set PlayBackCallback for callbacks received from Play Back.
     *
     * @param callback {@link PlaybackManagerListener}
     */
    void setCallback(PlaybackManagerListener callback);
}
