/*
 * Shows the user's liked albums as a vertical two-column grid, driven by FavoriteAlbumsPresenter.
 * The presenter is built and injected in onCreate, attached once the list layout is bound, started
 * in onActivityCreated and told when the opening animation ends. It drives the screen through the
 * view callbacks: setting the title and grid, swapping the spinner with the grid, and filling the
 * error panel. Both back controls lead to handleBack, which can call popFromStack. On view
 * teardown an unbind event is posted, the adapter dropped and the presenter detached.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.FavoriteAlbumsPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.adapter.AlbumsGridPlayableAdapter;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.view.FavoriteAlbumsView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Two-column grid of the liked albums. The error panel offers only a back button, both for errors
 * and for an empty list.
 */
public class FavoriteAlbumsFragment extends BaseFragment implements FavoriteAlbumsView {

    /**
     * Span count of the vertical GridLayoutManager, so each row holds two album cells.
     */
    private static final int GRID_COLUMN_COUNT = 2;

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

    @BindString(R.string.favorite_albums)
    String mFavoriteAlbumsTitle;
    @BindString(R.string.no_favorites_title)
    String mNoAlbumsTitle;
    @BindString(R.string.no_favorite_albums_message)
    String mNoAlbumsMessage;
    @BindString(R.string.connectivity_error_title)
    String mConnectivityErrorTitle;
    @BindString(R.string.connectivity_error_message)
    String mConnectivityErrorMessage;
    @BindString(R.string.unknown_error_title)
    String mUnknownErrorTitle;
    @BindString(R.string.unknown_error_message)
    String mUnknownErrorMessage;

    private FavoriteAlbumsPresenter mFavoriteAlbumsPresenter;
    /**
     * Held only while the view exists; the adapter is given mRecyclerView, so it is cleared in
     * onDestroyView.
     */
    private BaseRecyclerAdapter mAlbumsAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mFavoriteAlbumsPresenter = new FavoriteAlbumsPresenter();
        getComponent(MainActivityComponent.class).inject(mFavoriteAlbumsPresenter);
        mFavoriteAlbumsPresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Shares the generic list layout, which also carries the progress spinner and the error
        // panel bound below.
        mRootView = inflater.inflate(R.layout.fragment_list, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mFavoriteAlbumsPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mFavoriteAlbumsPresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void openAnimationFinished() {
        // Forwarded so the presenter can react to the end of the opening animation, separately
        // from init.
        mFavoriteAlbumsPresenter.handleOpenAnimationFinished();
    }

    @Override
    public void initFavoriteAlbumsTitle() {
        mTitleTv.setText(mFavoriteAlbumsTitle);
    }

    @Override
    public void initRecyclerView() {
        // The animator cast assumes the default SimpleItemAnimator subclass; turning off change
        // animations stops cells from cross-fading when an item is updated in place.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), GRID_COLUMN_COUNT, GridLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void initAlbumList(List albumsList) {
        // Each call builds a new adapter over the given list and replaces the previous one on the
        // grid.
        mAlbumsAdapter = new AlbumsGridPlayableAdapter(getContext(), albumsList, mRecyclerView, true);
        mRecyclerView.setAdapter(mAlbumsAdapter);
    }

    @Override
    public void startProgress() {
        // Neither progress method touches the error panel and showError does not hide the spinner,
        // so the presenter must stop progress before showing an error; stopProgress after
        // showError would show the grid again next to the panel.
        mProgress.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void stopProgress() {
        mProgress.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoFavoriteAlbums() {
        // An empty favourites list reuses the error panel with an album picture and its own texts.
        showError(R.drawable.ic_img_album, mNoAlbumsTitle, mNoAlbumsMessage);
    }

    @Override
    public void showConnectivityError() {
        showError(R.drawable.ic_img_connection, mConnectivityErrorTitle, mConnectivityErrorMessage);
    }

    @Override
    public void showNetworkRestrictionError() {
        // Same title and message as the connectivity error; only the picture differs.
        showError(R.drawable.ic_img_connection_wifi, mConnectivityErrorTitle, mConnectivityErrorMessage);
    }

    @Override
    public void showUnknownError() {
        showError(R.drawable.ic_img_error, mUnknownErrorTitle, mUnknownErrorMessage);
    }

    /**
     * Hides the grid, fills the panel and always swaps the update button for the back button, so
     * every state here offers back rather than retry.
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
     * Assumes the host is MainActivity; another host throws ClassCastException.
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
        mFavoriteAlbumsPresenter.handleBack();
    }

    /**
     * The panel's back button and the toolbar back button both go to handleBack.
     */
    @OnClick(R.id.back_btn)
    void onBackBtnClick() {
        mFavoriteAlbumsPresenter.handleBack();
    }

    @Override
    public void onDestroyView() {
        // Posted on the default EventBus before the adapter is dropped and the presenter detached,
        // telling subscribers to this event type that the grid's view is going away.
        EventBus.getDefault().post(new UnbindEvent.GridPlayableAlbumEvent());
        mAlbumsAdapter = null;
        mFavoriteAlbumsPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Presenter cleanup follows the fragment's lifetime rather than the view's, matching its
        // creation in onCreate.
        mFavoriteAlbumsPresenter.destroy();
        super.onDestroy();
    }
}
