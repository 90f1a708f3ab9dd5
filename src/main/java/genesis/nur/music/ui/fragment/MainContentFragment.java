/*
 * Shows the home feed as a vertical list, or an error panel with a retry button in its place, and
 * hands every decision to MainContentPresenter, which calls back through the MainContentView
 * methods. The presenter is created and injected in onCreate, attached to the view in onCreateView
 * and started in onActivityCreated, so it only drives the view once the views are bound. Event bus
 * events about main blocks, subscriptions and the trial block are passed straight to the
 * presenter. On view teardown the fragment announces an unbind, drops its adapter, detaches the
 * presenter and leaves the event bus; the presenter itself is destroyed only in onDestroy.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.event.FetchMainBlocksEvent;
import genesis.nur.music.event.GotSubscriptionEvent;
import genesis.nur.music.event.RemoveTrialBlockEvent;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.model.AdUnit;
import genesis.nur.music.presenter.MainContentPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.adapter.BaseAdRecyclerAdapter;
import genesis.nur.music.ui.adapter.MainFeedsAdapter;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.view.MainContentView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainContentFragment extends BaseFragment implements MainContentView {
    @BindView(R.id.main_feeds)
    RecyclerView mMainFeeds;
    @BindView(R.id.error_container)
    LinearLayout mErrorContainer;
    @BindView(R.id.pic_iv)
    AppCompatImageView mErrorPicture;
    @BindView(R.id.message_tv)
    TextView mErrorMessage;
    @BindView(R.id.title_tv)
    TextView mErrorTitle;
    @BindView(R.id.update_btn)
    AppCompatButton mUpdateBtn;
    @BindString(R.string.connectivity_error_title)
    String mConnectivityErrorTitle;
    @BindString(R.string.connectivity_error_message)
    String mConnectivityErrorMessage;
    @BindString(R.string.offline_error_title)
    String mOfflineErrorTitle;
    @BindString(R.string.offline_error_message)
    String mOfflineErrorMessage;
    @BindString(R.string.unknown_error_title)
    String mUnknownErrorTitle;
    @BindString(R.string.unknown_error_message)
    String mUnknownErrorMessage;
    @BindString(R.string.update)
    String mUpdate;
    @BindString(R.string.mobile_connection_msg)
    String mMobileConnectionMsg;
    /**
     * Null until the presenter calls initMainFeedsRecyclerView, and null again after
     * onDestroyView; both updateMainFeeds methods check for this, removeItem does not.
     */
    private BaseAdRecyclerAdapter mAdapter;
    @BindString(R.string.online)
    String mOnline;
    private MainContentPresenter mMainContentPresenter;
    @OnClick(R.id.update_btn)
    void onUpdateClick() {
        // Hides the error panel before the reload; any of the show*Error methods makes it visible
        // again if the reload fails.
        mErrorContainer.setVisibility(View.GONE);
        mMainContentPresenter.update();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is built and injected before super.onCreate, so it exists with its
        // dependencies before any later lifecycle step uses it.
        mMainContentPresenter = new MainContentPresenter();
        getComponent(MainActivityComponent.class).inject(mMainContentPresenter);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_main_content, container, false);
        // Views and strings must be bound before attachView, because the presenter's callbacks
        // touch these fields.
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mMainContentPresenter.attachView(this);
        // Registered here and unregistered in onDestroyView, so the subscriptions live exactly as
        // long as the view.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after attachView, so init may already call back into the view, for example to build
        // the list.
        mMainContentPresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initMainFeedsRecyclerView(List items) {
        mMainFeeds.setNestedScrollingEnabled(false);
        mMainFeeds.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) mMainFeeds.getItemAnimator()).setSupportsChangeAnimations(false);
        // Row clicks go to the presenter with the position and the clicked unit.
        mAdapter = new MainFeedsAdapter(getContext(), items, mMainFeeds, (position, unit) -> mMainContentPresenter.handleItemClick(position, unit));
        mMainFeeds.setAdapter(mAdapter);
    }

    @Override
    public void hideMainFeed() {
        mMainFeeds.setVisibility(View.INVISIBLE);
    }

    @Override
    public void updateMainFeeds(int startIndex, int itemCount) {
        if (mAdapter != null) {
            mAdapter.addListItems(startIndex, itemCount);
            // The view cache grows to the item count, so each row view is kept once created: with
            // 12 items, up to 12 views are cached and scrolled-off rows are not rebound.
            mMainFeeds.setItemViewCacheSize(mAdapter.getItemCount());
        }
    }

    @Override
    public void updateMainFeeds(List<AdUnit> units) {
        if (mAdapter != null) {
            mAdapter.updateWithUnits(units);
            mMainFeeds.setItemViewCacheSize(mAdapter.getItemCount());
        }
    }

    @Override
    public void requestMainBlocks() {
        ((MainActivity) getBaseActivity()).onMainBlocksRequest();
    }

    @Override
    public void showGoPremiumScreen(String subsTitle) {
        replaceFragmentWithUpAnim(GoPremiumFragment.newInstance(subsTitle), R.id.fullscreen_container);
    }

    @Override
    public void removeItem(int pos) {
        mAdapter.removeListItem(pos);
    }

    @Override
    public void startProgress() {
        ((MainActivity) getBaseActivity()).startProgress();
    }

    @Override
    public void stopProgress() {
        // Shows the list again after hideMainFeed (INVISIBLE, which keeps its space) or an error
        // (GONE) hid it.
        mMainFeeds.setVisibility(View.VISIBLE);
        ((MainActivity) getBaseActivity()).stopProgress();
    }

    @Override
    public void showConnectivityError() {
        // The four error methods share one panel and differ only in picture, title, message and
        // button label.
        mMainFeeds.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(R.drawable.ic_img_connection);
        mErrorTitle.setText(mConnectivityErrorTitle);
        mErrorMessage.setText(mConnectivityErrorMessage);
        mUpdateBtn.setText(mUpdate);
    }

    @Override
    public void showNetworkWifiError() {
        mMainFeeds.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(R.drawable.ic_img_connection_wifi);
        mErrorTitle.setText(mConnectivityErrorTitle);
        mErrorMessage.setText(mConnectivityErrorMessage);
        mUpdateBtn.setText(mUpdate);
    }

    @Override
    public void showNetworkOfflineError() {
        mMainFeeds.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(R.drawable.ic_img_offline_mode);
        mErrorTitle.setText(mOfflineErrorTitle);
        mErrorMessage.setText(mOfflineErrorMessage);
        // The offline panel labels the button with the online text, but a click still runs
        // onUpdateClick and the presenter's update.
        mUpdateBtn.setText(mOnline);
    }

    @Override
    public void showUnknownError() {
        mMainFeeds.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(R.drawable.ic_img_error);
        mErrorTitle.setText(mUnknownErrorTitle);
        mErrorMessage.setText(mUnknownErrorMessage);
        mUpdateBtn.setText(mUpdate);
    }

    @Override
    public void showMobileConnectionMsg() {
        GuiUtils.makeAlignedToast(getContext(), mMobileConnectionMsg, Toast.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFetchMainBlocksEvent(FetchMainBlocksEvent event) {
        mMainContentPresenter.handleOnFetchMainBlocksEvent(event);
    }

    /**
     * With priority 1 this handler gets GotSubscriptionEvent before subscribers at the default
     * priority 0 in the same thread mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    public void onGotSubscriptionEvent(GotSubscriptionEvent event) {
        mMainContentPresenter.handleOnGotSubscriptionEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveTrialBlockEvent(RemoveTrialBlockEvent event) {
        mMainContentPresenter.handleRemoveTrialBlockEvent();
    }

    @Override
    public void onDestroyView() {
        // Posted while the adapter is still held, before it is dropped and before this fragment
        // leaves the bus.
        EventBus.getDefault().post(new UnbindEvent.MainFeedEvent());
        mAdapter = null;
        mMainContentPresenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Detach happens per view, while destroy happens once, when the fragment itself goes away.
        mMainContentPresenter.destroy();
        super.onDestroy();
    }
}
