/*
 * Loads the current user's profile once and fills the edit-profile view with avatar, name,
 * identifier and password-edit availability. init asks the user interactor for data by the stored
 * user id, and initUserData maps the result and runs each view step. Later, only the name changes,
 * and it arrives through handleNewUserNameEvent with no refetch. The click handlers only forward
 * to view popups or navigation and keep no state.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.UserDataDTO;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.event.NewUserNameEvent;
import genesis.nur.music.model.UserData;
import genesis.nur.music.model.mapper.UserDataMapper;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.EditProfileView;

import javax.inject.Inject;

public class EditProfilePresenter extends BasePagePresenter<EditProfileView> {

    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    UserInteractor mUserInteractor;
    @Inject
    UserDataMapper mUserDataMapper;

    /**
     * The data arrives asynchronously in initUserData, which calls getView(), so the view is
     * expected to still be attached when the fetch completes.
     */
    public void init() {
        mUserInteractor.fetchUserData(mUserInteractor.getUserId(), this::initUserData);
    }

    @Override
    protected String currentPageContext() {
        return EventsContext.EDIT_PROFILE.toString();
    }

    /**
     * Each step skips its work when the mapped user is null, so a failed mapping leaves the view's
     * defaults in place. The open event is posted only after a fetch result arrives, not when init
     * is called.
     */
    private void initUserData(UserDataDTO userDataDTO) {
        UserData user = mUserDataMapper.map(userDataDTO);
        initUserAvatar(user);
        initUserName(user);
        initUserIdentifier(user);
        initEditPassword(user);
        mAnalyticsManager.postProfileEditOpenEvent();
    }

    private void initUserAvatar(UserData user) {
        if (user != null && user.getPhoto() != null) {
            getView().initAvatar(user.getPhoto());
        }
    }

    private void initUserName(UserData user) {
        if (user != null && user.getName() != null) {
            getView().initUserName(user.getName());
        }
    }

    /**
     * Email takes priority: a user with both shows the email, and a user without one shows the
     * phone, passed on even if it is null.
     */
    private void initUserIdentifier(UserData user) {
        if (user != null) {
            if (user.getEmail() != null) {
                getView().initUserIdentifier(user.getEmail());
            } else {
                getView().initUserIdentifier(user.getPhone());
            }
        }
    }

    /**
     * The password row stays visible only when an email exists. Phone-only or null users get it
     * hidden, and nothing in this class shows it again.
     */
    private void initEditPassword(UserData user) {
        if (user == null || user.getEmail() == null) {
            getView().hideEditPassword();
        }
    }

    public void handleBackClick() {
        getView().popFromStack();
    }

    public void handleEditNameClick() {
        getView().addEditNamePopup();
    }

    public void handleEditEmailClick() {
        getView().addEditEmailPopup();
    }

    public void handleEditPasswordClick() {
        getView().addEditPasswordPopup();
    }

    /**
     * Refreshes only the displayed name from the event payload; the other fields keep what
     * initUserData rendered.
     */
    public void handleNewUserNameEvent(NewUserNameEvent event) {
        getView().initUserName(event.getName());
    }

    /**
     * Nothing is subscribed or held here, so there is nothing to release.
     */
    @Override
    public void destroy() {
    }

}
