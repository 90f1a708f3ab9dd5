/*
 * Sends events, the user id and user properties to the shared Amplitude instance. Event parameters
 * arrive as a Bundle and are copied key by key into a JSONObject. User properties arrive as a map
 * and become an Identify operation that either overwrites values or sets them only once.
 */
package genesis.nur.music.analytics;

import android.os.Bundle;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;

import genesis.nur.music.utils.Logger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class AmplitudeTracker {

    private static final String TAG = "AmplitudeTracker";

    static void logEvent(String event, Bundle bundle) {
        // A null bundle sends the event with no properties, not with an empty JSON object.
        Amplitude.getInstance().logEvent(event, bundle == null ? null : convertBundleToJSON(bundle));
    }


    private static JSONObject convertBundleToJSON(Bundle bundle) {
        JSONObject object = new JSONObject();
        for (String key: bundle.keySet()) {
            try {
                // JSONObject.wrap converts arrays, collections and maps into JSON forms and
                // returns null for a value it cannot convert, and putting null removes the key.
                object.put(key, JSONObject.wrap(bundle.get(key)));
            } catch (JSONException e) {
                // A failing key is logged and skipped, so the remaining keys are still sent.
                Logger.e(TAG + " convertBundleToJSON " + e.toString());
            }
        }
        return object;
    }

    static void logUserId(String id) {
        Amplitude.getInstance().setUserId(id);
    }

    static void logUserProperties(Map<String, Object> properties) {
        Identify identify = new Identify();
        for (Map.Entry<String, Object> property: properties.entrySet()) {
            // Only Integer and String values are passed on, and values of any other type, such as
            // Long or Boolean, are dropped without notice.
            if (property.getValue() instanceof Integer) {
                identify.set(property.getKey(), (int) property.getValue());
            } else if (property.getValue() instanceof String) {
                identify.set(property.getKey(), (String) property.getValue());
            }
        }
        Amplitude.getInstance().identify(identify);
    }

    static void logUserPropertiesOnce(Map<String, Object> properties) {
        Identify identify = new Identify();
        for (Map.Entry<String, Object> property: properties.entrySet()) {
            // Uses the same type filter but calls setOnce, which leaves a property unchanged if
            // the user already has a value for it.
            if (property.getValue() instanceof String) {
                identify.setOnce(property.getKey(), (String) property.getValue());
            } else if (property.getValue() instanceof Integer) {
                identify.setOnce(property.getKey(), (int) property.getValue());
            }
        }
        Amplitude.getInstance().identify(identify);
    }

}
