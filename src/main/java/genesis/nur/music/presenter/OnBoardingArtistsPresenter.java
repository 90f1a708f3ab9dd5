/*
 * Runs the artist-selection step of onboarding. init sets the title and sizes the list from the
 * artist interactor's onboarding artists. handleNextClick collects the ids of every liked genre
 * and liked artist, posts them, and chooses the next screen. That choice depends on whether
 * anything was liked and on the remote config flag vk_import_enabled, which is read at click time.
 * Selections are read from the two interactors on each click and are not kept in this presenter.
 */
package genesis.nur.music.presenter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.OnBoardingArtistDTO;
import genesis.nur.music.domain.OnBoardingGenreDTO;
import genesis.nur.music.domain.interactor.ArtistInteractor;
import genesis.nur.music.domain.interactor.GenreInteractor;
import genesis.nur.music.view.OnBoardingArtistsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OnBoardingArtistsPresenter extends BasePresenter<OnBoardingArtistsView> {

    @Inject
    ArtistInteractor mArtistInteractor;
    @Inject
    GenreInteractor mGenreInteractor;
    @Inject
    FirebaseRemoteConfig mRemoteConfig;
    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    OnBoardingArtistsPresenter() {
    }

    public void init(String title, String subTitle) {
        getView().initTitle(title);
        getView().initRecyclerView(mArtistInteractor.getOnBoardingArtists().size(), subTitle);
        mAnalyticsManager.postOnboardingArtistScreenOpenEvent();
    }

    public void handleNextClick() {
        List<String> genreIds = new ArrayList<>();
        for(OnBoardingGenreDTO genre: mGenreInteractor.getOnBoardingGenres()) {
            if(genre.isLiked()) {
                genreIds.add(genre.getId());
            }
        }
        List<String> artistIds = new ArrayList<>();
        for(OnBoardingArtistDTO artist: mArtistInteractor.getOnBoardingArtists()) {
            if(artist.isLiked()) {
                artistIds.add(artist.getId());
            }
        }
        // When nothing is liked, nothing is sent and the flag chooses between the import screen
        // and the main screen. When anything is liked, the ids are posted first and the flag
        // chooses between the import screen and the done screen.
        if(genreIds.isEmpty() && artistIds.isEmpty()) {
            if(mRemoteConfig.getBoolean("vk_import_enabled")) {
                getView().addVkImportStartScreen();
                mAnalyticsManager.postOnboardingVkImportTapEvent();
            } else {
                getView().startMainScreen();
                mAnalyticsManager.postMainScreenOpenEvent("onboarding");
            }
        } else {
            postIds(genreIds, artistIds);
            if(mRemoteConfig.getBoolean("vk_import_enabled")) {
                getView().addVkImportStartScreen();
                mAnalyticsManager.postOnboardingVkImportTapEvent();
            } else {
                getView().addOnBoardingDoneScreen();
            }
        }
        // Runs on every branch and counts only liked artists, for example 0 when only genres were
        // chosen.
        mAnalyticsManager.postOnboardingArtistCompleteTapEvent(artistIds.size());
    }

    private void postIds(List<String> genreIds, List<String> artistIds) {
        // An empty list is skipped, so for example only genres are posted when no artist was
        // liked.
        if(!genreIds.isEmpty()) {
            Map<String, List<String>> map = new HashMap<>();
            map.put("ids", genreIds);
            // Each list is sent as a map with the single key "ids"; both callbacks ignore their
            // argument, so nothing here reacts to whether the post succeeded.
            mGenreInteractor.postOnBoardingGenres(map, artistDTOS -> {}, t -> {});
        }
        if(!artistIds.isEmpty()) {
            Map<String, List<String>> map = new HashMap<>();
            map.put("ids", artistIds);
            mArtistInteractor.postOnBoardingArtists(map, artistDTOS -> {}, t -> {});
        }
    }

    @Override
    public void destroy() {
    }
}
