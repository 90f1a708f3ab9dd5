/*
 * Declares a header that takes a title string and offers a close action.
 */
package genesis.nur.music.view;

public interface OnBoardingHeaderView {

    void initTitle(String title);
    void closeOnBoarding();

}
