/*
 * Shows one music genre's page: its cover, name, related tag chips, description, top tracks and
 * album and artist grids, plus play and shuffle controls and full-screen error states. The
 * fragment is the passive view of a GenreFragmentPresenter, which it creates and injects in
 * onCreate, attaches once the layout is bound and initialises with the genre id from its
 * arguments. The presenter then calls back the view methods here to fill sections, switch play,
 * pause and buffering icons, show errors or push other pages into the content frame. User clicks
 * and lifecycle events are forwarded straight to the presenter, which is stopped, detached and
 * destroyed in reverse order of setup.
 */
package genesis.nur.music.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.GenreFragmentPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.adapter.AlbumsGridAdapter;
import genesis.nur.music.ui.adapter.ArtistsGridAdapter;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.ui.adapter.TracksRecyclerAdapter;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.ui.widget.ReadMoreTextView;
import genesis.nur.music.view.GenreFragmentView;

import java.util.List;

import org.apmem.tools.layouts.FlowLayout;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements ReadMoreTextView.ReadMoreClickListener so the description's "read more" link can be
 * handled here and passed to the presenter.
 */
public class GenreFragment extends AppBarAnimationFragment implements GenreFragmentView, ReadMoreTextView.ReadMoreClickListener {

    /**
     * Adapter of the top-tracks list, kept as a field so it can be released in onDestroyView; it
     * stays null until initTopTracks runs.
     */
    private BaseRecyclerAdapter mTracksAdapter;

    /**
     * Argument key under which newInstance stores the genre id and onActivityCreated reads it
     * back.
     */
    public static final String GENRE_ID = "genreId";

    /**
     * Column count shared by the album and artist grids, so for example six albums are laid out as
     * three rows of two.
     */
    private static final int GRID_COLUMN_COUNT = 2;

    private GenreFragmentPresenter mGenreFragmentPresenter;

    @BindView(R.id.appbar_shuffle_container)
    FrameLayout mShuffleContainer;
    @BindView(R.id.appbar_shuffle_btn)
    AppCompatButton mShuffleBtn;
    @BindView(R.id.toolbar_title)
    TextView mGenreTitleTv;
    @BindView(R.id.appbar_name)
    TextView mGenreName;
    @BindView(R.id.appbar_genre_tl)
    FlowLayout mTagContainer;
    @BindView(R.id.appbar_about_rmtv)
    ReadMoreTextView mAboutGenre;
    @BindView(R.id.tracks_list)
    LinearLayout mTracksList;
    @BindView(R.id.fragment_content_container)
    RelativeLayout mFragmentContentContainer;
    @BindView(R.id.circular_progress)
    ProgressBar mProgress;
    @BindView(R.id.play_pause_iv)
    AppCompatImageView mPlayPauseIv;
    @BindView(R.id.play_loader)
    ProgressBar mPlayLoader;
    @BindView(R.id.shuffle_btn_loader)
    ProgressBar mShuffleLoader;
    @BindView(R.id.appbar_header_background_iv)
    ImageView mHeaderBackgroundIv;
    @BindView(R.id.appbar_header_placeholder)
    AppCompatImageView mGenrePlaceholder;
    @BindDrawable(R.drawable.ic_img_genre_big)
    Drawable mGenrePlaceholderPic;
    @BindString(R.string.show_all)
    String mShowAll;
    @BindView(R.id.albums_grid)
    LinearLayout mAlbumsGrid;
    @BindView(R.id.artists_grid)
    LinearLayout mArtistsGrid;
    @BindString(R.string.just_premium_switching_tracks)
    String mPremiumMsg;
    @BindString(R.string.connectivity_error_msg)
    String mConnectivityErrorMsg;
    @BindString(R.string.internal_error_msg)
    String mInternalErrorMsg;
    @BindView(R.id.error_container)
    LinearLayout mErrorContainer;
    @BindView(R.id.pic_iv)
    AppCompatImageView mErrorPicture;
    @BindView(R.id.title_tv)
    TextView mErrorTitle;
    @BindView(R.id.message_tv)
    TextView mErrorMessage;
    @BindString(R.string.connectivity_error_title)
    String mConnectivityErrorTitle;
    @BindString(R.string.connectivity_error_message)
    String mConnectivityErrorMessage;
    @BindString(R.string.unknown_error_title)
    String mUnknownErrorTitle;
    @BindString(R.string.unknown_error_message)
    String mUnknownErrorMessage;
    @BindView(R.id.back_tv)
    TextView mBackTv;


    /**
     * Creates the fragment with the genre id in its arguments bundle; onActivityCreated calls
     * getArguments() without a null check, so instances must come from here to load a genre.
     */
    public static GenreFragment newInstance(String genreId) {
        Bundle genreIdBundle = new Bundle();
        genreIdBundle.putString(GENRE_ID, genreId);
        GenreFragment genreInnerFragment = new GenreFragment();
        genreInnerFragment.setArguments(genreIdBundle);
        return genreInnerFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // The presenter is created and injected through the activity's MainActivityComponent
        // before super.onCreate, so it already has its dependencies and initial content when later
        // lifecycle steps use it.
        mGenreFragmentPresenter = new GenreFragmentPresenter();
        MainActivityComponent mainActivityComponent = getComponent(MainActivityComponent.class);
        mainActivityComponent.inject(mGenreFragmentPresenter);
        mGenreFragmentPresenter.initContent();

        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout and ButterKnife unbinder go into the inherited mRootView and
        // mViewUnbinder fields, and binding must happen before attachView so any presenter
        // callback finds the bound views.
        mRootView = inflater.inflate(R.layout.fragment_genre, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mGenreFragmentPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        // Loading starts only here, after the view is created and attached, using the id stored by
        // newInstance.
        mGenreFragmentPresenter.init(getArguments().getString(GENRE_ID));
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void openAnimationFinished() {

        // Lets the presenter defer work until the page's opening animation has ended.
        mGenreFragmentPresenter.handleOpenAnimationFinished();
    }

    @Override
    public void initCover(String cover) {

        // The image URL is rebuilt for the inherited cover width and height before loading; fit()
        // makes Picasso scale the image to the ImageView's measured size, waiting for layout if
        // needed.
        String newImageUrl = GuiUtils
                .createUrlForPlaceholder(getContext(), cover,
                        mCoverWidth, mCoverHeight);

        Picasso.with(getContext())
                .load(newImageUrl)
                .fit()
                .into(mHeaderBackgroundIv);
    }

    @Override
    public void initPlaceHolderPic() {

        mGenrePlaceholder.setImageDrawable(mGenrePlaceholderPic);
    }

    /**
     * The same text goes to the collapsed toolbar title and the large app bar name, so both stay
     * in step.
     */
    @Override
    public void initGenreName(String artistName) {

        mGenreTitleTv.setText(artistName);
        mGenreName.setText(artistName);
    }

    @Override
    public void hideShuffle() {

        mShuffleContainer.setVisibility(View.GONE);
    }

    @Override
    public void hidePlay() {

        // mPlayHolder is inherited from the base fragment; GONE removes the play control from
        // layout entirely.
        mPlayHolder.setVisibility(View.GONE);
    }

    /**
     * Adds one clickable chip per related genre to the flow layout; calling it repeatedly appends
     * chips in call order.
     */
    @Override
    public void addGenre(String genre, String genreId) {

        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflating with a null parent means the chip's own root layout attributes are not
        // applied, and the FlowLayout supplies default layout params when it is added.
        LinearLayout genreItem = (LinearLayout)
                inflater.inflate(R.layout.item_genre_tag, null, false);
        TextView genreNameTv = genreItem.findViewById(R.id.name_tv);
        genreNameTv.setText(genre);
        // The chip's tag carries the genre id that onTagClick reads back, while the lambda
        // captures the display name.
        genreItem.setTag(genreId);
        genreItem.setOnClickListener(v -> onTagClick(v, genre));

        mTagContainer.addView(genreItem);
    }

    @Override
    public void initAboutGenre(String about) {

        // The listener is set before the text so the "read more" link created for the text already
        // reports clicks to this fragment.
        mAboutGenre.setClickMoreListener(this);
        mAboutGenre.setReadMoreText(about, TextView.BufferType.NORMAL);
    }

    @Override
    public void hideAboutGenre() {

        mAboutGenre.setVisibility(View.GONE);
    }

    private void onTagClick(View v, String title) {

        // Ignores clicks from views whose tag is not a String, such as a chip without an id.
        if (!(v.getTag() instanceof String)) return;

        String genreId = (String) v.getTag();
        mGenreFragmentPresenter.handleGenreClick(genreId, title);
    }

    @Override
    public void initTopTracks(String title, List list) {

        // The section starts hidden in the layout and is made visible only when the presenter has
        // tracks to show.
        mTracksList.setVisibility(View.VISIBLE);
        TextView titleTv = mTracksList.findViewById(R.id.cilv_title_tv);
        titleTv.setText(title);

        TextView allTv = mTracksList.findViewById(R.id.cilv_all_tv);
        allTv.setText(mShowAll);
        // The "show all" button passes the section title to the presenter, which uses it for the
        // full tracks page.
        mTracksList.findViewById(R.id.cilv_all_btn)
                .setOnClickListener(v -> mGenreFragmentPresenter.handleTracksClick(title));

        RecyclerView topTracksRecyclerView = mTracksList.findViewById(R.id.cilv_rv);
        topTracksRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        mTracksAdapter = new TracksRecyclerAdapter(getContext(),
                list, topTracksRecyclerView, (position, track)
                -> mGenreFragmentPresenter.handleTrackClick(track));

        // Disabling change animations stops the default cross-fade when a single row is updated,
        // such as a track's play state changing; the cast assumes the RecyclerView still uses a
        // SimpleItemAnimator.
        SimpleItemAnimator animator =
                (SimpleItemAnimator) topTracksRecyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        topTracksRecyclerView.setAdapter(mTracksAdapter);
    }

    @Override
    public void initAlbumsGrid(String title, List list) {

        mAlbumsGrid.setVisibility(View.VISIBLE);
        TextView titleTv = mAlbumsGrid.findViewById(R.id.cig_title_tv);
        titleTv.setText(title);

        TextView allTv = mAlbumsGrid.findViewById(R.id.cig_all_tv);
        allTv.setText(mShowAll);
        mAlbumsGrid.findViewById(R.id.cig_all_btn)
                .setOnClickListener(v -> mGenreFragmentPresenter.handleAlbumsClick(title));

        RecyclerView relatedAlbumsRv = mAlbumsGrid.findViewById(R.id.cig_rv);
        // Nested scrolling is off so the grid does not scroll on its own and instead moves with
        // the page's outer scroll.
        relatedAlbumsRv.setNestedScrollingEnabled(false);
        AlbumsGridAdapter relatedAlbumsGridAdapter = new AlbumsGridAdapter(getContext(), list,
                (position, album) -> mGenreFragmentPresenter.handleAlbumClick(album));

        relatedAlbumsRv
                .setLayoutManager(new GridLayoutManager(getContext(), GRID_COLUMN_COUNT,
                        GridLayoutManager.VERTICAL, false));
        relatedAlbumsRv.setAdapter(relatedAlbumsGridAdapter);
    }

    @Override
    public void initArtistsGrid(String title, List list) {

        mArtistsGrid.setVisibility(View.VISIBLE);
        TextView titleTv = mArtistsGrid.findViewById(R.id.cig_title_tv);
        titleTv.setText(title);

        TextView allTv = mArtistsGrid.findViewById(R.id.cig_all_tv);
        allTv.setText(mShowAll);
        mArtistsGrid.findViewById(R.id.cig_all_btn)
                .setOnClickListener(v -> mGenreFragmentPresenter.handleArtistsClick(title));

        RecyclerView relatedArtistsRv = mArtistsGrid.findViewById(R.id.cig_rv);
        relatedArtistsRv.setNestedScrollingEnabled(false);
        ArtistsGridAdapter relatedArtistGridAdapter = new ArtistsGridAdapter(getContext(), list,
                (position, artist) -> mGenreFragmentPresenter.handleArtistClick(artist));

        relatedArtistsRv
                .setLayoutManager(new GridLayoutManager(getContext(), GRID_COLUMN_COUNT,
                        GridLayoutManager.VERTICAL, false));
        relatedArtistsRv.setAdapter(relatedArtistGridAdapter);
    }

    @Override
    public void addArtistPage(String artistId) {

        // Every navigation method here replaces the content frame with a right-slide animation, so
        // these pages all appear in the same container.
        replaceFragmentWithRightAnim(ArtistFragment.newInstance(artistId), R.id.content_frame);
    }

    @Override
    public void addArtistsPage(String name, String id, String type) {

        replaceFragmentWithRightAnim(ArtistsFragment.newInstance(name, id, type),
                R.id.content_frame);
    }

    @Override
    public void addAlbumPage(String albumId) {

        replaceFragmentWithRightAnim(AlbumFragment.newInstance(albumId), R.id.content_frame);
    }

    @Override
    public void addGenrePage(String genreId) {

        // A related genre opens a fresh GenreFragment, so genre pages can be nested one after
        // another.
        replaceFragmentWithRightAnim(GenreFragment.newInstance(genreId), R.id.content_frame);
    }

    @Override
    public void addSelectionPage(String selectionId) {
    }

    @Override
    public void addSelectionsPage(String tracksId) {
    }

    @Override
    public void initSelectionList(String title, List list) {
    }

    @Override
    public void addTracksPage(String tracksId, String title, String type) {

        replaceFragmentWithRightAnim(TracksFragment.newInstance(tracksId, title, type),
                R.id.content_frame);
    }

    @Override
    public void addAlbumsPage(String albumsId, String title, String type) {

        replaceFragmentWithRightAnim(AlbumsFragment.newInstance(albumsId, title, type),
                R.id.content_frame);
    }

    @Override
    public void playPause() {

        // The presenter decides whether to start or pause playback; this method only forwards the
        // request.
        mGenreFragmentPresenter.handlePlayPause();
    }

    @Override
    public void updatePlayState() {

        // In the playing state both the round play control and the shuffle button show a pause
        // icon, and both loaders are hidden.
        mPlayPauseIv.setVisibility(View.VISIBLE);
        mPlayPauseIv.setImageResource(R.drawable.ic_pause_white);
        mShuffleBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_pause_white_24dp, 0, 0, 0);
        mPlayLoader.setVisibility(View.GONE);
        mShuffleLoader.setVisibility(View.GONE);
    }

    @Override
    public void updatePauseState() {

        mPlayPauseIv.setVisibility(View.VISIBLE);
        mPlayPauseIv.setImageResource(R.drawable.ic_play_arrow_white);
        mShuffleBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_play_arrow_white_24dp, 0, 0, 0);
        mPlayLoader.setVisibility(View.GONE);
        mShuffleLoader.setVisibility(View.GONE);
    }

    @Override
    public void updateBufferingState() {

        // INVISIBLE rather than GONE keeps the icon's space so the loader shown in its place does
        // not shift the layout; the shuffle button's icon is left unchanged while buffering.
        mPlayPauseIv.setVisibility(View.INVISIBLE);
        mPlayLoader.setVisibility(View.VISIBLE);
        mShuffleLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void startShuffleBtnAnimation() {

        applyShuffleAnim();
    }

    @Override
    public void startPlayBtnAnimation() {

        applyPlayAnim();
    }

    @Override
    public void showPremiumUserMsg() {

        // A short aligned toast tells the user that switching tracks needs a premium account.
        GuiUtils.makeAlignedToast(getContext(), mPremiumMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNetworkConnectionPopUp(int popUpType) {

        // The pop-up is added, not replaced, over the full-screen container with a fade, so the
        // genre page stays underneath.
        addFragmentWithFadeAnim(NetworkConnectionPopUp.newInstance(popUpType),
                R.id.fullscreen_container);
    }

    @Override
    public void fetchingTracksConnectivityError() {

        GuiUtils.makeAlignedToast(getContext(), mConnectivityErrorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void fetchingTracksInternalError() {

        GuiUtils.makeAlignedToast(getContext(), mInternalErrorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void logout() {

        // The host activity must be a MainActivity, since the cast would otherwise fail with a
        // ClassCastException.
        MainActivity activity = (MainActivity) getBaseActivity();
        activity.logout();
    }

    @Override
    public void showConnectivityError() {

        // Each error screen hides the page content and reuses one error container, changing only
        // the picture, title and message text.
        mFragmentContentContainer.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(R.drawable.ic_img_connection);
        mErrorTitle.setText(mConnectivityErrorTitle);
        mErrorMessage.setText(mConnectivityErrorMessage);
        mBackTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetworkRestrictionError() {

        mFragmentContentContainer.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        // Network-restriction errors reuse the connectivity title and message and differ from
        // showConnectivityError only in the picture.
        mErrorPicture.setImageResource(R.drawable.ic_img_connection_wifi);
        mErrorTitle.setText(mConnectivityErrorTitle);
        mErrorMessage.setText(mConnectivityErrorMessage);
        mBackTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUnknownError() {

        mFragmentContentContainer.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(R.drawable.ic_img_error);
        mErrorTitle.setText(mUnknownErrorTitle);
        mErrorMessage.setText(mUnknownErrorMessage);
        mBackTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void popFromStack() {

        getBaseActivity().onBackPressed();
    }

    @Override
    public void startProgress() {

        // Content and spinner are toggled together, so exactly one of them is visible while
        // loading and after it finishes.
        mProgress.setVisibility(View.VISIBLE);
        mFragmentContentContainer.setVisibility(View.GONE);
    }

    @Override
    public void stopProgress() {

        mProgress.setVisibility(View.GONE);
        mFragmentContentContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void openTextViewer(String title, String text) {

        replaceFragmentWithRightAnim(TextViewerFragment.newInstance(title, text),
                R.id.content_frame);
    }

    /**
     * The app bar shuffle button triggers the same presenter handlePlay call as the main play
     * button.
     */
    @OnClick(R.id.appbar_shuffle_btn)
    void onShuffleClick() {

        mGenreFragmentPresenter.handlePlay();
    }

    /**
     * Like the other back handlers, this click is routed to the presenter rather than popping the
     * stack directly.
     */
    @OnClick(2131296325)
    void onBackClick() {

        mGenreFragmentPresenter.handleBack();
    }

    @OnClick(R.id.toolbar_back_btn)
    void onToolBarBackClick() {

        mGenreFragmentPresenter.handleBack();
    }

    @OnClick(R.id.play_btn)
    void onPlayClick() {

        mGenreFragmentPresenter.handlePlay();
    }

    @OnClick(R.id.update_btn)
    void onUpdateClick() {

        // Only the error container is hidden here; showing the spinner or content again is left to
        // the presenter through startProgress and stopProgress.
        mErrorContainer.setVisibility(View.GONE);
        mGenreFragmentPresenter.loadPage();
    }

    @OnClick(R.id.back_tv)
    void onBackTvClick() {

        mGenreFragmentPresenter.handleBack();
    }

    @Override
    public void onReadMoreClick() {

        mGenreFragmentPresenter.handleReadMoreClick();
    }

    @Override
    public void onStart() {

        // super.onStart runs before the presenter starts, and onStop stops the presenter before
        // super.onStop, so presenter work stays inside the fragment's started period.
        super.onStart();
        mGenreFragmentPresenter.start();
    }

    @Override
    public void onStop() {

        mGenreFragmentPresenter.stop();
        super.onStop();

    }

    @Override
    public void onDestroyView() {

        // An UnbindEvent.TrackEvent is posted on the default EventBus before the view goes away,
        // then the adapter reference is dropped and the presenter detached so it no longer calls
        // into destroyed views.
        EventBus.getDefault().post(new UnbindEvent.TrackEvent());
        mTracksAdapter = null;
        mGenreFragmentPresenter.detachView();

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {

        // The presenter outlives view recreation and is destroyed only with the fragment itself,
        // matching its creation in onCreate.
        mGenreFragmentPresenter.destroy();
        super.onDestroy();
    }
}
