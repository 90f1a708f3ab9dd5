/*
 * Shows one downloaded selection as a page whose toolbar title, track list and play/pause control
 * are driven by a DownloadSelectionPresenter, with this fragment serving as its
 * DownloadSelectionView. The presenter is created and injected in onCreate and attached after view
 * binding in onCreateView. It is initialised with the selection id argument and the tracks title
 * in onActivityCreated, started and stopped with onStart and onStop, detached in onDestroyView and
 * destroyed in onDestroy. In the other direction, the presenter calls the view methods to switch
 * between progress and content, fill the list and reflect playback state. User clicks are
 * forwarded back to it.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.model.Selection;
import genesis.nur.music.model.Track;
import genesis.nur.music.presenter.DownloadSelectionPresenter;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.ui.adapter.SelectionAdapter;
import genesis.nur.music.view.DownloadSelectionView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DownloadSelectionFragment extends ToolBarAnimationFragment
        implements DownloadSelectionView {

    /**
     * This is the Bundle key under which newInstance stores the selection id, and
     * onActivityCreated reads it back from there.
     */
    public static final String SELECTION_ID = "selectionId";

    @BindView(R.id.fragment_content_container)
    RelativeLayout mFragmentContentHolder;
    @BindView(R.id.circular_progress)
    ProgressBar mProgress;
    @BindView(R.id.toolbar_title)
    TextView mSelectionTitleTv;
    @BindView(R.id.play_pause_iv)
    AppCompatImageView mPlayPauseIv;
    @BindView(R.id.play_loader)
    ProgressBar mPlayLoader;

    @BindString(R.string.downloaded_selection_tracks_title)
    String mTracksTitle;

    private DownloadSelectionPresenter mDownloadSelectionPresenter;

    private BaseRecyclerAdapter mPageAdapter;

    /**
     * The id is put in the arguments Bundle rather than a field, so it is still available when the
     * system re-creates the fragment.
     */
    public static DownloadSelectionFragment newInstance(String selectionId) {

        DownloadSelectionFragment fragment = new DownloadSelectionFragment();
        Bundle args = new Bundle();
        args.putString(SELECTION_ID, selectionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is built, injected and given initContent before super.onCreate runs. It
        // therefore already exists for the rest of the lifecycle.
        mDownloadSelectionPresenter = new DownloadSelectionPresenter();
        getComponent(MainActivityComponent.class).inject(mDownloadSelectionPresenter);
        mDownloadSelectionPresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_app_bar_page, container, false);
        // Views are bound before attachView, so any presenter callback already finds the bound
        // fields set.
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mDownloadSelectionPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // This relies on the fragment having been created through newInstance. Without arguments,
        // getArguments() returns null and this line throws.
        mDownloadSelectionPresenter.init(getArguments().getString(SELECTION_ID), mTracksTitle);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void openAnimationFinished() {
        mDownloadSelectionPresenter.handleOpenAnimationFinished();
    }

    @Override
    public void startProgress() {
        // startProgress and stopProgress are exact opposites: one of the spinner and the content
        // holder is shown and the other is gone.
        mProgress.setVisibility(View.VISIBLE);
        mFragmentContentHolder.setVisibility(View.GONE);
    }

    @Override
    public void stopProgress() {
        mProgress.setVisibility(View.GONE);
        mFragmentContentHolder.setVisibility(View.VISIBLE);
    }

    @Override
    public void initToolbarTitle(String title) {
        mSelectionTitleTv.setText(title);
    }

    @Override
    public void initPage(List items) {
        // A track row click passes the row's data to handleTrackClick. A header click passes the
        // clicked view instead.
        mPageAdapter = new SelectionAdapter(getContext(), items,
                (view, data) -> mDownloadSelectionPresenter.handleTrackClick(data),
                (view, data) -> mDownloadSelectionPresenter.handleHeaderClick(view));

        mScroll.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) mScroll.getItemAnimator()).setSupportsChangeAnimations(false);
        mScroll.setAdapter(mPageAdapter);
    }

    @Override
    public void addSelectionMenu(Selection selection, List<Track> tracks) {
        // The menu replaces whatever fragment currently occupies context_menu_holder.
        getBaseActivity().replaceFragment(SelectionMenuFragment.newInstance(selection, tracks), R.id.context_menu_holder);
    }

    @Override
    public void playPause() {
        // This view method only routes back into the presenter, which decides between playing and
        // pausing.
        mDownloadSelectionPresenter.handlePlayPause();
    }

    @Override
    public void updatePlayState() {
        // While playback runs, the icon shows pause, because pause is the action the button will
        // perform next.
        mPlayPauseIv.setVisibility(View.VISIBLE);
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
        // INVISIBLE rather than GONE keeps the icon's layout space, so the loader appears without
        // the row shifting.
        mPlayPauseIv.setVisibility(View.INVISIBLE);
        mPlayLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetworkConnectionPopUp(int action) {
        // The action code is passed through unchanged to the pop-up.
        addFragmentWithFadeAnim(NetworkConnectionPopUp.newInstance(action), R.id.fullscreen_container);
    }

    @Override
    public void popFromStack() {
        // Leaving the page goes through the activity's back handling, so the same back-stack rules
        // apply as for the system back key.
        getBaseActivity().onBackPressed();
    }

    @OnClick(R.id.toolbar_back_ib)
    void onToolBarBackClick() {
        mDownloadSelectionPresenter.handleBack();
    }

    @OnClick(R.id.play_btn)
    void onPlayClick() {
        mDownloadSelectionPresenter.handlePlay();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter starts after super.onStart and stops before super.onStop, so it runs only
        // while the fragment is in the started state.
        mDownloadSelectionPresenter.start();
    }

    @Override
    public void onStop() {
        mDownloadSelectionPresenter.stop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Both events are posted while the adapter and the presenter link still exist. The adapter
        // reference is dropped and the presenter detached only after that.
        EventBus.getDefault().post(new UnbindEvent.TrackEvent());
        EventBus.getDefault().post(new UnbindEvent.AppBarEvent());

        mPageAdapter = null;

        mDownloadSelectionPresenter.detachView();

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mDownloadSelectionPresenter.destroy();
        super.onDestroy();
    }
}
