/*
 * Shows one downloaded album as a vertical track list under an animated toolbar, with a play
 * button whose icon follows the playback state. A presenter built in onCreate gets the album id
 * and the tracks title in onActivityCreated. It then drives the view through callbacks:
 * startProgress and stopProgress swap the spinner and the content, initPage builds the list
 * adapter, and the update*State methods switch the play control. Clicks on tracks, headers, back
 * and play go to the presenter, whose start and stop follow onStart and onStop. onDestroyView
 * posts unbind events before the presenter is detached.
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
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.model.Album;
import genesis.nur.music.model.Track;
import genesis.nur.music.presenter.DownloadAlbumPresenter;
import genesis.nur.music.ui.adapter.AlbumAdapter;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.view.DownloadAlbumView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DownloadAlbumFragment extends ToolBarAnimationFragment implements DownloadAlbumView {
    /**
     * Argument key written by newInstance and read back in onActivityCreated.
     */
    public static final String ALBUM_ID = "albumId";
    @BindView(R.id.fragment_content_container)
    RelativeLayout mFragmentContentHolder;
    @BindView(R.id.circular_progress)
    ProgressBar mProgress;
    @BindString(R.string.downloaded_album_tracks_title)
    String mTracksTitle;
    @BindView(R.id.toolbar_title)
    TextView mAlbumTitleTv;
    @BindView(R.id.play_pause_iv)
    AppCompatImageView mPlayPauseIv;
    @BindView(R.id.play_loader)
    ProgressBar mPlayLoader;
    private DownloadAlbumPresenter mAlbumFragmentPresenter;
    private BaseRecyclerAdapter mPageAdapter;

    /**
     * Forwards the base class's end-of-opening-animation hook to the presenter.
     */
    @Override
    protected void openAnimationFinished() {
        mAlbumFragmentPresenter.handleOpenAnimationFinished();
    }

    public static DownloadAlbumFragment newInstance(String albumId) {
        DownloadAlbumFragment fragment = new DownloadAlbumFragment();
        Bundle args = new Bundle();
        args.putString(ALBUM_ID, albumId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mAlbumFragmentPresenter = new DownloadAlbumPresenter();
        getComponent(MainActivityComponent.class).inject(mAlbumFragmentPresenter);
        mAlbumFragmentPresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_app_bar_page, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mAlbumFragmentPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // mTracksTitle was filled by the binding in onCreateView, so it is already set when passed
        // here with the album id.
        mAlbumFragmentPresenter.init(getArguments().getString(ALBUM_ID), mTracksTitle);
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Spinner and content container are shown one at a time: startProgress hides the content and
     * stopProgress reverses it.
     */
    @Override
    public void startProgress() {
        mProgress.setVisibility(View.VISIBLE);
        mFragmentContentHolder.setVisibility(View.GONE);
    }

    @Override
    public void stopProgress() {
        mProgress.setVisibility(View.GONE);
        mFragmentContentHolder.setVisibility(View.VISIBLE);
    }

    @Override
    public void initAlbumName(String albumName) {
        mAlbumTitleTv.setText(albumName);
    }

    @Override
    public void initPage(List pageData) {
        // The track callback passes the clicked item to handleTrackClick, while the header
        // callback passes only its key to handleHeaderClick. Each call builds a new adapter that
        // replaces the previous one on mScroll.
        mPageAdapter = new AlbumAdapter(getContext(), pageData, (key, o) ->
                mAlbumFragmentPresenter.handleTrackClick(o), (key, o) ->
                mAlbumFragmentPresenter.handleHeaderClick(key));
        // Vertical and not reversed. Change animations are turned off so an updated row redraws in
        // place; the cast assumes the default item animator, which is a SimpleItemAnimator.
        mScroll.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        ((SimpleItemAnimator) mScroll.getItemAnimator()).setSupportsChangeAnimations(false);
        mScroll.setAdapter(mPageAdapter);
    }

    @Override
    public void addAlbumMenu(Album album, List<Track> albumTracks) {
        // A replace into context_menu_holder, so the album menu takes the place of whatever that
        // container already held.
        getBaseActivity().replaceFragment(AlbumMenuFragment.newInstance(album, albumTracks), R.id.context_menu_holder);
    }


    /**
     * View callback that turns straight back into a presenter call.
     */
    @Override
    public void playPause() {
        mAlbumFragmentPresenter.handlePlayPause();
    }

    /**
     * Playing state shows the pause icon; updatePauseState shows the play icon, and both hide the
     * loader.
     */
    @Override
    public void updatePlayState() {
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
        // the toolbar shifting.
        mPlayPauseIv.setVisibility(View.INVISIBLE);
        mPlayLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetworkConnectionPopUp(int state) {
        addFragmentWithFadeAnim(NetworkConnectionPopUp.newInstance(state), R.id.fullscreen_container);
    }

    @Override
    public void popFromStack() {
        getBaseActivity().onBackPressed();
    }


    @OnClick(R.id.toolbar_back_ib)
    void onToolBarBackClick() {
        mAlbumFragmentPresenter.handleBack();
    }

    @OnClick(R.id.play_btn)
    void onPlayClick() {
        mAlbumFragmentPresenter.handlePlay();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter starts after super.onStart and stops before super.onStop, so it runs only
        // while the fragment is started.
        mAlbumFragmentPresenter.start();
    }

    @Override
    public void onStop() {
        mAlbumFragmentPresenter.stop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Two unbind events are posted on the default EventBus before the adapter reference is
        // dropped and the presenter detached.
        EventBus.getDefault().post(new UnbindEvent.TrackEvent());
        EventBus.getDefault().post(new UnbindEvent.AppBarEvent());
        mPageAdapter = null;
        mAlbumFragmentPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mAlbumFragmentPresenter.destroy();
        super.onDestroy();
    }

}
