/*
 * Callbacks for one track row in an album list. Favorite, downloading, downloaded and playing
 * states each have a paired on and off setter, alongside an alpha setter, premium and trial
 * prompts, and a track menu opened with the album id.
 */
package genesis.nur.music.view;

import genesis.nur.music.model.Track;

public interface AlbumTrackView {

    void initTrackPosition(int position);

    void initTrackName(String name);

    void initActionLike();

    void initActionDislike();

    void setFavoriteBtnOn();

    void setFavoriteBtnOff();

    void setDownloadingOn();

    void setDownloadingOff();

    void setDownloadedOn();

    void setDownloadedOff();

    void setPlayingOn();

    void setPlayingOff();

    void setAlpha(float alpha);

    void showGoPremiumScreen(String alert);

    /**
     * Takes an int warning type and an int day count together.
     */
    void showTrialWarningToast(int warningStringType,
                               int days2Bonus);

    void addTrackMenu(Track track, String albumId);

    void unbindHolder();

    void logout();
}
