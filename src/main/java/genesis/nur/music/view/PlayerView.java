/*
 * Declares the operations a player screen implementation must supply, on top of those inherited
 * from BasePlayerView. It has no state and no method bodies. Every method returns void, so callers
 * push values in and get nothing back. Data enters only as strings, page numbers, raw lists, a
 * Track with a cover URL, ints and flags. The interface itself fixes no order of calls, so any
 * ordering is left to implementations and their callers.
 */
package genesis.nur.music.view;

import genesis.nur.music.model.Track;

import java.util.List;

public interface PlayerView extends BasePlayerView {
    void onUpdateStartTime(String time);

    void onUpdateEndTime(String time);

    void initSeekBar();

    /**
     * The raw List type lets the compiler accept any element type, so the tracks' types are
     * checked only where an implementation casts them.
     */
    void initTracksPager(List tracks);

    void initCircledTracksPager(List tracks);

    void tracksPagerDataSetChanged(List tracks);

    void circledTracksPagerDataSetChanged(List tracks);

    /**
     * savedPage is a plain int; this signature enforces no range, so an out-of-range page reaches
     * the implementation unchanged.
     */
    void enableTracksPager(int savedPage);

    void disableTracksPager();

    void enableCircledTracksPager(int savedPage);

    void disableCircledTracksPager();

    void removeCircledPagerCallback();

    void addCircledPagerCallback();

    void openPage(int page);

    /**
     * The extra boolean is the only difference from openPage's single page argument; this
     * interface gives it no further meaning.
     */
    void openCircledPagerPage(int page, boolean update);

    void addTrackMenu(Track track, String coverUrl);

    void openQueueScreen();

    void initSharedElementName();

    void initGoPremium();

    void showGoPremiumScreen(String title);

    void initHasPremium();

    void showHasPremiumMsg();

    void showPremiumMsg();

    void showNetworkConnectionPopUp(int messageRes);

    void disableNext();

    void enableNext();

    void initPrevClicker();

    void initNextClicker();

    void initShuffleAnim();

    void initRepeatAnim();

    void initRepeatOneTrackAnim();

    void shuffleTabOff();

    void shuffleTabOn();

    void repeatTabOn();

    void repeatTabOff();

    void repeatOneTrackTabOn();

    /**
     * enableDownloadBtn takes one boolean, while most other states here use separate show and hide
     * or enable and disable calls.
     */
    void enableDownloadBtn(boolean enable);

    void showDownloadProgress();

    void hideDownloadProgress();

    /**
     * The maximum and the current progress arrive through separate int calls, so nothing at this
     * level keeps progress within the maximum.
     */
    void setDownloadProgressMax(int max);

    void setDownloadProgress(int progress);

    void showStartDownloadBtn();

    void hideStartDownloadBtn();

    void showDownloadedIcon();

    void showStartDownloadIcon();

    void showDownloadLoader();

    void hideDownloadLoader();

    void initTextTitleScroll();

    void initActionDislike();

    void initActionLike();

    void initFavoriteBtnOn();

    void initFavoriteBtnOff();

    void collapseMediaSlider();

    void logout();
}
