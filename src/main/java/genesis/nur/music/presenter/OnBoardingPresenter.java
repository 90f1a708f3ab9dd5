/*
 * Routes the top-level onboarding flow and listens on the default EventBus for VK import results.
 * init opens the genre step when genres exist, otherwise the main screen with an analytics event,
 * then registers the presenter; destroy unregisters it, so each init must be paired with one
 * destroy, and EventBus throws if the same presenter registers twice. When an import finishes,
 * liked genres and artists pick the done screen or the main screen, and imports with tracks are
 * handed to the view, which reports them back through handleSendSuccessEvent.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.OnBoardingArtistDTO;
import genesis.nur.music.domain.OnBoardingGenreDTO;
import genesis.nur.music.domain.interactor.ArtistInteractor;
import genesis.nur.music.domain.interactor.GenreInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.event.FinishVkImportEvent;
import genesis.nur.music.event.VkImportEvent;
import genesis.nur.music.view.OnBoardingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnBoardingPresenter extends BasePresenter<OnBoardingView> {

    @Inject
    GenreInteractor mGenreInteractor;
    @Inject
    UserInteractor mUserInteractor;
    @Inject
    ArtistInteractor mArtistInteractor;
    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    OnBoardingPresenter() {

    }

    public void init() {
        if (!mGenreInteractor.getOnBoardingGenres().isEmpty())
            getView().addOnBoardingGenresScreen();
        else {
            getView().startMainScreen();
            mAnalyticsManager.postMainScreenOpenEvent("onboarding");
        }
        // Registration happens on both branches, so finish and success events reach the presenter
        // even after the main screen is started.
        EventBus.getDefault().register(this);
    }

    public void handleBackPressed() {
        getView().startMainScreen();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishVkImportEvent(final FinishVkImportEvent finishVkImportEvent) {
        // Only a skipped import sets the VK-import flag here.
        if (finishVkImportEvent.isSkip())
            mUserInteractor.putHasVkImport(true);
        List<String> genreIds = new ArrayList<>();
        for (OnBoardingGenreDTO genre : mGenreInteractor.getOnBoardingGenres()) {
            if (genre.isLiked())
                genreIds.add(genre.getId());
        }

        List<String> artistIds = new ArrayList<>();
        for (OnBoardingArtistDTO artist : mArtistInteractor.getOnBoardingArtists()) {
            if (artist.isLiked())
                artistIds.add(artist.getId());
        }

        // Only when both lists are empty is the done screen skipped; for example 0 liked genres
        // and 2 liked artists still lead to the done screen.
        if (genreIds.isEmpty() && artistIds.isEmpty()) {
            getView().startMainScreen();
            mAnalyticsManager.postMainScreenOpenEvent("onboarding");
        } else
            getView().addOnBoardingDoneScreen();


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEvent(final VkImportEvent.SuccessEvent successEvent) {
        // A success with zero imported tracks reaches the view as nothing.
        if (successEvent.getImportedTracks() != 0)
            getView().sendSuccessEvent(successEvent.getImportedTracks());
    }

    public void handleSendSuccessEvent(final int importedTracks, final boolean isSync) {
        mAnalyticsManager.postVkImportSuccessEvent(importedTracks, isSync);
    }

    @Override
    public void destroy() {
        EventBus.getDefault().unregister(this);
    }
}
