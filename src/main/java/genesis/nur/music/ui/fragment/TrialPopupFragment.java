/*
 * Shows a popup whose texts TrialPopupPresenter fills through the view callbacks: a trial-period
 * line with three forms and a discount line with two. onCreate builds and injects the presenter,
 * onCreateView binds the views and attaches the fragment, and onActivityCreated calls init once
 * the activity exists. Purchase and close taps go to the presenter, while detachView and destroy
 * mirror the attach and the creation.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.TrialPopupPresenter;
import genesis.nur.music.view.TrialPopupView;

/**
 * Popup form of the trial banner: the trial day or end state, a discount text, a button that
 * starts the monthly in-app purchase, and a close link.
 */
public class TrialPopupFragment extends BaseFragment implements TrialPopupView {

    @BindView(R.id.trial_period_tv)
    TextView mTrialPeriodTv;
    @BindView(R.id.discount_sub_description_tv)
    TextView mDiscountSubDescriptionTv;

    @BindString(R.string.trial_period_last_day)
    String mTrialPeriodLastDay;
    @BindString(R.string.trial_period_finished)
    String mTrialPeriodFinished;
    @BindString(R.string.discount_description)
    String mDiscountDescription;

    private TrialPopupPresenter mTrialPopupPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only creation and injection happen here; the presenter's loading starts with init from
        // onActivityCreated.
        mTrialPopupPresenter = new TrialPopupPresenter();
        getComponent(MainActivityComponent.class).inject(mTrialPopupPresenter);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_trial_popup, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mTrialPopupPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mTrialPopupPresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initTrialPeriodDay(int day, int paidTrialsCount) {
        // Fills R.string.trial_period_day with day as the first format argument and
        // paidTrialsCount as the second; day 3 and count 7 go in that order.
        mTrialPeriodTv.setText(getResources().getString(R.string.trial_period_day, day, paidTrialsCount));
    }

    @Override
    public void initTrialPeriodLastDay() {
        mTrialPeriodTv.setText(mTrialPeriodLastDay);
    }

    @Override
    public void initTrialPeriodFinished() {
        mTrialPeriodTv.setText(mTrialPeriodFinished);
    }

    /**
     * The no-argument form shows the fixed discount text without any count.
     */
    @Override
    public void initDiscountDescription() {
        mDiscountSubDescriptionTv.setText(mDiscountDescription);
    }

    @Override
    public void initDiscountDescription(int trialCount) {
        // trialCount is passed twice: once to pick the plural form for the locale and once as the
        // format argument; in English 1 picks the "one" form and 5 the "other" form.
        mDiscountSubDescriptionTv.setText(getResources().getQuantityString(
                R.plurals.discount_description_plurals, trialCount, trialCount));
    }

    @Override
    public void popFromStack() {
        getBaseActivity().onBackPressed();
    }

    @OnClick(R.id.launch_month_inapp_btn)
    void onLaunchMonthInAppClick() {
        // Passes the hosting activity along with the purchase request.
        mTrialPopupPresenter.handleLaunchInAppClick(getActivity());
    }

    @OnClick(R.id.close_tv)
    void onBackClick() {
        mTrialPopupPresenter.handleClose();
    }

    @Override
    public void onDestroyView() {
        // Pairs with attachView in onCreateView and runs before super.onDestroyView.
        mTrialPopupPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // destroy pairs with creation in onCreate.
        mTrialPopupPresenter.destroy();
        super.onDestroy();
    }
}
