/*
 * Maintains a single foreground download notification built on a custom RemoteViews layout with a
 * progress bar, a type label and a name. startNotification adds a type/name item and adds its
 * track count to a running maximum. On the first call after a stop, it puts the service in the
 * foreground and subscribes to a download-tracks flow for the current user. Each emission from
 * that flow redraws the progress bar as maximum minus the emitted list size. stopNotification
 * leaves the foreground, resets the maximum and disposes the subscription. The item list is a
 * synchronized list, and the public entry points are synchronized on the manager.
 */
package genesis.nur.music.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import genesis.nur.music.R;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.internal.di.component.ApplicationComponent;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.utils.Logger;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class DownloadsNotificationManager {

    private static final String TAG = DownloadsNotificationManager.class.getSimpleName();

    private static final int REQUEST_CODE = 101;
    private static final int NOTIFICATION_ID = 413;
    private static final String CHANNEL_ID = "genesis.nur.music.amp.DOWNLOAD_CHANNEL_ID";
    /**
     * Cumulative across every startNotification since the last stopNotification. An album of 10
     * followed by a single track gives 11.
     */
    private int mMaxLoadingTracks = 0;

    private final DownloadService mService;
    private RemoteViews mRemoteView;
    private List<DownloadingItem> mItems;
    private final NotificationManager mNotificationManager;
    private final String mTrackType;
    private final String mAlbumType;
    private final String mSelectionType;
    private Disposable mTrackFlowDisposable;

    @Inject
    TrackInteractor mTrackInteractor;
    @Inject
    UserInteractor mUserInteractor;

    DownloadsNotificationManager(DownloadService service, ApplicationComponent applicationComponent) {
        mService = service;
        // Runs before anything else so the interactors are set before startNotification subscribes
        // to the flow.
        applicationComponent.inject(this);
        mItems = Collections.synchronizedList(new ArrayList<>());
        initNotificationView();
        mNotificationManager = (NotificationManager) mService.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears any notifications this app left posted before the first one from this manager is
        // built.
        mNotificationManager.cancelAll();
        // The three labels are read from resources once here and reused on every progress update.
        mTrackType = mService.getString(R.string.track);
        mAlbumType = mService.getString(R.string.album);
        mSelectionType = mService.getString(R.string.collection);
    }

    private void initNotificationView() {
        mRemoteView = new RemoteViews(mService.getPackageName(), R.layout.download_notification);
    }

    /**
     * Volatile because initProgress reads it from the flow callback without holding the manager's
     * lock.
     */
    private volatile boolean mStarted = false;

    synchronized void startNotification(int tracksCount, @NonNull String type, String name) {
        mMaxLoadingTracks += tracksCount;
        final DownloadingItem item = new DownloadingItem();
        item.type = type;
        item.name = name;
        mItems.add(item);
        if (!mStarted) {
            final Notification n = createNotification();
            if (n != null) {
                // mStarted is set only after the service is in the foreground, so initProgress
                // posts updates only once the notification exists.
                mService.startForeground(NOTIFICATION_ID, n);
                mStarted = true;
            }
            // Drops any earlier subscription first, so only one flow ever drives the progress bar.
            disposeFlowable();
            mTrackFlowDisposable = mTrackInteractor.fetchDownloadTracksFlow(mUserInteractor.getUserId(), tracks -> {
                initProgress(tracks.size());
            }, new int[]{0, 2});
        }
    }

    /**
     * The current argument is the size of the list emitted by the flow. With a maximum of 11 and a
     * list of 4, the bar shows 7 of 11.
     */
    private void initProgress(int current) {
        final DownloadingItem last;
        // The emptiness check and the read of the last item happen under the list's own lock, so a
        // concurrent removal cannot make get() fail between them.
        synchronized (mItems) {
            if (mItems.isEmpty()) {
                return;
            }
            last = mItems.get(mItems.size() - 1);
        }
        int max = mMaxLoadingTracks;
        mRemoteView.setProgressBar(R.id.downloading_pb,
                max, max - current, false);
        String type = "";
        // Labels come from the most recently added item. An empty mItems leaves the view as it is. Only
        // "track", "album" and "selection" map to labels; any other type leaves the label empty.
        switch (last.type) {
            case "track":
                type = mTrackType;
                break;
            case "album":
                type = mAlbumType;
                break;
            case "selection":
                type = mSelectionType;
                break;
        }
        mRemoteView.setTextViewText(R.id.type,
                type);
        mRemoteView.setTextViewText(R.id.name,
                last.name);
        // When not started, only the RemoteViews is updated. The same view object is used by the
        // next createNotification, so the change still appears.
        if (mStarted) {
            sendNotification();
        }
    }

    private void sendNotification() {
        Logger.d(TAG + " send download notification");
        // Reposting under the same id replaces the existing notification. setOnlyAlertOnce keeps
        // repeated updates silent.
        mNotificationManager.notify(NOTIFICATION_ID, createNotification());
    }

    synchronized void stopNotification() {
        // Does nothing unless started, so repeated calls from onDestroy and stopForeground are
        // harmless.
        if (mStarted) {
            mStarted = false;
            // Resetting the maximum makes the next batch count from zero instead of adding to
            // finished downloads.
            mMaxLoadingTracks = 0;
            mNotificationManager.cancel(NOTIFICATION_ID);
            Logger.d(TAG + " stopNotification ");
            mService.stopForeground(true);
            disposeFlowable();
        }
    }

    private void disposeFlowable() {
        if (mTrackFlowDisposable != null && !mTrackFlowDisposable.isDisposed()) {
            mTrackFlowDisposable.dispose();
        }
        mTrackFlowDisposable = null;
    }

    /**
     * The probe item matches by type and name through DownloadingItem.equals, and List.remove
     * deletes only the first match.
     */
    synchronized void removeDownloadingItem(@NonNull String type, String name) {
        DownloadingItem item = new DownloadingItem();
        item.type = type;
        item.name = name;
        mItems.remove(item);
    }

    private PendingIntent createContentIntent() {
        final Intent intent = new Intent(
                mService,
                MainActivity.class
        );
        return PendingIntent.getActivity(
                mService,
                REQUEST_CODE,
                intent,
                0
        );
    }

    private Notification createNotification() {
        Logger.d(TAG + " createNotification");
        // On Android 8.0 and later, a notification must name an existing channel, so the channel
        // is created before the builder uses CHANNEL_ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }
        return new NotificationCompat.Builder(
                mService,
                CHANNEL_ID
        )
                .setCustomContentView(mRemoteView)
                .setSmallIcon(getNotificationIcon())
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true)
                .setContentIntent(createContentIntent())
                .setOngoing(false)
                .build();
    }

    private int getNotificationIcon() {
        boolean useMediaTemplate = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        // Android 5.0 and later get the dedicated download icon; older versions fall back to the
        // launcher icon.
        return useMediaTemplate ? R.drawable.icon_download : R.mipmap.launcher_icon;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        // The channel is created only when absent. After the first creation, Android keeps the
        // user's choices for it, so later changes to name or importance here do not apply to
        // existing installs.
        if (mNotificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            final NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    mService.getString(R.string.nc_play_and_download),
                    NotificationManager.IMPORTANCE_LOW
            );
            channel.setDescription(mService.getString(R.string.nc_play_and_download_description));
            mNotificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Identifies a download in the notification by its type and name alone, so two downloads with
     * the same pair count as equal.
     */
    private static class DownloadingItem {

        private String type;
        private String name;

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DownloadingItem)) {
                return false;
            }
            DownloadingItem item = (DownloadingItem) obj;
            return item.name.equals(this.name)
                    && item.type.equals(this.type);
        }

        @Override
        public int hashCode() {
            // The hash combines name and type in the same way equals compares them, which keeps
            // equal items hashing alike.
            int result = 17;
            result = 31 * result + name.hashCode();
            result = 31 * result + type.hashCode();
            return result;
        }
    }
}
