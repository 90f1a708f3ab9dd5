/*
 * Shows an offline popup with a button to go online and a close label, both forwarded to
 * OfflinePopUpPresenter. The presenter is created and injected in onCreate, attached once the
 * layout is inflated and bound, detached in onDestroyView and destroyed in onDestroy. It calls
 * back showMobileConnectionMsg for a short toast built by GuiUtils, and popFromStack to close the
 * popup through the activity's back handling.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.OfflinePopUpPresenter;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.view.OfflinePopUpView;

public class OfflinePopUp extends BaseFragment implements OfflinePopUpView {

    @BindString(R.string.mobile_connection_msg)
    String mMobileConnectionMsg;

    private OfflinePopUpPresenter mOfflinePopUpPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is created here rather than injected into the fragment, so it lives as
        // long as the fragment instance and survives a recreation of the view.
        mOfflinePopUpPresenter = new OfflinePopUpPresenter();
        getComponent(MainActivityComponent.class).inject(mOfflinePopUpPresenter);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_offline_popup, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mOfflinePopUpPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void showMobileConnectionMsg() {
        // mMobileConnectionMsg is filled in at bind time, so this toast text is set only after
        // onCreateView has run.
        GuiUtils.makeAlignedToast(getContext(), mMobileConnectionMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void popFromStack() {
        // Closes the popup through the host activity's back-press handling.
        getBaseActivity().onBackPressed();
    }

    @OnClick(R.id.online_btn)
    void onOnlineClick() {
        mOfflinePopUpPresenter.handleOnlineClick();
    }

    @OnClick(R.id.close_tv)
    void onBackClick() {
        mOfflinePopUpPresenter.handleClose();
    }

    @Override
    public void onDestroyView() {
        mOfflinePopUpPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mOfflinePopUpPresenter.destroy();
        super.onDestroy();
    }

}
