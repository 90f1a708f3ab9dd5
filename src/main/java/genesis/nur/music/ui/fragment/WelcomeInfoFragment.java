/*
 * Shows one welcome pager page with a title and a message. newInstance stores both strings in the
 * arguments bundle. onActivityCreated reads them back and hands them to a WelcomeInfoPresenter,
 * which then sets the text through initTitle and initMessage.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import genesis.nur.music.R;
import genesis.nur.music.presenter.WelcomeInfoPresenter;
import genesis.nur.music.view.WelcomeInfoView;

public class WelcomeInfoFragment extends BaseFragment implements WelcomeInfoView {

  /**
   * These keys link newInstance to the reads in onActivityCreated, so both must keep the same
   * values.
   */
  public static final String KEY_TITLE = "keyTitle";
  public static final String KEY_MESSAGE = "keyMessage";

  @BindView(R.id.title_tv)
  TextView mTitleTv;
  @BindView(R.id.message_tv)
  TextView mMessageTv;

  private WelcomeInfoPresenter mWelcomeInfoPresenter;

  public static WelcomeInfoFragment newInstance(String title, String message) {
    WelcomeInfoFragment fragment = new WelcomeInfoFragment();
    Bundle bundle = new Bundle();
    bundle.putString(KEY_TITLE, title);
    bundle.putString(KEY_MESSAGE, message);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Unlike WelcomeFragment, this presenter is used without component injection.
    mWelcomeInfoPresenter = new WelcomeInfoPresenter();
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    mRootView = inflater.inflate(R.layout.item_welcome_pager, container, false);
    mViewUnbinder = ButterKnife.bind(this, mRootView);
    mWelcomeInfoPresenter.attachView(this);
    return mRootView;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    // The fragment must be created through newInstance. Otherwise getArguments() is null and this
    // line throws.
    mWelcomeInfoPresenter.init(getArguments().getString(KEY_TITLE), getArguments().getString
      (KEY_MESSAGE));
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void initTitle(String title) {
    mTitleTv.setText(title);
  }

  @Override
  public void initMessage(String message) {
    mMessageTv.setText(message);
  }

  @Override
  public void onDestroyView() {
    // The presenter is detached with the view but destroyed only in onDestroy.
    mWelcomeInfoPresenter.detachView();
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    mWelcomeInfoPresenter.destroy();
    super.onDestroy();
  }
}
