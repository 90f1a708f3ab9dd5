/*
 * Drives the favorite-selections screen. It asks FavoriteInteractor for favorite items of kind
 * "selection"; if any exist, it loads the full selections, maps them and hands them to the view,
 * adding ad units for non-premium users. Progress stops only once the open animation has finished
 * and a result exists, whichever comes second. A successful load subscribes to a favorites flow
 * that appends liked selections to the cached list. disposeFlowables releases that subscription on
 * refetch and in destroy.
 */
package genesis.nur.music.presenter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import genesis.nur.music.domain.AdPagePlaceDTO;
import genesis.nur.music.domain.FavoriteItemDTO;
import genesis.nur.music.domain.SelectionDTO;
import genesis.nur.music.domain.interactor.AdInteractor;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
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
import genesis.nur.music.view.FavoriteSelectionsView;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class FavoriteSelectionsPresenter extends BasePagePresenter<FavoriteSelectionsView> {
    private static final String TAG = "FavoriteSelectionsPresenter";

    @Inject
    AdInteractor mAdInteractor;
    @Inject
    FavoriteInteractor mFavoriteInteractor;
    @Inject
    SelectionInteractor mSelectionInteractor;
    @Inject
    UserInteractor mUserInteractor;
    @Inject
    AdUnitMapper mAdUnitMapper;
    @Inject
    SelectionMapper mSelectionMapper;
    @Inject
    FirebaseRemoteConfig mRemoteConfig;
    @Inject
    UserAuthenticator mUserAuthenticator;

    private Disposable mLikedFlowDisposable;

    /**
     * Cached mapped selections. If the list is non-empty, init reuses it instead of fetching
     * again.
     */
    private List<Selection> mSelections = new ArrayList<>();
    private boolean mOpenAnimationFinished = false;
    /**
     * Set even when the mapped list is empty, so progress still stops on the empty screen.
     */
    private boolean mHasResult = false;

    public void init() {
        getView().initTitle();

        if (mSelections.isEmpty()) {
            fetchFavorites();
        } else {
            getView().initSelectionsRecyclerView(mSelections);

            // If the animation is still running, handleOpenAnimationFinished stops the progress
            // later, because mHasResult is set below.
            if (mOpenAnimationFinished) {
                getView().stopProgress();
            }

            mHasResult = true;
        }
    }

    @Override
    protected String currentPageContext() {
        return EventsContext.FAVORITE_COLLECTIONS.toString();
    }

    private void fetchFavorites() {
        mFavoriteInteractor.fetchFavorites(
            false,
            true,
            "selection",
            this::fetchSelections
        );
    }

    private void fetchSelections(List<FavoriteItemDTO> favorites) {
        if (favorites.isEmpty()) {
            getView().showNoFavoriteSelections();
        } else {
            getView().startProgress();

            // Releases any like subscription from an earlier load before
            // handleFetchSelectionsSuccess creates a new one.
            disposeFlowables();

            // Both the success and failure callbacks of the ad request start the same selections
            // fetch, so an ad failure never blocks the list.
            if (!mUserInteractor.isPremium() && mRemoteConfig.getBoolean("ads_enabled")) {
                mAdInteractor.fetchAdPagePlaces(
                        AdPage.MY_MUSIC_COLLECTIONS.toString(),
                        adPlaceDTO -> mSelectionInteractor.fetchFavoriteSelections(
                                this::handleFetchSelectionsSuccess,
                                this::handleRequestError
                        ),
                        throwable -> mSelectionInteractor.fetchFavoriteSelections(
                                this::handleFetchSelectionsSuccess,
                                this::handleRequestError
                        )
                );
            } else {
                mSelectionInteractor.fetchFavoriteSelections(
                        this::handleFetchSelectionsSuccess,
                        this::handleRequestError
                );
            }
        }
    }

    private void handleFetchSelectionsSuccess(List<SelectionDTO> selectionsDTO) {
        mSelections = mSelectionMapper.map(selectionsDTO);
        if (mSelections.isEmpty()) {
            getView().showNoFavoriteSelections();
        }
        else if (mUserInteractor.isPremium()) {
            getView().initSelectionsRecyclerView(mSelections);
        }
        else {
            mAdInteractor.fetchAdPagePlaces(AdPage.MY_MUSIC_COLLECTIONS.toString(), AdPlace.COLLECTIONS.toString(), this :: onFetchAdPagePlaces);
        }

        if (mOpenAnimationFinished) {
            getView().stopProgress();
        }

        mHasResult = true;

        // Subscribed after every successful load, including an empty one.
        mLikedFlowDisposable = mFavoriteInteractor.fetchFavoritesFlow(
            false, true, "selection", this::handleLike
        );
    }

    private void onFetchAdPagePlaces(List<AdPagePlaceDTO> adPagePlaceDTOList) {
        if (adPagePlaceDTOList.isEmpty()) {
            getView().initSelectionsRecyclerView(mSelections);
        }
        else {
            // The key is the page string followed directly by the place string; for example, "X"
            // and "Y" give "XY". Only the first ad place's units are used.
            String parent = AdPage.MY_MUSIC_COLLECTIONS.toString() + AdPlace.COLLECTIONS.toString();
            getView().initSelectionsRecyclerView(mSelections, mAdUnitMapper.map(adPagePlaceDTOList.get(0).getUnits(),parent));
        }
    }

    private void handleRequestError(Throwable error) {
        Logger.e(TAG + " " + error.toString());
        getView().stopProgress();

        // A 401 refreshes the token and reruns the whole chain from fetchFavorites. If the refresh
        // fails, the view logs the user out.
        if (error instanceof HttpException && ((HttpException) error).code() == 401) {
            mUserAuthenticator.refreshToken(
                    url -> fetchFavorites(),
                    error1 -> getView().logout()
            );
        }
        else if(error instanceof NetworkRestrictedException){
            // This branch is tested before IOException, so this error gets its own message even if
            // it is an IOException subtype.
            getView().showNetworkRestrictionError();
        }
        else if (error instanceof IOException) {
            getView().showConnectivityError();
        } else {
            getView().showUnknownError();
        }
    }

    /**
     * Lookup errors are only logged and leave the list unchanged.
     */
    private void handleLike(FavoriteItemDTO favorite) {
        mSelectionInteractor.fetchSelectionsById(
            favorite.getEntityId(),
            this::updateWithNewSelection,
            e -> Logger.e(TAG + " " + e.toString())
        );
    }

    private void updateWithNewSelection(List<SelectionDTO> selectionDTOS) {
        // Only a result of exactly one selection is appended; null, empty or multiple results are
        // ignored. No redraw is requested here.
        if (selectionDTOS != null && selectionDTOS.size() == 1) {
            mSelections.add(mSelectionMapper.map(selectionDTOS.get(0)));
        }
    }

    /**
     * The other half of the progress gate: progress stops now only if a result already arrived;
     * otherwise the result path stops it.
     */
    public void handleOpenAnimationFinished() {
        mOpenAnimationFinished = true;

        if (mHasResult) {
            getView().stopProgress();
        }
    }

    public void handleBack() {
        getView().popFromStack();
    }

    private void disposeFlowables() {
        if (mLikedFlowDisposable != null && !mLikedFlowDisposable.isDisposed()) {
            mLikedFlowDisposable.dispose();
        }
        // Nulling the field makes later calls, such as destroy after a refetch, do nothing.
        mLikedFlowDisposable = null;
    }

    @Override
    public void destroy() {
        disposeFlowables();
    }
}
