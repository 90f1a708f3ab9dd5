/*
 * Controls the search screen: it shows persisted search history, turns query edits into remote
 * searches and publishes the results to other screens over EventBus. A query of two or more
 * characters is cached as the current query and fetched. Each result is cached in
 * SearchInteractor, a results page is added, and the mapped blocks are posted as a
 * SearchBlocksEvent. A 401 triggers a token refresh and a retry, other failures fall back to a
 * local search, and destroy() ends the history subscription started in init().
 */
package genesis.nur.music.presenter;

import android.view.inputmethod.EditorInfo;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.BaseBlockDTO;
import genesis.nur.music.domain.SearchTagDTO;
import genesis.nur.music.domain.interactor.SearchInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.event.EmptyPageEvent;
import genesis.nur.music.event.SearchBlocksEvent;
import genesis.nur.music.model.SearchTag;
import genesis.nur.music.model.mapper.BaseBlockMapper;
import genesis.nur.music.model.mapper.SearchTagMapper;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.view.SearchFragmentView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SearchFragmentPresenter extends BasePresenter<SearchFragmentView> {
    private static final String TAG = "SearchFragmentPresenter";
    private static final int SOFTWARE_KEYBOARD_OFFSET = 200;

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    UserAuthenticator mUserAuthenticator;

    @Inject
    UserInteractor mUserInteractor;

    @Inject
    SearchInteractor mSearchInteractor;

    @Inject
    SearchTagMapper mSearchTagMapper;

    @Inject
    BaseBlockMapper mBaseBlockMapper;

    /**
     * Held so destroy() can dispose the history subscription; it is null before init() and after
     * destroy().
     */
    private Disposable mSearchTagsFlowDisposable;

    public void init() {
        mSearchTagsFlowDisposable =
                mSearchInteractor.fetchPersistenceSearchTagsFlow(5, this::renderSearchHistory);

        getView().initKeyBackListener();
        getView().initSearchEditorListener();
    }

    private void renderSearchHistory(List<SearchTagDTO> searchTagDTOS) {
        getView().initHistoryList(mSearchTagMapper.map(searchTagDTOS));
    }

    /**
     * With an empty back stack the screen returns to its idle look: search icon instead of back
     * arrow, and no editor focus.
     */
    public void handleCheckBackStackEntryCount(int backStackEntryCount) {
        if (backStackEntryCount == 0) {
            getView().hideBackArrow();
            getView().showSearchIcon();
            getView().removeEditorFocus();
        }
    }

    public void handleCheckSoftwareKeyboard(int rootHeight, int visibleRectHeight) {
        // A height gap above 200 is taken as an open keyboard: 1920 - 1100 = 820 closes the
        // keyboard, while 1920 - 1850 = 70 pops the back stack instead; either way the stack count
        // is rechecked afterwards.
        if (rootHeight - visibleRectHeight > SOFTWARE_KEYBOARD_OFFSET) {
            getView().removeKeyBoard();
        } else {
            getView().popFromStack();
        }
        getView().checkBackStackEntryCount();
    }

    public void handleFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            getView().hideSearchIcon();
            getView().showBackArrow();
        }
    }

    public boolean handleEditorAction(int actionId, String query) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Only queries of two or more characters are saved, yet true is returned for every
            // search action, so the editor treats it as handled.
            if (!query.isEmpty() && query.length() > 1) {
                getView().removeKeyBoard();
                mSearchInteractor.saveSearchQuery(query);
            }
            return true;
        }
        return false;
    }

    public void handleTagClick(Object o) {
        String tag = ((SearchTag) o).getTag();
        getView().setSearchQuery(tag);
        getView().setCursor(tag.length());
        handleTagChanged(tag, "history");
    }

    /**
     * Three cases by length: "" only hides the erase button; "a" cancels the running request and
     * shows an empty results page; "ab" or longer caches the query and starts a remote fetch.
     */
    public void handleTagChanged(String tag, String type) {
        if (tag.isEmpty()) {
            getView().hideQueryEraseBtn();
        } else if (tag.length() > 1) {
            mSearchInteractor.cacheCurrentQuery(tag);
            getView().showQueryEraseBtn();
            mSearchInteractor.fetchSearchResults(tag
                    , list -> handleFetchSearchResultsSuccess(list)
                    , error -> handleRequestError(error, tag));
        } else {
            mSearchInteractor.cancelCurrentRequest();
            getView().addSearchResultsPage();
            EventBus.getDefault().post(new EmptyPageEvent());
            // Only the one-character case posts the keyword analytics event, with the type passed
            // by the caller, such as "history" from a tag click.
            mAnalyticsManager.postSearchKeywordEnterEvent(tag, type);
        }
    }

    private void handleFetchSearchResultsSuccess(List<BaseBlockDTO> blocks) {
        getView().hideSearchIcon();
        getView().showBackArrow();
        // The blocks are cached before the page is added, so a results page that reads
        // SearchInteractor's cached blocks finds this result.
        mSearchInteractor.cacheSearchBlocks(blocks);
        if (blocks.isEmpty()) {
            getView().addSearchResultsPageWithError("noResult");
        } else {
            getView().addSearchResultsPage();
        }
        SearchBlocksEvent searchBlocksEvent = new SearchBlocksEvent();
        searchBlocksEvent.setItems(mBaseBlockMapper.map(blocks));
        EventBus.getDefault().post(searchBlocksEvent);
    }

    private void handleRequestError(Throwable e, String query) {
        Logger.e(TAG + " " + e.toString());
        if (e instanceof retrofit2.HttpException
                && ((retrofit2.HttpException) e).code() == 401) {
            // The retry uses getCurrentQuery(), the latest cached query, rather than the query
            // that failed; its own errors come back here with the original query, and a failed
            // refresh logs the user out.
            mUserAuthenticator.refreshToken(SUCCESS -> {
                mSearchInteractor
                        .fetchSearchResults(mSearchInteractor.getCurrentQuery()
                                , list -> handleFetchSearchResultsSuccess(list)
                                , error -> handleRequestError(error, query));
            }, ERROR -> getView().logout());
        } else {
            // Fall back to a local "contains" search
            String queryParam = "%" + query + "%";
            // The query is wrapped in %, so "ab" becomes "%ab%", and local results go through the
            // same success handler as remote ones.
            mSearchInteractor.fetchSearchResultsLocally(queryParam,
                    "album", "selection",
                    mUserInteractor.getUserId(), 2,
                    list -> handleFetchSearchResultsSuccess(list));
        }
    }

    public void handleBack() {
        getView().checkSoftwareKeyboard();
    }

    public void handleEraseQuery() {
        getView().setSearchQuery("");
        getView().hideQueryEraseBtn();
        getView().setEditorFocus();
    }

    public void handleFocusWhenStop(boolean focus) {
        if (focus) {
            getView().checkBackStackEntryCount();
        }
    }

    @Override
    public void destroy() {
        // Disposing once and then nulling the field makes a second destroy() do nothing and lets a
        // later init() start a fresh subscription.
        if (mSearchTagsFlowDisposable != null && !mSearchTagsFlowDisposable.isDisposed()) {
            mSearchTagsFlowDisposable.dispose();
        }
        mSearchTagsFlowDisposable = null;
    }
}
