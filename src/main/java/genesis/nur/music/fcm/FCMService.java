/*
 * Firebase messaging service that turns each incoming push into a notification and logs new
 * registration tokens.
 */
package genesis.nur.music.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import genesis.nur.music.NurMusicApp;
import genesis.nur.music.notification.NurNotificationManager;
import genesis.nur.music.utils.Logger;

import java.util.Map;

import javax.inject.Inject;

/**
 * Receives push messages and posts them through NurNotificationManager.
 */
public class FCMService extends FirebaseMessagingService {
    private static final String TAG = "FCMService";

    /**
     * Field injected in onCreate. It stays null until then, and onMessageReceived depends on it.
     */
    @Inject
    NurNotificationManager mNurNotificationManager;

    @Override
    public void onCreate() {
        // Injection runs after super.onCreate and casts the application to NurMusicApp, so any
        // other application class fails here with ClassCastException.
        super.onCreate();
        ((NurMusicApp) getApplication()).getApplicationComponent().inject(this);
    }

    /**
     * Title and body come from the notification part, or from the data when there is none.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            mNurNotificationManager.sendNotification(data, notification.getTitle(), notification.getBody());
        } else {
            // Map.get gives null for a missing key, so a data-only message without title or body
            // passes null for that part.
            mNurNotificationManager.sendNotification(data, data.get("title"), data.get("body"));
        }
    }

    @Override
    public void onNewToken(String token) {
        // Only logs the token, at error level; this method does not send it anywhere.
        Logger.e(TAG + " onNewToken " + token);
    }
}
