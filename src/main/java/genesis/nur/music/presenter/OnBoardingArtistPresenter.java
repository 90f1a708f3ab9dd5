/*
 * Drives one onboarding artist cell by its position in the artist interactor's list. bind paints
 * the cell from that artist, and handleLike flips the artist's liked flag, plays the matching
 * animation and, only on a new like, posts an analytics event with the artist name. Both methods
 * read the interactor's list on every call and need an attached view.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.OnBoardingArtistDTO;
import genesis.nur.music.domain.interactor.ArtistInteractor;
import genesis.nur.music.view.OnBoardingArtistView;

import javax.inject.Inject;

public class OnBoardingArtistPresenter extends BasePresenter<OnBoardingArtistView> {

    @Inject
    ArtistInteractor mArtistInteractor;
    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    OnBoardingArtistPresenter() {
    }

    public void bind(int position) {
        OnBoardingArtistDTO artist = mArtistInteractor.getOnBoardingArtists().get(position);
        if (artist.isLiked()) {
            getView().showLikedBackground();
        } else {
            getView().hideLikedBackground();
        }
        getView().initCover(artist.getCover());
        getView().initArtistName(artist.getName());
    }

    public void handleLike(int position) {
        boolean isLike = mArtistInteractor.getOnBoardingArtists().get(position).isLiked();
        // The flag is written before the animation plays, so a later bind at the same position
        // already shows the new state.
        mArtistInteractor.setOnBoardingArtistLiked(position, !isLike);
        if(isLike) {
            getView().dislikeAnim();
        } else {
            getView().likeAnim();
            mAnalyticsManager.postOnboardingArtistSelectTapEvent(
                    mArtistInteractor.getOnBoardingArtists().get(position).getName());
        }
    }

    @Override
    public void destroy() {
    }
}
