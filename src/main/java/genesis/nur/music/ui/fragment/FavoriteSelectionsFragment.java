/*
 * Shows the user's liked selections in a vertical list, driven by FavoriteSelectionsPresenter. The
 * presenter is built and injected in onCreate, attached once the list layout is bound, started in
 * onActivityCreated and told when the opening animation ends. It sets the title, installs the list
 * with or without ad rows, swaps the spinner with the list and fills the error panel. Both back
 * controls lead to handleBack. On view teardown an unbind event is posted, the adapter dropped and
 * the presenter detached; the presenter is destroyed with the fragment.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.FavoriteSelectionsPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.ui.adapter.VerLargeSelectionsRecyclerAdapter;
import genesis.nur.music.view.FavoriteSelectionsView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * List of the liked selections, with ad rows for non-premium users. The error panel offers only a
 * back button, both for errors and for an empty list.
 */
public class FavoriteSelectionsFragment extends BaseFragment implements FavoriteSelectionsView {

    @BindView(R.id.toolbar_title)
    TextView mTitleTv;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.circular_progress)
    ProgressBar mProgress;
    @BindView(R.id.error_container)
    LinearLayout mErrorContainer;
    @BindView(R.id.pic_iv)
    AppCompatImageView mErrorPicture;
    @BindView(R.id.title_tv)
    TextView mErrorTitle;
    @BindView(R.id.message_tv)
    TextView mErrorMessage;
    @BindView(R.id.update_btn)
    TextView mErrorUpdateBtn;
    @BindView(R.id.back_btn)
    TextView mErrorBackBtn;

    @BindString(R.string.favorite_selections)
    String mFavoriteSelectionsTitle;
    @BindString(R.string.no_favorites_title)
    String mNoSelectionsTitle;
    @BindString(R.string.no_favorite_selections_message)
    String mNoSelectionsMessage;
    @BindString(R.string.connectivity_error_title)
    String mConnectivityErrorTitle;
    @BindString(R.string.connectivity_error_message)
    String mConnectivityErrorMessage;
    @BindString(R.string.unknown_error_title)
    String mUnknownErrorTitle;
    @BindString(R.string.unknown_error_message)
    String mUnknownErrorMessage;

    private FavoriteSelectionsPresenter mFavoriteSelectionsPresenter;
    /**
     * Held only while the view exists and replaced on every initSelectionsRecyclerView call;
     * cleared in onDestroyView.
     */
    private BaseRecyclerAdapter mSelectionsAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mFavoriteSelectionsPresenter = new FavoriteSelectionsPresenter();
        getComponent(MainActivityComponent.class).inject(mFavoriteSelectionsPresenter);
        mFavoriteSelectionsPresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Same list layout as the favourite albums screen, with spinner and error panel.
        mRootView = inflater.inflate(R.layout.fragment_list, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mFavoriteSelectionsPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mFavoriteSelectionsPresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void openAnimationFinished() {
        // Forwarded so the presenter can act on the end of the opening animation, apart from init.
        mFavoriteSelectionsPresenter.handleOpenAnimationFinished();
    }

    @Override
    public void initTitle() {
        mTitleTv.setText(mFavoriteSelectionsTitle);
    }

    @Override
    public void initSelectionsRecyclerView(List selectionList) {
        // The one-list form passes null as the ad list to the two-list overload.
        initSelectionsRecyclerView(selectionList, null);
    }

    @Override
    public void initSelectionsRecyclerView(List selectionList, List adsSelectionList) {
        // Adapter and layout manager are both replaced on each call, so calling this again
        // rebuilds the whole list.
        mSelectionsAdapter = new VerLargeSelectionsRecyclerAdapter(getContext(), selectionList, false, adsSelectionList);
        // The animator cast assumes the default SimpleItemAnimator subclass; with change
        // animations off, in-place item updates do not cross-fade.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setAdapter(mSelectionsAdapter);
    }

    @Override
    public void startProgress() {
        // The spinner and the list swap visibility while the error panel is left alone, so
        // stopProgress must come before showError or the list reappears next to the panel.
        mProgress.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void stopProgress() {
        mProgress.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoFavoriteSelections() {
        // An empty result reuses the error panel with a collection picture and its own texts.
        showError(R.drawable.ic_img_collection, mNoSelectionsTitle, mNoSelectionsMessage);
    }

    @Override
    public void showConnectivityError() {
        showError(R.drawable.ic_img_connection, mConnectivityErrorTitle, mConnectivityErrorMessage);
    }

    @Override
    public void showNetworkRestrictionError() {
        // Connectivity texts with a Wi-Fi picture; only the image separates it from
        // showConnectivityError.
        showError(R.drawable.ic_img_connection_wifi, mConnectivityErrorTitle, mConnectivityErrorMessage);
    }

    @Override
    public void showUnknownError() {
        showError(R.drawable.ic_img_error, mUnknownErrorTitle, mUnknownErrorMessage);
    }

    /**
     * Hides the list and fills the panel, always showing the back button and hiding the update
     * button; the spinner's visibility is not changed.
     */
    private void showError(int picture, String title, String message) {
        mRecyclerView.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(picture);
        mErrorTitle.setText(title);
        mErrorMessage.setText(message);
        mErrorUpdateBtn.setVisibility(View.GONE);
        mErrorBackBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Requires MainActivity as host; any other host throws ClassCastException.
     */
    @Override
    public void logout() {
        ((MainActivity) getBaseActivity()).logout();
    }

    @Override
    public void popFromStack() {
        getBaseActivity().onBackPressed();
    }

    @OnClick(R.id.toolbar_back_ib)
    void onBackClick() {
        mFavoriteSelectionsPresenter.handleBack();
    }

    /**
     * The panel's back button takes the same path as the toolbar one.
     */
    @OnClick(R.id.back_btn)
    void onBackBtnClick() {
        mFavoriteSelectionsPresenter.handleBack();
    }

    @Override
    public void onDestroyView() {
        // Posted on the default EventBus before the adapter is dropped, the presenter detached and
        // the base teardown run, so subscribers to this event hear of the list's teardown first.
        EventBus.getDefault().post(new UnbindEvent.VerSelectionEvent());
        mSelectionsAdapter = null;
        mFavoriteSelectionsPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Matches creation in onCreate: the presenter outlives view recreation and ends with the
        // fragment.
        mFavoriteSelectionsPresenter.destroy();
        super.onDestroy();
    }
}
