/*
 * Shows one feed section as a titled two-column vertical grid of albums, with a show-all button
 * that opens a full albums page. onBind builds a fresh presenter for each bind, attaches this
 * holder as its view, injects it from the activity component and hands it the row data. The public
 * init methods then fill in the title, the grid, the button and the adapter. A MainFeedEvent calls
 * the inherited unbind. onUnbind releases the adapter and presenter and posts a
 * GridPlayableAlbumEvent of its own.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindString;
import butterknife.BindView;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.GridPlayableAlbumsPresenter;
import genesis.nur.music.ui.activity.BaseActivity;
import genesis.nur.music.ui.adapter.AlbumsGridPlayableAdapter;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.ui.fragment.AlbumsFragment;
import genesis.nur.music.view.GridPlayableAlbumsView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GridPlayableAlbumsHolder extends BaseViewHolder implements GridPlayableAlbumsView {

  /**
   * Span count of the vertical grid: with 2 columns, six albums fill three rows.
   */
  private static final int GRID_COLUMN_COUNT = 2;

  @BindView(R.id.cig_title_tv)
  TextView mTitleTv;
  @BindView(R.id.cig_rv)
  RecyclerView mRecyclerView;
  @BindView(R.id.cig_all_btn)
  LinearLayout mShowAllBtn;
  @BindView(R.id.cig_all_tv)
  TextView mShowAllTv;
  @BindString(R.string.show_all)
  String mShowAll;

  /**
   * Created anew in each onBind and destroyed in onUnbind; the button click and onUnbind both
   * assume onBind has already run.
   */
  private GridPlayableAlbumsPresenter mGridPlayableAlbumsPresenter;

  /**
   * Built by initAlbumList and shown only once attachAdapter runs; nulled again in onUnbind.
   */
  private BaseRecyclerAdapter mAlbumsAdapter;


  public GridPlayableAlbumsHolder(@NonNull View itemView) {
    super(itemView);
  }

  @Override
  public void onBind(Object data) {
    // The view is attached before injection and init, so the presenter already holds this holder
    // when it works on the data.
    mGridPlayableAlbumsPresenter = new GridPlayableAlbumsPresenter();
    mGridPlayableAlbumsPresenter.attachView(this);
    // Injection comes before init so the presenter's injected members are in place when it
    // processes the data.
    getComponent(MainActivityComponent.class).inject(mGridPlayableAlbumsPresenter);
    mGridPlayableAlbumsPresenter.init(data);
  }

  public void initTitle(String title) {
    mTitleTv.setText(title);
  }

  public void initRecyclerView() {
    // Keeps the inner grid out of nested scrolling with the feed around it.
    mRecyclerView.setNestedScrollingEnabled(false);
    // Vertical grid of GRID_COLUMN_COUNT columns, not reversed. The cast that follows assumes the
    // default item animator, which is a SimpleItemAnimator. Turning off change animations lets
    // updated items redraw in place instead of crossfading.
    mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,
        GRID_COLUMN_COUNT, GridLayoutManager.VERTICAL, false));
    ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
  }

  public void initAlbumShowAllBtn(String json) {
    mShowAllTv.setText(mShowAll);
    // The json captured when the button is set up is passed back unchanged to the presenter on
    // every click.
    mShowAllBtn.setOnClickListener(v -> mGridPlayableAlbumsPresenter.handleAlbumsClick(json));
  }

  public void initAlbumList(List list) {
    // Only creates the adapter; the grid shows nothing until attachAdapter sets it.
    mAlbumsAdapter = new AlbumsGridPlayableAdapter(mContext, list, mRecyclerView, false);
  }

  public void attachAdapter() {
    // If initAlbumList has not run, mAlbumsAdapter is null and the grid is left without an
    // adapter.
    mRecyclerView.setAdapter(mAlbumsAdapter);
  }

  /**
   * Requires mContext to be a BaseActivity, or the cast fails. Swaps the content_frame fragment
   * for an AlbumsFragment built from name, albums and albumsType.
   */
  public void addAlbumsPage(String name, String albums, String albumsType) {
    ((BaseActivity) mContext).replaceFragmentWithRightAnim(
        AlbumsFragment.newInstance(name, albums, albumsType), R.id.content_frame);
  }

  /**
   * Delivered on the main thread per ThreadMode.MAIN, so the view teardown in unbind happens on
   * the UI thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUnbindEvent(UnbindEvent.MainFeedEvent event) {
    unbind();
  }

  @Override
  public void onUnbind() {
    // Release order: drop the adapter reference, detach the view, then destroy the presenter.
    mAlbumsAdapter = null;
    mGridPlayableAlbumsPresenter.detachView();
    mGridPlayableAlbumsPresenter.destroy();
    // Posts on the default bus so subscribers to GridPlayableAlbumEvent learn that this section
    // has unbound.
    EventBus.getDefault().post(new UnbindEvent.GridPlayableAlbumEvent());
  }
}
