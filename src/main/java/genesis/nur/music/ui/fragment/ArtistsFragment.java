/*
 * Shows a titled vertical list of artists for an id and type taken from the fragment's arguments,
 * with a progress spinner and a full-page error panel. An ArtistsFragmentPresenter does the work.
 * It is created and injected in onCreate and attached after the views are bound in onCreateView.
 * It gets the id and type in onActivityCreated, is detached in onDestroyView and is destroyed in
 * onDestroy. An artist tap goes to the presenter, which can call addArtistPage to replace this
 * page with that artist's ArtistFragment.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.ArtistsFragmentPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.adapter.VerticalArtistsRecyclerAdapter;
import genesis.nur.music.view.ArtistsFragmentView;

import java.util.List;

public class ArtistsFragment extends BaseFragment implements ArtistsFragmentView {

    /**
     * Argument keys written by newInstance; setTitle reads KEY_TITLE, and onActivityCreated reads
     * KEY_ID and KEY_TYPE.
     */
    public static final String KEY_TYPE = "keyType";
    public static final String KEY_ID = "keyId";
    public static final String KEY_TITLE = "keyTitle";

    /**
     * Created in onCreate and kept while the view is destroyed and rebuilt.
     */
    private ArtistsFragmentPresenter mArtistsFragmentPresenter;

    /**
     * Hidden during progress and by each error method, and shown again by stopProgress.
     */
    @BindView(R.id.recycle_view)
    RecyclerView mArtistsRecyclerView;

    @BindView(R.id.error_container)
    LinearLayout mErrorContainer;

    @BindView(R.id.circular_progress)
    ProgressBar mProgress;

    @BindView(R.id.toolbar_title)
    TextView mArtistsTitleTv;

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

    /**
     * Built in initArtistsRecyclerView and dropped in onDestroyView.
     */
    private VerticalArtistsRecyclerAdapter mVerticalArtistsRecyclerAdapter;

    /**
     * setTitle and onActivityCreated call getArguments() without a null check, so the fragment
     * needs an argument bundle, such as the one this factory sets.
     */
    public static ArtistsFragment newInstance(final String title, final String selectedId, final String type) {
        ArtistsFragment fragment = new ArtistsFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_ID, selectedId);
        args.putString(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    // =============================================================================================
    // Life Cycle
    // =============================================================================================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Created and injected before super.onCreate; initContent runs once per fragment, not once
        // per view.
        mArtistsFragmentPresenter = new ArtistsFragmentPresenter();
        getComponent(MainActivityComponent.class).inject(mArtistsFragmentPresenter);

        mArtistsFragmentPresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // The views are bound before the presenter is attached, so any early view call the
        // presenter makes finds them set.
        mRootView = inflater.inflate(R.layout.fragment_list, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);

        mArtistsFragmentPresenter.attachView(this);
        // The title is read from the arguments every time the view is created.
        setTitle();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Either value is null if its key was never stored.
        mArtistsFragmentPresenter.init(getArguments().getString(KEY_ID), getArguments().getString(KEY_TYPE));
        super.onActivityCreated(savedInstanceState);
    }

    private void setTitle() {
        // A missing or null title shows as an empty string.
        String title = getArguments().getString(ArtistsFragment.KEY_TITLE, "");
        mArtistsTitleTv.setText(title);
    }

    @Override
    protected void openAnimationFinished() {
        // Called when the base class reports that the opening animation has ended.
        mArtistsFragmentPresenter.handleOpenAnimationFinished();
    }

    @Override
    public void startProgress() {
        // Progress and list are kept mutually exclusive.
        mProgress.setVisibility(View.VISIBLE);
        mArtistsRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void stopProgress() {
        mProgress.setVisibility(View.GONE);
        mArtistsRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initArtistsRecyclerView(final List artists) {
        // Each tap passes the tapped item, not its position, to the presenter.
        mVerticalArtistsRecyclerAdapter = new VerticalArtistsRecyclerAdapter(getContext(),
                                                                             artists,
                                                                             (position, item) -> mArtistsFragmentPresenter
                                                                                    .handleArtistClick(item));
        // Vertical, non-reversed layout; it is set each time the adapter is rebuilt.
        mArtistsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mArtistsRecyclerView.setAdapter(mVerticalArtistsRecyclerAdapter);
    }

    @Override
    public void addArtistPage(final String artistId) {
        // Replaces content_frame with a slide-in from the right; the one-argument factory means
        // the artist page opens without a track id.
        replaceFragmentWithRightAnim(ArtistFragment.newInstance(artistId), R.id.content_frame);
    }

    /**
     * The cast requires the host activity to be a MainActivity; with any other host it throws
     * ClassCastException.
     */
    @Override
    public void logout() {
        ((MainActivity) getBaseActivity()).logout();
    }

    @Override
    public void showConnectivityError() {
        // Unlike ArtistFragment, these error methods hide only the list and show no separate back
        // link.
        mArtistsRecyclerView.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(R.drawable.ic_img_connection);
        mErrorTitle.setText(mConnectivityErrorTitle);
        mErrorMessage.setText(mConnectivityErrorMessage);
    }

    @Override
    public void showNetworkRestrictionError() {
        // Uses the same title and message as the connectivity error; only the picture differs.
        mArtistsRecyclerView.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(R.drawable.ic_img_connection_wifi);
        mErrorTitle.setText(mConnectivityErrorTitle);
        mErrorMessage.setText(mConnectivityErrorMessage);
    }

    @Override
    public void showUnknownError() {
        // Generic failure panel with its own picture and texts.
        mArtistsRecyclerView.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(R.drawable.ic_img_error);
        mErrorTitle.setText(mUnknownErrorTitle);
        mErrorMessage.setText(mUnknownErrorMessage);
    }

    @Override
    public void popFromStack() {
        // Leaving goes through the activity's back handling.
        getBaseActivity().onBackPressed();
    }

    // =============================================================================================
    // View Handlers
    // =============================================================================================

    @OnClick(R.id.toolbar_back_ib)
    void onBackClick() {
        // The toolbar back button forwards to the presenter, which may call popFromStack.
        mArtistsFragmentPresenter.handleBack();
    }

    @OnClick(R.id.update_btn)
    void onUpdateClick() {
        // Hides the panel and asks the presenter to load the artists again; this method does not
        // show the list itself.
        mErrorContainer.setVisibility(View.GONE);
        mArtistsFragmentPresenter.loadArtists();
    }

    // =============================================================================================
    // Bind Cycle
    // =============================================================================================

    @Override
    public void onDestroyView() {
        // The adapter is dropped and the presenter detached before super.onDestroyView, while the
        // bound views still exist.
        mVerticalArtistsRecyclerAdapter = null;
        mArtistsFragmentPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Runs once the fragment itself ends; it pairs with the presenter created in onCreate.
        mArtistsFragmentPresenter.destroy();
        super.onDestroy();
    }

}
