/*
 * Drives a categories list screen: init sets a title from the main blocks, then either fetches
 * categories or redraws the list it already holds, and posts a screen-open analytics event each
 * time. Fetched DTOs are mapped into mCategories, which persists between init calls, so a new
 * fetch happens only while that list is empty. Two flags tie the progress indicator to the
 * screen's opening animation, so whichever of the two events comes second stops it. A request
 * error stops progress at once and shows a matching message, or on HTTP 401 refreshes the token
 * and retries.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.BaseBlockDTO;
import genesis.nur.music.domain.CategoryDTO;
import genesis.nur.music.domain.interactor.CategoryInteractor;
import genesis.nur.music.domain.interactor.MainBlocksInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.Category;
import genesis.nur.music.model.mapper.CategoryMapper;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.utils.exception.NetworkRestrictedException;
import genesis.nur.music.view.CategoriesFragmentView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class CategoriesFragmentPresenter extends BasePagePresenter<CategoriesFragmentView> {
    private static final String TAG = CategoriesFragmentPresenter.class.getSimpleName();

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    UserAuthenticator mUserAuthenticator;

    @Inject
    CategoryInteractor mCategoryInteractor;

    @Inject
    MainBlocksInteractor mMainBlocksInteractor;

    @Inject
    UserInteractor mUserInteractor;

    @Inject
    CategoryMapper mCategoryMapper;

    /**
     * Replaced wholesale by each successful fetch; an empty mapped result makes the next init
     * fetch again.
     */
    private List<Category> mCategories = new ArrayList<>();
    /**
     * Neither flag is ever reset, so once both the first result and the animation have happened,
     * every later render stops progress immediately.
     */
    private boolean mOpenAnimationFinished = false;
    private boolean mHasResult = false;

    public void init() {
        initTitle();

        if (mCategories.isEmpty()) {
            loadCategories();
        } else {
            renderCategories();
        }

        mAnalyticsManager.postCollectionCategoryListScreenOpenEvent();
    }

    @Override
    protected String currentPageContext() {
        return EventsContext.CATEGORIES.toString();
    }

    private void initTitle() {
        final List<BaseBlockDTO> mainBlocks = mMainBlocksInteractor.getMainBlocks();

        // The first block matching both types wins; if none matches, the title is left unchanged.
        // Comparing from the literal side keeps a null block or view type from throwing.
        for (BaseBlockDTO block : mainBlocks) {
            if ("selection_category".equals(block.getBlockType())
                    && "horizontal_grid_list".equals(block.getViewType())) {
                getView().initTitle(block.getTitle());
                return;
            }
        }
    }

    public void loadCategories() {
        getView().startProgress();

        mCategoryInteractor.fetchCategories(this::renderCategories, this::handleRequestError);
    }

    private void renderCategories(List<CategoryDTO> result) {
        mCategories = mCategoryMapper.map(result);
        renderCategories();
    }

    private void renderCategories() {
        getView().initRecyclerView(mCategories);

        // Example: the result arrives before the animation ends, so progress keeps running and
        // only mHasResult is set; handleOpenAnimationFinished then sees mHasResult and stops it.
        if (mOpenAnimationFinished) {
            getView().stopProgress();
        }
        mHasResult = true;
    }

    private void handleRequestError(Throwable throwable) {
        Logger.e(TAG + " " + throwable.toString());

        getView().stopProgress();

        // On 401 a token refresh runs; on success it calls loadCategories again, which restarts
        // progress, and on failure it logs the user out. A retry that gets 401 again repeats the
        // cycle.
        if (throwable instanceof HttpException
                && ((HttpException) throwable).code() == 401) {
            mUserAuthenticator.refreshToken(
                    userDTO -> this.loadCategories(),
                    error -> getView().logout());

        } else if (throwable instanceof NetworkRestrictedException) {
            getView().showNetworkRestrictionError();

        } else if (throwable instanceof IOException) {
            getView().showConnectivityError();

        } else {
            getView().showUnknownError();
        }
    }

    @Override
    public void destroy() {
    }

    public void handleOpenAnimationFinished() {
        mOpenAnimationFinished = true;

        if (mHasResult) {
            getView().stopProgress();
        }
    }

    public void handleBack() {
        getView().popFromStack();
    }
}
