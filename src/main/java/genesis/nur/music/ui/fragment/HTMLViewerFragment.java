/*
 * Shows a title and an HTML body in a WebView, with HTMLViewerPresenter working from the fragment
 * arguments. The fragment creates and injects the presenter in onCreate and attaches itself as the
 * view after binding the layout. It then passes the context and arguments to the presenter in
 * onActivityCreated. renderTitle, renderFromFile and renderText are the view callbacks that draw
 * the content. Closing goes through the presenter's handleBack, and popFromStack backs out through
 * the hosting activity. The presenter is detached in onDestroyView and destroyed in onDestroy.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.model.HTMLViewerModel;
import genesis.nur.music.presenter.HTMLViewerPresenter;
import genesis.nur.music.view.HTMLViewerView;

public class HTMLViewerFragment extends BaseFragment implements HTMLViewerView {

  /**
   * Argument keys. Each newInstance factory stores the title and then either KEY_URL or KEY_MODEL,
   * never both.
   */
  public static final String KEY_TITLE = "keyTitle";
  public static final String KEY_URL = "keyUrl";
  public static final String KEY_MODEL = "keyModel";

  /*
   * View
   * */
  @BindView(R.id.title_tv)
  TextView mTitleTv;
  @BindView(R.id.body_wv)
  WebView mTextTv;

  /* System */
  private HTMLViewerPresenter mHtmlViewerPresenter;

  public static HTMLViewerFragment newInstance(String title, String url) {
    HTMLViewerFragment fragment = new HTMLViewerFragment();
    Bundle args = new Bundle();
    args.putString(KEY_TITLE, title);
    args.putString(KEY_URL, url);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * putSerializable is used for the model, so HTMLViewerModel travels in the Bundle as a
   * Serializable and is restored the same way.
   */
  public static HTMLViewerFragment newInstance(String title, HTMLViewerModel model) {
    HTMLViewerFragment fragment = new HTMLViewerFragment();
    Bundle args = new Bundle();
    args.putString(KEY_TITLE, title);
    args.putSerializable(KEY_MODEL, model);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The presenter is created, injected and given initContent before super.onCreate, so it is
    // ready before onCreateView attaches this view to it.
    mHtmlViewerPresenter = new HTMLViewerPresenter();
    getComponent(MainActivityComponent.class).inject(mHtmlViewerPresenter);
    mHtmlViewerPresenter.initContent();
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    mRootView = inflater.inflate(R.layout.fragment_html_viewer, container, false);
    mViewUnbinder = ButterKnife.bind(this, mRootView);
    // attachView comes after ButterKnife.bind so the presenter never sees this view before
    // mTitleTv and mTextTv are set.
    mHtmlViewerPresenter.attachView(this);
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    // The arguments hold the title plus either a url or a model from newInstance. init is where
    // the presenter receives them, after the view is attached.
    mHtmlViewerPresenter.init(getContext(), getArguments());
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void renderTitle(String title) {
    mTitleTv.setText(title);
  }

  @Override
  public void renderFromFile(String url) {
    mTextTv.loadUrl(url);
  }

  @Override
  public void renderText(String html) {
    // With a null base URL the WebView falls back to about:blank as the document's base. The
    // string is loaded as text/html in UTF-8.
    mTextTv.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
  }

  /*
   * HTMLViewerView
   * */

  @Override
  public void popFromStack() {
    getBaseActivity().onBackPressed();
  }

  /*
   * OnClick
   * */
  @OnClick(R.id.close_iv)
  void onBackClick() {
    mHtmlViewerPresenter.handleBack();
  }

  @Override
  public void onDestroyView() {
    // The presenter is detached before super.onDestroyView, so it holds no view while the bound
    // views are torn down.
    mHtmlViewerPresenter.detachView();
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    mHtmlViewerPresenter.destroy();
    super.onDestroy();
  }
}
