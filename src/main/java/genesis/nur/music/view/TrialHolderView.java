/*
 * Declares void operations for showing trial status; initDiscountDescription is overloaded with
 * and without a count.
 */
package genesis.nur.music.view;

public interface TrialHolderView {
    /**
     * day and paidTrialsCount are plain ints in that order; swapping them still compiles.
     */
    void initTrialPeriodDay(int day, int paidTrialsCount);

    void initTrialPeriodLastDay();

    void initTrialPeriodFinished();

    void initDiscountDescription();

    void initDiscountDescription(int trialsCount);
}
