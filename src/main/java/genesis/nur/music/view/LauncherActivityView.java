/*
 * Declares a launch screen with splash and full-screen setup and two alternative start targets,
 * onboarding or main.
 */
package genesis.nur.music.view;

public interface LauncherActivityView {

    void showSplash();
    void initFullScreen();
    void startOnBoardingScreen();
    void startMainScreen();

}
