/*
 * Screen listing the categories in a two-column grid, driven by a presenter through the
 * CategoriesFragmentView calls. The presenter is created and injected in onCreate, gets this view
 * in onCreateView, starts in onActivityCreated, loses the view in onDestroyView and is destroyed
 * in onDestroy. It calls back here to toggle progress, fill the grid, show errors and open a
 * selection page. Clicks and the end of the open animation are forwarded to it.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.CategoriesFragmentPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.adapter.CategoriesAdapter;
import genesis.nur.music.view.CategoriesFragmentView;

import java.util.List;

/**
 * Two-column grid of all selection categories, with a progress state and an error panel.
 */
public class CategoriesFragment extends BaseFragment implements CategoriesFragmentView {

    /**
     * Number of columns per row in the grid.
     */
    private static final int GRID_COLUMN_COUNT = 2;

    private CategoriesFragmentPresenter mCategoriesFragmentPresenter;

    @BindString(R.string.connectivity_error_title)
    String mConnectivityErrorTitle;
    @BindString(R.string.connectivity_error_message)
    String mConnectivityErrorMessage;
    @BindString(R.string.unknown_error_title)
    String mUnknownErrorTitle;
    @BindString(R.string.unknown_error_message)
    String mUnknownErrorMessage;

    @BindView(R.id.circular_progress)
    ProgressBar mProgress;
    @BindView(R.id.toolbar_title)
    TextView mTitleTv;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.error_container)
    LinearLayout mErrorContainer;
    @BindView(R.id.pic_iv)
    AppCompatImageView mErrorPicture;
    @BindView(R.id.title_tv)
    TextView mErrorTitle;
    @BindView(R.id.message_tv)
    TextView mErrorMessage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A fresh presenter per fragment instance. It is injected and its content initialised
        // before super.onCreate, and it lives until onDestroy, longer than any one view.
        mCategoriesFragmentPresenter = new CategoriesFragmentPresenter();
        getComponent(MainActivityComponent.class).inject(mCategoriesFragmentPresenter);
        mCategoriesFragmentPresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_list, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        // Attached only after binding, so any view call the presenter makes finds bound views.
        mCategoriesFragmentPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so the presenter already holds this view.
        mCategoriesFragmentPresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void openAnimationFinished() {
        // Forwards BaseFragment's hook, so the presenter learns when the enter animation has
        // ended, or at once if there is none.
        mCategoriesFragmentPresenter.handleOpenAnimationFinished();
    }

    @Override
    public void startProgress() {
        // The progress bar and the list are shown one at a time.
        mProgress.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void stopProgress() {
        mProgress.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initTitle(String title) {
        mTitleTv.setText(title);
    }

    @Override
    public void initRecyclerView(List categoriesList) {
        // A vertical grid that is not reversed, with GRID_COLUMN_COUNT cells per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), GRID_COLUMN_COUNT, GridLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(new CategoriesAdapter(getContext(), categoriesList));
    }

    @Override
    public void addSelectionsPage(String slug, String title, String type) {
        // Note the argument order: newInstance takes title, slug, type. The new page replaces this
        // one in content_frame with a back-stack entry, so a back press returns here.
        replaceFragmentWithRightAnim(SelectionsFragment.newInstance(title, slug, type), R.id.content_frame);
    }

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

    private void showError(int picture, String title, String message) {
        // Hides the list and shows the panel. The progress bar's visibility is not changed here.
        mRecyclerView.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(picture);
        mErrorTitle.setText(title);
        mErrorMessage.setText(message);
    }

    @Override
    public void popFromStack() {
        // Leaves through the activity's back press, which pops the back stack.
        getBaseActivity().onBackPressed();
    }

    @OnClick(R.id.toolbar_back_ib)
    void onBackClick() {
        mCategoriesFragmentPresenter.handleBack();
    }

    @OnClick(R.id.update_btn)
    void onUpdateClick() {
        // The panel is hidden before loadCategories starts a new load.
        mErrorContainer.setVisibility(View.GONE);
        mCategoriesFragmentPresenter.loadCategories();
    }

    @Override
    public void onDestroyView() {
        // Detached before super.onDestroyView unbinds and nulls the views.
        mCategoriesFragmentPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mCategoriesFragmentPresenter.destroy();
        super.onDestroy();
    }
}
