/*
 * Loads a list of artists from one of three sources (all artists, a genre, or a search query),
 * maps the results to view models and hands them to the view. init stores the id and type, and it
 * reuses the cached list when that list is non-empty, so a reattached view is filled again without
 * a new request. The progress indicator stops only after two things have happened, in either
 * order: the list has been rendered and the opening animation has finished. Two flags track these.
 * Request errors are sorted by type, and a 401 refreshes the token and retries the same load.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.ArtistDTO;
import genesis.nur.music.domain.interactor.ArtistInteractor;
import genesis.nur.music.model.Artist;
import genesis.nur.music.model.mapper.ArtistMapper;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.utils.exception.NetworkRestrictedException;
import genesis.nur.music.view.ArtistsFragmentView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class ArtistsFragmentPresenter extends BasePagePresenter<ArtistsFragmentView> {

    @Inject ArtistInteractor mArtistInteractor;
    @Inject ArtistMapper mArtistMapper;
    @Inject UserAuthenticator mUserAuthenticator;
    @Inject AnalyticsManager mAnalyticsManager;

    /**
     * mType selects the fetch in loadArtists. mId is sent as the genre id or the query text, and
     * no fetch reads it for "all".
     */
    private String mType;
    private String mId;
    private List<Artist> mArtists = new ArrayList<>();

    /**
     * These two flags decide when stopProgress runs. Whichever of rendering and the opening
     * animation completes second stops the indicator. For example, if data arrives first,
     * renderArtists sets mHasResult and the indicator keeps running until
     * handleOpenAnimationFinished.
     */
    private boolean mOpenAnimationFinished = false;
    private boolean mHasResult = false;

    @Override
    public void destroy() {
    }

    public void init(String id, String type) {
        mId = id;
        mType = type;
        if (mArtists.isEmpty()) {
            loadArtists();
        } else {
            renderArtists();
        }
    }

    @Override
    protected String currentPageContext() {
        return EventsContext.ARTISTS.toString();
    }

    public void loadArtists() {
        getView().startProgress();
        // Each case routes success to renderArtists(List) and failure to handleRequestError.
        switch (mType) {
            case "all":
                mArtistInteractor.fetchArtists(artistDTOS -> ArtistsFragmentPresenter.this.renderArtists(artistDTOS),
                        e -> ArtistsFragmentPresenter.this.handleRequestError(e));
                break;
            case "genre":
                mArtistInteractor.fetchGenreArtists(mId, artistDTOS -> ArtistsFragmentPresenter.this.renderArtists(artistDTOS),
                        e -> ArtistsFragmentPresenter.this.handleRequestError(e));
                break;
            case "query":
                mArtistInteractor.fetchArtistsByQuery(mId, artistDTOS -> ArtistsFragmentPresenter.this.renderArtists(artistDTOS),
                        e -> ArtistsFragmentPresenter.this.handleRequestError(e));
                break;
        }
    }

    private void renderArtists(List<ArtistDTO> dtos) {
        // The cached list is replaced here, so a later init on the same presenter renders this
        // list without fetching.
        mArtists = mArtistMapper.map(dtos);
        renderArtists();
    }

    private void renderArtists() {
        getView().initArtistsRecyclerView(mArtists);
        if (mOpenAnimationFinished) {
            getView().stopProgress();
        }
        mHasResult = true;
    }

    private void handleRequestError(Throwable throwable) {
        Logger.e(throwable.toString());
        getView().stopProgress();
        // On a 401 the token is refreshed and loadArtists runs again with the same type and id. If
        // the refresh fails, the user is logged out.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            mUserAuthenticator.refreshToken(result -> loadArtists(), error -> getView().logout());
        } else if (throwable instanceof NetworkRestrictedException) {
            getView().showNetworkRestrictionError();
        } else if (throwable instanceof IOException) {
            getView().showConnectivityError();
        } else {
            getView().showUnknownError();
        }
    }

    public void handleOpenAnimationFinished() {
        mOpenAnimationFinished = true;
        if (mHasResult) {
            getView().stopProgress();
        }
    }

    public void handleArtistClick(Object object) {
        // The clicked item must be an Artist. The analytics event records its name together with
        // the current page taken from the inherited page-content interactor.
        Artist artist = (Artist) object;
        getView().addArtistPage(artist.getId());
        mAnalyticsManager.postArtistOpenTapEvent(artist.getArtistName(), mPageContentInteractor.getCurrentPage());
    }

    public void handleBack() {
        getView().popFromStack();
    }
}
