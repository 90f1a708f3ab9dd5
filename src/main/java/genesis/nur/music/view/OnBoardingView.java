/*
 * Declares a host that adds the genres or done screen, reports a success count and starts the main
 * screen.
 */
package genesis.nur.music.view;

public interface OnBoardingView {

    void addOnBoardingGenresScreen();
    void addOnBoardingDoneScreen();
    void sendSuccessEvent(int count);
    void startMainScreen();
}
