/*
 * Lists albums for one id and type in a vertical RecyclerView and acts as the view of
 * AlbumsFragmentPresenter. The presenter is created, injected and given initContent in onCreate,
 * attached after the layout is bound in onCreateView, and given the id and type in
 * onActivityCreated. After that it switches the screen between a progress spinner, the album list
 * and an error panel. It also opens an AlbumFragment when a row is tapped. The toolbar title comes
 * straight from the arguments, not from the presenter.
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
import genesis.nur.music.presenter.AlbumsFragmentPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.adapter.VerticalAlbumsRecyclerAdapter;
import genesis.nur.music.view.AlbumsFragmentView;

import java.util.List;

public class AlbumsFragment extends BaseFragment implements AlbumsFragmentView {

    private AlbumsFragmentPresenter mAlbumsFragmentPresenter;

    /**
     * Argument keys written by newInstance; KEY_TITLE is read in setTitle, and KEY_ID and KEY_TYPE
     * in onActivityCreated.
     */
    public static final String KEY_TITLE = "keyTitle";
    public static final String KEY_ID = "keyId";
    public static final String KEY_TYPE = "keyType";

    private VerticalAlbumsRecyclerAdapter mVerticalAlbumsRecyclerAdapter;

    @BindString(R.string.connectivity_error_title)
    String mConnectivityErrorTitle;

    @BindString(R.string.connectivity_error_message)
    String mConnectivityErrorMessage;

    @BindString(R.string.unknown_error_title)
    String mUnknownErrorTitle;

    @BindString(R.string.unknown_error_message)
    String mUnknownErrorMessage;

    @BindView(R.id.toolbar_title)
    TextView mAlbumsTitleTv;

    @BindView(R.id.recycle_view)
    RecyclerView mAlbumsRecyclerView;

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

    public static AlbumsFragment newInstance(String title, String id, String type) {
        AlbumsFragment fragment = new AlbumsFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_ID, id);
        args.putString(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public AlbumsFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mAlbumsFragmentPresenter = new AlbumsFragmentPresenter();
        getComponent(MainActivityComponent.class).inject(mAlbumsFragmentPresenter);

        // initContent runs before any view is attached to the presenter, and before
        // super.onCreate.
        mAlbumsFragmentPresenter.initContent();

        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_list, container, false);

        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mAlbumsFragmentPresenter.attachView(this);

        // setTitle must follow ButterKnife.bind because it writes to mAlbumsTitleTv.
        setTitle();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The fragment lifecycle runs this after onCreateView, so the presenter is already
        // attached when it receives the id and type.
        mAlbumsFragmentPresenter.init(getArguments().getString(KEY_ID),
                getArguments().getString(KEY_TYPE));
        super.onActivityCreated(savedInstanceState);
    }

    private void setTitle() {
        // A missing title argument falls back to an empty string, so the toolbar is left blank
        // instead of failing.
        String title = getArguments().getString(KEY_TITLE, "");
        mAlbumsTitleTv.setText(title);
    }

    @Override
    protected void openAnimationFinished() {
        mAlbumsFragmentPresenter.handleOpenAnimationFinished();
    }

    @Override
    public void startProgress() {
        // startProgress and stopProgress only swap visibility between the spinner and the list;
        // neither one touches the error panel.
        mProgress.setVisibility(View.VISIBLE);
        mAlbumsRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void stopProgress() {
        mProgress.setVisibility(View.GONE);
        mAlbumsRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initAlbumsRecyclerView(List tags) {
        // The click callback drops the row position and passes only the album to the presenter;
        // each call builds a new adapter and replaces any earlier one.
        mVerticalAlbumsRecyclerAdapter = new VerticalAlbumsRecyclerAdapter(getContext(), tags,
                (position, album) -> mAlbumsFragmentPresenter.handleAlbumClick(album));
        // The layout is vertical and not reversed, so albums appear top to bottom in list order.
        mAlbumsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        mAlbumsRecyclerView.setAdapter(mVerticalAlbumsRecyclerAdapter);
    }

    @Override
    public void addAlbumPage(String albumId) {
        replaceFragmentWithRightAnim(AlbumFragment.newInstance(albumId),
                R.id.content_frame);
    }

    @Override
    public void logout() {
        ((MainActivity) getBaseActivity()).logout();
    }

    @Override
    public void showConnectivityError() {
        // Each error method hides the list, shows the error panel, and then fills in its picture,
        // title and message.
        mAlbumsRecyclerView.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);

        mErrorPicture.setImageResource(R.drawable.ic_img_connection);
        mErrorTitle.setText(mConnectivityErrorTitle);
        mErrorMessage.setText(mConnectivityErrorMessage);
    }

    @Override
    public void showNetworkRestrictionError() {
        // Differs from showConnectivityError only in the picture; the title and message are the
        // same connectivity strings.
        mAlbumsRecyclerView.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);

        mErrorPicture.setImageResource(R.drawable.ic_img_connection_wifi);
        mErrorTitle.setText(mConnectivityErrorTitle);
        mErrorMessage.setText(mConnectivityErrorMessage);
    }

    @Override
    public void showUnknownError() {
        mAlbumsRecyclerView.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);

        mErrorPicture.setImageResource(R.drawable.ic_img_error);
        mErrorTitle.setText(mUnknownErrorTitle);
        mErrorMessage.setText(mUnknownErrorMessage);
    }

    @Override
    public void popFromStack() {
        // Leaving the screen goes through the activity's back handling rather than removing this
        // fragment directly.
        getBaseActivity().onBackPressed();
    }

    @OnClick(R.id.toolbar_back_ib)
    void onBackClick() {
        mAlbumsFragmentPresenter.handleBack();
    }

    @OnClick(R.id.update_btn)
    void onUpdateClick() {
        // Only the error panel is hidden here; the list stays hidden until stopProgress makes it
        // visible again.
        mErrorContainer.setVisibility(View.GONE);
        mAlbumsFragmentPresenter.loadAlbums();
    }

    @Override
    public void onDestroyView() {
        // The adapter belongs to this view's RecyclerView, so its reference is dropped along with
        // the view.
        mVerticalAlbumsRecyclerAdapter = null;

        mAlbumsFragmentPresenter.detachView();

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mAlbumsFragmentPresenter.destroy();

        super.onDestroy();
    }

}
