/*
 * Loads the flat genre list once and splits it into top-level genres and children grouped by
 * parent id. It attaches each top-level genre's children, then hands the top-level list to the
 * view. Progress stops only after both the data and the open animation have arrived. A tap on the
 * expand arrow toggles a genre's expanded flag; any other tap opens that genre's page.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.R;
import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.GenreDTO;
import genesis.nur.music.domain.interactor.GenreInteractor;
import genesis.nur.music.model.Genre;
import genesis.nur.music.model.mapper.GenreMapper;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.utils.exception.NetworkRestrictedException;
import genesis.nur.music.view.GenresFragmentView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.HttpException;

public class GenresFragmentPresenter extends BasePagePresenter<GenresFragmentView> {

    private static final String TAG = GenreFragmentPresenter.class.getSimpleName();
    @Inject
    GenreInteractor mGenreInteractor;
    @Inject
    UserAuthenticator mUserAuthenticator;
    @Inject
    GenreMapper mGenreMapper;
    @Inject
    AnalyticsManager mAnalyticsManager;

    private boolean mOpenAnimationFinished = false;
    private boolean mHasResult = false;

    /**
     * Children keyed by parent id; a child can create its parent's key before the parent itself is
     * seen.
     */
    private Map<String, List<Genre>> mSortedGenres = new HashMap<>();
    /**
     * Top-level genres in input order; init reuses them instead of fetching again while the list
     * is non-empty.
     */
    private List<Genre> mParentGenres = new ArrayList<>();

    public void init() {
        if (mParentGenres.isEmpty()) {
            loadGenres();
        } else {
            renderGenres();
        }
    }

    @Override
    protected String currentPageContext() {
        return EventsContext.GENRES.toString();
    }

    public void loadGenres() {
        getView().startProgress();
        mGenreInteractor.fetchGenres(this::renderGenres, this::handleRequestError);
    }

    private void renderGenres(List<GenreDTO> genresDto) {
        List<Genre> genres = mGenreMapper.map(genresDto);
        sortGenres(genres);
        renderGenres();
        mAnalyticsManager.postAllGenresScreenOpenEvent();
    }

    /**
     * Example: for input [B with parent A, A with no parent], B creates the entry A:[B]. A is then
     * added to mParentGenres, and its existing entry is kept by the containsKey check, so
     * addChildGenres gives A the children [B]. A child whose parent never appears stays in the map
     * but is attached to nothing. Neither collection is cleared, so a second call appends.
     */
    private void sortGenres(List<Genre> genres) {
        for (Genre genre : genres) {
            if (genre.getParentId() == null) {
                mParentGenres.add(genre);
                if (!mSortedGenres.containsKey(genre.getId())) {
                    mSortedGenres.put(genre.getId(), new ArrayList<>());
                }
            } else {
                if (!mSortedGenres.containsKey(genre.getParentId())) {
                    mSortedGenres.put(genre.getParentId(), new ArrayList<>());
                }
                mSortedGenres.get(genre.getParentId()).add(genre);
            }
        }
        addChildGenres();
    }

    /**
     * Every top-level genre gets a list, empty when it has no children, because sortGenres creates
     * its entry.
     */
    private void addChildGenres() {
        for (Genre genre : mParentGenres) {
            genre.setChildGenres(mSortedGenres.get(genre.getId()));
        }
    }

    private void renderGenres() {
        getView().initGenresRecyclerView(mParentGenres);
        if (mOpenAnimationFinished) {
            getView().stopProgress();
        }
        mHasResult = true;
    }

    /**
     * A 401 refreshes the token and reruns loadGenres, or logs out if the refresh fails; other
     * failures map to the restriction, connectivity or unknown message.
     */
    private void handleRequestError(Throwable throwable) {
        Logger.e(TAG + " " + throwable.toString());
        getView().stopProgress();
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            mUserAuthenticator.refreshToken(ignored -> loadGenres(), throwable1 -> getView().logout());
        } else if (throwable instanceof NetworkRestrictedException) {
            getView().showNetworkRestrictionError();
        } else if (throwable instanceof IOException) {
            getView().showConnectivityError();
        } else {
            getView().showUnknownError();
        }
    }

    /**
     * If the genres rendered first, progress stops here; otherwise renderGenres stops it.
     */
    public void handleOpenAnimationFinished() {
        mOpenAnimationFinished = true;
        if (mHasResult) {
            getView().stopProgress();
        }
    }

    /**
     * The arrow only flips the expanded flag on the model; nothing here tells the view to redraw.
     */
    public void handleGenreClick(int viewId, Object genre) {
        if (viewId == R.id.expand_arrow_iv) {
            Genre parentGenre = (Genre) genre;
            parentGenre.setExpanded(!parentGenre.isExpanded());
        } else {
            handleAddGenrePage(genre);
        }
    }

    public void handleAddGenrePage(Object genre) {
        getView().addGenrePage(((Genre) genre).getId());
    }

    public void handleBack() {
        getView().popFromStack();
    }

    @Override
    public void destroy() {

    }
}
