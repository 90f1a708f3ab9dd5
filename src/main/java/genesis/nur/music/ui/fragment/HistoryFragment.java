/*
 * Lists history tracks in a vertical RecyclerView and shows an empty-state panel when there are
 * none, with HistoryPresenter driving the screen. The presenter is created and injected in
 * onCreate, attached after ButterKnife binds the layout, and started in onActivityCreated. Through
 * the HistoryView callbacks the screen first builds the adapter in initList and then applies item
 * insertions, removals and moves to it. Row taps go to handleTrackClick, and both back controls go
 * to handleBack. onDestroyView posts two UnbindEvent messages on the default EventBus before
 * releasing the adapter and detaching the presenter.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.HistoryPresenter;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.ui.adapter.HistoryAdapter;
import genesis.nur.music.view.HistoryView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HistoryFragment extends BaseFragment implements HistoryView {

  /*
   * ButterKnife Binding
   * */

  @BindView(R.id.toolbar_title)
  TextView mToolbarTitleTv;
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
  @BindView(R.id.update_btn)
  TextView mErrorUpdateBtn;
  @BindView(R.id.back_btn)
  TextView mErrorBackBtn;

  /*
   * ButterKnife Binding Resources
   * */
  @BindString(R.string.history)
  String mHistoryMusic;
  @BindString(R.string.no_history_tracks_title)
  String mNoTracksTitle;
  @BindString(R.string.no_history_tracks_message)
  String mNoTracksMessage;

  /* System */
  private BaseRecyclerAdapter mHistoryAdapter;
  private HistoryPresenter mHistoryPresenter;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    mHistoryPresenter = new HistoryPresenter();
    getComponent(MainActivityComponent.class).inject(mHistoryPresenter);
    mHistoryPresenter.initContent();
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    mRootView = inflater.inflate(R.layout.fragment_history, container, false);
    mViewUnbinder = ButterKnife.bind(this, mRootView);
    mHistoryPresenter.attachView(this);
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    mHistoryPresenter.init();
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  protected void openAnimationFinished() {
    mHistoryPresenter.handleOpenAnimationFinished();
  }

  /*
   * Inner HistoryView
   * */

  @Override
  public void initToolbarTitle() {
    mToolbarTitleTv.setText(mHistoryMusic);
  }

  @Override
  public void initList(List list) {
    // The click lambda ignores position and passes only the tapped item to the presenter.
    mHistoryAdapter = new HistoryAdapter(getContext(), list,
        ((position, item) -> mHistoryPresenter.handleTrackClick(item))
        );
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    ((SimpleItemAnimator) mRecyclerView
        .getItemAnimator())
        .setSupportsChangeAnimations(false);
    mRecyclerView.setAdapter(mHistoryAdapter);
  }

  @Override
  public void addItem(int position) {
    // Positions come straight from the presenter and are passed to the adapter with no bounds
    // check here.
    mHistoryAdapter.addListItem(position);
  }

  @Override
  public void removeItem(int position) {
    mHistoryAdapter.removeListItem(position);
  }

  @Override
  public void moveItem(int fromPosition, int toPosition) {
    mHistoryAdapter.moveListItem(fromPosition, toPosition);
  }

  @Override
  public void playPause() {
    mHistoryPresenter.handlePlayPause();
  }

  @Override
  public void showNoHistoryTracks() {
    mErrorContainer.setVisibility(View.VISIBLE);
    mErrorPicture.setImageResource(R.drawable.ic_img_no_tracks);
    mErrorTitle.setText(mNoTracksTitle);
    mErrorMessage.setText(mNoTracksMessage);
    mErrorUpdateBtn.setVisibility(View.GONE);
    mErrorBackBtn.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideNoHistoryTracks() {
    mErrorContainer.setVisibility(View.GONE);
  }

  /*
   * HistoryView
   * */

  @Override
  public void popFromStack() {
    getBaseActivity().onBackPressed();
  }

  /*
   * OnClick
   * */
  @OnClick(R.id.toolbar_back_ib)
  void onToolBarBackClick() {
    mHistoryPresenter.handleBack();
  }

  @OnClick(R.id.back_btn)
  void onBackBtnClick() {
    mHistoryPresenter.handleBack();
  }

  /*
   * Lifecycle
   * */
  @Override
  public void onDestroyView() {
    // Both events are posted while this fragment still holds its views, before the adapter is
    // released and the presenter detached.
    EventBus.getDefault().post(new UnbindEvent.TrackEvent());
    EventBus.getDefault().post(new UnbindEvent.DownloadsAppBarEvent());
    // The adapter is released with the view, and the next initList builds a new one.
    mHistoryAdapter = null;
    mHistoryPresenter.detachView();
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    mHistoryPresenter.destroy();
    super.onDestroy();
  }
}
