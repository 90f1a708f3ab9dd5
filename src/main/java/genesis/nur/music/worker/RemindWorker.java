/*
 * Posts a media-style notification from background work, showing a track's title, artist and cover
 * art taken from the work's input data. doWork fills the collapsed and expanded custom layouts
 * with text, then loadBitmap fetches the cover synchronously and posts the notification whether or
 * not the fetch succeeds. Building the notification wires the play, previous and next buttons to
 * activity intents prepared in the constructor. On Oreo and later it first makes sure the channel
 * exists. Each post reuses one fixed notification id, so a newer post replaces the older one.
 */
package genesis.nur.music.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.media.MediaMetadataCompat;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.squareup.picasso.Picasso;

import genesis.nur.music.R;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.utils.GuiUtils;

import java.io.IOException;

public class RemindWorker extends Worker {

    private final static String CHANNEL_ID = "genesis.nur.music.amp" + ".MUSIC_CHANNEL_ID";
    private final static int NOTIFICATION_ID = 412;
    private final static int REQUEST_CODE = 100;

    /**
     * These actions are set on intents to MainActivity. The constructor's three pending intents
     * share one request code and differ only by action, which keeps them distinct for the
     * platform.
     */
    public static final String ACTION_OPEN_FSP = "genesis.nur.music.worker" + ".open" + ".fsp";
    public static final String ACTION_PLAY = "genesis.nur.music.worker" + ".play";
    public static final String ACTION_PREV = "genesis.nur.music.worker" + ".prev";
    public static final String ACTION_NEXT = "genesis.nur.music.worker" + ".next";

    private final NotificationManager mNotificationManager;
    private final PendingIntent mPlayIntent;
    private final PendingIntent mPreviousIntent;
    private final PendingIntent mNextIntent;

    /**
     * Both views are built once per worker instance and changed in place: text first, then cover
     * art, then click targets, and only then is the notification built from them.
     */
    private RemoteViews mCollapsedView;
    private RemoteViews mExpandedView;

    public RemindWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

        mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        String packageName = getApplicationContext().getPackageName();
        mCollapsedView = new RemoteViews(packageName, R.layout.media_notification);
        mExpandedView = new RemoteViews(packageName, R.layout.media_notification_expanded);

        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same action and request
        // code, so each button carries the freshly created intent.
        mPlayIntent = PendingIntent.getActivity(getApplicationContext(), REQUEST_CODE, createActionIntent(RemindWorker.ACTION_PLAY), PendingIntent.FLAG_CANCEL_CURRENT);
        mPreviousIntent = PendingIntent.getActivity(getApplicationContext(), REQUEST_CODE, createActionIntent(RemindWorker.ACTION_PREV), PendingIntent.FLAG_CANCEL_CURRENT);
        mNextIntent = PendingIntent.getActivity(getApplicationContext(), REQUEST_CODE, createActionIntent(RemindWorker.ACTION_NEXT), PendingIntent.FLAG_CANCEL_CURRENT);
    }

    private Intent createActionIntent(String action) {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setAction(action);

        return intent;
    }

    private void sendNotification() {
        mNotificationManager.notify(NOTIFICATION_ID, createNotification());
    }

    private Notification createNotification() {
        // Listeners are attached here, after handleInputData has set text and cover, so the single
        // build captures every change to the views.
        setViewListeners();

        final boolean isOreoOrNewer = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        if (isOreoOrNewer) {
            // Notification channels exist only from Oreo onward; before that the builder ignores
            // the channel id.
            createNotificationChannel();
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
        builder.setCustomContentView(mCollapsedView).setCustomBigContentView(mExpandedView).setSmallIcon(getNotificationIcon()).setVisibility(Notification.VISIBILITY_PUBLIC).setOnlyAlertOnce(true).setOngoing(false).setAutoCancel(true).setContentIntent(createContentIntent());

        return builder.build();
    }

    private void setViewListeners() {
        mCollapsedView.setOnClickPendingIntent(R.id.play_iv, mPlayIntent);
        mExpandedView.setOnClickPendingIntent(R.id.play_iv, mPlayIntent);
        mCollapsedView.setOnClickPendingIntent(R.id.next_iv, mNextIntent);
        mExpandedView.setOnClickPendingIntent(R.id.next_iv, mNextIntent);
        mCollapsedView.setOnClickPendingIntent(R.id.prev_iv, mPreviousIntent);
        mExpandedView.setOnClickPendingIntent(R.id.prev_iv, mPreviousIntent);
    }

    private int getNotificationIcon() {
        final boolean isLollipopOrNewer = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        return isLollipopOrNewer ? R.mipmap.ic_notification : R.mipmap.launcher_icon;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        // Creating the channel only when it is absent leaves an existing one untouched on every
        // later run.
        if (mNotificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getApplicationContext().getString(R.string.nc_play_and_download), NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(getApplicationContext().getString(R.string.nc_play_and_download_description));
            mNotificationManager.createNotificationChannel(channel);
        }
    }

    private PendingIntent createContentIntent() {
        Intent openUI = new Intent(getApplicationContext(), MainActivity.class);
        openUI.setAction(ACTION_OPEN_FSP);
        // This uses the same request code as the button intents, but its different action keeps
        // this pending intent separate from them.
        return PendingIntent.getActivity(getApplicationContext(), REQUEST_CODE, openUI, 0);
    }

    @NonNull
    @Override
    public Result doWork() {

        handleInputData();

        // Reporting retry makes WorkManager run this work again later under its backoff policy,
        // even though a notification was already posted.
        return Result.retry();
    }

    private void handleInputData() {

        // A key absent from the input data yields null, which is then set as the text.
        mCollapsedView.setTextViewText(R.id.track_name_tv, getInputData().getString(MediaMetadataCompat.METADATA_KEY_TITLE));
        mExpandedView.setTextViewText(R.id.track_name_tv, getInputData().getString(MediaMetadataCompat.METADATA_KEY_TITLE));
        mCollapsedView.setTextViewText(R.id.artist_name_tv, getInputData().getString(MediaMetadataCompat.METADATA_KEY_ARTIST));
        mExpandedView.setTextViewText(R.id.artist_name_tv, getInputData().getString(MediaMetadataCompat.METADATA_KEY_ARTIST));
        String url = getInputData().getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI);
        // The cover URL goes through GuiUtils with 32dp, converted to pixels, as both width and
        // height before it is loaded.
        loadBitmap(GuiUtils.createUrlForPlaceholder(getApplicationContext(), url, GuiUtils.dpToPx(getApplicationContext(), 32), GuiUtils.dpToPx(getApplicationContext(), 32)));
    }

    private void loadBitmap(String url) {
        try {
            // Picasso's get() blocks until the image arrives, which fits here because doWork runs
            // on a background thread. It throws IOException when the load fails.
            Bitmap bitmap = Picasso.with(getApplicationContext()).load(url).get();
            if (bitmap != null) {
                mCollapsedView.setImageViewBitmap(R.id.cover_iv, bitmap);
                mExpandedView.setImageViewBitmap(R.id.cover_iv, bitmap);
            }

            sendNotification();
        } catch (IOException e) {
            // A failed load still posts the notification. The views are new for each worker
            // instance, so it shows no cover art.
            sendNotification();
        }
    }
}
