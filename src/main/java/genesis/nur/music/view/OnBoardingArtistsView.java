/*
 * Declares a step screen with a title, a list set up from an int from and a click string, and
 * three possible next screens.
 */
package genesis.nur.music.view;

public interface OnBoardingArtistsView {

    void initTitle(String title);
    void initRecyclerView(int from, String click);
    void addOnBoardingDoneScreen();
    void addVkImportStartScreen();
    void startMainScreen();
}
