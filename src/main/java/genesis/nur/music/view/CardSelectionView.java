/*
 * Callbacks for a selection card. It takes a title, two color strings and an int background type,
 * and a track list for its recycler; the adapter is attached by a separate call. The card opens
 * selection pages by slug, with a slug, title and type for track pages. It reflects playback state
 * and reports errors in fetching tracks.
 */
package genesis.nur.music.view;

import java.util.List;

public interface CardSelectionView {

    void initTitle(String title);

    void initRecyclerView();

    void initTrackShowAllBtn(String title, String slug);

    void addSelectionTracksPage(String slug, String title, String type);

    void attachAdapter();

    void initTrackList(List selection);

    /**
     * The two colors arrive as strings and the background type as an int.
     */
    void initCard(String spotColor1,
                  String spotColor2,
                  int backgroundType);

    void addSelectionPage(String slug);

    void showNetworkConnectionPopUp(int type);

    void updatePlayState();

    void updatePauseState();

    void updateBufferingState();

    void playPause();

    void startPlayBtnAnimation();

    void fetchingTracksConnectivityError();

    void fetchingTracksInternalError();

    void showPremiumUserMsg();

    void logout();

}
