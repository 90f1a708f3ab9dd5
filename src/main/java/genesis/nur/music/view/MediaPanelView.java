/*
 * Extends BasePlayerView with full-screen control, adding a track menu keyed by a layoutId string,
 * logout, and initializers for favorite on and off and for like and dislike.
 */
package genesis.nur.music.view;

import genesis.nur.music.model.Track;

public interface MediaPanelView extends BasePlayerView, BaseViewActions.FullScreenController{

    void addTrackMenu(Track track, String layoutId);
    void logout();
    void initFavoriteBtnOn();
    void initFavoriteBtnOff();
    void initActionLike();
    void initActionDislike();
}
