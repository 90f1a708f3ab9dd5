/*
 * Shows the welcome screen: a looping background video, a logo, a swipeable pager of info pages
 * and a row of dot indicators, with the auth button leading on. A WelcomeFragmentPresenter is
 * created and injected in onCreate and attached once the views are bound. In onActivityCreated it
 * receives the title and message arrays. The WelcomeFragmentView methods below are the callbacks
 * through which the presenter changes the screen. Page changes come back through OnPage and go to
 * the presenter, which marks the dots by position.
 */
package genesis.nur.music.ui.fragment;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.LauncherComponent;
import genesis.nur.music.presenter.WelcomeFragmentPresenter;
import genesis.nur.music.ui.adapter.BasePagerAdapter;
import genesis.nur.music.ui.adapter.WelcomePagerAdapter;
import genesis.nur.music.ui.adapter.listener.OnPageSelectedListener;
import genesis.nur.music.view.WelcomeFragmentView;

import java.util.ArrayList;
import java.util.List;

public class WelcomeFragment extends BaseFragment implements WelcomeFragmentView,
  OnPageSelectedListener {

  @BindView(R.id.video_view)
  VideoView mVideoView;
  @BindView(R.id.place_holder)
  View mPlaceHolder;
  @BindView(R.id.logo_iv)
  ImageView mLogo;
  @BindView(R.id.welcome_pager)
  ViewPager mWelcomePager;
  @BindView(R.id.pager_pointers)
  LinearLayout mPagerPointersContainer;

  @BindArray(R.array.welcome_titles)
  String[] mWelcomeTitles;
  @BindArray(R.array.welcome_messages)
  String[] mWelcomeMessages;
  @BindDrawable(R.drawable.pager_point)
  Drawable mPagerPoint;
  @BindDrawable(R.drawable.pager_current_point)
  Drawable mCurrentPagerPoint;
  @BindDimen(R.dimen.common_padding)
  int mPointPadding;

  private WelcomeFragmentPresenter mWelcomeFragmentPresenter;
  /**
   * Dots indexed by page position. Index i matches page i only when the dots are added in page
   * order, one per page.
   */
  private List<ImageView> mPagerPoints = new ArrayList<>();
  private BasePagerAdapter mPagerAdapter;


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The presenter is created and given its injected dependencies before super.onCreate.
    mWelcomeFragmentPresenter = new WelcomeFragmentPresenter();
    getComponent(LauncherComponent.class).inject(mWelcomeFragmentPresenter);
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    mRootView = inflater.inflate(R.layout.fragment_welcome, container, false);
    // Binding fills the @BindView, @BindArray, @BindDrawable and @BindDimen fields. It must
    // precede attachView so that presenter callbacks find the views set.
    mViewUnbinder = ButterKnife.bind(this, mRootView);
    mWelcomeFragmentPresenter.attachView(this);
    return mRootView;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    // Runs after the views are bound and the presenter attached, and passes the bound string
    // arrays, for example three titles and three messages.
    mWelcomeFragmentPresenter.init(mWelcomeTitles, mWelcomeMessages);
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void initVideoView() {
    // android.resource URIs accept a numeric resource id after the package name.
    mVideoView.setVideoURI(Uri.parse("android.resource://" + getActivity()
      .getPackageName() + "/" + R.raw.welcome_video));
    mVideoView.requestFocus();
    // Prepare and error events go to the presenter, which decides what the screen shows, such as
    // the placeholder.
    mVideoView.setOnPreparedListener(mWelcomeFragmentPresenter::handleOnVideoPrepared);
    // On completion the same MediaPlayer is restarted, so the video loops.
    mVideoView.setOnCompletionListener(MediaPlayer::start);
    mVideoView.setOnErrorListener(mWelcomeFragmentPresenter::handleOnVideoError);
    mVideoView.setZOrderMediaOverlay(true);
  }

  @Override
  public void showPlaceHolder() {
    mPlaceHolder.setVisibility(View.VISIBLE);
  }

  @Override
  public void hidePlaceHolder() {
    // INVISIBLE hides the placeholder but keeps its layout space.
    mPlaceHolder.setVisibility(View.INVISIBLE);
  }

  @Override
  public void initLogo() {
    Picasso.with(getContext()).load(R.drawable.nur_logo_white).into(mLogo);
  }

  @Override
  public void initPager(List fragmentList) {
    // The adapter is registered as the pager's page change listener as well as its adapter.
    mPagerAdapter = new WelcomePagerAdapter(getChildFragmentManager(), fragmentList, this);
    mWelcomePager.setAdapter(mPagerAdapter);
    mWelcomePager.addOnPageChangeListener(mPagerAdapter);
  }

  @Override
  public void initPagerPointers() {
    // Requires initPager to have run first, since it reads the adapter's page count.
    mWelcomeFragmentPresenter.handleInitPagerPointers(mPagerAdapter.getCount());
  }

  @Override
  public void initPagerPoint() {
    ImageView imageView = new ImageView(getContext());
    // Padding is horizontal only, which spaces the dots in the row.
    imageView.setPadding(mPointPadding, 0, mPointPadding, 0);
    imageView.setImageDrawable(mPagerPoint);
    mPagerPoints.add(imageView);
    mPagerPointersContainer.addView(imageView);
  }

  @Override
  public void initCurrentPagerPoint() {
    ImageView imageView = new ImageView(getContext());
    imageView.setPadding(mPointPadding, 0, mPointPadding, 0);
    imageView.setImageDrawable(mCurrentPagerPoint);
    mPagerPoints.add(imageView);
    mPagerPointersContainer.addView(imageView);
  }

  @Override
  public void setPagerPoint(int position) {
    // position must be below mPagerPoints.size(); with three dots, valid positions are 0 to 2.
    mPagerPoints.get(position).setImageDrawable(mPagerPoint);
  }

  @Override
  public void setCurrentPagerPoint(int position) {
    mPagerPoints.get(position).setImageDrawable(mCurrentPagerPoint);
  }

  @Override
  public void openPhoneLoginScreen() {
    addFragmentWithRightAnim(new PhoneLoginFragment(), R.id.content_frame);
  }

  @Override
  public void openEmailLoginScreen() {
    addFragmentWithRightAnim(new EmailLoginFragment(), R.id.content_frame);
  }

  /**
   * No work is done here; page changes reach the presenter through OnPage.
   */
  @Override
  public void onSetCurrentPage(int position) {
  }

  @Override
  public void OnPage(int position) {
    // The page count is passed along with the position.
    mWelcomeFragmentPresenter.handleOnPage(position, mPagerAdapter.getCount());
  }

  @OnClick(R.id.open_auth_btn)
  void onOpenAuthClick() {
    mWelcomeFragmentPresenter.handlePhoneLoginOpenClick();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Tells the presenter whether the video is already playing when the fragment starts.
    mWelcomeFragmentPresenter.handleOnStart(mVideoView.isPlaying());
  }

  @Override
  public void onDestroyView() {
    mWelcomeFragmentPresenter.detachView();
    // The dots belonged to the destroyed view hierarchy. Without clearing, a recreated view would
    // append new dots after the stale ones and shift every index.
    mPagerPoints.clear();
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    // The presenter is destroyed here, not in onDestroyView, because it outlives view recreation
    // and is only detached there.
    mWelcomeFragmentPresenter.destroy();
    super.onDestroy();
  }
}
