/*
 * Shows the trial banner row and is the TrialHolderView that a TrialHolderPresenter fills in. Each
 * bind creates, attaches and injects a presenter and calls init, which has no item. The presenter
 * then chooses which period and discount texts to show. UpdateTrialUIEvent asks the presenter to
 * refresh, MainFeedEvent unbinds the holder, and onUnbind detaches and destroys the presenter.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.event.UpdateTrialUIEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.TrialHolderPresenter;
import genesis.nur.music.view.TrialHolderView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrialHolder extends BaseViewHolder implements TrialHolderView {

    @BindView(R.id.trial_period_tv)
    TextView mTrialPeriodTv;
    @BindView(R.id.discount_sub_description_tv)
    TextView mDiscountSubDescriptionTv;

    /**
     * Fixed strings resolved once at binding time, used for the last-day, finished and discount
     * texts without formatting.
     */
    @BindString(R.string.trial_period_last_day)
    String mTrialPeriodLastDay;
    @BindString(R.string.trial_period_finished)
    String mTrialPeriodFinished;
    @BindString(R.string.discount_description)
    String mDiscountDescription;

    private TrialHolderPresenter mTrialHolderPresenter;

    public TrialHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onBind(Object item) {
        // Presenter is attached and injected before init, so it has both the view and its
        // dependencies when it starts.
        mTrialHolderPresenter = new TrialHolderPresenter();
        mTrialHolderPresenter.attachView(this);
        getComponent(MainActivityComponent.class).inject(mTrialHolderPresenter);
        mTrialHolderPresenter.init();
    }

    @Override
    public void initTrialPeriodDay(int currentTrialDay, int trialLastDay) {
        Resources resources = mContext.getResources();
        // Formats the current and last trial day into one string, for example day 2 of 7.
        final String trialPeriodDay = resources.getString(R.string.trial_period_day, currentTrialDay,
                trialLastDay);
        mTrialPeriodTv.setText(trialPeriodDay);
    }

    @Override
    public void initTrialPeriodLastDay() {
        mTrialPeriodTv.setText(mTrialPeriodLastDay);
    }

    @Override
    public void initTrialPeriodFinished() {
        mTrialPeriodTv.setText(mTrialPeriodFinished);
    }

    @Override
    public void initDiscountDescription() {
        mDiscountSubDescriptionTv.setText(mDiscountDescription);
    }

    @Override
    public void initDiscountDescription(int reducedCount) {
        // reducedCount both picks the plural form and fills the number, so 1 and 5 can use
        // different wording.
        final String discountDescription = mContext.getResources().getQuantityString(R.plurals.discount_description_plurals,
                reducedCount, reducedCount);
        mDiscountSubDescriptionTv.setText(discountDescription);
    }

    @OnClick(R.id.launch_month_inapp_btn)
    void onLaunchMonthInAppClick() {
        // Assumes mContext is an Activity, which the presenter needs to start the in-app purchase
        // flow.
        mTrialHolderPresenter.handleLaunchInAppClick((Activity) mContext);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTrialUIEvent(UpdateTrialUIEvent event) {
        // Refreshes the texts from the presenter without rebinding the holder.
        mTrialHolderPresenter.handleUpdateTrialUIEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnbindEvent(UnbindEvent.MainFeedEvent event) {
        // This holder unbinds on MainFeedEvent, the same event StubHolder listens for.
        unbind();
    }

    @Override
    protected void onUnbind() {
        // Detach comes before destroy, matching the order used in TrackHolder.
        mTrialHolderPresenter.detachView();
        mTrialHolderPresenter.destroy();
    }
}
