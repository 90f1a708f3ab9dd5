/*
 * Lists downloaded selections in a vertical RecyclerView, or shows an empty-state panel when there
 * are none, serving as the DownloadSelectionsView of a DownloadSelectionsPresenter. The presenter
 * is created and injected in onCreate, attached after binding in onCreateView, initialised in
 * onActivityCreated, detached in onDestroyView and destroyed in onDestroy. Through initTitle,
 * initSelectionsRecyclerView, updateSelection and showNoDownloadedSelections, the presenter fills
 * the title, the list or the empty panel. Both back buttons lead to its handleBack.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import genesis.nur.music.presenter.DownloadSelectionsPresenter;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.ui.adapter.DownloadVerLargeSelectionsAdapter;
import genesis.nur.music.view.DownloadSelectionsView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DownloadSelectionsFragment extends BaseFragment
        implements DownloadSelectionsView {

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
    @BindView(R.id.update_btn)
    TextView mErrorUpdateBtn;
    @BindView(R.id.back_btn)
    TextView mErrorBackBtn;

    @BindString(R.string.downloaded_selections)
    String mSelectionsTitle;
    @BindString(R.string.no_downloaded_title)
    String mNoSelectionsTitle;
    @BindString(R.string.no_downloaded_selections_message)
    String mNoSelectionsMessage;

    private DownloadSelectionsPresenter mSelectionsPresenter;

    /**
     * This field is null until initSelectionsRecyclerView runs and becomes null again in
     * onDestroyView. updateSelection relies on that.
     */
    private BaseRecyclerAdapter mRecyclerAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mSelectionsPresenter = new DownloadSelectionsPresenter();
        getComponent(MainActivityComponent.class).inject(mSelectionsPresenter);
        // The presenter is injected and has its content initialised before super.onCreate, so it
        // exists before the base class's onCreate runs.
        mSelectionsPresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_list, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        // Binding happens before attachView, so presenter callbacks find the view fields set.
        mSelectionsPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mSelectionsPresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initTitle() {
        mSelectionTitleTv.setText(mSelectionsTitle);
    }

    @Override
    public void initSelectionsRecyclerView(List items) {
        // The adapter receives no click listeners here; the list only displays items.
        mRecyclerAdapter = new DownloadVerLargeSelectionsAdapter(getContext(), items);
        mSelectionsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) mSelectionsRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mSelectionsRecyclerView.setAdapter(mRecyclerAdapter);
    }

    @Override
    public void updateSelection(int index) {
        // The null check turns updates that arrive before the list is built, or after the view is
        // destroyed, into no-ops. The index is handed to notifyItemChanged without a range check.
        if (mRecyclerAdapter != null) {
            mRecyclerAdapter.notifyItemChanged(index);
        }
    }

    @Override
    public void popFromStack() {
        getBaseActivity().onBackPressed();
    }

    @Override
    public void showNoDownloadedSelections(String title) {
        // Swaps the list for the empty-state panel, filled from the bound strings and picture. The
        // update button is hidden and the back button shown; a click on it reaches handleBack
        // through onBackBtnClick.
        mSelectionsRecyclerView.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(R.drawable.ic_img_no_downloads);
        mErrorTitle.setText(mNoSelectionsTitle);
        mErrorMessage.setText(mNoSelectionsMessage);
        mErrorUpdateBtn.setVisibility(View.GONE);
        mErrorBackBtn.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.toolbar_back_ib)
    void onBackClick() {
        // The toolbar back button and the empty-state back button both call handleBack, so both
        // take the same exit path.
        mSelectionsPresenter.handleBack();
    }

    @OnClick(R.id.back_btn)
    void onBackBtnClick() {
        mSelectionsPresenter.handleBack();
    }

    @Override
    public void onDestroyView() {
        // The event is posted before the adapter is dropped and the presenter detached.
        EventBus.getDefault().post(new UnbindEvent.DownloadVerSelectionEvent());

        mRecyclerAdapter = null;

        mSelectionsPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mSelectionsPresenter.destroy();
        super.onDestroy();
    }
}
