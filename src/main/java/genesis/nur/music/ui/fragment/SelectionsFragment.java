/*
 * Shows a vertical list of selections for a title, id and type passed in as arguments, as a
 * passive view driven by SelectionsFragmentPresenter. The presenter is created and injected in
 * onCreate, attached once the layout is inflated and bound, and given the arguments in
 * onActivityCreated. From then on the presenter calls back into startProgress, stopProgress,
 * initTitle, the list setup and the error screens, while taps on a row, back and update are
 * forwarded to it. The view is detached in onDestroyView and the presenter is destroyed only in
 * onDestroy, so one presenter can outlive a recreated view.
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
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.SelectionsFragmentPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.ui.adapter.VerLargeSelectionsRecyclerAdapter;
import genesis.nur.music.view.SelectionsFragmentView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment with a vertical list of selections.
 */
public class SelectionsFragment extends BaseFragment implements SelectionsFragmentView {

    /**
     * Argument keys read back in onActivityCreated; newInstance sets all three.
     */
    public static final String KEY_ID = "keyId";
    public static final String KEY_TITLE = "keyTitle";
    public static final String KEY_TYPE = "keyType";

    private SelectionsFragmentPresenter mSelectionsFragmentPresenter;
    private BaseRecyclerAdapter mRecyclerAdapter;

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
    TextView mSelectionTitleTv;

    @BindView(R.id.recycle_view)
    RecyclerView mSelectionsRecyclerView;

    @BindView(R.id.error_container)
    LinearLayout mErrorContainer;

    @BindView(R.id.pic_iv)
    AppCompatImageView mErrorPicture;

    @BindView(R.id.title_tv)
    TextView mErrorTitle;

    @BindView(R.id.message_tv)
    TextView mErrorMessage;

    /**
     * Arguments go into a Bundle so that they survive the system recreating the fragment; any of
     * the three may be null.
     */
    public static SelectionsFragment newInstance(String title, String id, String type) {
        SelectionsFragment fragment = new SelectionsFragment();
        Bundle args = new Bundle();

        args.putString(KEY_TITLE, title);
        args.putString(KEY_ID, id);
        args.putString(KEY_TYPE, type);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is built and injected before super.onCreate. getComponent must resolve a
        // MainActivityComponent, so the host activity has to provide one.
        mSelectionsFragmentPresenter = new SelectionsFragmentPresenter();
        getComponent(MainActivityComponent.class).inject(mSelectionsFragmentPresenter);
        mSelectionsFragmentPresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // mRootView and mViewUnbinder are BaseFragment fields, set here before delegating to
        // super.onCreateView.
        mRootView = inflater.inflate(R.layout.fragment_list, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        // The presenter is attached only after ButterKnife.bind, so any callback it makes finds
        // the bound views non-null.
        mSelectionsFragmentPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // A missing title becomes an empty string, while a missing id or type is passed on as
        // null.
        mSelectionsFragmentPresenter.init(
                getArguments().getString(KEY_TITLE, ""),
                getArguments().getString(KEY_ID),
                getArguments().getString(KEY_TYPE));
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void openAnimationFinished() {
        mSelectionsFragmentPresenter.handleOpenAnimationFinished();
    }

    /**
     * startProgress and stopProgress only swap the spinner and the list; neither touches the error
     * container.
     */
    @Override
    public void startProgress() {
        mProgress.setVisibility(View.VISIBLE);
        mSelectionsRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void stopProgress() {
        mProgress.setVisibility(View.GONE);
        mSelectionsRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initTitle(String title) {
        mSelectionTitleTv.setText(title);
    }

    @Override
    public void initSelectionsRecyclerView(List selections) {
        // Row clicks go through the presenter with the item, and the adapter's position argument
        // is ignored. This overload passes null for statuses, which is its only difference from
        // the two-list overload below.
        mRecyclerAdapter = new VerLargeSelectionsRecyclerAdapter(
                getContext(), selections, (position, item) -> {
            mSelectionsFragmentPresenter.handleSelectionClick(item);
        }, null);

        mSelectionsRecyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) mSelectionsRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mSelectionsRecyclerView.setAdapter(mRecyclerAdapter);
    }

    @Override
    public void initSelectionsRecyclerView(List selections, List statuses) {
        mRecyclerAdapter = new VerLargeSelectionsRecyclerAdapter(
                getContext(), selections, (position, item) -> {
            mSelectionsFragmentPresenter.handleSelectionClick(item);
        }, statuses);

        mSelectionsRecyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) mSelectionsRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // A fresh adapter and layout manager replace any earlier ones each time either overload
        // runs.
        mSelectionsRecyclerView.setAdapter(mRecyclerAdapter);
    }

    /**
     * The host is cast to MainActivity, so this throws ClassCastException if the fragment sits in
     * any other activity.
     */
    @Override
    public void logout() {
        ((MainActivity) getBaseActivity()).logout();
    }

    @Override
    public void showConnectivityError() {
        mSelectionsRecyclerView.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(R.drawable.ic_img_connection);
        mErrorTitle.setText(mConnectivityErrorTitle);
        mErrorMessage.setText(mConnectivityErrorMessage);
    }

    @Override
    public void showNetworkRestrictionError() {
        mSelectionsRecyclerView.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        // Uses the same title and message as the connectivity error; only the picture differs.
        mErrorPicture.setImageResource(R.drawable.ic_img_connection_wifi);
        mErrorTitle.setText(mConnectivityErrorTitle);
        mErrorMessage.setText(mConnectivityErrorMessage);
    }

    @Override
    public void showUnknownError() {
        mSelectionsRecyclerView.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(R.drawable.ic_img_error);
        mErrorTitle.setText(mUnknownErrorTitle);
        mErrorMessage.setText(mUnknownErrorMessage);
    }

    @Override
    public void popFromStack() {
        getBaseActivity().onBackPressed();
    }

    @OnClick(R.id.toolbar_back_ib)
        // "BACK" button click
    void onBackClick() {
        mSelectionsFragmentPresenter.handleBack();
    }

    @OnClick(R.id.update_btn)
        // "UPDATE" button click
    void onUpdateClick() {
        // The error container is hidden before refetching. The list stays hidden until the
        // presenter calls stopProgress, which is the call that shows it again.
        mErrorContainer.setVisibility(View.GONE);
        mSelectionsFragmentPresenter.fetchSelections();
    }

    @Override
    public void onDestroyView() {
        // The event is posted while the adapter and presenter link still exist, before either is
        // released below.
        EventBus.getDefault().post(new UnbindEvent.VerSelectionEvent());
        mRecyclerAdapter = null;
        // Detaching stops presenter callbacks from reaching views that are about to be released;
        // the presenter itself lives on until onDestroy.
        mSelectionsFragmentPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mSelectionsFragmentPresenter.destroy();
        super.onDestroy();
    }
}
