/*
 * Runs VK sign-in: builds the intent that opens the VK auth activity, takes its result through
 * VKSdk.onActivityResult, and reports either just the VK user id or a full profile body.
 * handleActivityResult stores the three dispatchers that every later callback reports through, so
 * results reach callers only after it has been called. A non-null success dispatcher gets the id
 * map at once. Otherwise onResult starts a users.get request, whose response arrives in onComplete
 * and goes to the auth dispatcher. mUserBody is shared across these callbacks: onResult clears and
 * seeds it, and fillUserBody completes it.
 */
package genesis.nur.music.user;

import android.content.Context;
import android.content.Intent;

import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKCallback;
import com.vk.sdk.VKSdk;
import com.vk.sdk.VKServiceActivity;
import com.vk.sdk.api.VKApi;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;
import com.vk.sdk.api.model.VKApiUserFull;
import com.vk.sdk.api.model.VKList;

import genesis.nur.music.model.SocialUserData;
import genesis.nur.music.utils.Dispatcher;
import genesis.nur.music.utils.exception.VkSocialError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VkUserManager extends VKRequest.VKRequestListener implements VKCallback<VKAccessToken> {

    /**
     * Profile fields asked of users.get; fillUserBody reads photo_100 and sex from the reply.
     */
    private static final String VK_FIELDS = "photo_100, sex";

    private Context mContext;

    private Dispatcher<Map<String, String>> mSuccessDispatcher;
    private Dispatcher<SocialUserData> mSuccessAuthDispatcher;
    private Dispatcher<Throwable> mErrorDispatcher;

    /**
     * One map reused for every sign-in; the same object goes to mSuccessDispatcher, so a later
     * onResult clears what an earlier receiver holds.
     */
    Map<String, String> mUserBody = new HashMap<>();

    public VkUserManager(Context context) {
        mContext = context;
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, Dispatcher<Map<String, String>> successDispatcher,
            Dispatcher<SocialUserData> successAuthDispatcher, Dispatcher<Throwable> errorDispatcher) {
        // Dispatchers are replaced on each call; a null success dispatcher selects the
        // profile-fetching path in onResult.
        mSuccessDispatcher = successDispatcher;
        mSuccessAuthDispatcher = successAuthDispatcher;
        mErrorDispatcher = errorDispatcher;
        // The SDK answers through this object's onResult for a token or onError for a failure.
        VKSdk.onActivityResult(requestCode, resultCode, data, this);
    }

    public void logoutVkUser() {
        VKSdk.logout();
    }

    public Intent getSignInIntent() {
        return getSignInIntent(false);
    }

    /**
     * With emailOnly false the scope list is [photos, email]; with true it is only [email].
     */
    public Intent getSignInIntent(boolean emailOnly) {
        Intent vkAuthIntent = new Intent(mContext, VKServiceActivity.class);

        vkAuthIntent.putExtra("arg1", "Authorization");

        ArrayList<String> scopes = new ArrayList<>();
        if (!emailOnly) {
            scopes.add("photos");
        }
        scopes.add("email");
        vkAuthIntent.putStringArrayListExtra("arg2", scopes);
        vkAuthIntent.putExtra("arg4", VKSdk.isCustomInitialize());

        return vkAuthIntent;
    }

    @Override
    public void onResult(VKAccessToken res) {
        if (res != null) {
            // Clearing drops keys from any earlier sign-in before new ones are written.
            mUserBody.clear();
            if (mSuccessDispatcher != null) {
                // This path stores the id under vk_user_id; the profile path below uses
                // social_user_id.
                mUserBody.put("vk_user_id", res.userId);
                mSuccessDispatcher.dispatch(mUserBody);
            } else {
                mUserBody.put("social_user_id", res.userId);
                if (res.email != null){
                    mUserBody.put("email", res.email);
                }
                createVkUser();
            }
        } else {
            // A null token is reported as a generic error with no cancel flag; with no error
            // dispatcher it is dropped.
            VkSocialError error = new VkSocialError("Vk error");
            if (mErrorDispatcher != null) mErrorDispatcher.dispatch(error);
        }
    }

    private void createVkUser() {
        // users.get with no user ids returns the signed-in user, and the reply comes to onComplete
        // or onError on this listener.
        VKRequest request = VKApi.users().get(VKParameters.from("fields", VK_FIELDS));
        request.executeWithListener(this);
    }

    private void fillUserBody(VKApiUserFull vkUser) {
        mUserBody.put("first_name", vkUser.first_name);
        mUserBody.put("last_name", vkUser.last_name);
        // Only sex code 1 gives female; any other value, including an unset one, gives male.
        if (vkUser.sex == 1) mUserBody.put("gender", "female");
        else mUserBody.put("gender", "male");
        mUserBody.put("photo_key", vkUser.photo_100);
        mUserBody.put("social_source", "vk");
    }

    @Override
    public void onError(VKError error) {
        // With no error dispatcher the failure is dropped silently.
        if (mErrorDispatcher != null) {
            VkSocialError vkError;
            if (error != null) {
                vkError = new VkSocialError(error.toString());
                // -102: the user cancelled the VK request
                vkError.setCanceled(error.errorCode == -102);
            } else {
                vkError = new VkSocialError("Vk error");
            }
            mErrorDispatcher.dispatch(vkError);
        }
    }

    @Override
    public void onComplete(VKResponse response) {
        // Takes the first parsed user; the cast is unchecked, and an empty list throws here.
        VKApiUserFull vkApiUser = ((VKList<VKApiUserFull>) response.parsedModel).get(0);
        fillUserBody(vkApiUser);
        // The body is filled even when no auth dispatcher is set, so the profile is then fetched
        // but not delivered.
        if (mSuccessAuthDispatcher!= null) {
            SocialUserData userData = new SocialUserData();
            userData.setUserBody(mUserBody);
            mSuccessAuthDispatcher.dispatch(userData);
        }
    }
}
