/*
 * Logs events through one Facebook app events logger, created on first use under double-checked
 * locking, and sets the user id through a static logger method.
 */
package genesis.nur.music.analytics;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

class FacebookTracker {

    private static volatile AppEventsLogger eventsLogger;

    private static AppEventsLogger getInstance(Context context) {
        // The field is volatile so the unlocked first check sees a fully built logger, and only
        // the first caller's context is used to build it.
        if (eventsLogger == null) {
            synchronized (FacebookTracker.class) {
                if (eventsLogger == null)
                    eventsLogger = AppEventsLogger.newLogger(context);
            }
        }
        return eventsLogger;
    }

    static void logEvent(Context context, String event, Bundle bundle) {
        getInstance(context).logEvent(event, bundle);
    }

    static void logUserId(String id) {
        AppEventsLogger.setUserID(id);
    }

}
