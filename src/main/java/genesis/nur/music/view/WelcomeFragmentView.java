/*
 * Declares void operations for a welcome screen with a paged view, its position pointers, a video
 * view, a logo and two login routes.
 */
package genesis.nur.music.view;

import java.util.List;

public interface WelcomeFragmentView {
    void hidePlaceHolder();
    void showPlaceHolder();

    void initPagerPointers();
    void initVideoView();
    void initLogo();
    void openEmailLoginScreen();
    void openPhoneLoginScreen();

    void initPager(List fragments);
    void initPagerPoint();
    void initCurrentPagerPoint();
    /**
     * Both pointer setters take a plain int position, with no range check at this level.
     */
    void setPagerPoint(int position);
    void setCurrentPagerPoint(int position);
}
