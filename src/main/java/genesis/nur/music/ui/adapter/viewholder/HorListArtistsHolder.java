/*
 * Shows one feed section as a titled horizontal row of artists. Tapping an artist or the show-all
 * button is forwarded to the presenter. onBind builds a presenter per bind, attaches this holder,
 * injects it from the activity component and passes it the row data. The init methods set the
 * title, the list, the button and the adapter. addArtistPage and addArtistsPage swap the content
 * fragment for a single-artist or full-artists page. A HorArtistEvent, not a MainFeedEvent, calls
 * the inherited unbind, and onUnbind releases the adapter and presenter.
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
import genesis.nur.music.presenter.HorListArtistsPresenter;
import genesis.nur.music.ui.activity.BaseActivity;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.ui.adapter.HorizontalArtistRecyclerAdapter;
import genesis.nur.music.ui.fragment.ArtistFragment;
import genesis.nur.music.ui.fragment.ArtistsFragment;
import genesis.nur.music.view.HorListArtistsView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HorListArtistsHolder extends BaseViewHolder implements HorListArtistsView {

  @BindView(R.id.cil_title_tv)
  TextView mTitleTv;
  @BindView(R.id.cil_rv)
  RecyclerView mRecyclerView;
  @BindView(R.id.cil_all_btn)
  LinearLayout mShowAllBtn;
  @BindView(R.id.cil_all_tv)
  TextView mShowAllTv;
  @BindString(R.string.all_artists)
  String mAllArtists;

  /**
   * Created per onBind; the item listener, the button and onUnbind all dereference it.
   */
  private HorListArtistsPresenter mHorListArtistsPresenter;

  private BaseRecyclerAdapter mAdapter;


  public HorListArtistsHolder(@NonNull View itemView) {
    super(itemView);
  }

  @Override
  public void onBind(Object data) {
    // Attach, inject, then init, so the presenter has its view and dependencies before handling
    // the data.
    mHorListArtistsPresenter = new HorListArtistsPresenter();
    mHorListArtistsPresenter.attachView(this);
    getComponent(MainActivityComponent.class).inject(mHorListArtistsPresenter);
    mHorListArtistsPresenter.init(data);
  }

  public void initTitle(String title) {
    mTitleTv.setText(title);
  }

  public void initRecyclerView() {
    // Keeps the row out of nested scrolling with its parent.
    mRecyclerView.setNestedScrollingEnabled(false);
    // Single horizontal row, not reversed. The cast that follows assumes the default
    // SimpleItemAnimator. Disabling change animations lets changed items redraw in place.
    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,
        false));
    ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
  }

  public void initArtistShowAllBtn(String json) {
    mShowAllTv.setText(mAllArtists);
    // The json captured here is what the presenter receives on every click.
    mShowAllBtn.setOnClickListener(v -> mHorListArtistsPresenter.handleArtistsClick(json));
  }

  public void initArtistList(List data) {
    // The listener ignores the position and forwards only the clicked item. The adapter is set on
    // the list right away, with no separate attach step.
    mAdapter = new HorizontalArtistRecyclerAdapter(mContext, data,
        (position, item) -> mHorListArtistsPresenter.handleArtistClick(item));
    mRecyclerView.setAdapter(mAdapter);
  }

  /**
   * Requires mContext to be a BaseActivity; shows an ArtistFragment for data in content_frame.
   */
  public void addArtistPage(String data) {
    ((BaseActivity) mContext).replaceFragmentWithRightAnim(ArtistFragment.newInstance(data),
        R.id.content_frame);
  }

  /**
   * Same cast rule; opens an ArtistsFragment built from name, items and itemsType.
   */
  public void addArtistsPage(String name, String items, String itemsType) {
    ((BaseActivity) mContext).replaceFragmentWithRightAnim(
        ArtistsFragment.newInstance(name, items, itemsType), R.id.content_frame);
  }

  /**
   * Listens for HorArtistEvent on the main thread and tears the section down through the inherited
   * unbind.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUnbindEvent(UnbindEvent.HorArtistEvent event) {
    unbind();
  }

  @Override
  public void onUnbind() {
    // Drops the adapter reference, detaches the view, then destroys the presenter.
    mAdapter = null;
    mHorListArtistsPresenter.detachView();
    mHorListArtistsPresenter.destroy();
  }
}
