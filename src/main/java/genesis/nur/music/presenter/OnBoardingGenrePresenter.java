/*
 * Drives one onboarding genre cell by its position in the genre interactor's list. bind shows or
 * hides the liked background and fills in the cover and name. handleLike inverts the liked flag,
 * plays the dislike or like animation, and posts a select event with the genre name only when the
 * genre becomes liked.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.OnBoardingGenreDTO;
import genesis.nur.music.domain.interactor.GenreInteractor;
import genesis.nur.music.view.OnBoardingGenreView;

import javax.inject.Inject;

public class OnBoardingGenrePresenter extends BasePresenter<OnBoardingGenreView> {

    @Inject
    GenreInteractor mGenreInteractor;
    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    OnBoardingGenrePresenter() {
    }

    public void bind(int position) {
        OnBoardingGenreDTO genre = mGenreInteractor.getOnBoardingGenres().get(position);
        if (genre.isLiked()) {
            getView().showLikedBackground();
        } else {
            getView().hideLikedBackground();
        }
        getView().initCover(genre.getCover());
        getView().initGenreName(genre.getName());

    }

    public void handleLike(int position) {
        boolean isLike = mGenreInteractor.getOnBoardingGenres().get(position).isLiked();
        // The new flag is stored before the view reacts, so the name for the event is read after
        // the change, from the same position.
        mGenreInteractor.setOnBoardingGenreLiked(position, !isLike);
        if (isLike) {
            getView().dislikeAnim();
        } else {
            getView().likeAnim();
            mAnalyticsManager.postOnboardingGenreSelectTapEvent(
                    mGenreInteractor.getOnBoardingGenres().get(position).getName());
        }
    }

    @Override
    public void destroy() {
    }
}
