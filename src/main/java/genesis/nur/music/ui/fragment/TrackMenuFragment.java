/*
 * Shows a menu for one track: its cover, its names, a favorite toggle and a download control, and
 * it passes each click on to a TrackMenuPresenter. onCreate creates and injects the presenter.
 * onCreateView attaches it after binding the views, and onActivityCreated gives it the track and
 * context string from the arguments. onDestroyView detaches it and onDestroy destroys it. The
 * presenter drives the screen back through the TrackMenuView callbacks, which fill the texts and
 * cover, switch the download area among four states, and open the artist, premium or connection
 * screens.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.model.Track;
import genesis.nur.music.presenter.TrackMenuPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.ui.utils.RoundedTransformation;
import genesis.nur.music.view.TrackMenuView;

import java.io.File;

public class TrackMenuFragment extends BaseFragment implements TrackMenuView {

    /**
     * KEY_DATA holds the Track parcelable and KEY_CONTEXT the context string. onActivityCreated
     * reads both back for the presenter.
     */
    public static final String KEY_DATA = "keyData";
    public static final String KEY_CONTEXT = "keyContext";
    @BindView(R.id.menu_cover)
    ImageView mMenuCover;
    @BindView(R.id.track_name_tv)
    TextView mTrackName;
    @BindView(R.id.artist_name_tv)
    TextView mArtistName;
    @BindView(R.id.album_name_tv)
    TextView mAlbumName;
    @BindView(R.id.favorite_icon_iv)
    AppCompatImageView mFavoriteIv;
    @BindView(R.id.download_btn)
    LinearLayout mDownloadBtn;
    @BindView(R.id.loading_btn)
    LinearLayout mLoadingBtn;
    @BindView(R.id.progress_btn)
    LinearLayout mProgressBtn;
    @BindView(R.id.download_pb)
    ProgressBar mDownloadPb;
    @BindView(R.id.delete_btn)
    LinearLayout mDeleteBtn;

    @BindDimen(R.dimen.cover_size_bottom_sheet)
    int mCoverSize;
    @BindDimen(R.dimen.corner_radius)
    int mCoverCornerRadius;

    private TrackMenuPresenter mTrackMenuPresenter;

    /**
     * Putting the values into the arguments lets them come back after the framework recreates the
     * fragment. Callers should use this factory, because onActivityCreated expects the arguments
     * to be set.
     */
    public static TrackMenuFragment newInstance(Track track, String context) {
        TrackMenuFragment musicMenuFragment = new TrackMenuFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_DATA, track);
        args.putString(KEY_CONTEXT, context);
        musicMenuFragment.setArguments(args);
        return musicMenuFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter must exist and be injected here, because onCreateView attaches it and
        // later lifecycle calls use it.
        mTrackMenuPresenter = new TrackMenuPresenter();
        getComponent(MainActivityComponent.class).inject(mTrackMenuPresenter);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_track_menu, container, false);
        // Binding comes before attachView because presenter callbacks write to the bound fields.
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mTrackMenuPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // This runs after the views are bound and the presenter is attached, so the callbacks it
        // triggers can fill the views right away.
        mTrackMenuPresenter.init((Track) getArguments().getParcelable(KEY_DATA),
                getArguments().getString(KEY_CONTEXT));
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initCover(String url) {
        // Loads a square cover of mCoverSize by way of the GuiUtils URL helper. It uses the same
        // rounded corners as the saved-file overload, so remote and downloaded covers look alike.
        Picasso.with(getContext())
                .load(GuiUtils.createUrlForPlaceholder(getContext(), url, mCoverSize, mCoverSize))
                .fit()
                .transform(new RoundedTransformation(mCoverCornerRadius))
                .into(mMenuCover);
    }

    @Override
    public void initCover(File saveFile) {
        Picasso.with(getContext())
                .load(saveFile)
                .fit()
                .transform(new RoundedTransformation(mCoverCornerRadius))
                .into(mMenuCover);
    }

    @Override
    public void initFavoriteBtnOn() {
        mFavoriteIv.setImageResource(R.drawable.ic_like_small_active);
    }

    @Override
    public void initFavoriteBtnOff() {
        mFavoriteIv.setImageResource(R.drawable.ic_like_small_normal);
    }

    /**
     * Casts the host to MainActivity, so hosting this fragment in any other activity throws
     * ClassCastException.
     */
    @Override
    public void initActionLike() {
        ((MainActivity) getBaseActivity()).actionLike();
    }

    @Override
    public void initActionDislike() {
        ((MainActivity) getBaseActivity()).actionDislike();
    }

    @Override
    public void initActionAddToQueue() {
        ((MainActivity) getBaseActivity()).actionAddToQueue();
    }

    @Override
    public void initTrackName(String trackTitle) {
        mTrackName.setText(trackTitle);
    }

    @Override
    public void initArtistName(String artistName) {
        mArtistName.setText(artistName);
    }

    @Override
    public void initAlbumName(String albumName) {
        mAlbumName.setText(albumName);
    }

    @Override
    public void hideGotoArtist() {
        // The artist button is not a bound field, so it is looked up from the root view.
        mRootView.findViewById(R.id.go_to_artist_btn).setVisibility(View.GONE);
    }

    @Override
    public void addArtistPage(String artistId) {
        replaceFragmentWithRightAnim(ArtistFragment.newInstance(artistId),
                R.id.content_frame);
    }

    @Override
    public void initDownload() {
        // Each of the four download-state methods shows exactly one of the four buttons and hides
        // the other three, so the most recent call decides what is visible.
        mDownloadBtn.setVisibility(View.VISIBLE);
        mLoadingBtn.setVisibility(View.GONE);
        mProgressBtn.setVisibility(View.GONE);
        mDeleteBtn.setVisibility(View.GONE);
    }

    @Override
    public void initLoading() {
        mDownloadBtn.setVisibility(View.GONE);
        mLoadingBtn.setVisibility(View.VISIBLE);
        mProgressBtn.setVisibility(View.GONE);
        mDeleteBtn.setVisibility(View.GONE);
    }

    @Override
    public void initProgress() {
        mDownloadBtn.setVisibility(View.GONE);
        mLoadingBtn.setVisibility(View.GONE);
        mProgressBtn.setVisibility(View.VISIBLE);
        mDeleteBtn.setVisibility(View.GONE);
    }

    @Override
    public void setProgressMax(int progressMax) {
        mDownloadPb.setMax(progressMax);
        // Secondary progress is set to the maximum so the whole track shows behind the primary
        // bar. With a maximum of 100 and setProgress(40), the primary bar covers 40% of a full
        // track.
        mDownloadPb.setSecondaryProgress(progressMax);
    }

    @Override
    public void setProgress(int progress) {
        mDownloadPb.setProgress(progress);
    }

    @Override
    public void showNetworkConnectionPopUp(int action) {
        // Added on top of the fullscreen container rather than replacing its content.
        addFragmentWithFadeAnim(NetworkConnectionPopUp.newInstance(action), R.id.fullscreen_container);
    }

    @Override
    public void initDelete() {
        mDownloadBtn.setVisibility(View.GONE);
        mLoadingBtn.setVisibility(View.GONE);
        mProgressBtn.setVisibility(View.GONE);
        mDeleteBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void collapseMediaSlider() {
        getBaseMediaSliderActivity().collapseMediaSlider();
    }

    @Override
    public void showGoPremiumScreen(String context) {
        // Replaces the fullscreen container's content with the premium screen, using an upward
        // animation.
        replaceFragmentWithUpAnim(GoPremiumFragment.newInstance(context), R.id.fullscreen_container);
    }

    @Override
    public void logout() {
        ((MainActivity) getActivity()).logout();
    }

    @Override
    public void expandBottomSheet() {
        getBottomSheetActivity().expandBottomSheet();
    }

    @Override
    public void hideBottomSheet() {
        getBottomSheetActivity().hideBottomSheet();
    }

    @OnClick(R.id.go_to_artist_btn)
    void onArtistClick() {
        mTrackMenuPresenter.handleArtistClick();
    }

    @OnClick(R.id.add_to_favorite_btn)
    void onAddToFavoriteClick() {
        mTrackMenuPresenter.handleFavoriteClick();
    }

    @OnClick(R.id.download_btn)
    void onDownloadClick() {
        // The presenter receives the context along with the download request.
        mTrackMenuPresenter.handleDownloadClick(getContext());
    }

    @OnClick(R.id.progress_btn)
    void onStopClick() {
        mTrackMenuPresenter.handleStopClick();
    }

    @OnClick(R.id.delete_btn)
    void onDeleteClick() {
        mTrackMenuPresenter.handleDeleteClick();
    }

    @OnClick(R.id.add_to_queue_btn)
    void onAddToQueueClick() {
        mTrackMenuPresenter.handleAddToQueueClick();
    }

    @OnClick(R.id.share_btn)
    void onShareClick() {
        mTrackMenuPresenter.handleShareClick();
    }

    @Override
    public void onDestroyView() {
        // Matches the attach in onCreateView, so the presenter stops driving this view once the
        // view is gone. The presenter itself lasts until onDestroy.
        mTrackMenuPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mTrackMenuPresenter.destroy();
        super.onDestroy();
    }

}
