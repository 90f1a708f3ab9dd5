/*
 * Shows a titled, vertical, non-scrolling list of tracks with an "all tracks" button, driven by a
 * VerListTracksPresenter made on each bind. The presenter calls back initTitle, initRecyclerView,
 * initTrackList and initTrackShowAllBtn to build the row. Track clicks and show-all clicks go back
 * to the presenter, and addTracksPage opens the full track list. A VerTrackEvent unbinds the row.
 * onUnbind posts a TrackEvent on the default EventBus, drops the adapter, then detaches and
 * destroys the presenter.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindString;
import butterknife.BindView;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.presenter.VerListTracksPresenter;
import genesis.nur.music.ui.activity.BaseActivity;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.ui.adapter.TracksRecyclerAdapter;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.ui.fragment.TracksFragment;
import genesis.nur.music.view.VerListTracksView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerListTracksHolder extends BaseViewHolder implements VerListTracksView {

    @BindView(R.id.cilv_title_tv)
    TextView mTitleTv;
    @BindView(R.id.cilv_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.cilv_all_tv)
    TextView mShowAllTv;
    @BindView(R.id.cilv_all_btn)
    LinearLayout mShowAllBtn;

    @BindString(R.string.all_tracks)
    String mAllTracks;

    private OnItemClickListenerOld mClickListener;
    /**
     * Held only so onUnbind can drop the reference.
     */
    private BaseRecyclerAdapter mAdapter;
    private VerListTracksPresenter mVerListTracksPresenter;

    public VerListTracksHolder(View itemView, OnItemClickListenerOld listener) {
        super(itemView);
        mClickListener = listener;
    }

    @Override
    public void onBind(final Object data) {
        // Unlike the selection row, this presenter gets no dependency injection before init.
        mVerListTracksPresenter = new VerListTracksPresenter();
        mVerListTracksPresenter.attachView(this);
        mVerListTracksPresenter.init(data);
    }

    @Override
    public void initTitle(String title) {
        mTitleTv.setText(title);
    }

    @Override
    public void initRecyclerView() {
        // Turning off nested scrolling stops the inner list from passing scroll events to its
        // scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        // The next line assumes the default item animator is a SimpleItemAnimator. Turning off
        // change animations stops rows from cross-fading when an item is updated in place.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void initTrackShowAllBtn(String filterTitle) {
        // The label always comes from the all_tracks string resource.
        mShowAllTv.setText(mAllTracks);
        mShowAllBtn.setOnClickListener(view -> mVerListTracksPresenter.handleTracksClick());
    }

    @Override
    public void initTrackList(List data) {
        // The adapter callback ignores position and forwards only the clicked value, with the
        // row's listener, to the presenter.
        mAdapter = new TracksRecyclerAdapter(mContext, data, mRecyclerView, (position, value) -> {
            mVerListTracksPresenter.handleTrackClick(value, mClickListener);
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * mContext must be a BaseActivity; the tracks page replaces the content of content_frame.
     */
    @Override
    public void addTracksPage(String id, String commaSeparatedIds, String title) {
        ((BaseActivity) mContext).replaceFragmentWithRightAnim(
                TracksFragment.newInstance(id, commaSeparatedIds, title), R.id.content_frame);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnbindEvent(UnbindEvent.VerTrackEvent unbindEvent) {
        unbind();
    }

    @Override
    public void onUnbind() {
        // The TrackEvent is posted before the adapter and presenter are released.
        UnbindEvent.TrackEvent unbindTrackEvent = new UnbindEvent.TrackEvent();
        EventBus.getDefault().post(unbindTrackEvent);
        mAdapter = null;
        mVerListTracksPresenter.detachView();
        mVerListTracksPresenter.destroy();
    }
}
