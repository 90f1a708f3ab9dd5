/*
 * Callbacks for an edit-profile screen with back: avatar, name and identifier, hiding the password
 * option, and opening the password, email and name popups.
 */
package genesis.nur.music.view;

public interface EditProfileView extends BaseViewActions.Back {

    void initAvatar(String url);

    void initUserName(String username);

    void initUserIdentifier(String identifier);

    void hideEditPassword();

    void addEditPasswordPopup();

    void addEditEmailPopup();

    void addEditNamePopup();

}
