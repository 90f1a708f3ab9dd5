/*
 * Shows a support error screen with a close button, as a view driven by SupportErrorPresenter. The
 * presenter is created and injected in onCreate, attached after the layout is bound, and handles
 * the close tap, leaving the screen through popFromStack. It is detached in onDestroyView and
 * destroyed in onDestroy.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.SupportErrorPresenter;
import genesis.nur.music.view.SupportErrorView;

public class SupportErrorFragment extends BaseFragment implements SupportErrorView {

    private SupportErrorPresenter mSupportErrorPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is made and injected before super.onCreate, and initContent runs straight
        // after injection.
        mSupportErrorPresenter = new SupportErrorPresenter();
        getComponent(MainActivityComponent.class).inject(mSupportErrorPresenter);
        mSupportErrorPresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_support_error, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);

        mSupportErrorPresenter.attachView(this);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void popFromStack() {
        // Leaves by simulating back, so the host's back handling decides what appears next.
        getBaseActivity().onBackPressed();
    }

    @OnClick(R.id.close_btn)
        // "CLOSE" button click
    void onCloseClick() {
        // Debounced by the binding, so a double tap reaches handleClose once.
        mSupportErrorPresenter.handleClose();
    }

    @Override
    public void onDestroyView() {
        mSupportErrorPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mSupportErrorPresenter.destroy();
        super.onDestroy();
    }
}
