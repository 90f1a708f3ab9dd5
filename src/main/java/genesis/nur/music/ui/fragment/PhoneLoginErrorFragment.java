/*
 * Shows a login error popup whose title and message come from the fragment's arguments; the close
 * button or a background tap closes it. newInstance puts both strings into a Bundle, and
 * onActivityCreated hands that Bundle to the presenter, which can set the texts through
 * initErrorTitle and initErrorMsg. The presenter is not an injected field: it is created with new
 * in onCreate and then injected through LauncherComponent. Both close paths call handleClose, and
 * popFromStack closes the popup by sending a Back press to the hosting activity.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.LauncherComponent;
import genesis.nur.music.presenter.PhoneLoginErrorPresenter;
import genesis.nur.music.view.PhoneLoginErrorView;

public class PhoneLoginErrorFragment extends BaseFragment implements PhoneLoginErrorView {
    /**
     * newInstance stores the texts under these keys, and whatever reads getArguments() must use
     * the same keys.
     */
    public static final String ERROR_TITLE = "errorTitle";
    public static final String ERROR_MSG = "errorMsg";

    private PhoneLoginErrorPresenter mPhoneLoginErrorPresenter;

    @BindView(R.id.error_title_tv) TextView mErrorTitleTv;
    @BindView(R.id.error_msg_tv) TextView mErrorMsgTv;

    /**
     * Passing the texts through setArguments keeps them across fragment re-creation;
     * Bundle.putString also accepts null values.
     */
    public static PhoneLoginErrorFragment newInstance(String errorTitle, String errorMsg) {
        PhoneLoginErrorFragment phoneLoginErrorFragment = new PhoneLoginErrorFragment();

        Bundle args = new Bundle();
        args.putString(ERROR_TITLE, errorTitle);
        args.putString(ERROR_MSG, errorMsg);
        phoneLoginErrorFragment.setArguments(args);

        return phoneLoginErrorFragment;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        // A fresh presenter is made on each onCreate, and its dependencies come from
        // LauncherComponent, which the host must provide.
        mPhoneLoginErrorPresenter = new PhoneLoginErrorPresenter();
        getComponent(LauncherComponent.class).inject(mPhoneLoginErrorPresenter);

        super.onCreate(savedInstanceState);
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_phone_login_error, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);

        mPhoneLoginErrorPresenter.attachView(this);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // getArguments() returns null if the fragment was created without newInstance and no
        // arguments were set.
        mPhoneLoginErrorPresenter.init(getArguments());

        super.onActivityCreated(savedInstanceState);
    }

    @Override public void initErrorTitle(String text) {
        mErrorTitleTv.setText(text);
    }

    @Override public void initErrorMsg(String text) {
        mErrorMsgTv.setText(text);
    }

    @Override public void popFromStack() {
        // Uses the activity's Back handling, which pops this fragment if it sits on the back
        // stack.
        getBaseActivity().onBackPressed();
    }

    @OnClick(R.id.close_btn) void onCloseClick() {
        mPhoneLoginErrorPresenter.handleClose();
    }

    /**
     * A background tap closes the popup the same way the close button does.
     */
    @OnClick(R.id.popup_background_holder) void onBackgroundClick() {
        mPhoneLoginErrorPresenter.handleClose();
    }

    @Override public void onDestroyView() {
        // Detaching before super stops the presenter from touching text views that are about to be
        // unbound.
        mPhoneLoginErrorPresenter.detachView();

        super.onDestroyView();
    }

    @Override public void onDestroy() {
        mPhoneLoginErrorPresenter.destroy();

        super.onDestroy();
    }
}
