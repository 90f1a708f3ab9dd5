/*
 * Declares the same five trial methods as TrialHolderView, here combined with the inherited Back
 * action.
 */
package genesis.nur.music.view;

public interface TrialPopupView extends BaseViewActions.Back {
    void initTrialPeriodDay(int day, int paidTrialsCount);
    void initTrialPeriodLastDay();
    void initTrialPeriodFinished();

    void initDiscountDescription();
    void initDiscountDescription(int trialCount);
}
