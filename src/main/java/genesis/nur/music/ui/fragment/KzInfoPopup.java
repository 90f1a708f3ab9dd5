/*
 * A popup whose only behavior is closing, with no view fields of its own. Clicks on the view with
 * id 2131296409 or on popup_background both call KzInfoPresenter.handleClose, and popFromStack
 * backs out through the hosting activity. The presenter is injected in onCreate, attached after
 * binding, detached in onDestroyView and destroyed in onDestroy.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.KzInfoPresenter;
import genesis.nur.music.view.KzInfoView;

public class KzInfoPopup extends BaseFragment implements KzInfoView {

  /* System */
  private KzInfoPresenter mKzInfoPresenter;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The presenter is set up before super.onCreate so it is ready when onCreateView attaches this
    // view.
    mKzInfoPresenter = new KzInfoPresenter();
    getComponent(MainActivityComponent.class).inject(mKzInfoPresenter);
    mKzInfoPresenter.initContent();
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    mRootView = inflater.inflate(R.layout.fragment_kz_info, container, false);
    mViewUnbinder = ButterKnife.bind(this, mRootView);
    mKzInfoPresenter.attachView(this);
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  /*
   * KzInfoView
   * */

  @Override
  public void popFromStack() {
    getBaseActivity().onBackPressed();
  }

  /*
   * OnClick
   * */
  @OnClick(2131296409)
  void onBackClick() {
    mKzInfoPresenter.handleClose();
  }

  /**
   * A background tap takes the same path as the other close control.
   */
  @OnClick(R.id.popup_background)
  void onBackgroundClick() {
    mKzInfoPresenter.handleClose();
  }

  @Override
  public void onDestroyView() {
    // The presenter is detached before super.onDestroyView so it no longer holds this view during
    // teardown.
    mKzInfoPresenter.detachView();
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    mKzInfoPresenter.destroy();
    super.onDestroy();
  }
}
