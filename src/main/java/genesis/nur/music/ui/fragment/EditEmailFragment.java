/*
 * Email edit popup driven by a presenter created and injected in onCreate. Typing, the keyboard
 * action, save and close are forwarded to the presenter. The presenter calls back to show or hide
 * the field error, show network or server toasts, close the keyboard and pop the page. The views
 * are bound and the view attached in onCreateView. The view is detached in onDestroyView and the
 * presenter destroyed in onDestroy.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.EditEmailPresenter;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.view.EditEmailView;

/**
 * Email edit popup. It forwards input and clicks to the presenter and carries out the
 * presenter's error display and navigation calls.
 */
public class EditEmailFragment extends BaseFragment implements EditEmailView {

    private EditEmailPresenter mEditEmailPresenter;

    @BindView(R.id.email_et)
    EditText mEmailEt;
    @BindView(R.id.email_error_tv)
    TextView mEmailErrorTv;
    @BindView(R.id.email_separator)
    View mEmailSeparator;

    /**
     * The separator switches between these two colours as the field error is shown or hidden.
     */
    @BindColor(R.color.colorError)
    int mErrorColor;
    @BindColor(R.color.color_disable)
    int mSeparatorColor;

    @BindString(R.string.connectivity_error_msg)
    String mConnectivityErrorMsg;
    @BindString(R.string.internal_error_msg)
    String mInternalErrorMsg;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mEditEmailPresenter = new EditEmailPresenter();
        getComponent(MainActivityComponent.class).inject(mEditEmailPresenter);
        mEditEmailPresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_edit_email, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mEditEmailPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void showEmailError(String error) {
        // The message becomes visible and the separator turns to the error colour.
        mEmailErrorTv.setVisibility(View.VISIBLE);
        mEmailErrorTv.setText(error);
        mEmailSeparator.setBackgroundColor(mErrorColor);
    }

    @Override
    public void hideEmailError() {
        // INVISIBLE keeps the message's space in the layout, so the field does not shift when the
        // error toggles.
        mEmailErrorTv.setVisibility(View.INVISIBLE);
        mEmailSeparator.setBackgroundColor(mSeparatorColor);
    }

    @Override
    public void showNetworkConnectionErrorMsg() {
        // Short toast built by GuiUtils from the bound message.
        GuiUtils.makeAlignedToast(getContext(), mConnectivityErrorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showInternalServerErrorMsg() {
        GuiUtils.makeAlignedToast(getContext(), mInternalErrorMsg, Toast.LENGTH_SHORT).show();
    }

    @OnTextChanged(R.id.email_et)
    void onEmailChanged(CharSequence s) {
        // Called on every text change, with the whole current text as a String.
        mEditEmailPresenter.handleEmailChanged(s.toString());
    }

    @OnEditorAction(R.id.email_et)
    boolean onEmailAction(int actionId) {
        // The presenter's result is returned to the listener. True consumes the action; false
        // leaves the default handling for that action to run.
        return mEditEmailPresenter.handleEmailAction(actionId);
    }

    @OnClick(R.id.save_btn)
    void onSaveClick() {
        mEditEmailPresenter.handleSaveEmail();
    }

    @OnClick(R.id.close_tv)
    void onBackClick() {
        mEditEmailPresenter.handleClose();
    }

    @Override
    public void removeKeyBoard() {
        // Hides the keyboard only if some view currently has focus.
        closeKeyBoard();
    }

    @Override
    public void popFromStack() {
        getBaseActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        // Detached before super.onDestroyView unbinds and nulls the views.
        mEditEmailPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mEditEmailPresenter.destroy();
        super.onDestroy();
    }
}
