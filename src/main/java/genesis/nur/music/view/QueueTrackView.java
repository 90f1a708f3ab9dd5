/*
 * Declares the void operations an item in a queue list must supply, including two initCover
 * overloads and paired on/off and start/stop calls for playing state and animation.
 */
package genesis.nur.music.view;

import java.io.File;

public interface QueueTrackView {
    void initArtistName(String artistName);

    void initTrackName(String trackName);

    /**
     * Overloaded with initCover(File); the compiler picks one by the argument's static type, so a
     * bare null literal is ambiguous and will not compile without a cast.
     */
    void initCover(String cover);

    void initCover(File cover);

    void unbindHolder();

    void showGoPremiumScreen(String message);

    void setPlayingOff();

    void setPlayingOn();

    void initPlayableAnimation();

    void startPlayingAnimation();

    void stopPlayingAnimation();

    void initDragTouchListener();

    void hideDragIcon();
}
