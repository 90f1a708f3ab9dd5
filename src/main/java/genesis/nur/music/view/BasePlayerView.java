/*
 * Player display callbacks: track and artist names, seek bar position and maximum as ints, three
 * playback states, and attaching the seek bar listener.
 */
package genesis.nur.music.view;

public interface BasePlayerView {

    void onUpdateTrackName(String trackName);

    void onUpdateArtistName(String artistName);

    void onUpdateSeekBar(int progress);

    void onUpdateSeekBarMax(int totalDuration);

    void onStatePlaying();

    void onStatePaused();

    void onStateBuffering();

    void attachSeekBarListener();
}
