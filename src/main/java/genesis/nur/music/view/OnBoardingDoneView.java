/*
 * Declares a final step: a picture, progress init and update, and a switch to the main screen.
 */
package genesis.nur.music.view;

public interface OnBoardingDoneView {

    void initDonePicture();

    void initProgress();
    void startMainScreen();
    void updateProgress();

}
