/*
 * Popup shown when storage has no space for downloads, backed by a presenter. The presenter is
 * created and injected in onCreate and attached once the layout is bound. It is detached when the
 * view goes and destroyed with the fragment. A tap on close goes to the presenter, and
 * popFromStack removes the popup through the activity's back press.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.ENOSPCPopUpPresenter;
import genesis.nur.music.view.ENOSPCPopUpView;

/**
 * Popup telling that the storage has no space left for downloads. It only closes.
 */
public class ENOSPCPopUp extends BaseFragment implements ENOSPCPopUpView {

    private ENOSPCPopUpPresenter mENOSPCPopUpPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A fresh presenter per fragment. It is injected and its content initialised before
        // super.onCreate.
        mENOSPCPopUpPresenter = new ENOSPCPopUpPresenter();
        getComponent(MainActivityComponent.class).inject(mENOSPCPopUpPresenter);
        mENOSPCPopUpPresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_enospc_popup, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        // Attached after binding, so the presenter only sees a bound view.
        mENOSPCPopUpPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void popFromStack() {
        getBaseActivity().onBackPressed();
    }

    @OnClick(R.id.close_tv)
    void onBackClick() {
        mENOSPCPopUpPresenter.handleClose();
    }

    @Override
    public void onDestroyView() {
        // Detached before super.onDestroyView unbinds the close click.
        mENOSPCPopUpPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mENOSPCPopUpPresenter.destroy();
        super.onDestroy();
    }
}
