/*
 * Shows the user's music screen: a toolbar title and a two-page ViewPager with favorites and
 * downloads tabs, run by a MyMusicPresenter in a passive-view style. The fragment creates the
 * presenter in onCreate, injects it through the activity's MainActivityComponent, attaches itself
 * once the layout is bound, and calls init only after the activity is created. The view methods
 * here (toolbar, pager, tab layout, the two tab views, premium screen, offline pop-up, tab
 * selection) are the callbacks the presenter can invoke. Page changes go back to the presenter
 * through onPageSelected, and start, stop, detach and destroy are forwarded in mirrored lifecycle
 * order.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.MyMusicPresenter;
import genesis.nur.music.ui.adapter.TabsPagerAdapter;
import genesis.nur.music.view.MyMusicView;

public class MyMusicFragment extends BaseFragment implements MyMusicView, ViewPager.OnPageChangeListener {

    @BindView(R.id.tool_bar)
    RelativeLayout mToolbar;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindString(R.string.my_music)
    String mTitle;
    @BindString(R.string.favorite)
    String mFavorite;
    @BindString(R.string.downloaded)
    String mDownloaded;

    private MyMusicPresenter mMyMusicPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is built and injected before super.onCreate, so it exists before any later
        // lifecycle callback or view method reaches it.
        mMyMusicPresenter = new MyMusicPresenter();
        getComponent(MainActivityComponent.class).inject(mMyMusicPresenter);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_my_music, container, false);

        // Binding must come before attachView so every @BindView field and string is set before
        // the presenter can call a view method; the unbinder is kept in the BaseFragment field for
        // later release.
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mMyMusicPresenter.attachView(this);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // init waits until the activity exists because the tab setup uses getContext() and the
        // bound views.
        mMyMusicPresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initToolbar() {
        mToolbar.findViewById(R.id.toolbar_back_ib).setVisibility(View.GONE);

        TextView toolbarTitleTv = mToolbar.findViewById(R.id.toolbar_title);
        toolbarTitleTv.setText(mTitle);
    }

    @Override
    public void initPager() {
        // The child fragment manager is used because the pages live inside this fragment. The add
        // order fixes the indices: favorites at 0 and downloads at 1, which initFavoritesTab,
        // initDownloadedTab and moveToTab rely on.
        TabsPagerAdapter adapter = new TabsPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new FavoritesFragment());
        adapter.addFragment(new DownloadsFragment());
        mViewPager.setAdapter(adapter);
        // Registering this fragment as listener is what routes page selection to the presenter
        // through onPageSelected.
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void initTabLayout() {
        // setupWithViewPager rebuilds the tabs from the adapter, so it must run after initPager,
        // and custom tab views must be set after it or they are replaced.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void initFavoritesTab() {
        // Inflated with a null parent because the TabLayout attaches the custom view itself; tab 0
        // must already exist, since getTabAt returns null before initTabLayout.
        final LinearLayout favoritesLinearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.tab_my_music, null);
        final AppCompatImageView favoritesIconIv = favoritesLinearLayout.findViewById(R.id.tmm_icon);
        favoritesIconIv.setImageResource(R.drawable.ic_heart_tabs);
        final TextView favoritesTv = favoritesLinearLayout.findViewById(R.id.tmm_title);
        favoritesTv.setText(mFavorite);
        mTabLayout.getTabAt(0).setCustomView(favoritesLinearLayout);
    }

    @Override
    public void initDownloadedTab() {
        // Same tab layout as the favorites tab, with the downloads icon and title, placed on tab
        // index 1.
        final LinearLayout trackLinearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.tab_my_music, null);
        final AppCompatImageView trackIconIv = trackLinearLayout.findViewById(R.id.tmm_icon);
        trackIconIv.setImageResource(R.drawable.ic_downloads_tabs);
        final TextView trackTv = trackLinearLayout.findViewById(R.id.tmm_title);
        trackTv.setText(mDownloaded);
        mTabLayout.getTabAt(1).setCustomView(trackLinearLayout);
    }

    @Override
    public void showGoPremiumScreen(String tab) {
        // The tab name is passed into GoPremiumFragment.newInstance, and the screen replaces
        // whatever is in the full-screen container with an upward animation.
        replaceFragmentWithUpAnim(GoPremiumFragment.newInstance(tab), R.id.fullscreen_container);
    }

    @Override
    public void showOfflinePopUp() {
        addFragmentWithFadeAnim(new OfflinePopUp(), R.id.fullscreen_container);
    }

    @Override
    public void moveToTab(int tabNum) {
        // tabNum must be 0 or 1; any other value makes getTabAt return null. Selecting a different
        // tab moves the pager, which then fires onPageSelected.
        mTabLayout.getTabAt(tabNum).select();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only page selection is forwarded; the scroll callbacks stay empty.
        mMyMusicPresenter.handlePageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // start runs after super.onStart and stop before super.onStop, so the presenter is only
        // active while the fragment is started.
        mMyMusicPresenter.start();
    }

    @Override
    public void onStop() {
        mMyMusicPresenter.stop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The presenter drops its view reference before super.onDestroyView, so it no longer calls
        // into views that are about to be released.
        mMyMusicPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mMyMusicPresenter.destroy();
        super.onDestroy();
    }
}
