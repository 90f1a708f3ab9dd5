/*
 * Declares void operations for a single track item. It has paired on/off setters for favourite,
 * downloading, downloaded and playing states.
 */
package genesis.nur.music.view;

import genesis.nur.music.model.Track;

import java.io.File;

public interface TrackView {
    void initArtistName(String artistName);

    void initTrackName(String trackName);

    void initCover(String cover);

    /**
     * Overloaded with initCover(String); a bare null literal matches both and will not compile
     * without a cast.
     */
    void initCover(File bitmap);

    void unbindHolder();

    void setFavoriteBtnOn();

    void setFavoriteBtnOff();

    void initPlayableAnimation();

    void startPlayingAnimation();

    void stopPlayingAnimation();

    void initActionLike();

    void initActionDislike();

    void setDownloadingOn();

    void setDownloadingOff();

    void setDownloadedOn();

    void setDownloadedOff();

    void setPlayingOn();

    void setPlayingOff();

    /**
     * alpha is a float with no range enforced by the signature.
     */
    void setAlpha(float alpha);

    void requestAdapterPosition();

    void showGoPremiumScreen(String message);

    /**
     * Both counts are ints in the order days left, then paid trials, so a swapped call still
     * compiles.
     */
    void showTrialWarningToast(int daysLeft, int paidTrials);

    /**
     * Takes the same Track and cover String pair as PlayerView.addTrackMenu.
     */
    void addTrackMenu(Track track, String cover);

    void logout();
}
