/*
 * Part of the phone stand-in: Firebase Analytics (a served SDK) cannot initialise under Robolectric:
 * its measurement service comes with Google Play services and with manifest entries of its own
 * ("Unable to use remote or local measurement implementation"). This shadow stands in for the
 * SDK's two calls the app makes: the events and the user id are kept in memory, where the driver
 * and the tests read them. Nothing is uploaded.
 */
package stubs.driver;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

@Implements(FirebaseAnalytics.class)
public class FirebaseAnalyticsStandIn {

    private static final List<String> EVENTS = new ArrayList<>();
    private static String sUserId;

    /** Each event as "name key=value ..." (keys sorted), in the order logged. */
    public static synchronized List<String> events() {
        return new ArrayList<>(EVENTS);
    }

    public static synchronized String userId() {
        return sUserId;
    }

    @Implementation
    protected void logEvent(String name, Bundle params) {
        StringBuilder sb = new StringBuilder(name);
        if (params != null) for (String key : new TreeSet<>(params.keySet())) sb.append(' ').append(key).append('=').append(params.get(key));
        synchronized (FirebaseAnalyticsStandIn.class) {
            EVENTS.add(sb.toString());
        }
    }

    @Implementation
    protected void setUserId(String id) {
        synchronized (FirebaseAnalyticsStandIn.class) {
            sUserId = id;
        }
    }

    @Resetter
    public static synchronized void reset() {
        EVENTS.clear();
        sUserId = null;
    }
}
