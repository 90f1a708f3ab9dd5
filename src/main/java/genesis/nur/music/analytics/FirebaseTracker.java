/*
 * Forwards events and the user id to Firebase Analytics, looking up the instance for the given
 * context on every call instead of caching it.
 */
package genesis.nur.music.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

class FirebaseTracker {

    static void logEvent(Context context, String event, Bundle bundle) {
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }

    static void logUserId(Context context, String id) {
        FirebaseAnalytics.getInstance(context).setUserId(id);
    }

}
