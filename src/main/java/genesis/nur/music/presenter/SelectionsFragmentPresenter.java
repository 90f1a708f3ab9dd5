/*
 * Loads and shows the selections for one id, fetched by genre, by search query or as a selection
 * category depending on the type given to init. fetchSelections picks the request by type and
 * routes results to renderContent and failures to handleRequestError. renderContent maps the DTOs
 * into mSelections and, for non-premium category screens, waits for ad units in
 * onFetchAdPagePlaces before the list is built. Progress stops only when both a result has arrived
 * and handleOpenAnimationFinished has run, tracked by two shared flags.
 */
package genesis.nur.music.presenter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.AdPagePlaceDTO;
import genesis.nur.music.domain.SelectionDTO;
import genesis.nur.music.domain.interactor.AdInteractor;
import genesis.nur.music.domain.interactor.CategoryInteractor;
import genesis.nur.music.domain.interactor.SelectionInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.Selection;
import genesis.nur.music.model.mapper.AdUnitMapper;
import genesis.nur.music.model.mapper.SelectionMapper;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.ad.AdPage;
import genesis.nur.music.utils.ad.AdPlace;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.utils.exception.NetworkRestrictedException;
import genesis.nur.music.view.SelectionsFragmentView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class SelectionsFragmentPresenter extends BasePagePresenter<SelectionsFragmentView> {
    private static final String TAG = SelectionsFragmentPresenter.class.getSimpleName();
    @Inject
    FirebaseRemoteConfig mRemoteConfig;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    UserAuthenticator mUserAuthenticator;
    @Inject
    UserInteractor mUserInteractor;
    @Inject
    AdInteractor mAdInteractor;
    @Inject
    SelectionInteractor mSelectionInteractor;
    @Inject
    CategoryInteractor mCategoryInteractor;
    @Inject
    SelectionMapper mSelectionMapper;
    @Inject
    AdUnitMapper mAdUnitMapper;
    private String mId, mType;
    /**
     * Kept across init calls, so a re-created view is refilled without a new request while the
     * list is non-empty.
     */
    private java.util.List<Selection> mSelections = new ArrayList<>();
    /**
     * Whichever event comes second stops progress: if data lands first, mHasResult is set and
     * handleOpenAnimationFinished then calls stopProgress.
     */
    private boolean mOpenAnimationFinished = false, mHasResult = false;

    @Override
    protected String currentPageContext() {
        return EventsContext.COLLECTIONS.toString();
    }

    public void init(String title, String id, String type) {
        mId = id;
        mType = type;
        getView().initTitle(title);
        if (mSelections.isEmpty()) {
            fetchSelections();
        } else {
            getView().initSelectionsRecyclerView(mSelections);
            if (mOpenAnimationFinished) getView().stopProgress();
            mHasResult = true;
        }
        // Sent on every init of a category screen, whether the list was cached or not.
        if ("selection_category".equals(mType)) {
            mAnalyticsManager.postCollectionCategoryScreenOpenEvent(title);
        }
    }

    @Override
    public void destroy() {
    }

    public void fetchSelections() {
        getView().startProgress();
        switch (mType) {
            case "genre":
                mSelectionInteractor.fetchGenreSelections(mId, this::renderContent, this::handleRequestError);
                break;
            case "query":
                mSelectionInteractor.fetchSelectionsByQuery(mId, this::renderContent, this::handleRequestError);
                break;
            case "selection_category":
                // Only non-premium users with the ads_enabled flag request ad places first; the
                // category fetch runs from both the success and the error callback, so it follows
                // whether that call succeeds or fails.
                if (!mUserInteractor.isPremium() && mRemoteConfig.getBoolean("ads_enabled")) {
                    mAdInteractor.fetchAdPagePlaces(AdPage.CATEGORY_COLLECTIONS.toString(),
                            adPagePlacesDTOList -> mCategoryInteractor.fetchCategory(mId, this::renderContent, this::handleRequestError),
                            throwable -> mCategoryInteractor.fetchCategory(mId, this::renderContent, this::handleRequestError));
                } else {
                    mCategoryInteractor.fetchCategory(mId, this::renderContent, this::handleRequestError);
                }
                break;
        }
    }

    private void renderContent(List<SelectionDTO> result) {
        mSelections = mSelectionMapper.map(result);
        // Non-premium category screens build the list later in onFetchAdPagePlaces, which is
        // passed only as a success callback.
        if (!mUserInteractor.isPremium() && "selection_category".equals(mType)) {
            mAdInteractor.fetchAdPagePlaces(AdPage.CATEGORY_COLLECTIONS.toString(), AdPlace.COLLECTIONS.toString(), this::onFetchAdPagePlaces);
        } else {
            getView().initSelectionsRecyclerView(mSelections);
        }
        // Progress may stop here before that ad callback has built the list.
        if (mOpenAnimationFinished) getView().stopProgress();
        mHasResult = true;
    }

    private void onFetchAdPagePlaces(List<AdPagePlaceDTO> adPagePlacesDTOList) {
        if (adPagePlacesDTOList.isEmpty()) {
            getView().initSelectionsRecyclerView(mSelections);
        } else {
            String key = AdPage.CATEGORY_COLLECTIONS.toString() + AdPlace.COLLECTIONS.toString();
            // Only the first place's units are mapped, under a key made of the two enum strings
            // joined with no separator.
            getView().initSelectionsRecyclerView(mSelections, mAdUnitMapper.map(adPagePlacesDTOList.get(0).getUnits(), key));
        }
    }

    private void handleRequestError(Throwable throwable) {
        Logger.e(TAG + " " + throwable.toString());
        getView().stopProgress();
        // A 401 refreshes the token and reruns fetchSelections, which restarts progress; a failed
        // refresh logs the user out.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            mUserAuthenticator.refreshToken(o -> fetchSelections(), throwable1 -> getView().logout());
        } else if (throwable instanceof IOException) {
            if ("query".equals(mType)) {
                // On a network failure, query screens fall back to a lookup with the query wrapped
                // in percent signs, e.g. rock becomes %rock%, along with the string selection and
                // the current user id; the original error is kept to report if that lookup finds
                // nothing.
                mSelectionInteractor.fetchDownloadSelectionsByQuery("%" + mId + "%", "selection",
                        mUserInteractor.getUserId(), downloadSelectionsByQueryDTOList -> onFetchDownloadSelectionsByQuery(downloadSelectionsByQueryDTOList, throwable));
            } else {
                if (throwable instanceof NetworkRestrictedException) {
                    getView().showNetworkRestrictionError();
                } else {
                    getView().showConnectivityError();
                }
            }
        } else {
            // Any other failure, including non-401 HTTP errors, shows the generic error.
            getView().showUnknownError();
        }
    }

    private void onFetchDownloadSelectionsByQuery(List<SelectionDTO> downloadSelectionsByQueryDTOList, Throwable throwable) {
        // Only reached from the IOException branch of handleRequestError, so an empty result shows
        // one of the two network errors.
        if (downloadSelectionsByQueryDTOList.isEmpty()) {
            if (throwable instanceof NetworkRestrictedException) {
                getView().showNetworkRestrictionError();
            } else if (throwable instanceof IOException) {
                getView().showConnectivityError();
            }
        } else {
            // With type query, renderContent shows this list directly, with no ad request.
            renderContent(downloadSelectionsByQueryDTOList);
        }
    }

    public void handleOpenAnimationFinished() {
        mOpenAnimationFinished = true;
        if (mHasResult) getView().stopProgress();
    }

    public void handleSelectionClick(Object item) {
        // On category screens the item must be a Selection, since it is cast to read the title for
        // the tap event.
        if ("selection_category".equals(mType)) {
            mAnalyticsManager.postCollectionFromCategoryTapEvent(((Selection) item).getTitle());
        }
    }

    public void handleBack() {
        getView().popFromStack();
    }
}
