/*
 * Drives the genre-choice onboarding step and the wait before the artist step. init shows the
 * title, sizes the list to the genre count, prepares a progress indicator and creates a
 * SyncUpdater that reports ticks back through onUpdate. On next, if no genre is liked the view
 * goes straight to the artist step; otherwise ticks start and artists for the liked genre ids are
 * fetched, and either outcome fills the progress bar before the flow moves on.
 * handleProgressFinished and destroy stop the ticks, and init must run before them and before
 * handleNextClick, since they use the updater it creates.
 */
package genesis.nur.music.presenter;

import android.os.Handler;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.OnBoardingArtistDTO;
import genesis.nur.music.domain.OnBoardingGenreDTO;
import genesis.nur.music.domain.interactor.ArtistInteractor;
import genesis.nur.music.domain.interactor.GenreInteractor;
import genesis.nur.music.utils.SyncUpdater;
import genesis.nur.music.view.OnBoardingGenresView;

import java.util.List;

import javax.inject.Inject;

public class OnBoardingGenresPresenter extends BasePresenter<OnBoardingGenresView> implements
        SyncUpdater.Dispatcher {

    /**
     * Delay in milliseconds before the view's progress starts, and the period handed to
     * SyncUpdater for its ticks.
     */
    private static final int UPDATE_INTERVAL_PERIOD = 100;

    @Inject
    GenreInteractor mGenreInteractor;
    @Inject
    ArtistInteractor mArtistInteractor;
    @Inject
    AnalyticsManager mAnalyticsManager;

    private SyncUpdater mSyncUpdater;

    @Inject
    OnBoardingGenresPresenter() {
    }

    public void init(final String title, final String subTitle) {
        getView().initTitle(title);
        final int totalCount = mGenreInteractor.getOnBoardingGenres().size();
        getView().initRecyclerView(totalCount, subTitle);

        getView().initProgress();
        mSyncUpdater = new SyncUpdater(this, 0, UPDATE_INTERVAL_PERIOD);

        mAnalyticsManager.postOnboardingGenreScreenOpenEvent();
    }

    public void handleNextClick() {
        //Chose no genres. Skip and go to artists screen
        if(mGenreInteractor.getOnBoardingGenresLikedIds().isEmpty())
            getView().addOnBoardingArtistsScreen();
        else {
            // The progress start is posted rather than run at once, so it begins one interval
            // after the tap while the updater and fetch are already under way.
            new Handler().postDelayed(() -> getView().startProgress(), UPDATE_INTERVAL_PERIOD);
            mSyncUpdater.startUpdates();
            mArtistInteractor.fetchOnBoardingArtists(mGenreInteractor.getOnBoardingGenresLikedIds(),
                    this::onFetchOnBoardingArtistsSuccess, this::onFetchOnBoardingArtistsError);
        }

        sendGenresCompleteEvent();
    }

    private void sendGenresCompleteEvent() {
        // Counts liked genres across the whole list, so a tap with nothing chosen reports 0.
        int likedCount = 0;
        for (OnBoardingGenreDTO genre : mGenreInteractor.getOnBoardingGenres()) {
            if (genre.isLiked())
                likedCount++;
        }
        mAnalyticsManager.postOnboardingGenreCompleteTapEvent(likedCount);
    }

    private void onFetchOnBoardingArtistsSuccess(final List<OnBoardingArtistDTO> artists) {
        mArtistInteractor.setOnBoardingArtists(artists);
        getView().updateToMaxProgress();
        // The 10 ms post runs the screen change in a later message, after this callback has
        // returned.
        new Handler().postDelayed(() -> getView().addOnBoardingArtistsScreen(), 10L);

    }

    private void onFetchOnBoardingArtistsError(final Throwable throwable) {
        getView().updateToMaxProgress();
        // The fallback choice is posted the same way as on success, 10 ms after the bar is filled.
        new Handler().postDelayed(this::onFetchOnBoardingArtistsError, 10L);
    }

    /**
     * With no stored artists the flow jumps to the done screen; if artists were stored earlier it
     * still shows the artist screen.
     */
    private void onFetchOnBoardingArtistsError() {
        if (mArtistInteractor.getOnBoardingArtists().isEmpty())
            getView().addOnBoardingDoneScreen();
        else
            getView().addOnBoardingArtistsScreen();
    }

    @Override
    public void onUpdate() {
        getView().updateProgress();
    }

    public void handleProgressFinished() {
        mSyncUpdater.stopUpdates();
    }

    @Override
    public void destroy() {
        mSyncUpdater.stopUpdates();
    }

}
