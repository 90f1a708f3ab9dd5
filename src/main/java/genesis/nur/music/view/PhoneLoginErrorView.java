/*
 * Declares a back-capable error screen that sets its title and message from two strings.
 */
package genesis.nur.music.view;

public interface PhoneLoginErrorView extends BaseViewActions.Back {

    void initErrorTitle(String message);
    void initErrorMsg(String message);

}
