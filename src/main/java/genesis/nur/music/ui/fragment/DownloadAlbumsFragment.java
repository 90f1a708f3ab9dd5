/*
 * Lists downloaded albums in a two-column grid, or shows an empty-state panel when there are none.
 * The presenter is created and injected in onCreate, attached once the layout is bound, and
 * started with init in onActivityCreated. It then calls back initDownloadedAlbumsTitle,
 * initRecyclerView, and either initAlbumList or showNoDownloadedAlbums. The toolbar back button
 * and the empty-state back button both route to handleBack, and popFromStack closes the screen
 * through the activity.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import genesis.nur.music.presenter.DownloadAlbumsPresenter;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.ui.adapter.DownloadAlbumsGridPlayableAdapter;
import genesis.nur.music.view.DownloadAlbumsView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DownloadAlbumsFragment extends BaseFragment implements DownloadAlbumsView {
    /**
     * Span count for the GridLayoutManager, so each row holds two albums.
     */
    private static final int GRID_COLUMN_COUNT = 2;
    @BindView(R.id.toolbar_title)
    TextView mTitleTv;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.error_container)
    LinearLayout mErrorContainer;
    @BindView(R.id.pic_iv)
    AppCompatImageView mErrorPicture;
    @BindView(R.id.title_tv)
    TextView mErrorTitle;
    @BindView(R.id.message_tv)
    TextView mErrorMessage;
    /**
     * The update and back buttons belong to the shared error panel and are shown or hidden per
     * state.
     */
    @BindView(R.id.update_btn)
    TextView mErrorUpdateBtn;
    @BindView(R.id.back_btn)
    TextView mErrorBackBtn;
    @BindString(R.string.downloaded_albums)
    String mDownloadedAlbumsTitle;
    @BindString(R.string.no_downloaded_title)
    String mNoAlbumsTitle;
    @BindString(R.string.no_downloaded_albums_message)
    String mNoAlbumsMessage;
    private DownloadAlbumsPresenter mDownloadAlbumsPresenter;
    private BaseRecyclerAdapter mAlbumsAdapter;

    public DownloadAlbumsFragment() {
    }

    /**
     * Forwards the base class's end-of-opening-animation hook to the presenter.
     */
    @Override
    protected void openAnimationFinished() {
        mDownloadAlbumsPresenter.handleOpenAnimationFinished();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mDownloadAlbumsPresenter = new DownloadAlbumsPresenter();
        getComponent(MainActivityComponent.class).inject(mDownloadAlbumsPresenter);
        mDownloadAlbumsPresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_list_grid, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mDownloadAlbumsPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mDownloadAlbumsPresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initDownloadedAlbumsTitle() {
        mTitleTv.setText(mDownloadedAlbumsTitle);
    }

    @Override
    public void initRecyclerView() {
        // Nested scrolling is turned off and item change animations disabled; the cast expects the
        // default animator, which is a SimpleItemAnimator.
        mRecyclerView.setNestedScrollingEnabled(false);
        // Vertical and not reversed, GRID_COLUMN_COUNT spans wide.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), GRID_COLUMN_COUNT, GridLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void initAlbumList(List data) {
        // Each call makes a new adapter for the given list, replacing any earlier one.
        mAlbumsAdapter = new DownloadAlbumsGridPlayableAdapter(getContext(), data);
        mRecyclerView.setAdapter(mAlbumsAdapter);
    }

    @Override
    public void showNoDownloadedAlbums(String title) {
        // Hides the grid and fills the shared panel with the no-downloads image and texts. Only
        // the back button is offered in this state; the update button is hidden.
        mRecyclerView.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(R.drawable.ic_img_no_downloads);
        mErrorTitle.setText(mNoAlbumsTitle);
        mErrorMessage.setText(mNoAlbumsMessage);
        mErrorUpdateBtn.setVisibility(View.GONE);
        mErrorBackBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void popFromStack() {
        getBaseActivity().onBackPressed();
    }

    @OnClick(R.id.toolbar_back_ib)
    void onBackClick() {
        mDownloadAlbumsPresenter.handleBack();
    }

    /**
     * Same presenter call as the toolbar back button, so both exits behave alike.
     */
    @OnClick(R.id.back_btn)
    void onBackBtnClick() {
        mDownloadAlbumsPresenter.handleBack();
    }

    @Override
    public void onDestroyView() {
        // Posts a grid-album unbind event on the default EventBus and drops the adapter reference
        // before the presenter is detached.
        EventBus.getDefault().post(new UnbindEvent.DownloadGridAlbumEvent());
        mAlbumsAdapter = null;
        mDownloadAlbumsPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Destroyed here, after the view's detach, pairing with its creation in onCreate.
        mDownloadAlbumsPresenter.destroy();
        super.onDestroy();
    }
}
