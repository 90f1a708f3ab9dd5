/*
 * Shows the user's current subscription and passes user actions to a presenter. In onCreate the
 * fragment builds a GetSubscriptionPresenter, injects it through MainActivityComponent and calls
 * initContent. It attaches itself to the presenter once the layout is inflated and bound, then
 * starts it with the device locale in onActivityCreated. After that the presenter drives the
 * screen through the show/hide/init callbacks, and the fragment forwards button clicks back to it.
 * The view is detached in onDestroyView and the presenter is destroyed in onDestroy, so one
 * presenter outlives any recreation of the view.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.GetSubscriptionPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.view.GetSubscriptionView;

public class GetSubscriptionFragment extends BaseFragment implements GetSubscriptionView {
    @BindView(R.id.premium_promo_header)
    LinearLayout mPremiumPromoContainer;

    @BindView(R.id.active_subscription_container)
    RelativeLayout mActiveSubscriptionContainer;

    @BindView(R.id.subscription_type_tv)
    TextView mSubscriptionTypeTv;

    @BindView(R.id.billing_subscription_details)
    TextView mBillingSubscriptionDetailsTv;

    @BindView(R.id.restore_subscription_container)
    RelativeLayout mRestoreSubscriptionContainer;

    @BindString(R.string.settings_kz_subscription_title)
    String mSettingsKzSubscriptionTitle;

    @BindString(R.string.settings_tele2_subscription_title)
    String mSettingsTele2SubscriptionTitle;

    @BindString(R.string.settings_altel_subscription_title)
    String mSettingsAltelSubscriptionTitle;

    @BindString(R.string.premium_activated)
    String mPremiumActivated;

    @BindString(R.string.settings_trial_subscription_title)
    String mTrialSubscriptionTitle;

    @BindString(R.string.disable_google_subscription)
    String mDisableGoogleSubscription;

    @BindString(R.string.disable_ios_subscription)
    String mDisableIosSubscription;

    @BindString(R.string.no_restored_subscription)
    String mNoRestoredSubscriptionsMsg;

    @BindString(R.string.connectivity_error_msg)
    String mConnectivityErrorMsg;

    @BindString(R.string.internal_error_msg)
    String mInternalErrorMsg;

    private GetSubscriptionPresenter mGetSubscriptionPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is created and injected before super.onCreate, so it is ready before any
        // later lifecycle call uses it; initContent runs once per fragment instance, not once per
        // view.
        mGetSubscriptionPresenter = new GetSubscriptionPresenter();
        getComponent(MainActivityComponent.class).inject(mGetSubscriptionPresenter);
        mGetSubscriptionPresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_subscription, container, false);
        // The presenter is attached only after ButterKnife has filled the @BindView and
        // @BindString fields, because every callback it may make reads those fields.
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mGetSubscriptionPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // init runs after onCreateView, so the view is already attached when the presenter first
        // reacts; it receives the locale of the current Configuration.
        mGetSubscriptionPresenter.init(getResources().getConfiguration().locale);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void showPromoHeader() {
        mPremiumPromoContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePromoHeader() {
        mPremiumPromoContainer.setVisibility(View.GONE);
    }

    @Override
    public void showActiveSubscriptionContainer() {
        mActiveSubscriptionContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBillingSubscriptionDetails() {
        mBillingSubscriptionDetailsTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBillingSubscriptionDetails() {
        mBillingSubscriptionDetailsTv.setVisibility(View.GONE);
    }

    @Override
    public void initKzSubscription() {
        // All five init*Subscription/Activated methods write the same TextView, so when the
        // presenter calls more than one, the last call decides the shown title.
        mSubscriptionTypeTv.setText(mSettingsKzSubscriptionTitle);
    }

    @Override
    public void initTele2Subscription() {
        mSubscriptionTypeTv.setText(mSettingsTele2SubscriptionTitle);
    }

    @Override
    public void initAltelSubscription() {
        mSubscriptionTypeTv.setText(mSettingsAltelSubscriptionTitle);
    }

    @Override
    public void initPremiumActivated() {
        mSubscriptionTypeTv.setText(mPremiumActivated);
    }

    @Override
    public void initTrialActivated() {
        mSubscriptionTypeTv.setText(mTrialSubscriptionTitle);
    }

    @Override
    public void initGoogleSubscriptionDetails(@Nullable String expireDate) {
        // The next_charge text is formatted with expireDate, and the disable note is appended with
        // no separator, so any spacing or line break between them must come from the string
        // resources.
        String billingSubscriptionDetails = getResources().getString(R.string.next_charge, expireDate) +
                mDisableGoogleSubscription;
        mBillingSubscriptionDetailsTv.setText(billingSubscriptionDetails);
    }

    @Override
    public void initIosSubscriptionDetails(@Nullable String expireDate) {
        String billingSubscriptionDetails = getResources().getString(R.string.next_charge, expireDate) +
                mDisableIosSubscription;
        mBillingSubscriptionDetailsTv.setText(billingSubscriptionDetails);
    }

    @Override
    public void initTrialSubscriptionDetails(@Nullable String expireDate) {
        // Trial details show only the premium_valid_till text and have no disable note, unlike the
        // Google and iOS variants.
        String billingSubscriptionDetails = getResources().getString(R.string.premium_valid_till, expireDate);
        mBillingSubscriptionDetailsTv.setText(billingSubscriptionDetails);
    }

    @Override
    public void showRestoreSubscriptionContainer() {
        mRestoreSubscriptionContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRestoreSubscriptionContainer() {
        mRestoreSubscriptionContainer.setVisibility(View.GONE);
    }

    @Override
    public void addGoPremiumScreen(String premiumOption) {
        // Uses the one-argument factory, so the keyAltelT2 flag is absent from the new fragment's
        // arguments; the screen opens in fullscreen_container with an upward animation.
        replaceFragmentWithUpAnim(GoPremiumFragment.newInstance(premiumOption), R.id.fullscreen_container);
    }

    @Override
    public void showNetworkConnectionError() {
        // The three error methods share this pattern: a long aligned toast that uses a string
        // bound at view creation.
        GuiUtils.makeAlignedToast(getContext(), mConnectivityErrorMsg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showUnknownError() {
        GuiUtils.makeAlignedToast(getContext(), mInternalErrorMsg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showNoRestoredSubscriptions() {
        GuiUtils.makeAlignedToast(getContext(), mNoRestoredSubscriptionsMsg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void logout() {
        ((MainActivity) getBaseActivity()).logout();
    }

    @Override
    public void popFromStack() {
        // Leaves this screen by sending a back press to the host activity, so whatever that
        // activity does on back applies here.
        getBaseActivity().onBackPressed();
    }

    @OnClick(R.id.back_iv)
    void onBackClick() {
        // Click handlers are wired by GetSubscriptionFragment_ViewBinding with debounced listeners
        // and only delegate to the presenter.
        mGetSubscriptionPresenter.handleBackClick();
    }

    @OnClick(R.id.restore_subscription_container)
    void onRestoreSubscriptionClick() {
        mGetSubscriptionPresenter.handleOnRestoreSubscriptionClick();
    }

    @OnClick(R.id.discover_more_btn)
    void onDiscoverMoreClick() {
        mGetSubscriptionPresenter.handleOnDiscoverMoreClick();
    }

    @Override
    public void onDestroyView() {
        // Detaching here stops presenter callbacks from reaching views that are being torn down,
        // while the presenter keeps its state until onDestroy.
        mGetSubscriptionPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mGetSubscriptionPresenter.destroy();
        super.onDestroy();
    }
}
