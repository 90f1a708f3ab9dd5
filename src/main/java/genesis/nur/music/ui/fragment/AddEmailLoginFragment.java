/*
 * Lets the user add an email to their login by forwarding each input event (text change, editor
 * action, save, close) to an AddEmailLoginPresenter. The presenter calls back through the
 * AddEmailLoginView methods here to show or hide the email error, show toasts, open the main
 * screen or pop this screen. The presenter is created and injected in onCreate, attached after
 * view binding in onCreateView, and initialized in onActivityCreated with the map given to
 * newInstance. It is detached in onDestroyView and destroyed in onDestroy. That order matters
 * because the presenter calls views that exist only between attach and detach.
 */
package genesis.nur.music.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import genesis.nur.music.R;
import genesis.nur.music.presenter.AddEmailLoginPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.view.AddEmailLoginView;

import java.util.HashMap;
import java.util.Map;

public class AddEmailLoginFragment extends BaseFragment implements AddEmailLoginView {

    /**
     * Bundle key that newInstance writes the update map under and onActivityCreated reads it back
     * from; both sides must use this same key.
     */
    public static final String KEY_UPDATE_BODY = "updateBody";

    @BindView(R.id.email_error_tv)
    TextView mEmailErrorTv;
    @BindView(R.id.email_separator)
    View mEmailSeparator;

    @BindColor(R.color.colorError)
    int mErrorColor;
    @BindColor(R.color.color_disable)
    int mSeparatorColor;

    @BindString(R.string.internal_error_msg)
    String mInternalErrorMsg;
    @BindString(R.string.connectivity_error_msg)
    String mConnectivityErrorMsg;

    private AddEmailLoginPresenter mAddEmailLoginPresenter;

    /**
     * The parameter is a HashMap rather than a Map because putSerializable needs a Serializable
     * value, which HashMap is.
     */
    public static AddEmailLoginFragment newInstance(HashMap<String, String> updateBody) {
        AddEmailLoginFragment fragment = new AddEmailLoginFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_UPDATE_BODY, updateBody);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is built and injected before super.onCreate, so it already exists when the
        // later lifecycle callbacks attach and initialize it.
        mAddEmailLoginPresenter = new AddEmailLoginPresenter();
        getBaseActivity().getApplicationComponent().inject(mAddEmailLoginPresenter);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_add_email, container, false);
        // Binding runs before attachView so the bound views, colors and strings are set before the
        // presenter can call back into this fragment.
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mAddEmailLoginPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Relies on the fragment having been made through newInstance, which is what puts the
        // arguments bundle and the map into place.
        mAddEmailLoginPresenter.init((Map<String, String>)
                getArguments().getSerializable(KEY_UPDATE_BODY));
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void showEmailError(String errorMessage) {
        // Shows the message and turns the separator to the error color; hideEmailError reverses
        // both steps.
        mEmailErrorTv.setVisibility(View.VISIBLE);
        mEmailErrorTv.setText(errorMessage);
        mEmailSeparator.setBackgroundColor(mErrorColor);
    }

    @Override
    public void hideEmailError() {
        // INVISIBLE rather than GONE keeps the error text's space in the layout, so the form does
        // not shift each time the error toggles.
        mEmailErrorTv.setVisibility(View.INVISIBLE);
        mEmailSeparator.setBackgroundColor(mSeparatorColor);
    }

    @Override
    public void showNetworkConnectionErrorMsg() {
        Toast toast = GuiUtils.makeAlignedToast(getContext(), mConnectivityErrorMsg,
                Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void showInternalServerErrorMsg() {
        Toast toast = GuiUtils.makeAlignedToast(getContext(), mInternalErrorMsg,
                Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void startMainScreen() {
        // Finishing the hosting activity after starting MainActivity keeps back navigation from
        // returning to this screen.
        Intent intent = new Intent(getContext(), MainActivity.class);
        startActivity(intent);
        getBaseActivity().finish();
    }

    @Override
    public void popFromStack() {
        // Closing goes through the activity's back handling, so it behaves like a back press.
        getBaseActivity().onBackPressed();
    }

    @OnTextChanged(R.id.email_et)
    void onEmailChanged(CharSequence charSequence) {
        mAddEmailLoginPresenter.handleEmailChanged(charSequence.toString());
    }

    @OnEditorAction(R.id.email_et)
    boolean onEmailAction(int actionId) {
        // Returns the presenter's answer; true marks the editor action as consumed, so the
        // keyboard's default action is skipped.
        return mAddEmailLoginPresenter.handleEmailAction(actionId);
    }

    @OnClick(R.id.save_btn)
    void onSaveClick() {
        mAddEmailLoginPresenter.handleSaveEmail();
    }

    @OnClick(R.id.close_tv)
    void onBackClick() {
        mAddEmailLoginPresenter.handleClose();
    }

    @Override
    public void onDestroyView() {
        // Detaching before super.onDestroyView stops the presenter from calling view methods once
        // the views are released.
        mAddEmailLoginPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter lives as long as the fragment, not its view, so it is destroyed only here.
        mAddEmailLoginPresenter.destroy();
        super.onDestroy();
    }
}
