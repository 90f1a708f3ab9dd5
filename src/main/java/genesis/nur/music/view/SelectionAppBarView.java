/*
 * Declares the operations an app bar for a selection must supply, besides the inherited Back and
 * OpenTextViewer actions. Every method returns void. Download state is driven through show and
 * hide pairs, and progress is sent as two separate ints. The cover can come from a String or from
 * a File.
 */
package genesis.nur.music.view;

import genesis.nur.music.model.Selection;
import genesis.nur.music.model.Track;

import java.io.File;
import java.util.List;

public interface SelectionAppBarView extends BaseViewActions.Back, BaseViewActions.OpenTextViewer {

    void showToolBar();

    void initHeaderPlaceholder();

    void initName(String name);

    /**
     * initSubName takes an int, not a String, despite its parameter name.
     */
    void initSubName(int countryName);

    void initAboutSelection(String about);

    void hideAboutSelection();

    void initTracksNameTv(String tracksName);

    void showStartDownloadBtn();

    void hideStartDownloadBtn();

    void showDownloadProgress();

    void hideDownloadProgress();

    void showDownloadedBtn();

    void hideDownloadedBtn();

    void setProgressMax(int max);

    void setProgress(int progress);

    void initCover(String cover);

    /**
     * Overloaded with initCover(String); a bare null literal matches both and will not compile
     * without a cast.
     */
    void initCover(File cover);

    /**
     * Both arguments are Strings in the order title, then selection, so a call with them swapped
     * still compiles.
     */
    void showDeletePopUp(String title, String selection);

    void showNetworkConnectionPopUp(int messageRes);

    void initFavoriteOn();

    void initFavoriteOff();

    void initActionAddToQueue();

    void initActionLike();

    void initActionDislike();

    void updateBufferingState();

    void updatePlayState();

    void updatePauseState();

    void addGoPremiumScreen(String premium);

    /**
     * This is the only list parameter in this interface with a type argument, so the compiler
     * checks that its elements are Track.
     */
    void addSelectionMenu(Selection selection, List<Track> tracks);

    void logout();
}
