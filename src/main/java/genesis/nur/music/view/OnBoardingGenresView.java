/*
 * Declares a genre step with a title, a progress lifecycle running from init through start, stop,
 * update and update to max, a list set up from an int from and a click string, and two possible
 * next screens.
 */
package genesis.nur.music.view;

public interface OnBoardingGenresView {

    void initTitle(String title);
    void initProgress();
    void initRecyclerView(int from, String click);

    void startProgress();
    void stopProgress();
    void updateProgress();
    void addOnBoardingArtistsScreen();
    void addOnBoardingDoneScreen();
    void updateToMaxProgress();
}
