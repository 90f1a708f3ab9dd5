/*
 * Login screen fragment offering email, VK and Google sign-in, and acting as the view for
 * AlternativeLoginPresenter. The presenter is created and injected in onCreate, attached once the
 * layout is inflated and bound, initialized in onActivityCreated, detached in onDestroyView and
 * destroyed in onDestroy. Button clicks and activity results go to the presenter, which calls back
 * through the AlternativeLoginView methods to open screens, start external auth activities or show
 * toasts. Results from the auth activities come back through onActivityResult with the request
 * code that the matching open method used.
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
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.GoogleApiClient;
import com.vk.sdk.VKServiceActivity;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.LauncherComponent;
import genesis.nur.music.presenter.AlternativeLoginPresenter;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.view.AlternativeLoginView;

import java.util.HashMap;

public class AlternativeLoginFragment extends BaseFragment implements AlternativeLoginView {
    /**
     * Request code for the Google sign-in activity; it reaches the presenter unchanged through
     * onActivityResult, which is how that result is told apart from the VK one.
     */
    public static final int RC_SIGN_IN = 9001;

    @BindView(R.id.email_login_btn)
    AppCompatImageButton mEmailLoginButton;
    @BindView(R.id.email_login_tv)
    TextView mEmailLoginTv;

    /**
     * These error texts are filled in when the view is bound, so the show*ErrorMsg toasts only
     * have text after onCreateView has run.
     */
    @BindString(R.string.connectivity_error_msg)
    String mConnectivityErrorMsg;
    @BindString(R.string.internal_error_msg)
    String mInternalErrorMsg;
    @BindString(R.string.vk_error_msg)
    String mVkErrorMsg;
    @BindString(R.string.google_error_msg)
    String mGoogleErrorMsg;

    private AlternativeLoginPresenter mAlternativeLoginPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter lives for the whole fragment and is destroyed in onDestroy, not
        // onDestroyView, so it outlives view recreation; it must exist and be injected before
        // onCreateView attaches it.
        mAlternativeLoginPresenter = new AlternativeLoginPresenter();
        getComponent(LauncherComponent.class).inject(mAlternativeLoginPresenter);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_alternative_login, container, false);
        // Fields are bound before the presenter is attached, so any view callback it makes finds
        // them set.
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mAlternativeLoginPresenter.attachView(this);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // init runs after attachView, so the presenter already has this view to call back into.
        mAlternativeLoginPresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Hide email login button.
     */
    @Override
    public void hideEmailLoginIcon() {
        // The button and its label are hidden together so no orphan caption is left.
        mEmailLoginButton.setVisibility(View.GONE);
        mEmailLoginTv.setVisibility(View.GONE);
    }

    /**
     * Open email login screen.
     */
    @Override
    public void openEmailLoginScreen() {
        // Replacing content_frame takes this screen's view out of it rather than stacking over it.
        replaceFragmentWithRightAnim(new EmailLoginFragment(), R.id.content_frame);
    }

    /**
     * Open VK auth screen with intent to start auth activity.
     *
     * @param intent Start intent
     */
    @Override
    public void openVKScreen(Intent intent) {
        // The request code comes from the VK SDK's authorization service type; the presenter must
        // match it in handleOnActivityResult.
        startActivityForResult(intent, VKServiceActivity.VKServiceType.Authorization.getOuterCode());
    }

    /**
     * Open Google auth screen with intent to start auth activity.
     *
     * @param intent Start intent
     */
    @Override
    public void openGoogleScreen(Intent intent) {
        startActivityForResult(intent, RC_SIGN_IN);
    }

    /**
     * Stop auto manage {@link GoogleApiClient}
     *
     * @param mGoogleApiClient {@link GoogleApiClient} object
     */
    @Override
    public void stopAutoManageGoogleApi(GoogleApiClient mGoogleApiClient) {
        mGoogleApiClient.stopAutoManage(getBaseActivity());
    }

    @Override
    public void showNetworkConnectionErrorMsg() {
        GuiUtils.makeAlignedToast(this.getContext(), mConnectivityErrorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showInternalServerErrorMsg() {
        GuiUtils.makeAlignedToast(this.getContext(), mInternalErrorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showVkErrorMsg() {
        GuiUtils.makeAlignedToast(this.getContext(), mVkErrorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showGoogleErrorMsg() {
        GuiUtils.makeAlignedToast(this.getContext(), mGoogleErrorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showAddEmailPopup(HashMap<String, String> params) {
        // The popup is added rather than replacing, so this screen stays underneath it; params go
        // straight to the new instance.
        addFragmentWithFadeAnim(AddEmailLoginFragment.newInstance(params), R.id.content_frame);
    }

    @OnClick(R.id.email_login_btn)
    void onEmailLoginClick() {
        mAlternativeLoginPresenter.handleEmailLoginClick();
    }

    @OnClick(R.id.vk_login_btn)
    void onVkBtnClick() {
        mAlternativeLoginPresenter.handleVkBtnClick();
    }

    @OnClick(R.id.google_login_btn)
    void onGoogleBtnClick() {
        // Unlike the email and VK handlers, the Google handler receives the host activity.
        mAlternativeLoginPresenter.handleGoogleBtnClick(getBaseActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every request code is forwarded without filtering, and super is not called.
        mAlternativeLoginPresenter.handleOnActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        // Detaching first keeps the presenter from calling into a view that is being torn down.
        mAlternativeLoginPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mAlternativeLoginPresenter.destroy();
        super.onDestroy();
    }
}
