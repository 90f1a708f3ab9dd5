/*
 * Shows one feed section as a titled single-row horizontal list of albums, with a button that
 * opens a full albums page. onBind creates a presenter per bind, attaches this holder, injects it
 * from the activity component and passes it the row data. The public init methods fill in the
 * title, the list, the button and the adapter. The adapter is built by one of two initAlbumList
 * forms and shown only after attachAdapter. A MainFeedEvent calls the inherited unbind, and
 * onUnbind detaches and destroys the presenter without posting any event.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindString;
import butterknife.BindView;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.HorListAlbumsPresenter;
import genesis.nur.music.ui.activity.BaseActivity;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.ui.adapter.HorizontalAlbumsRecyclerAdapter;
import genesis.nur.music.ui.fragment.AlbumsFragment;
import genesis.nur.music.view.HorListAlbumsView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HorListAlbumsHolder extends BaseViewHolder implements HorListAlbumsView {

  @BindView(R.id.cil_title_tv)
  TextView mTitleTv;
  @BindView(R.id.cil_rv)
  RecyclerView mRecyclerView;
  @BindView(R.id.cil_all_btn)
  LinearLayout mShowAllBtn;
  @BindView(R.id.cil_all_tv)
  TextView mShowAllTv;
  @BindString(R.string.all_albums)
  String mAllAlbums;

  /**
   * New per onBind and destroyed in onUnbind; button clicks and onUnbind rely on onBind having
   * run.
   */
  private HorListAlbumsPresenter mHorListAlbumsPresenter;

  private BaseRecyclerAdapter mAdapter;


  public HorListAlbumsHolder(@NonNull View itemView) {
    super(itemView);
  }

  @Override
  public void onBind(Object data) {
    // Order matters: the view is attached and dependencies injected before init receives the data.
    mHorListAlbumsPresenter = new HorListAlbumsPresenter();
    mHorListAlbumsPresenter.attachView(this);
    getComponent(MainActivityComponent.class).inject(mHorListAlbumsPresenter);
    mHorListAlbumsPresenter.init(data);
  }

  public void initTitle(String title) {
    mTitleTv.setText(title);
  }

  public void initRecyclerView() {
    // The row scrolls sideways on its own and stays out of nested scrolling with the feed.
    mRecyclerView.setNestedScrollingEnabled(false);
    // Single horizontal row, not reversed. The cast that follows assumes the default
    // SimpleItemAnimator. Turning off change animations stops updated items from crossfading.
    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,
        false));
    ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
  }

  public void initAlbumShowAllBtn(String json) {
    mShowAllTv.setText(mAllAlbums);
    // Each click hands the presenter the json captured when the button was set up.
    mShowAllBtn.setOnClickListener(v -> mHorListAlbumsPresenter.handleAlbumsClick(json));
  }

  public void initAlbumList(List list) {
    // Passes null where the two-list overload passes sampled.
    mAdapter = new HorizontalAlbumsRecyclerAdapter(mContext, list, mRecyclerView, null);
  }

  public void initAlbumList(List list, List sampled) {
    // Same adapter, with the second list, sampled, given alongside the albums.
    mAdapter = new HorizontalAlbumsRecyclerAdapter(mContext, list, mRecyclerView, sampled);
  }

  public void attachAdapter() {
    // Needs one of the initAlbumList calls first, or the list gets a null adapter.
    mRecyclerView.setAdapter(mAdapter);
  }

  /**
   * Requires mContext to be a BaseActivity; replaces content_frame with an AlbumsFragment built
   * from the three strings.
   */
  public void addAlbumsPage(String name, String albums, String albumsType) {
    ((BaseActivity) mContext).replaceFragmentWithRightAnim(
        AlbumsFragment.newInstance(name, albums, albumsType), R.id.content_frame);
  }

  /**
   * Delivered on the main thread; tears the section down through the inherited unbind.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUnbindEvent(UnbindEvent.MainFeedEvent event) {
    unbind();
  }

  @Override
  public void onUnbind() {
    // Drops the adapter, then detaches the view before destroying the presenter.
    mAdapter = null;
    mHorListAlbumsPresenter.detachView();
    mHorListAlbumsPresenter.destroy();
  }
}
