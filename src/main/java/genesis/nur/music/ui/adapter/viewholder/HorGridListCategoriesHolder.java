/*
 * Shows one feed section as a titled horizontal grid of categories, with a button that opens the
 * full categories page. onBind builds a fresh presenter, attaches this holder as its view, injects
 * it from the activity component and passes it the row data. The public init methods set the
 * title, the grid, the button and the adapter. The adapter is built either from a plain list or
 * from a list paired with types, and it is shown only once attachAdapter runs. A MainFeedEvent
 * calls the inherited unbind. onUnbind releases the adapter and presenter and posts a
 * HorGridCategoryEvent.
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
import genesis.nur.music.presenter.HorGridListCategoriesPresenter;
import genesis.nur.music.ui.activity.BaseActivity;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.ui.adapter.CategoriesHorGridAdapter;
import genesis.nur.music.ui.fragment.CategoriesFragment;
import genesis.nur.music.view.HorGridListCategoriesView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HorGridListCategoriesHolder extends BaseViewHolder implements HorGridListCategoriesView {

  /**
   * In a horizontal grid the span count sets the rows, so six categories sit in two rows of three
   * columns that scroll sideways.
   */
  private static final int GRID_COLUMN_COUNT = 2;

  @BindView(R.id.cil_title_tv)
  TextView mTitleTv;
  @BindView(R.id.cil_rv)
  RecyclerView mRecyclerView;
  @BindView(R.id.cil_all_btn)
  LinearLayout mShowAllBtn;
  @BindView(R.id.cil_all_tv)
  TextView mShowAllTv;
  @BindString(R.string.all_categories)
  String mAllCategories;

  /**
   * Created in each onBind and destroyed in onUnbind; the button click and onUnbind assume onBind
   * ran first.
   */
  private HorGridListCategoriesPresenter mHorGridListCategoriesPresenter;

  private BaseRecyclerAdapter mAdapter;


  public HorGridListCategoriesHolder(@NonNull View itemView) {
    super(itemView);
  }

  @Override
  public void onBind(Object data) {
    // Attach, inject, then init: the presenter has its view and injected members before it sees
    // the data.
    mHorGridListCategoriesPresenter = new HorGridListCategoriesPresenter();
    mHorGridListCategoriesPresenter.attachView(this);
    getComponent(MainActivityComponent.class).inject(mHorGridListCategoriesPresenter);
    mHorGridListCategoriesPresenter.init(data);
  }

  public void initTitle(String title) {
    mTitleTv.setText(title);
  }

  public void initRecyclerView() {
    // Keeps the inner grid out of nested scrolling with its parent feed.
    mRecyclerView.setNestedScrollingEnabled(false);
    // Two-row horizontal grid, not reversed. The cast that follows assumes the default
    // SimpleItemAnimator. Disabling change animations makes updated cells redraw in place without
    // a crossfade.
    mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,
        GRID_COLUMN_COUNT, GridLayoutManager.HORIZONTAL, false));
    ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
  }

  public void initShowAllBtn() {
    mShowAllTv.setText(mAllCategories);
    // The click carries no data; it only notifies the presenter.
    mShowAllBtn.setOnClickListener(v -> mHorGridListCategoriesPresenter.handleCategoriesClick());
  }

  public void initCategoryList(List list) {
    // Passes null for the types argument; initContentList is the variant that supplies types
    // alongside the list.
    mAdapter = new CategoriesHorGridAdapter(mContext, list, mRecyclerView, null);
  }

  public void initContentList(List list, List types) {
    // Replaces any adapter built earlier; one of the two init calls must come before
    // attachAdapter.
    mAdapter = new CategoriesHorGridAdapter(mContext, list, mRecyclerView, types);
  }

  public void attachAdapter() {
    // Sets whichever adapter the last init call built, or null if neither ran.
    mRecyclerView.setAdapter(mAdapter);
  }

  /**
   * Requires mContext to be a BaseActivity; puts a new CategoriesFragment into content_frame.
   */
  public void addCategoriesPage() {
    ((BaseActivity) mContext).replaceFragmentWithRightAnim(new CategoriesFragment(),
        R.id.content_frame);
  }

  /**
   * Runs on the main thread; a MainFeedEvent tears this section down through the inherited unbind.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUnbindEvent(UnbindEvent.MainFeedEvent event) {
    unbind();
  }

  @Override
  public void onUnbind() {
    // Release order: adapter reference first, then detach the view, then destroy the presenter.
    mAdapter = null;
    mHorGridListCategoriesPresenter.detachView();
    mHorGridListCategoriesPresenter.destroy();
    // Announces on the default bus, as a HorGridCategoryEvent, that the category section has
    // unbound.
    EventBus.getDefault().post(new UnbindEvent.HorGridCategoryEvent());
  }
}
