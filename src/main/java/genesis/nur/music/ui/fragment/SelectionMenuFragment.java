/*
 * Shows a bottom-sheet menu for one selection: its cover, name, track count and favorite mark,
 * plus one control that is either a download button, a download progress bar or a delete button.
 * newInstance puts the selection and its tracks into the arguments. onCreate builds and injects a
 * SelectionMenuPresenter, onCreateView binds the views and attaches it, and onActivityCreated
 * gives it the unpacked arguments. From then on the presenter drives the menu through the
 * SelectionMenuView methods, and every click is forwarded to one of its handle methods. detachView
 * and destroy end that link in the reverse order.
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
import genesis.nur.music.model.Selection;
import genesis.nur.music.model.Track;
import genesis.nur.music.presenter.SelectionMenuPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.ui.utils.RoundedTransformation;
import genesis.nur.music.view.SelectionMenuView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectionMenuFragment extends BaseFragment implements SelectionMenuView {

    /**
     * Argument key for the Selection, stored as Serializable.
     */
    public static final String KEY_DATA_SELECTION = "keyDataSelection";
    /**
     * Argument key for the tracks, stored as a parcelable list.
     */
    public static final String KEY_DATA_TRACKS = "keyDataTracks";

    @BindView(R.id.menu_cover)
    ImageView mMenuCover;
    @BindView(R.id.selection_name_tv)
    TextView mSelectionName;
    @BindView(R.id.track_number_tv)
    TextView mTrackNumber;
    @BindView(R.id.favorite_icon_iv)
    AppCompatImageView mFavoriteIv;
    @BindView(R.id.download_btn)
    LinearLayout mDownloadBtn;
    @BindView(R.id.progress_btn)
    LinearLayout mProgressBtn;
    @BindView(R.id.delete_btn)
    LinearLayout mDeleteBtn;
    @BindView(R.id.download_pb)
    ProgressBar mDownloadPb;

    @BindDimen(R.dimen.corner_radius)
    int mCoverCornerRadius;
    @BindDimen(R.dimen.cover_size_bottom_sheet)
    int mCoverSize;

    private SelectionMenuPresenter mSelectionMenuPresenter;

    public static SelectionMenuFragment newInstance(Selection selection, List<Track> tracks) {
        SelectionMenuFragment selectionMenuFragment = new SelectionMenuFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_DATA_SELECTION, selection);
        // The cast requires tracks to be an ArrayList at runtime; any other List implementation
        // throws ClassCastException here.
        args.putParcelableArrayList(KEY_DATA_TRACKS, (ArrayList) tracks);
        selectionMenuFragment.setArguments(args);
        return selectionMenuFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injected before super.onCreate, so the presenter has its dependencies before any view
        // callback.
        mSelectionMenuPresenter = new SelectionMenuPresenter();
        getComponent(MainActivityComponent.class).inject(mSelectionMenuPresenter);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_selection_menu, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mSelectionMenuPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Requires the arguments set by newInstance; built without them, getArguments() returns
        // null and this call throws.
        mSelectionMenuPresenter.init((Selection) getArguments().getSerializable(KEY_DATA_SELECTION), getArguments().getParcelableArrayList(KEY_DATA_TRACKS));
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initCover(String coverUrl) {
        // Loads from a URL that GuiUtils builds from the cover URL, with the square bottom-sheet
        // cover size given as both width and height. fit() scales the image into the view, and the
        // transformation rounds its corners.
        Picasso.with(getContext())
                .load(GuiUtils.createUrlForPlaceholder(getContext(), coverUrl, mCoverSize, mCoverSize))
                .fit()
                .transform(new RoundedTransformation(mCoverCornerRadius))
                .into(mMenuCover);
    }

    @Override
    public void initCover(File coverFile) {
        // Same loading as the URL overload, but reads a local file, so both remote and local
        // covers get the same size and corners.
        Picasso.with(getContext())
                .load(coverFile)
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
    public void initSelectionName(String title) {
        mSelectionName.setText(title);
    }

    @Override
    public void initTrackNumber(int size) {
        // size picks the plural form and is also the format argument, so with size 3 the form for
        // 3 is chosen and 3 is written into it.
        String trackNumberText = getResources().getQuantityString(R.plurals.track_plurals, size, size);
        mTrackNumber.setText(trackNumberText);
    }

    @Override
    public void initDownload() {
        // initDownload, initProgress and initDelete each leave exactly one of the three controls
        // visible.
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
    public void setProgressMax(int max) {
        mDownloadPb.setMax(max);
        // Secondary progress is set to the full maximum, so the bar's background track is drawn
        // filled while setProgress moves the primary progress across it.
        mDownloadPb.setSecondaryProgress(max);
    }

    @Override
    public void setProgress(int progress) {
        mDownloadPb.setProgress(progress);
    }

    @Override
    public void initDelete() {
        mDownloadBtn.setVisibility(View.GONE);
        mProgressBtn.setVisibility(View.GONE);
        mDeleteBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void showGoPremiumScreen(String selectionInfo) {
        // The premium screen replaces what is in the fullscreen container, while the two pop-ups
        // below are added over it.
        replaceFragmentWithUpAnim(GoPremiumFragment.newInstance(selectionInfo), R.id.fullscreen_container);
    }

    @Override
    public void showNetworkConnectionPopUp(int title_resId) {
        addFragmentWithFadeAnim(NetworkConnectionPopUp.newInstance(title_resId), R.id.fullscreen_container);
    }

    @Override
    public void showDeletePopUp(String title, String coverUrl) {
        addFragmentWithFadeAnim(DeletePopUp.newInstance(title, coverUrl), R.id.fullscreen_container);
    }

    @Override
    public void logout() {
        ((MainActivity) getActivity()).logout();
    }

    @Override
    public void expandBottomSheet() {
        // Both sheet calls go to the host activity, which owns the bottom sheet.
        getBottomSheetActivity().expandBottomSheet();
    }

    @Override
    public void hideBottomSheet() {
        getBottomSheetActivity().hideBottomSheet();
    }

    @OnClick(2131296293)
    void onAddToFavoriteClick() {
        mSelectionMenuPresenter.handleFavoriteClick();
    }

    @OnClick(2131296466)
    void onDownloadClick() {
        // Only the download handler receives a Context; the other handlers take no arguments.
        mSelectionMenuPresenter.handleDownloadClick(getContext());
    }

    @OnClick(2131296826)
    void onStopClick() {
        mSelectionMenuPresenter.handleStopClick();
    }

    @OnClick(2131296447)
    void onDeleteClick() {
        mSelectionMenuPresenter.handleDeleteClick();
    }

    @OnClick(2131296294)
    void onAddToQueueClick() {
        mSelectionMenuPresenter.handleAddToQueueClick();
    }

    @OnClick(2131296905)
    void onShareClick() {
        mSelectionMenuPresenter.handleShareClick();
    }

    @Override
    public void onDestroyView() {
        // Detached before super.onDestroyView, so the presenter stops calling into views that are
        // about to be unbound.
        mSelectionMenuPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Destroyed only here, after the view was detached in onDestroyView.
        mSelectionMenuPresenter.destroy();
        super.onDestroy();
    }
}
