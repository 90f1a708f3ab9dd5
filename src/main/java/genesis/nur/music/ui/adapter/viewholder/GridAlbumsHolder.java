/*
 * Renders an album section as a titled two-column grid inside a parent list. onBind builds a
 * GridAlbumsPresenter, attaches this holder, injects the presenter and calls init. The presenter
 * then sets the title, configures and fills the grid and styles the separators through the view
 * methods. Clicks on an album or on "show all" go back to the presenter, which answers with
 * addAlbumPage or addAlbumsPage to replace the fragment in content_frame. An UnbindEvent for grid
 * albums unbinds the holder, and onUnbind drops the adapter and detaches and destroys the
 * presenter.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindString;
import butterknife.BindView;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.GridAlbumsPresenter;
import genesis.nur.music.ui.activity.BaseActivity;
import genesis.nur.music.ui.adapter.AlbumsGridAdapter;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.ui.fragment.AlbumFragment;
import genesis.nur.music.ui.fragment.AlbumsFragment;
import genesis.nur.music.view.GridAlbumsView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GridAlbumsHolder extends BaseViewHolder implements GridAlbumsView{
  private static final int GRID_COLUMN_COUNT = 2;

  @BindView(R.id.cig_title_tv) TextView mTitleTv;
  @BindView(R.id.cig_rv) RecyclerView mRecyclerView;
  @BindView(R.id.cig_all_tv) TextView mShowAllTv;
  @BindView(R.id.cig_all_btn) LinearLayout mShowAllBtn;
  @BindView(R.id.top_separator) View topSeparator;
  @BindView(R.id.bottom_separator) View bottomSeparator;

  @BindString(R.string.show_all) String mShowAll;

  private GridAlbumsPresenter mGridAlbumsPresenter;
  private BaseRecyclerAdapter mAlbumsAdapter;

  public GridAlbumsHolder(View view) {
    super(view);
  }

  @Override
  public void onBind(Object item) {
    mGridAlbumsPresenter = new GridAlbumsPresenter();
    mGridAlbumsPresenter.attachView(this);
    getComponent(MainActivityComponent.class).inject(mGridAlbumsPresenter);
    mGridAlbumsPresenter.init(item);
  }

  @Override
  public void initTitle(String title) {
    mTitleTv.setText(title);
  }

  @Override
  public void initRecyclerView() {
    // Nested scrolling is turned off for this inner grid, so it takes no part in its parent's
    // nested scroll handling.
    mRecyclerView.setNestedScrollingEnabled(false);
    mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, GRID_COLUMN_COUNT, RecyclerView.VERTICAL, false));
    // The cast requires the grid's animator to be a SimpleItemAnimator, as RecyclerView's default
    // animator is; a different animator would throw ClassCastException. Turning off change
    // animations stops the crossfade when an item is updated.
    SimpleItemAnimator animator = (SimpleItemAnimator) mRecyclerView.getItemAnimator();
    animator.setSupportsChangeAnimations(false);
  }

  @Override
  public void initAlbumShowAllBtn(String albumUrl) {
    // albumUrl is not read here. The click only asks the presenter, and the presenter decides
    // which page to open.
    mShowAllTv.setText(mShowAll);
    mShowAllBtn.setOnClickListener(view -> mGridAlbumsPresenter.handleAlbumsClick());
  }

  @Override
  public void initAlbumList(List albums) {
    mAlbumsAdapter = new AlbumsGridAdapter(mContext, albums, (position, from) ->
            mGridAlbumsPresenter.handleAlbumClick(from));
    mRecyclerView.setAdapter(mAlbumsAdapter);
  }

  @Override
  public void addAlbumPage(String url) {
    ((BaseActivity) mContext).replaceFragmentWithRightAnim(AlbumFragment.newInstance(url), R.id.content_frame);
  }

  @Override
  public void addAlbumsPage(String url, String title, String type) {
    ((BaseActivity) mContext).replaceFragmentWithRightAnim(AlbumsFragment.newInstance(url, title, type), R.id.content_frame);
  }

  @Override
  public void showTopSeparator() {
    topSeparator.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideBottomSeparator() {
    // INVISIBLE hides the separator but keeps its space in the layout, which GONE would not.
    bottomSeparator.setVisibility(View.INVISIBLE);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUnbindEvent(UnbindEvent.GridAlbumEvent event) {
    unbind();
  }

  @Override
  public void onUnbind() {
    // Uses the presenter created in onBind, so onBind must have run first.
    mAlbumsAdapter = null;
    mGridAlbumsPresenter.detachView();
    mGridAlbumsPresenter.destroy();
  }
}
