/*
 * Shows a menu sheet for one album and acts as the passive view of AlbumMenuPresenter. The
 * presenter is created and injected in onCreate, attached once the layout is bound in
 * onCreateView, and given the album and track list from the arguments in onActivityCreated. From
 * then on the presenter drives the screen by calling back into the init, set, show and navigation
 * methods. Every bound click is forwarded to a presenter handle method. The view is detached in
 * onDestroyView and the presenter destroyed in onDestroy.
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

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.model.Album;
import genesis.nur.music.model.Track;
import genesis.nur.music.presenter.AlbumMenuPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.ui.utils.RoundedTransformation;
import genesis.nur.music.view.AlbumMenuView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AlbumMenuFragment extends BaseFragment implements AlbumMenuView {

    /**
     * Argument keys shared by newInstance and onActivityCreated; the album travels as a
     * Serializable and the tracks as a Parcelable list.
     */
    public static final String KEY_DATA_ALBUM = "keyDataAlbum";
    public static final String KEY_DATA_TRACKS = "keyDataTracks";

    private AlbumMenuPresenter mAlbumMenuPresenter;

    @BindDimen(R.dimen.corner_radius)
    int mCoverCornerRadius;

    @BindDimen(R.dimen.cover_size_bottom_sheet)
    int mCoverSize;

    @BindView(R.id.menu_cover)
    ImageView mMenuCover;

    @BindView(R.id.year_tv)
    TextView mYear;

    @BindView(R.id.artist_name_tv)
    TextView mArtistName;

    @BindView(R.id.album_name_tv)
    TextView mAlbumName;

    @BindView(R.id.favorite_icon_iv)
    AppCompatImageView mFavoriteIv;

    @BindView(R.id.download_btn)
    LinearLayout mDownloadBtn;

    @BindView(R.id.progress_btn)
    LinearLayout mProgressBtn;

    @BindView(R.id.download_pb)
    ProgressBar mDownloadPb;

    @BindView(R.id.delete_btn)
    LinearLayout mDeleteBtn;


    /**
     * The track list is cast to ArrayList for putParcelableArrayList, so a List of any other
     * implementation class fails here with ClassCastException.
     */
    public static AlbumMenuFragment newInstance(Album album, List<Track> tracks) {
        AlbumMenuFragment fragment = new AlbumMenuFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_DATA_ALBUM, album);
        args.putParcelableArrayList(KEY_DATA_TRACKS, (ArrayList) tracks);
        fragment.setArguments(args);
        return fragment;
    }

    public AlbumMenuFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is built and injected before super.onCreate, so it already exists when
        // onCreateView attaches this fragment to it.
        mAlbumMenuPresenter = new AlbumMenuPresenter();
        getComponent(MainActivityComponent.class).inject(mAlbumMenuPresenter);

        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_album_menu, container, false);

        // Binding must precede attachView because the presenter's callbacks write straight into
        // the bound widgets; the unbinder is stored in the inherited mViewUnbinder field.
        mViewUnbinder = ButterKnife.bind(this, mRootView);

        mAlbumMenuPresenter.attachView(this);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The fragment lifecycle runs this after onCreateView, so when init pushes album data the
        // view is already attached and every widget is bound.
        mAlbumMenuPresenter.init(
                (Album) getArguments().getSerializable(KEY_DATA_ALBUM),
                getArguments().getParcelableArrayList(KEY_DATA_TRACKS));

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initCover(String url) {
        // Remote covers go through GuiUtils.createUrlForPlaceholder with a square mCoverSize by
        // mCoverSize request, then are scaled to the ImageView and rounded with
        // mCoverCornerRadius, the same fit and rounding the File overload applies.
        Picasso.with(getContext())
                .load(GuiUtils.createUrlForPlaceholder(getContext(), url, mCoverSize, mCoverSize))
                .fit()
                .transform(new RoundedTransformation(mCoverCornerRadius))
                .into(mMenuCover);
    }

    @Override
    public void initCover(File file) {
        // Local covers are loaded straight from the file, with no URL rewriting or size request.
        Picasso.with(getContext())
                .load(file)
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
     * The like, dislike and queue actions are handed to the host activity, which must be a
     * MainActivity or the cast throws ClassCastException.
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
    public void initYear(String year) {
        mYear.setText(year);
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
        // The artist button has a click binding but no field, so it is looked up by id in
        // mRootView in order to hide it.
        mRootView.findViewById(R.id.go_to_artist_btn).setVisibility(View.GONE);
    }

    @Override
    public void addArtistPage(String artistId) {
        replaceFragmentWithRightAnim(ArtistFragment.newInstance(artistId), R.id.content_frame);
    }

    @Override
    public void initDownload() {
        // initDownload, initProgress and initDelete each set all three buttons, so exactly one is
        // visible whatever state came before.
        mDownloadBtn.setVisibility(View.VISIBLE);
        mProgressBtn.setVisibility(View.GONE);
        mDeleteBtn.setVisibility(View.GONE);
    }

    @Override
    public void initProgress() {
        mDownloadBtn.setVisibility(View.GONE);
        mProgressBtn.setVisibility(View.VISIBLE);
        mDeleteBtn.setVisibility(View.GONE);
    }

    @Override
    public void setProgressMax(int trackSize) {
        // The secondary layer is pinned to the maximum so it fills the whole bar, and setProgress
        // advances the primary layer over it; with 12 tracks, setProgress(3) fills a quarter of
        // the bar.
        mDownloadPb.setMax(trackSize);
        mDownloadPb.setSecondaryProgress(trackSize);
    }

    @Override
    public void setProgress(int tracksDownloadProgress) {
        mDownloadPb.setProgress(tracksDownloadProgress);
    }

    @Override
    public void initDelete() {
        mDownloadBtn.setVisibility(View.GONE);
        mProgressBtn.setVisibility(View.GONE);
        mDeleteBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Pop-ups are placed in fullscreen_container through the add helper, while the premium screen
     * below uses the replace helper on the same container.
     */
    @Override
    public void showNetworkConnectionPopUp(int service) {
        addFragmentWithFadeAnim(NetworkConnectionPopUp.newInstance(service),
                R.id.fullscreen_container);
    }

    @Override
    public void showGoPremiumScreen(String title) {
        replaceFragmentWithUpAnim(GoPremiumFragment.newInstance(title),
                R.id.fullscreen_container);
    }

    @Override
    public void showDeletePopUp(String title, String tracks) {
        addFragmentWithFadeAnim(DeletePopUp.newInstance(title, tracks),
                R.id.fullscreen_container);
    }

    /**
     * Unlike the other actions, this reaches the activity through getActivity; the host must still
     * be a MainActivity for the cast to succeed.
     */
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
        mAlbumMenuPresenter.handleArtistClick();
    }

    @OnClick(R.id.add_to_favorite_btn)
    void onAddToFavoriteClick() {
        mAlbumMenuPresenter.handleFavoriteClick();
    }

    @OnClick(R.id.download_btn)
    void onDownloadClick() {
        // The download handler is the only one that passes a Context, taken from the fragment at
        // click time.
        mAlbumMenuPresenter.handleDownloadClick(getContext());
    }

    @OnClick(R.id.progress_btn)
    void onStopClick() {
        mAlbumMenuPresenter.handleStopClick();
    }

    @OnClick(R.id.delete_btn)
    void onDeleteClick() {
        mAlbumMenuPresenter.handleDeleteClick();
    }

    @OnClick(R.id.add_to_queue_btn)
    void onAddToQueueClick() {
        mAlbumMenuPresenter.handleAddToQueueClick();
    }

    @OnClick(R.id.share_btn)
    void onShareClick() {
        mAlbumMenuPresenter.handleShareClick();
    }

    @Override
    public void onDestroyView() {
        // Detaching here pairs with attachView in onCreateView, so each view lifecycle gets
        // exactly one attach and one detach.
        mAlbumMenuPresenter.detachView();

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // destroy pairs with the construction in onCreate and runs after the view has already been
        // detached.
        mAlbumMenuPresenter.destroy();

        super.onDestroy();
    }

}
