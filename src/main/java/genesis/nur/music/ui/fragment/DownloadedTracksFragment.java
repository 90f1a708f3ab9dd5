/*
 * Lists downloaded tracks below an animated toolbar, with play controls and a left-swipe gesture
 * on rows, and shows a no-downloads screen in place of the list when told to. A
 * DownloadedTracksPresenter is created and injected in onCreate, attached to this view in
 * onCreateView and initialised in onActivityCreated. It is started and stopped with the fragment,
 * then detached and destroyed on teardown. The presenter drives the screen through the
 * DownloadedTracksView methods: initList builds the adapter, and addItem and removeItem change it
 * afterwards. Clicks on the toolbar back, play and error back buttons, and on list headers and
 * tracks, go to the presenter.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.DownloadedTracksPresenter;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.ui.adapter.DownloadsAdapter;
import genesis.nur.music.ui.adapter.helper.SwipeToDeleteHelper;
import genesis.nur.music.view.DownloadedTracksView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DownloadedTracksFragment extends ToolBarAnimationFragment implements DownloadedTracksView {

    @BindView(R.id.fragment_content_container) RelativeLayout mFragmentContentHolder;
    @BindView(R.id.toolbar_title) TextView mToolbarTitleTv;
    @BindView(R.id.play_pause_iv) AppCompatImageView mPlayPauseIv;
    @BindView(R.id.play_loader) ProgressBar mPlayLoader;
    @BindView(R.id.error_container) LinearLayout mErrorContainer;
    @BindView(R.id.pic_iv) AppCompatImageView mErrorPicture;
    @BindView(R.id.title_tv) TextView mErrorTitle;
    @BindView(R.id.message_tv) TextView mErrorMessage;
    @BindView(R.id.update_btn) TextView mErrorUpdateBtn;
    @BindView(R.id.back_btn) TextView mErrorBackBtn;

    @BindString(R.string.downloaded_music) String mDownloadedMusic;
    @BindString(R.string.no_downloaded_title) String mNoTracksTitle;
    @BindString(R.string.no_downloaded_tracks_message) String mNoTracksMessage;

    private DownloadedTracksPresenter mDownloadedTracksPresenter;
    /**
     * Null until initList runs and again after onDestroyView, which the addItem and removeItem
     * guards allow for.
     */
    private BaseRecyclerAdapter mTracksAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Created before super.onCreate and kept across view re-creation; only the view attachment
        // follows the view lifecycle.
        mDownloadedTracksPresenter = new DownloadedTracksPresenter();
        getComponent(MainActivityComponent.class).inject(mDownloadedTracksPresenter);
        mDownloadedTracksPresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_app_bar_page, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mDownloadedTracksPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mDownloadedTracksPresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void openAnimationFinished() {
        mDownloadedTracksPresenter.handleOpenAnimationFinished();
    }

    @Override
    public void showFragmentContentHolder() {
        mFragmentContentHolder.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFragmentContentHolder() {
        mFragmentContentHolder.setVisibility(View.GONE);
    }

    @Override
    public void initToolbarTitle() {
        mToolbarTitleTv.setText(mDownloadedMusic);
    }

    @Override
    public void initList(List list) {
        // The first listener serves header rows and ignores the clicked item; the second passes
        // the clicked track on to the presenter.
        mTracksAdapter = new DownloadsAdapter(getContext(), list,
                (position, item) -> mDownloadedTracksPresenter.handleHeaderClick(),
                (position, item) -> mDownloadedTracksPresenter.handleTrackClick(item));

        // mScroll comes from the base class; it gets a vertical, non-reversed linear layout.
        mScroll.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) mScroll.getItemAnimator()).setSupportsChangeAnimations(false);
        mScroll.setAdapter(mTracksAdapter);
        // 0 and ItemTouchHelper.LEFT are passed to the helper; in ItemTouchHelper's direction
        // flags these mean no direction and leftward, so rows respond to a left swipe.
        ItemTouchHelper.Callback swipeToDeleteHelper = new SwipeToDeleteHelper(0, ItemTouchHelper.LEFT);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(swipeToDeleteHelper);
        mItemTouchHelper.attachToRecyclerView(mScroll);
    }

    @Override
    public void addItem(int position) {
        // Positions are passed through as given; before initList or after onDestroyView the call
        // does nothing.
        if (mTracksAdapter != null) mTracksAdapter.addListItem(position);
    }

    @Override
    public void removeItem(int position) {
        if (mTracksAdapter != null) mTracksAdapter.removeListItem(position);
    }

    @Override
    public void playPause() {
        mDownloadedTracksPresenter.handlePlayPause();
    }

    @Override
    public void updatePlayState() {
        mPlayPauseIv.setVisibility(View.VISIBLE);
        // While playing, the icon shows pause, the action a tap would take; the loader is hidden
        // in both settled states.
        mPlayPauseIv.setImageResource(R.drawable.ic_pause_white);
        mPlayLoader.setVisibility(View.GONE);
    }

    @Override
    public void updatePauseState() {
        mPlayPauseIv.setVisibility(View.VISIBLE);
        mPlayPauseIv.setImageResource(R.drawable.ic_play_arrow_white);
        mPlayLoader.setVisibility(View.GONE);
    }

    @Override
    public void updateBufferingState() {
        // INVISIBLE rather than GONE keeps the icon's space in the layout while the loader shows.
        mPlayPauseIv.setVisibility(View.INVISIBLE);
        mPlayLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoDownloadedTracks(String message) {
        // Swaps the content holder for the error container, filled from the bound no-downloads
        // strings; the update button is hidden and the back button is shown, which leads to
        // handleBack.
        mFragmentContentHolder.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(R.drawable.ic_img_no_downloads);
        mErrorTitle.setText(mNoTracksTitle);
        mErrorMessage.setText(mNoTracksMessage);
        mErrorUpdateBtn.setVisibility(View.GONE);
        mErrorBackBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoDownloadedTracks() {
        mErrorContainer.setVisibility(View.GONE);
        mFragmentContentHolder.setVisibility(View.VISIBLE);
    }

    @Override
    public void popFromStack() {
        getBaseActivity().onBackPressed();
    }

    @OnClick(R.id.toolbar_back_ib)
    void onToolBarBackClick() {
        mDownloadedTracksPresenter.handleBack();
    }

    @OnClick(R.id.play_btn)
    void onPlayClick() {
        mDownloadedTracksPresenter.handlePlay();
    }

    @OnClick(R.id.back_btn)
    void onBackBtnClick() {
        mDownloadedTracksPresenter.handleBack();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Presenter start and stop bracket the started period, with stop called in onStop before
        // the base class stops.
        mDownloadedTracksPresenter.start();
    }

    @Override
    public void onStop() {
        mDownloadedTracksPresenter.stop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Both UnbindEvent posts go out before the adapter is dropped and the presenter detached,
        // so subscribers hear of the teardown while this fragment still holds its state.
        EventBus.getDefault().post(new UnbindEvent.TrackEvent());
        EventBus.getDefault().post(new UnbindEvent.DownloadsAppBarEvent());
        mTracksAdapter = null;
        mDownloadedTracksPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mDownloadedTracksPresenter.destroy();
        super.onDestroy();
    }
}
