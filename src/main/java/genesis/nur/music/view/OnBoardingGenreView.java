/*
 * Declares a genre card with name and cover strings, like and dislike animations, and paired show
 * and hide calls for a liked background.
 */
package genesis.nur.music.view;

public interface OnBoardingGenreView {

    void initGenreName(String name);
    void initCover(String cover);
    void likeAnim();
    void dislikeAnim();
    void showLikedBackground();
    void hideLikedBackground();
}
