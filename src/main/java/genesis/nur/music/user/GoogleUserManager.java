/*
 * Wraps a Google Sign-In API client. createGoogleApiClient must be called first; it builds a
 * client tied to the activity that requests email and profile, and getSignInIntent, signOut and
 * revokeAccess all use that client. The caller launches the sign-in intent and passes the result
 * data to handleSignInResult. On success, that method signs out, revokes access, and dispatches
 * the account's profile fields as SocialUserData. On failure, it dispatches a GoogleSocialError
 * flagged as canceled for cancel statuses. The error dispatcher from the latest result is kept so
 * that onConnectionFailed can report to it.
 */
package genesis.nur.music.user;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import genesis.nur.music.model.SocialUserData;
import genesis.nur.music.utils.Dispatcher;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.exception.GoogleSocialError;

import java.util.HashMap;
import java.util.Map;

public class GoogleUserManager implements GoogleApiClient.OnConnectionFailedListener {

    private GoogleApiClient mGoogleApiClient;
    private Dispatcher<Throwable> mErrorDispatcher;

    public Intent getSignInIntent() {
        // This uses mGoogleApiClient, so createGoogleApiClient must have been called before it.
        return Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
    }

    /**
     * Builds a raw map keyed by server field names. Values are taken as the account returns them,
     * and photo_key is left out when the account has no photo URL.
     */
    private Map fillUserBody(@NonNull GoogleSignInAccount user) {
        final Map body = new HashMap<>();
        body.put("social_user_id", user.getId());
        body.put("email", user.getEmail());
        body.put("first_name", user.getGivenName());
        body.put("last_name", user.getFamilyName());
        if (user.getPhotoUrl() != null) {
            body.put("photo_key", user.getPhotoUrl().toString());
        }
        body.put("social_source", "google");
        return body;
    }

    public void createGoogleApiClient(FragmentActivity activity, GoogleApiClient.ConnectionCallbacks callback) {
        final GoogleSignInOptions signInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        // enableAutoManage ties connecting and disconnecting to the activity lifecycle, and it
        // sends unresolved connection failures to this object's onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(activity)
                .enableAutoManage(activity, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, signInOptions)
                .addScope(new Scope("profile"))
                .addConnectionCallbacks(callback)
                .build();
    }

    public GoogleApiClient getGoogleApiClient() {
        return mGoogleApiClient;
    }

    public void handleSignInResult(
            @Nullable Intent data, Dispatcher<SocialUserData> googleUserDispatcher,
            Dispatcher<Throwable> errorDispatcher
    ) {
        final GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        // This is stored so that later connection failures go to the same dispatcher; failures
        // before the first result have no dispatcher and are dropped.
        mErrorDispatcher = errorDispatcher;
        Logger.d("handleSignInResult:" + result.isSuccess());
        if (result.isSuccess()) {
            // The Google session is ended as soon as the account data is read. Both calls do
            // nothing unless the client is connected.
            signOut();
            revokeAccess();
            final GoogleSignInAccount acct = result.getSignInAccount();
            final SocialUserData socialUserData = new SocialUserData();
            socialUserData.setUserBody(fillUserBody(acct));
            googleUserDispatcher.dispatch(socialUserData);
        } else {
            final GoogleSocialError error = new GoogleSocialError(result.getStatus().toString());
            // The two raw status codes are treated the same as an explicit cancel, so callers can
            // tell cancellations apart from real failures.
            error.setCanceled(
                    result.getStatus().isCanceled() || result.getStatus().getStatusCode() == 12501
                            || result.getStatus().getStatusCode() == 12502
            );
            errorDispatcher.dispatch(error);
        }
    }

    public void signOut() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            Auth.GoogleSignInApi.signOut(mGoogleApiClient);
        }
    }

    public void revokeAccess() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            Auth.GoogleSignInApi.revokeAccess(mGoogleApiClient);
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Connection failures that carry no error message are not dispatched.
        if (mErrorDispatcher != null && connectionResult.getErrorMessage() != null)
        mErrorDispatcher.dispatch(new GoogleSocialError(connectionResult.getErrorMessage()));

    }
}
