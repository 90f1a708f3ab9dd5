/*
 * Callbacks for player status changes, pause requests, completion and a listened track, plus
 * separate error reports: general, socket timeout, missing file, HTTP status code, illegal state,
 * and errors to log.
 */
package genesis.nur.music.amp.playback.listener;

import genesis.nur.music.model.Track;

public interface PlaybackManagerListener {

    void onPlaybackStatusChanged(int state);

    void onPauseRequest();

    void onError(String error);

    void onSocketTimeoutError();

    void onFileNotFoundError();

    void onHttpError(int code);

    void onIllegalStateError(String error);

    void onLogPlaybackError(String error);

    void onTrackListened(Track track);

    void onCompletion();

}
