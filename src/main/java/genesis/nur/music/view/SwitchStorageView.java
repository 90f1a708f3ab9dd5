/*
 * Declares void operations for choosing between phone and card storage, plus the inherited Back
 * action.
 */
package genesis.nur.music.view;

public interface SwitchStorageView extends BaseViewActions.Back {
    /**
     * Memory amounts arrive as floats, and this interface fixes no unit for them.
     */
    void initAvailablePhoneMemory(float phoneMemory);

    void initAvailableCardMemory(float cardMemory);

    void enablePhoneMemory();

    void disablePhoneMemory();

    void enableCardMemory();

    void disableCardMemory();

    /**
     * Only an enable call is declared for the apply button; it has no disable counterpart.
     */
    void enableApplyBtn();

}
