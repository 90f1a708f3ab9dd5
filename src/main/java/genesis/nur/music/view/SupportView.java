/*
 * Declares the void operations for a support form, plus the inherited Back, Progress and
 * DismissKeyBoard actions. They cover a list with insertion and removal by position, attach and
 * send button state, and display of email validity.
 */
package genesis.nur.music.view;

import java.util.List;

public interface SupportView extends BaseViewActions.Back, BaseViewActions.Progress, BaseViewActions.DismissKeyBoard {
    void initRecyclerView(List list);

    /**
     * addItem and removeItem receive only a position, not the item itself.
     */
    void addItem(int position);

    void removeItem(int position);

    void initEmailET(String email);

    void initAttachButton();

    void dispatchPickPictureIntent();

    void initSendButton();

    void hideSupportContainer();

    void showSupportSuccessContainer();

    void enableSendButton();

    void disableSendButton();

    void enableAttachButton();

    void disableAttachButton();

    void showErrorPopUp();

    /**
     * This enable call and its disable partner form a pair the caller must keep in step with the
     * email's validity.
     */
    void enableInvalidEmail();

    void disableInvalidEmail();

    void logout();
}
