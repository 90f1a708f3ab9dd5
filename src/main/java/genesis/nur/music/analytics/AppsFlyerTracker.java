/*
 * Sends events and the customer user id to the shared AppsFlyer instance. Each event's Bundle is
 * copied into a HashMap with the same keys and raw values.
 */
package genesis.nur.music.analytics;

import android.content.Context;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

class AppsFlyerTracker {

    static void logEvent(Context context, String event, Bundle bundle) {
        // A null bundle is passed on as a null map, not an empty one.
        AppsFlyerLib.getInstance().trackEvent(context, event, bundle == null ? null : convertBundleToMap(bundle));
    }

    private static Map<String, Object> convertBundleToMap(Bundle bundle) {
        Map<String, Object> map = new HashMap<>();
        Set<String> keys = bundle.keySet();
        for (String key: keys) {
            map.put(key, bundle.get(key));
        }
        return map;
    }

    static void logUserId(String id) {
        AppsFlyerLib.getInstance().setCustomerUserId(id);
    }

}
