/*
 * Premium sales screen that displays plans, feature animations and terms links, with a presenter
 * deciding what appears. The factories store a premium option and, optionally, an Altel/Tele2 flag
 * in the fragment arguments. onActivityCreated passes those arguments and a formatted terms string
 * to the presenter's init. The presenter then calls back to size the holder, swap the purchase
 * buttons for the Altel/T2 button, turn terms URL spans into in-app links and run the pendulum and
 * "done" animations on four feature rows. Purchase clicks pass the host activity and a
 * "sale_screen" tag to the presenter, and lifecycle events are mirrored to it from onStart through
 * onDestroy.
 */
package genesis.nur.music.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.GoPremiumPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.view.GoPremiumView;

public class GoPremiumFragment extends BaseFragment implements GoPremiumView {
    @BindView(R.id.premium_scope_tv)
    TextView mPremiumScope;
    @BindView(R.id.launch_month_inapp_btn)
    CardView mLaunchMonthInappBtn;
    @BindView(R.id.launch_three_month_discount_inapp_btn)
    CardView mLaunchThreeMonthDiscountInappBtn;
    @BindView(R.id.launch_year_inapp_btn)
    CardView mLaunchYearInappBtn;
    @BindView(R.id.go_premium_holder)
    LinearLayout mGoPremiumHolder;
    @BindView(R.id.terms_tv)
    TextView mTerms;
    @BindView(R.id.note_icon_iv)
    AppCompatImageView mNoteIcon;
    @BindView(R.id.note_done_iv)
    AppCompatImageView mNoteDone;
    @BindView(R.id.download_icon_iv)
    AppCompatImageView mDownloadIcon;
    @BindView(R.id.download_done_iv)
    AppCompatImageView mDownloadDone;
    @BindView(R.id.quality_icon_iv)
    AppCompatImageView mQualityIcon;
    @BindView(R.id.quality_done_iv)
    AppCompatImageView mQualityDone;
    @BindView(R.id.ad_icon_iv)
    AppCompatImageView mAdIcon;
    @BindView(R.id.ad_done_iv)
    AppCompatImageView mAdDone;
    @BindView(R.id.altel_t2_btn)
    CardView mAltelT2Btn;
    @BindView(R.id.altel_t2_description)
    TextView mAltelT2Desc;
    @BindView(R.id.premium_description)
    TextView mPremiumDesc;

    @BindString(R.string.connectivity_error_msg)
    String mConnectivityErrorMsg;

    @BindString(R.string.internal_error_msg)
    String mInternalErrorMsg;

    @BindString(R.string.no_restored_subscription)
    String mNoRestoredSubscriptionsMsg;

    private GoPremiumPresenter mGoPremiumPresenter;

    /**
     * One Animation object of each kind is loaded per view creation and shared by all four icons,
     * so rows started together run on the same animation instance.
     */
    private Animation mPendulum;
    private Animation mDoneAnim;

    public static GoPremiumFragment newInstance(String premiumOption) {
        GoPremiumFragment goPremiumFragment = new GoPremiumFragment();
        Bundle newInstanceBundle = new Bundle();
        // The Bundle keys are the only channel to the presenter, which receives getArguments()
        // unchanged in onActivityCreated.
        newInstanceBundle.putString("keyPremiumOption", premiumOption);
        goPremiumFragment.setArguments(newInstanceBundle);
        return goPremiumFragment;
    }

    public static GoPremiumFragment newInstance(String premiumOption, boolean altelT2) {
        GoPremiumFragment goPremiumFragment = new GoPremiumFragment();
        Bundle newInstanceBundle = new Bundle();
        newInstanceBundle.putString("keyPremiumOption", premiumOption);
        // Adds keyAltelT2 on top of the option; the one-argument factory leaves this key absent.
        newInstanceBundle.putBoolean("keyAltelT2", altelT2);
        goPremiumFragment.setArguments(newInstanceBundle);
        return goPremiumFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mGoPremiumPresenter = new GoPremiumPresenter();
        getComponent(MainActivityComponent.class).inject(mGoPremiumPresenter);
        // As in the other screens, the presenter is built and injected before super.onCreate and
        // lives until onDestroy, across view recreation.
        mGoPremiumPresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_go_premium, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mGoPremiumPresenter.attachView(this);
        // Animations are loaded after binding and before returning, so callbacks reached after
        // attachView find them set.
        mPendulum = AnimationUtils.loadAnimation(getContext(), R.anim.swinging);
        mDoneAnim = AnimationUtils.loadAnimation(getContext(), R.anim.prem_done);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // terms_policy is formatted with two file URLs pointing into raw resources, and the
        // presenter builds the spanned terms text from the result.
        String terms = getString(R.string.terms_policy, "file:///android_res/raw/tos.html",
                "file:///android_res/raw/policy.html");
        mGoPremiumPresenter.init(getArguments(), terms);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void openAnimationFinished() {
        // Forwards BaseFragment's end-of-open-animation hook, letting the presenter start work
        // only once the screen has finished sliding in.
        mGoPremiumPresenter.handleOpenAnimationFinished();
    }

    @Override
    public void initGoPremiumHolder() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Assumes mGoPremiumHolder sits inside a LinearLayout; otherwise the cast throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mGoPremiumHolder.getLayoutParams();
        // The holder height is the display height minus 30dp. For example, with heightPixels 1920
        // and 30dp converting to 90px, the height becomes 1830.
        layoutParams.height = dm.heightPixels - GuiUtils.dpToPx(getContext(), 30);
        mGoPremiumHolder.setLayoutParams(layoutParams);
        mGoPremiumHolder.invalidate();
    }

    @Override
    public void initAltelT2() {
        // INVISIBLE keeps the scope text's space in the layout, while the purchase buttons and the
        // regular description use GONE and collapse.
        mPremiumScope.setVisibility(View.INVISIBLE);
        mLaunchMonthInappBtn.setVisibility(View.GONE);
        mLaunchThreeMonthDiscountInappBtn.setVisibility(View.GONE);
        mLaunchYearInappBtn.setVisibility(View.GONE);
        mAltelT2Btn.setVisibility(View.VISIBLE);
        mPremiumDesc.setVisibility(View.GONE);
        mAltelT2Desc.setVisibility(View.VISIBLE);
    }

    @Override
    public void initTerms(SpannableStringBuilder strBuilder) {
        mTerms.setText(strBuilder);
        // LinkMovementMethod is needed for ClickableSpans in the TextView to receive taps; without
        // it the links render but do nothing.
        mTerms.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void makeLinkClickable(final SpannableStringBuilder strBuilder, final URLSpan span) {
        // Range and flags are read before the URLSpan is removed, so the replacement span covers
        // exactly the same characters with the same behaviour.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                // The title is taken from the linked text when the user clicks, and the URL still
                // comes from the captured span object even though it is no longer in the builder.
                String title = strBuilder.toString().substring(start, end);
                String url = span.getURL();
                replaceFragmentWithRightAnim(HTMLViewerFragment.newInstance(title, url),
                        R.id.fullscreen_container);
            }
        };
        // The clickable span is added before the URLSpan is removed, so the link text is never
        // left without a span.
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    @Override
    public void initListenOptionAnim() {
        mNoteIcon.startAnimation(mPendulum);
    }

    @Override
    public void initListenOptionDoneAnim() {
        // Each done icon is made visible before its animation starts; the four Done methods follow
        // this order.
        mNoteDone.setVisibility(View.VISIBLE);
        mNoteDone.startAnimation(mDoneAnim);
    }

    @Override
    public void initDownloadOptionAnim() {
        mDownloadIcon.startAnimation(mPendulum);
    }

    @Override
    public void initDownloadOptionDoneAnim() {
        mDownloadDone.setVisibility(View.VISIBLE);
        mDownloadDone.startAnimation(mDoneAnim);
    }

    @Override
    public void initQualityOptionAnim() {
        mQualityIcon.startAnimation(mPendulum);
    }

    @Override
    public void initQualityOptionDoneAnim() {
        mQualityDone.setVisibility(View.VISIBLE);
        mQualityDone.startAnimation(mDoneAnim);
    }

    @Override
    public void initAdOptionAnim() {
        mAdIcon.startAnimation(mPendulum);
    }

    @Override
    public void initAdOptionDoneAnim() {
        mAdDone.setVisibility(View.VISIBLE);
        mAdDone.startAnimation(mDoneAnim);
    }

    @Override
    public void showMonthInAppBtn() {
        mLaunchMonthInappBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMonthInAppBtn() {
        mLaunchMonthInappBtn.setVisibility(View.GONE);
    }

    @Override
    public void showThreeMonthDiscountInAppBtn() {
        mLaunchThreeMonthDiscountInappBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetworkConnectionError() {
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
    public void launchCallActivity(Intent intent) {
        // Starts whatever intent the presenter builds, using the fragment's context, which is the
        // host activity.
        getContext().startActivity(intent);
    }

    @Override
    public void logout() {
        ((MainActivity) getBaseActivity()).logout();
    }

    @Override
    public void popFromStack() {
        getBaseActivity().onBackPressed();
    }

    @OnClick(R.id.back_btn)
    void onBackClick() {
        mGoPremiumPresenter.handleBack();
    }

    @OnClick(R.id.launch_month_inapp_btn)
    void onLaunchMonthInAppClick() {
        // The host activity is passed in, and the "sale_screen" tag is the same on all three
        // purchase buttons.
        mGoPremiumPresenter.handleLaunchMonthInAppClick(getBaseActivity(), "sale_screen");
    }

    @OnClick(R.id.launch_three_month_discount_inapp_btn)
    void onLaunchThreeMonthDiscountInAppClick() {
        mGoPremiumPresenter.handleLaunchThreeMonthDiscountInAppClick(getBaseActivity(), "sale_screen");
    }

    @OnClick(R.id.launch_year_inapp_btn)
    void onLaunchYearInAppClick() {
        mGoPremiumPresenter.handleLaunchYearInAppClick(getBaseActivity(), "sale_screen");
    }

    @OnClick(R.id.altel_t2_btn)
    void onAltelT2Click() {
        mGoPremiumPresenter.handleAltelT2Click();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStartHandler runs after super.onStart and onStopHandler runs before super.onStop, so
        // the presenter's started period lies inside the fragment's.
        mGoPremiumPresenter.onStartHandler();
    }

    @Override
    public void onStop() {
        mGoPremiumPresenter.onStopHandler();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // All eight image animations are cleared before the presenter detaches, which stops the
        // shared Animation objects from running on views that are being destroyed.
        mNoteDone.clearAnimation();
        mDownloadDone.clearAnimation();
        mQualityDone.clearAnimation();
        mAdDone.clearAnimation();

        mNoteIcon.clearAnimation();
        mDownloadIcon.clearAnimation();
        mQualityIcon.clearAnimation();
        mAdIcon.clearAnimation();
        mGoPremiumPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Destroys the presenter only when the fragment itself ends, not on view recreation.
        mGoPremiumPresenter.destroy();
        super.onDestroy();
    }
}
