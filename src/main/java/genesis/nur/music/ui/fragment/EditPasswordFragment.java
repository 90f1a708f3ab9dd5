/*
 * Shows a password-editing screen and passes each user action to an EditPasswordPresenter, which
 * answers through the EditPasswordView methods here. The presenter is created and injected in
 * onCreate, receives this fragment in onCreateView and is started in onActivityCreated. It is
 * released in reverse: detachView in onDestroyView, then destroy in onDestroy. Typing, the
 * keyboard action key, save and close are forwarded as events. The presenter replies with error
 * display, toasts, keyboard dismissal, closing the screen or logging out through the host
 * activity.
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

import com.appsee.Appsee;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.EditPasswordPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.view.EditPasswordView;

public class EditPasswordFragment extends BaseFragment implements EditPasswordView {

    /**
     * Spans onCreate to onDestroy while the bound views span onCreateView to onDestroyView, so the
     * same presenter can be detached and attached again if the view is rebuilt.
     */
    private EditPasswordPresenter mEditPasswordPresenter;

    // UI
    @BindView(R.id.password_et)
    EditText mPasswordEt;
    /**
     * Filled with the presenter's message on error and made INVISIBLE, not GONE, when cleared, so
     * it keeps its space and the layout below does not jump.
     */
    @BindView(R.id.password_error_tv)
    TextView mPasswordErrorTv;
    @BindView(R.id.password_separator)
    View mPasswordSeparator;

    // COLORS
    @BindColor(R.color.colorError)
    int mErrorColor;

    /**
     * Normal separator colour that hidePasswordError restores; mErrorColor replaces it while an
     * error is shown.
     */
    @BindColor(R.color.color_disable)
    int mSeparatorColor;

    // STRINGS
    @BindString(R.string.connectivity_error_msg)
    String mConnectivityErrorMsg;

    @BindString(R.string.internal_error_msg)
    String mInternalErrorMsg;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is built and injected before initContent is called on it. It is created
        // here so it already exists when onCreateView attaches this fragment to it.
        mEditPasswordPresenter = new EditPasswordPresenter();

        getComponent(MainActivityComponent.class)
                .inject(mEditPasswordPresenter);

        mEditPasswordPresenter.initContent();

        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager inserts the returned view into
        // container itself. mRootView and mViewUnbinder are BaseFragment fields set here before
        // delegating to super.onCreateView.
        mRootView = inflater.inflate(R.layout.fragment_edit_password, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);

        // Attached only after binding, so every view field the presenter can reach through this
        // view is already set.
        mEditPasswordPresenter.attachView(this);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // init runs after attachView, so any callback it makes reaches views that are already
        // bound.
        mEditPasswordPresenter.init();

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void markPassViewAsSensitive() {
        Appsee.markViewAsSensitive(mPasswordEt);
    }

    @Override
    public void showPasswordError(String error) {
        mPasswordErrorTv.setVisibility(View.VISIBLE);
        mPasswordErrorTv.setText(error);

        // The separator under the field takes the error colour so the field itself signals the
        // problem; hidePasswordError resets it.
        mPasswordSeparator.setBackgroundColor(mErrorColor);
    }

    @Override
    public void hidePasswordError() {
        mPasswordErrorTv.setVisibility(View.INVISIBLE);

        mPasswordSeparator.setBackgroundColor(mSeparatorColor);
    }

    @Override
    public void showNetworkConnectionErrorMsg() {
        // Network and server failures appear as short toasts, leaving the field's own error line
        // for messages passed to showPasswordError.
        GuiUtils.makeAlignedToast(getContext(), mConnectivityErrorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showInternalServerErrorMsg() {
        GuiUtils.makeAlignedToast(getContext(), mInternalErrorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void logout() {
        final MainActivity activity;

        // Requires the host to be a MainActivity; any other host makes this cast throw
        // ClassCastException.
        activity = (MainActivity) getBaseActivity();
        activity.logout();
    }

    @OnTextChanged(R.id.password_et)
    void onEmailChanged(CharSequence s) {
        // Each keystroke sends the whole current text, not just the change, so the presenter
        // always sees the complete password.
        mEditPasswordPresenter.handlePasswordChanged(s.toString());
    }

    @OnEditorAction(R.id.password_et)
    boolean onEmailAction(int actionId) {
        // The presenter's result tells the EditText whether the action was consumed; false lets
        // the default handling for that action key run.
        return mEditPasswordPresenter.handlePasswordAction(actionId);
    }

    @OnClick(R.id.save_btn)
    void onSaveClick() {
        mEditPasswordPresenter.handleSavePassword();
    }

    @OnClick(R.id.close_tv)
    void onBackClick() {
        mEditPasswordPresenter.handleClose();
    }

    @Override
    public void removeKeyBoard() {
        closeKeyBoard();
    }

    @Override
    public void popFromStack() {
        // Closes this screen through the host activity's back handling, the same route the system
        // back key takes.
        getBaseActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        // Detached first so the presenter stops calling into this view before the view hierarchy
        // is torn down.
        mEditPasswordPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Pairs with the creation in onCreate; this fragment makes no further use of the presenter
        // after this call.
        mEditPasswordPresenter.destroy();
        super.onDestroy();
    }
}
