/*
 * Shows a vertical list of genres supplied by GenresFragmentPresenter, a spinner while loading,
 * and an error panel with a retry button. onCreate builds and injects the presenter, onCreateView
 * binds the views and attaches the fragment as the presenter's view, and onActivityCreated then
 * asks the presenter to init. The presenter drives the screen through the view callbacks, and taps
 * on rows, back and retry go back to it. detachView and destroy mirror the attach and the
 * creation.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import genesis.nur.music.presenter.GenresFragmentPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.adapter.VerticalGenresRecyclerAdapter;
import genesis.nur.music.view.GenresFragmentView;

import java.util.List;

/**
 * All top-level genres with their child genres, under the title given in the arguments.
 */
public class GenresFragment extends BaseFragment implements GenresFragmentView {

    /**
     * Argument key under which newInstance stores the toolbar title; onCreateView reads it back.
     */
    public static final String KEY_TITLE = "keyTitle";

    private GenresFragmentPresenter mGenresFragmentPresenter;

    @BindString(R.string.connectivity_error_title)
    String mConnectivityErrorTitle;
    @BindString(R.string.connectivity_error_message)
    String mConnectivityErrorMessage;
    @BindString(R.string.unknown_error_title)
    String mUnknownErrorTitle;
    @BindString(R.string.unknown_error_message)
    String mUnknownErrorMessage;

    @BindView(R.id.toolbar_title)
    TextView mTitleTv;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.circular_progress)
    ProgressBar mProgress;
    @BindView(R.id.error_container)
    LinearLayout mErrorContainer;
    @BindView(R.id.pic_iv)
    AppCompatImageView mErrorPicture;
    @BindView(R.id.title_tv)
    TextView mErrorTitle;
    @BindView(R.id.message_tv)
    TextView mErrorMessage;

    /**
     * The title travels in the arguments Bundle rather than a constructor, so it survives the
     * framework recreating the fragment through its no-argument constructor.
     */
    public static GenresFragment newInstance(String title) {
        GenresFragment fragment = new GenresFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is built and injected before super.onCreate, and initContent runs while no
        // view is attached yet.
        mGenresFragmentPresenter = new GenresFragmentPresenter();
        getComponent(MainActivityComponent.class).inject(mGenresFragmentPresenter);
        mGenresFragmentPresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_list, container, false);
        // Views are bound before attachView, so any view callback the presenter makes after
        // attaching finds the bound fields set.
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mGenresFragmentPresenter.attachView(this);
        // A missing title key leaves the toolbar text empty.
        mTitleTv.setText(getArguments().getString(KEY_TITLE, ""));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // init runs only after attachView in onCreateView, so the presenter already holds this
        // view.
        mGenresFragmentPresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void openAnimationFinished() {
        mGenresFragmentPresenter.handleOpenAnimationFinished();
    }

    @Override
    public void startProgress() {
        mProgress.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void stopProgress() {
        mProgress.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initGenresRecyclerView(List genreList) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Row taps forward the tapped view id and the genre straight to the presenter.
        mRecyclerView.setAdapter(new VerticalGenresRecyclerAdapter(getContext(), genreList,
                (viewId, genre) -> mGenresFragmentPresenter.handleGenreClick(viewId, genre)));
    }

    @Override
    public void addGenrePage(String id) {
        // Replaces whatever is in R.id.content_frame with a GenreFragment built from the given id.
        replaceFragmentWithRightAnim(GenreFragment.newInstance(id), R.id.content_frame);
    }

    /**
     * Assumes the host is MainActivity; any other host makes the cast throw ClassCastException.
     */
    @Override
    public void logout() {
        ((MainActivity) getBaseActivity()).logout();
    }

    @Override
    public void showConnectivityError() {
        showError(R.drawable.ic_img_connection, mConnectivityErrorTitle, mConnectivityErrorMessage);
    }

    @Override
    public void showNetworkRestrictionError() {
        // Uses the same title and message as the connectivity error; only the picture differs.
        showError(R.drawable.ic_img_connection_wifi, mConnectivityErrorTitle, mConnectivityErrorMessage);
    }

    @Override
    public void showUnknownError() {
        showError(R.drawable.ic_img_error, mUnknownErrorTitle, mUnknownErrorMessage);
    }

    /**
     * Hides the list and fills the one error panel shared by all three error kinds.
     */
    private void showError(int picture, String title, String message) {
        mRecyclerView.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(picture);
        mErrorTitle.setText(title);
        mErrorMessage.setText(message);
    }

    @Override
    public void popFromStack() {
        getBaseActivity().onBackPressed();
    }

    @OnClick(R.id.toolbar_back_ib)
    void onBackClick() {
        mGenresFragmentPresenter.handleBack();
    }

    @OnClick(R.id.update_btn)
    void onUpdateClick() {
        // The panel is hidden before reloading; the list, hidden by showError, comes back only
        // when stopProgress runs.
        mErrorContainer.setVisibility(View.GONE);
        mGenresFragmentPresenter.loadGenres();
    }

    @Override
    public void onDestroyView() {
        // Pairs with attachView in onCreateView and runs before super.onDestroyView.
        mGenresFragmentPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // destroy pairs with creation in onCreate, so a fragment whose view is rebuilt keeps the
        // same presenter.
        mGenresFragmentPresenter.destroy();
        super.onDestroy();
    }
}
