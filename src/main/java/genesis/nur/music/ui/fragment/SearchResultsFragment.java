/*
 * Shows search results as child fragments stacked in mMainHolder, or a no-results panel, under
 * SearchResFragmentPresenter. Results arrive over EventBus only between onStart and onStop.
 * SearchBlocksEvent items go to dataUpdated, and EmptyPageEvent goes to removeChilds. The
 * presenter drives the view methods here. Its lifecycle runs in this order: initContent in
 * onCreate, attachView once the views are bound, init with the error type, detachView, then
 * destroy.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import genesis.nur.music.R;
import genesis.nur.music.event.EmptyPageEvent;
import genesis.nur.music.event.SearchBlocksEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.SearchResFragmentPresenter;
import genesis.nur.music.view.SearchResultsView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultsFragment extends BaseFragment implements SearchResultsView {
    /**
     * Argument key for the error type; its value is null for a normal results page.
     */
    public static final String ERROR_TYPE = "errorType";

    private SearchResFragmentPresenter mSearchResFragmentPresenter;

    @BindView(R.id.nested_scroll)
    NestedScrollView mNestedScroll;
    @BindView(R.id.main_holder)
    LinearLayout mMainHolder;
    @BindView(R.id.error_container)
    LinearLayout mErrorContainer;
    @BindView(R.id.pic_iv)
    AppCompatImageView mErrorPicture;
    @BindView(R.id.title_tv)
    TextView mErrorTitle;
    @BindView(R.id.message_tv)
    TextView mErrorMessage;
    @BindView(R.id.btn_container)
    FrameLayout mErrorBtnContainer;

    @BindString(R.string.all_tracks)
    String mAllTracks;
    @BindString(R.string.all_albums)
    String mAllAlbums;
    @BindString(R.string.all_artists)
    String mAllArtists;
    @BindString(R.string.all_selections)
    String mAllSelections;

    @BindString(R.string.no_result_title)
    String mNoResultTitle;
    @BindString(R.string.check_query_message)
    String mNoResultMessage;

    /**
     * The error type travels in the arguments Bundle, so it is still there when the system
     * recreates the fragment through its no-argument constructor.
     */
    public static SearchResultsFragment newInstance(String data) {
        SearchResultsFragment fragment = new SearchResultsFragment();

        Bundle args = new Bundle();
        args.putString(ERROR_TYPE, data);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // initContent runs before attachView, so the presenter has no view at that point.
        mSearchResFragmentPresenter = new SearchResFragmentPresenter();
        getComponent(MainActivityComponent.class).inject(mSearchResFragmentPresenter);
        mSearchResFragmentPresenter.initContent();

        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_search_results, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mSearchResFragmentPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Expects creation through newInstance; without arguments, getArguments() returns null and
        // this line throws.
        mSearchResFragmentPresenter.init(getArguments().getString(ERROR_TYPE));
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initScrollListener() {
        // The cast selects NestedScrollView's own listener type over View's, which also takes a
        // five-argument lambda; any scroll then closes the keyboard.
        mNestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> closeKeyBoard());
    }

    @Override
    public void addVerListContainer(String content) {
        // Each call adds another child fragment into mMainHolder, located by its view id.
        addChildFragment(VerListContainerFragment.newInstance(content), mMainHolder.getId());
    }

    @Override
    public void removeChilds() {
        clearChildFragments();
    }

    @Override
    public void showEmptyResult() {
        // Children are cleared first so old results do not remain under the empty panel; the
        // button area is hidden because this state offers no action.
        clearChildFragments();
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(R.drawable.ic_img_search);
        mErrorTitle.setText(mNoResultTitle);
        mErrorMessage.setText(mNoResultMessage);
        mErrorBtnContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyResult() {
        mErrorContainer.setVisibility(View.GONE);
    }

    @Override
    public void removeKeyBoard() {
        closeKeyBoard();
    }

    /**
     * Delivered on the main thread, so the presenter can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchBlocksEvent(SearchBlocksEvent event) {
        mSearchResFragmentPresenter.dataUpdated(event.getItems());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmptyPageEvent(EmptyPageEvent event) {
        mSearchResFragmentPresenter.removeChilds();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered after super.onStart and unregistered in onStop, so events posted while the
        // fragment is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Detached before the base teardown, while the bound views are still set.
        mSearchResFragmentPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Ends the presenter on each fragment destroy.
        mSearchResFragmentPresenter.destroy();
        super.onDestroy();
    }
}
