/*
 * Part of the phone stand-in: Firebase Remote Config's backend (a Google service) can't be had here,
 * and a real fetch would reach out to it through Firebase Installations. This shadow (listed in
 * robolectric.properties) answers the fetch the app makes as a device without that backend would:
 * it fails, so the defaults the app set stay active.
 */
package stubs.driver;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(FirebaseRemoteConfig.class)
public class FirebaseRemoteConfigStandIn {

    @Implementation
    protected Task<Void> fetch() {
        return Tasks.forException(new FirebaseRemoteConfigClientException("no Remote Config backend here"));
    }
}
