/*
 * Drives the favorites screen as a passive view for FavoritesFragmentPresenter. Clicks on its
 * holders go to the presenter, which calls back through the FavoritesView methods to toggle
 * visibility, update the play button, show error toasts or swap in sub-pages. The presenter is
 * created and injected in onCreate, attached after views are bound in onCreateView, and
 * initialised in onActivityCreated. It is started and stopped with onStart and onStop, then
 * detached and destroyed in the reverse order. View callbacks read the fields that are bound in
 * onCreateView.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.FavoritesFragmentPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.view.FavoritesView;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class FavoritesFragment extends BaseFragment implements FavoritesView {

    @BindString(R.string.favorite_music)
    String mFavoriteMusic;

    @BindString(R.string.connectivity_error_msg)
    String mConnectivityErrorMsg;

    @BindString(R.string.internal_error_msg)
    String mInternalErrorMsg;

    @BindView(R.id.tracks_number_tv)
    TextView mTracksNumberTitle;

    @BindView(R.id.vk_import_title)
    TextView mVkImportTitle;

    @BindView(R.id.play_pause_iv)
    AppCompatImageView mPlayPauseIv;

    @BindView(R.id.downloading_holder)
    RelativeLayout mDownloadingContainer;

    @BindView(R.id.vk_import_container)
    FrameLayout mVkImportContainer;

    @BindView(R.id.vk_import_holder)
    RelativeLayout mVkImportHolder;

    @BindView(R.id.play_loader)
    ProgressBar mPlayLoader;

    @BindView(R.id.vk_import_stub)
    View mVkImportStub;

    @BindView(R.id.favorite_fl)
    FrameLayout mFavoriteFl;

    @BindView(R.id.favorite_vk_import)
    FrameLayout mFavoriteVk;

    // Lives as long as the fragment: it is created in onCreate and destroyed in onDestroy, while
    // its view attachment follows the shorter view lifecycle from onCreateView to onDestroyView.
    private FavoritesFragmentPresenter mFavoritesFragmentPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Created and injected before super.onCreate, so the presenter is fully wired before any
        // later lifecycle step, including onCreateView, uses it.
        mFavoritesFragmentPresenter = new FavoritesFragmentPresenter();
        getComponent(MainActivityComponent.class).inject(mFavoritesFragmentPresenter);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        mRootView = inflater.inflate(R.layout.fragment_favorites, container, false);
        // Binding happens before attachView, so any view callback the presenter makes once
        // attached finds non-null bound fields.
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mFavoritesFragmentPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // init runs after attachView has already happened in onCreateView, so its first view
        // updates land on bound views.
        mFavoritesFragmentPresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initTracksNumber(int tracksNum) {
        // The plural form is picked from tracksNum and the same number is substituted into the
        // string; in English, 1 selects the "one" form and 12 the "other" form.
        String title = getResources().getQuantityString(R.plurals.track_plurals, tracksNum, tracksNum);
        mTracksNumberTitle.setText(title);
    }

    @Override
    public void showDownloadContainer() {
        mDownloadingContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDownloadContainer() {
        mDownloadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void addFavoriteTracksPage() {
        // Replacing content_frame swaps this screen out for the sub-page; the other add...Page
        // methods do the same with a different fragment.
        replaceFragmentWithRightAnim(new FavoriteTracksFragment(), R.id.content_frame);
    }

    @Override
    public void playPause() {
        mFavoritesFragmentPresenter.handlePlayPause();
    }

    @Override
    public void updatePlayState() {
        // Shows the pause icon while playing and hides the loader that updateBufferingState may
        // have shown; updatePauseState mirrors this with the play icon.
        mPlayPauseIv.setVisibility(View.VISIBLE);
        mPlayPauseIv.setImageResource(R.drawable.ic_pause_white);
        mPlayLoader.setVisibility(View.GONE);
    }

    @Override
    public void updatePauseState() {
        mPlayPauseIv.setVisibility(View.VISIBLE);
        mPlayPauseIv.setImageResource(R.drawable.ic_play_arrow_white);
        mPlayLoader.setVisibility(View.GONE);
    }

    @Override
    public void updateBufferingState() {
        // INVISIBLE keeps the icon's layout space, unlike GONE; its image stays as it was until
        // updatePlayState or updatePauseState sets it again.
        mPlayPauseIv.setVisibility(View.INVISIBLE);
        mPlayLoader.setVisibility(View.VISIBLE);
    }

    // The pop-up is added rather than replaced, so it is layered into fullscreen_container on top
    // of what is already there.
    @Override
    public void showNetworkConnectionPopUp(int resId) {
        // Adding network connection pop up.
        addFragmentWithFadeAnim(NetworkConnectionPopUp.newInstance(resId),
                R.id.fullscreen_container);
    }

    @Override
    public void fetchingTracksConnectivityError() {
        // The message is the string read from resources when the views were bound.
        GuiUtils.makeAlignedToast(getContext(), mConnectivityErrorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void fetchingTracksInternalError() {
        GuiUtils.makeAlignedToast(getContext(), mInternalErrorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addFavoriteAlbumsPage() {
        replaceFragmentWithRightAnim(new FavoriteAlbumsFragment(), R.id.content_frame);
    }

    @Override
    public void addSelectionsPage() {
        replaceFragmentWithRightAnim(new FavoriteSelectionsFragment(), R.id.content_frame);
    }

    @Override
    public void addHistoryPage() {
        replaceFragmentWithRightAnim(new HistoryFragment(), R.id.content_frame);
    }

    @Override
    public void addVkImportStartScreen() {
        // Opens the import screen in fullscreen_container with an upward animation, unlike the
        // sub-pages, which replace content_frame.
        replaceFragmentWithUpAnim(VkImportFragment.newInstance(false), R.id.fullscreen_container);
    }

    @Override
    public void addDownloadingTracksPage() {
        replaceFragmentWithRightAnim(new DownloadingTracksFragment(), R.id.content_frame);
    }

    // The cast requires the host activity to be a MainActivity; any other host makes it throw
    // ClassCastException.
    @Override
    public void logout() {
        ((MainActivity) getBaseActivity()).logout();
    }

    @Override
    public void showVkImport() {
        // Swaps the favorites block and track-count title for the import block and its title;
        // hideVkImport sets the opposite four visibilities, so after either call exactly one title
        // is visible.
        mFavoriteFl.setVisibility(View.GONE);
        mFavoriteVk.setVisibility(View.VISIBLE);
        mTracksNumberTitle.setVisibility(View.GONE);
        mVkImportTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideVkImport() {
        mFavoriteFl.setVisibility(View.VISIBLE);
        mFavoriteVk.setVisibility(View.GONE);
        mTracksNumberTitle.setVisibility(View.VISIBLE);
        mVkImportTitle.setVisibility(View.GONE);
    }

    @Override
    public void enableVkImportHolder() {
        mVkImportStub.setVisibility(View.GONE);
        mVkImportHolder.setAlpha(1f);
    }

    @Override
    public void disableVkImportHolder() {
        // The disabled state shows the stub view and dims the holder to half opacity;
        // enableVkImportHolder hides the stub and restores full opacity.
        mVkImportStub.setVisibility(View.VISIBLE);
        mVkImportHolder.setAlpha(0.5f);
    }

    @Override
    public void showVkImportContainer() {
        mVkImportContainer.setVisibility(View.VISIBLE);
    }

    // OnClick callbacks
    @SuppressWarnings("all")
    @OnClick(R.id.favorite_holder)
    void onFavoritesClick() {
        // Each click handler only forwards to the presenter, which decides what to show by calling
        // back into the view methods above.
        mFavoritesFragmentPresenter.handleFavoritesClick();
    }

    @SuppressWarnings("all")
    @OnClick(R.id.play_btn)
    void onPlayFavoriteClick() {
        mFavoritesFragmentPresenter.handlePlayButtonClick();
    }

    @SuppressWarnings("all")
    @OnClick(R.id.favorites_albums_holder)
    void onFavoritesAlbumsClick() {
        mFavoritesFragmentPresenter.handleFavoritesAlbumsClick();
    }

    @SuppressWarnings("all")
    @OnClick(R.id.favorites_collections_holder)
    void onFavoritesCollectionsClick() {
        mFavoritesFragmentPresenter.handleFavoritesCollectionsClick();
    }

    @SuppressWarnings("all")
    @OnClick(R.id.favorites_history_holder)
    void onHistoryClick() {
        mFavoritesFragmentPresenter.handleHistoryClick();
    }

    @SuppressWarnings("all")
    @OnClick(R.id.vk_import_holder)
    void onVkImportClick() {
        mFavoritesFragmentPresenter.handleVkImportClick();
    }

    @SuppressWarnings("all")
    @OnClick(R.id.downloading_holder)
    void onDownloadingClick() {
        mFavoritesFragmentPresenter.handleDownloadingClick();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter starts after the fragment has started and stops before it stops, so its
        // work stays inside the started period.
        mFavoritesFragmentPresenter.start();
    }

    @Override
    public void onStop() {
        mFavoritesFragmentPresenter.stop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Detaching first means the presenter drops this view before the base class's
        // onDestroyView runs.
        mFavoritesFragmentPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mFavoritesFragmentPresenter.destroy();
        super.onDestroy();
    }
}
