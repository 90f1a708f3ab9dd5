/*
 * Part of the phone stand-in: what the phone lacks under Robolectric, answered as the real thing would
 * answer after the user's choice. There is no VK app and no VK server, no Google Play services and no
 * gallery. When the app starts the VK or Google sign-in activity or a picture picker, the phone hands back
 * that activity's result: a made-up VK account (its token carries no e-mail, as when the user hides it),
 * a made-up Google account, or the current screen as the picked picture. The shadows below (listed in
 * robolectric.properties) answer the calls the SDKs would make to VK's API or to Play services, and let the
 * app read the picked picture.
 * The made-up accounts are signed in to nothing: the app sends their ids to the backend stand-in.
 */
package stubs.driver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;
import com.vk.sdk.api.model.VKApiUserFull;
import com.vk.sdk.api.model.VKList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static org.robolectric.Shadows.shadowOf;

public final class StandIns {

    private static final AtomicInteger ACCOUNTS = new AtomicInteger(1000);

    private StandIns() {
    }

    /** Answers an activity start that the phone stands in for; true when it did. */
    static boolean answer(Activity top, Intent next) {
        String cls = next.getComponent() == null ? "" : next.getComponent().getClassName();
        Intent picked = Intent.ACTION_CHOOSER.equals(next.getAction()) ? next.getParcelableExtra(Intent.EXTRA_INTENT) : null;
        Intent data;
        try {
            if (cls.equals("com.vk.sdk.VKServiceActivity")) {
                data = new Intent();
                vkSignIn(String.valueOf(ACCOUNTS.incrementAndGet()));
            } else if (cls.endsWith(".SignInHubActivity")) {
                int id = ACCOUNTS.incrementAndGet();
                JSONObject account = new JSONObject().put("id", "g" + id).put("email", "google" + id + "@mail.kz")
                        .put("givenName", "Google").put("familyName", "User " + id).put("obfuscatedIdentifier", "g" + id)
                        .put("expirationTime", System.currentTimeMillis() / 1000 + 3600).put("grantedScopes", new JSONArray().put("profile").put("email"));
                data = new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa(account.toString()))
                        .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
            } else if (picked != null && Intent.ACTION_GET_CONTENT.equals(picked.getAction())) {
                data = new Intent().setData(screenshot(top));
            } else {
                return false;
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        shadowOf(top).receiveResult(next, Activity.RESULT_OK, data);
        return true;
    }

    /** What VK's sign-in activity leaves behind on success: the SDK's current access token. */
    private static void vkSignIn(String userId) throws Exception {
        Map<String, String> p = new HashMap<>();
        p.put(VKAccessToken.ACCESS_TOKEN, "vk" + Long.toHexString(System.nanoTime()));
        p.put(VKAccessToken.USER_ID, userId);
        p.put(VKAccessToken.EXPIRES_IN, "0");
        Method replace = VKAccessToken.class.getDeclaredMethod("replaceToken", Context.class, VKAccessToken.class);
        replace.setAccessible(true);
        replace.invoke(null, RuntimeEnvironment.getApplication(), VKAccessToken.tokenFromParameters(p));
    }

    /** The screen as a picture in the phone's gallery. */
    private static Uri screenshot(Activity top) {
        View root = top.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        Uri uri = Uri.parse("content://media/external/images/media/" + ACCOUNTS.incrementAndGet());
        shadowOf(top.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(out.toByteArray()));
        return uri;
    }

    /**
     * The picked picture reaches the app: MediaStore.Images.Media runs its own code (in place of Robolectric's
     * shadow, whose getBitmap makes a blank 100x100 bitmap), so getBitmap decodes the content resolver's stream.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class RealImagesMedia {
    }

    /** VK's API: users.get answers the signed-in account; nothing else is served. */
    @Implements(VKRequest.class)
    public static class ShadowVKRequest {
        @RealObject
        private VKRequest mRequest;

        @Implementation
        protected void executeWithListener(VKRequest.VKRequestListener listener) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener == null) return;
                VKAccessToken token = VKAccessToken.currentToken();
                if (!"users.get".equals(mRequest.methodName) || token == null) {
                    listener.onError(new VKError(VKError.VK_REQUEST_HTTP_FAILED));
                    return;
                }
                try {
                    JSONObject user = new JSONObject().put("id", Integer.parseInt(token.userId))
                            .put("first_name", "VK").put("last_name", "User " + token.userId).put("sex", 2);
                    VKResponse response = new VKResponse();
                    response.request = mRequest;
                    response.json = new JSONObject().put("response", new JSONArray().put(user));
                    response.parsedModel = new VKList<>(response.json.getJSONArray("response"), VKApiUserFull.class);
                    listener.onComplete(response);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    /** Play services are there for the sign-in screen. */
    @Implements(GoogleApiAvailability.class)
    public static class ShadowGoogleApiAvailability {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    /** A client for the sign-in screen alone: it connects at once and holds no connection after. */
    @Implements(GoogleApiClient.Builder.class)
    public static class ShadowGoogleApiClientBuilder {
        @RealObject
        private GoogleApiClient.Builder mBuilder;
        private GoogleApiClient.ConnectionCallbacks mCallbacks;
        private Context mContext;

        @Implementation
        protected GoogleApiClient.Builder addConnectionCallbacks(GoogleApiClient.ConnectionCallbacks callbacks) {
            mCallbacks = callbacks;
            return mBuilder;
        }

        @Implementation
        protected GoogleApiClient.Builder enableAutoManage(FragmentActivity activity, GoogleApiClient.OnConnectionFailedListener listener) {
            mContext = activity;
            return mBuilder;
        }

        @Implementation
        protected GoogleApiClient build() {
            SignInClient client = new SignInClient(mContext);
            if (mCallbacks != null) new Handler(Looper.getMainLooper()).post(() -> mCallbacks.onConnected(null));
            return client;
        }
    }

    /** Auth.GoogleSignInApi: its sign-in screen is the library's SignInHubActivity, which the phone answers. */
    @Implements(className = "com.google.android.gms.auth.api.signin.internal.zzf")
    public static class ShadowGoogleSignInApi {
        @Implementation
        protected Intent getSignInIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
                    .setClassName(client.getContext(), "com.google.android.gms.auth.api.signin.internal.SignInHubActivity");
        }
    }

    static final class SignInClient extends GoogleApiClient {
        private final Context mContext;

        SignInClient(Context context) {
            mContext = context;
        }

        @Override public Context getContext() { return mContext; }
        @Override public boolean hasConnectedApi(Api<?> api) { return false; }
        @Override public ConnectionResult getConnectionResult(Api<?> api) { return new ConnectionResult(ConnectionResult.SUCCESS); }
        @Override public void connect() { }
        @Override public ConnectionResult blockingConnect() { return new ConnectionResult(ConnectionResult.SUCCESS); }
        @Override public ConnectionResult blockingConnect(long time, TimeUnit unit) { return blockingConnect(); }
        @Override public void disconnect() { }
        @Override public void reconnect() { }
        @Override public PendingResult<Status> clearDefaultAccountAndReconnect() { throw new UnsupportedOperationException(); }
        @Override public void stopAutoManage(FragmentActivity activity) { }
        @Override public boolean isConnected() { return false; }
        @Override public boolean isConnecting() { return false; }
        @Override public void registerConnectionCallbacks(ConnectionCallbacks callbacks) { }
        @Override public boolean isConnectionCallbacksRegistered(ConnectionCallbacks callbacks) { return false; }
        @Override public void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) { }
        @Override public void registerConnectionFailedListener(OnConnectionFailedListener listener) { }
        @Override public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) { return false; }
        @Override public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) { }
        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { }
    }
}
