/*
 * Posts notifications that open the launcher activity when tapped. sendNotification builds the
 * notification and attaches a one-shot PendingIntent carrying extras from the data map. On Android
 * O and later it makes sure the channel exists, then posts under a fresh id from NotificationID.
 * The context and system NotificationManager are fixed at construction and reused for every call.
 */
package genesis.nur.music.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import genesis.nur.music.R;
import genesis.nur.music.ui.activity.NurMusicLauncher;

import java.util.Map;

public class NurNotificationManager {

    /**
     * Every notification goes to this single channel; on O and later it is created on first use.
     */
    private static final String CHANNEL_ID = "genesis.nur.music.amp.FCM_CHANNEL_ID";

    private Context mContext;

    private NotificationManager mNotificationManager;

    public NurNotificationManager(Context context) {
        mContext = context;
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void sendNotification(Map<String, String> data, String title, String body) {
        // Nothing is shown only when both are null; a notification with just a title or just a
        // body still posts.
        if (title == null && body == null) return;

        // A fresh id per call keeps a new notification from replacing an earlier one, and as the
        // request code it gives each notification its own PendingIntent.
        int id = NotificationID.getID();
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(mContext, CHANNEL_ID)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                        .setSmallIcon(getNotificationIcon())
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setColor(mContext.getResources().getColor(R.color.colorPrimary))
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setContentIntent(getPendingIntent(data, title, id));
        // On O and later the channel has to exist before notify, or the notification is not shown;
        // the helper skips creation when the channel is already there.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }
        mNotificationManager.notify(id, notificationBuilder.build());
    }

    private int getNotificationIcon() {
        // Lollipop and later use the separate notification icon, earlier releases the launcher
        // icon.
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.mipmap.ic_notification : R.mipmap.launcher_icon;
    }

    private PendingIntent getPendingIntent(Map<String, String> data, String title, int requestCode) {
        Intent intent = new Intent(mContext, NurMusicLauncher.class);
        // Without data the intent just opens the launcher with no extras and no CLEAR_TOP flag; a
        // key missing from the map is stored as a null extra.
        if (data != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("uid", data.get("uid"));
            intent.putExtra("type", data.get("type"));
            intent.putExtra("parent_id", data.get("parent_id"));
            intent.putExtra("parent_type", data.get("parent_type"));
            if (data.containsKey("open_power_save_wizard")) {
                intent.putExtra("open_power_save_wizard", data.get("open_power_save_wizard"));
            }
            intent.putExtra("title", title);
        }

        // FLAG_ONE_SHOT lets the intent fire once, and the per-notification request code keeps
        // intents from different notifications distinct.
        return PendingIntent.getActivity(mContext, requestCode, intent,
                PendingIntent.FLAG_ONE_SHOT);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        NotificationChannel notificationChannel = mNotificationManager.getNotificationChannel(CHANNEL_ID);
        // The channel is looked up first so it is built only once; later calls find it and do
        // nothing.
        if (notificationChannel == null) {
            notificationChannel = new NotificationChannel(CHANNEL_ID, mContext.getString(R.string.nc_promo),
                    NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription(mContext.getString(R.string.nc_promo_description));
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
    }

}
