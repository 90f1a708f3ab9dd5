/*
 * Runs the media-style foreground notification for MusicService and turns taps on its four buttons
 * into transport commands on the media session. The service calls startNotification once the
 * controller has both metadata and a playback state. That registers a controller callback and this
 * receiver, renders the metadata and moves the service to the foreground. After that, the
 * callbacks store the newest state or metadata and queue a rebuild through sendNotification, which
 * posts only while mStarted is true. Each rebuild refills fresh views from mRenderedMetadata,
 * mCoverBitmap and mButtonState, and covers reach those views later through the Picasso target.
 */
package genesis.nur.music.amp.playback;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import genesis.nur.music.R;
import genesis.nur.music.provider.NurDataProvider;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.utils.Logger;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * Receives the four notification button broadcasts and owns the service's foreground notification.
 * Both RemoteViews are recreated on every build and refilled with the last rendered text, cover
 * and visibility.
 */
class MediaNotificationManager extends BroadcastReceiver {

    private static final String TAG = MediaNotificationManager.class.getSimpleName();
    /**
     * Used both for the builder and for the channel, which is created on API 26 and above the
     * first time a notification is built.
     */
    private static final String CHANNEL_ID = "genesis.nur.music.amp.MUSIC_CHANNEL_ID";
    /**
     * The same id is used for startForeground, notify and cancel, so each repost replaces the one
     * notification instead of adding another.
     */
    private static final int NOTIFICATION_ID = 412;
    /**
     * All four broadcast PendingIntents share this request code and stay distinct only because
     * their Intents carry different actions.
     */
    private static final int REQUEST_CODE = 100;

    /**
     * These four actions appear both in the PendingIntents and in the IntentFilter, and onReceive
     * switches on them, so a new button needs all three places.
     */
    public static final String ACTION_PAUSE = "genesis.nur.music.amp.pause";
    public static final String ACTION_PLAY = "genesis.nur.music.amp.play";
    public static final String ACTION_PREV = "genesis.nur.music.amp.prev";
    public static final String ACTION_NEXT = "genesis.nur.music.amp.next";

    private final MusicService mService;
    /**
     * updateSessionToken compares against this to notice that the service's session was replaced.
     */
    private MediaSessionCompat.Token mSessionToken;
    private MediaControllerCompat mController;
    private MediaControllerCompat.TransportControls mTransportControls;
    /**
     * This and mMetadata are the latest values from the controller, and createNotification returns
     * null while either is null.
     */
    private PlaybackStateCompat mPlaybackState;
    private MediaMetadataCompat mMetadata;
    private final NotificationManager mNotificationManager;

    private Target mBitmapTarget;
    private RemoteViews mCollapsedView;
    private RemoteViews mExpandedView;
    private Bitmap mCoverBitmap;
    /**
     * This is the metadata snapshot taken by renderMetadata, and restoreContent writes its title
     * and artist into every later build.
     */
    private MediaMetadataCompat mRenderedMetadata;
    /**
     * Only PLAYING, PAUSED and STOPPED overwrite this, so other states keep the buttons last
     * shown; while it is still NONE the layouts keep their default visibility.
     */
    private int mButtonState = PlaybackStateCompat.STATE_NONE;

    private final PendingIntent mPauseIntent;
    private final PendingIntent mPlayIntent;
    private final PendingIntent mPreviousIntent;
    private final PendingIntent mNextIntent;

    private final Scheduler mSubscribeScheduler;
    private final Scheduler mObserveScheduler;

    /**
     * Gates posting in sendNotification, setOngoing in setNotificationPlaybackState, and callback
     * registration after a session change.
     */
    private boolean mStarted = false;

    /**
     * The session token must be read before anything touches mController. The views are created by
     * each build.
     */
    public MediaNotificationManager(MusicService service) throws RemoteException {
        mService = service;
        // Creates mController and mTransportControls when the service already has a token, without
        // registering the callback, because mStarted is still false.
        updateSessionToken();

        mNotificationManager = (NotificationManager) mService
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // setPackage limits the button broadcasts to this app's package, where this receiver is
        // registered at runtime.
        String pkg = mService.getPackageName();

        // FLAG_CANCEL_CURRENT replaces any existing PendingIntent with the same action and request
        // code rather than reusing it.
        mPauseIntent = PendingIntent.getBroadcast(mService, REQUEST_CODE,
                new Intent(ACTION_PAUSE).setPackage(pkg), PendingIntent.FLAG_CANCEL_CURRENT);

        mPlayIntent = PendingIntent.getBroadcast(mService, REQUEST_CODE,
                new Intent(ACTION_PLAY).setPackage(pkg), PendingIntent.FLAG_CANCEL_CURRENT);

        mPreviousIntent = PendingIntent.getBroadcast(mService, REQUEST_CODE,
                new Intent(ACTION_PREV).setPackage(pkg), PendingIntent.FLAG_CANCEL_CURRENT);

        mNextIntent = PendingIntent.getBroadcast(mService, REQUEST_CODE,
                new Intent(ACTION_NEXT).setPackage(pkg), PendingIntent.FLAG_CANCEL_CURRENT);

        // Clears every notification this app still shows, so a new instance starts with none
        // posted.
        mNotificationManager.cancelAll();

        // Kept in a field because Picasso holds targets only weakly; a local target could be
        // collected before the cover arrives. A failed load still notifies, keeping the cover
        // loaded before.
        mBitmapTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                Logger.d(TAG + " onBitmapLoaded");
                // Keeping the bitmap lets later rebuilds, which create blank views, show the cover
                // again without reloading it.
                mCoverBitmap = bitmap;
                sendNotification();
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                sendNotification();
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };


        // Both the build-and-post work and its result handling run on the main thread, where the
        // Picasso callbacks also arrive.
        mSubscribeScheduler = AndroidSchedulers.mainThread();
        mObserveScheduler = AndroidSchedulers.mainThread();
    }

    @SuppressLint("CheckResult")
    private void sendNotification() {
        Logger.d(TAG + " send notification");
        // Builds and posts later on the main thread, only while started. Errors land in
        // sendNotificationError instead of crashing the subscriber.
        Completable.fromAction(() -> {
                    // mStarted is checked when the queued action runs, not when it was scheduled,
                    // so a stop in between drops the post.
                    if (mStarted) mNotificationManager.notify(NOTIFICATION_ID, createNotification());
                })
                .subscribeOn(mSubscribeScheduler)
                .observeOn(mObserveScheduler)
                .subscribe(
                        () -> {},
                        throwable -> sendNotificationError(throwable));
    }

    /**
     * New RemoteViews objects carry none of the actions queued on views from earlier builds.
     */
    private void initNotificationView() {
        mCollapsedView = new RemoteViews(mService.getPackageName(), R.layout.media_notification);
        mExpandedView = new RemoteViews(mService.getPackageName(), R.layout.media_notification_expanded);
    }

    /**
     * Builds can happen before any metadata or cover exists, so in that case the layouts keep
     * their default text and image.
     */
    private void restoreContent() {
        initNotificationView();
        if (mRenderedMetadata != null) {
            String title = mRenderedMetadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE);
            String artist = mRenderedMetadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST);
            mCollapsedView.setTextViewText(R.id.track_name_tv, title);
            mExpandedView.setTextViewText(R.id.track_name_tv, title);
            mCollapsedView.setTextViewText(R.id.artist_name_tv, artist);
            mExpandedView.setTextViewText(R.id.artist_name_tv, artist);
        }
        if (mCoverBitmap != null) {
            mCollapsedView.setImageViewBitmap(R.id.cover_iv, mCoverBitmap);
            mExpandedView.setImageViewBitmap(R.id.cover_iv, mCoverBitmap);
        }
    }

    /**
     * Only logs, so the notification stays as it was last posted.
     */
    private void sendNotificationError(Throwable throwable) {
        Logger.e(TAG + " notify " + throwable.toString());
    }

    /**
     * Does nothing once started. If the controller lacks metadata or state, createNotification
     * returns null, nothing is registered, and a later call can try again. mStarted is still false
     * during this first build, so it takes the not-started branch of setNotificationPlaybackState.
     * The posts that renderMetadata queues on the main thread run after mStarted is set.
     */
    public void startNotification() {
        if (!mStarted) {
            mMetadata = mController.getMetadata();
            mPlaybackState = mController.getPlaybackState();

            Notification notification = createNotification();
            if (notification != null) {
                mController.registerCallback(mCb);
                IntentFilter filter = new IntentFilter();
                filter.addAction(ACTION_NEXT);
                filter.addAction(ACTION_PAUSE);
                filter.addAction(ACTION_PLAY);
                filter.addAction(ACTION_PREV);
                mService.registerReceiver(this, filter);

                renderMetadata();

                mService.startForeground(NOTIFICATION_ID, notification);
                mStarted = true;
            }
        }
    }

    /**
     * mStarted is cleared first, so sendNotification posts that are already queued find it false
     * and skip posting.
     */
    public void stopNotification() {
        if (mStarted) {
            mStarted = false;
            mController.unregisterCallback(mCb);
            try {
                mNotificationManager.cancel(NOTIFICATION_ID);
                // unregisterReceiver throws IllegalArgumentException when the receiver is not
                // registered, and the catch absorbs that.
                mService.unregisterReceiver(this);
            } catch (IllegalArgumentException ignored) {
            }
            Logger.d(TAG + " stopNotification ");
            // true also removes the notification that startForeground attached.
            mService.stopForeground(true);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.d(TAG + " Received intent with action " + action);
        // An intent without an action is ignored rather than reaching the switch.
        if (action == null) return;
        switch (action) {
            case ACTION_PAUSE:
                mTransportControls.pause();
                break;
            case ACTION_PLAY:
                mTransportControls.play();
                break;
            case ACTION_NEXT:
                mTransportControls.skipToNext();
                break;
            case ACTION_PREV:
                PlaybackSharedPrefs sharedPrefs = PlaybackSharedPrefs.getInstance(mService);
                // The position comes from the stored progress preferences, not from the
                // controller's playback state.
                long playbackPosition = sharedPrefs.getTrackProgressPosition();
                // After 7 seconds of playback "previous" restarts the current track
                if (playbackPosition > 7000) {
                    // For example, a stored position of 12000 sends the custom playAgain command
                    // with no extras or result receiver, while 5000 skips to the previous track.
                    mController.sendCommand("playAgain", null, null);
                } else mTransportControls.skipToPrevious();
                break;
            default:
                Logger.w(TAG + " Unknown intent ignored. Action = " + action);
        }
    }

    /**
     * Registered only while started: by startNotification, and by updateSessionToken when the
     * session changes while mStarted is true.
     */
    private final MediaControllerCompat.Callback mCb = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
            mPlaybackState = state;
            Logger.d(TAG + " Received new playback state" + state);
            // STOPPED or NONE removes the whole notification, while every other state, paused
            // included, triggers a rebuild.
            if (state.getState() == PlaybackStateCompat.STATE_STOPPED ||
                    state.getState() == PlaybackStateCompat.STATE_NONE) {
                Logger.d(TAG + " request stopNotification");
                stopNotification();
            } else {
                sendNotification();
            }
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            mMetadata = metadata;
            Logger.d(TAG + " Received new metadata " + metadata);
            // An empty metadata bundle is stored but causes no render or repost.
            if (mMetadata.size() != 0) {
                renderMetadata();
                sendNotification();
            }
        }

        @Override
        public void onSessionDestroyed() {
            super.onSessionDestroyed();
            Logger.d(TAG + " Session was destroyed, resetting to the new session token");
            try {
                // Moves the controller to the service's current token, and re-registers the
                // callback only if the notification is started.
                updateSessionToken();
            } catch (RemoteException e) {
                Logger.e(TAG + " " + e.toString());
            }
        }
    };

    /**
     * Acts when a token first appears or changes. For example, null to token A creates a
     * controller, A to A does nothing, and A to null removes the callback but keeps the old
     * controller.
     */
    private void updateSessionToken() throws RemoteException {
        MediaSessionCompat.Token freshToken = mService.getSessionToken();
        if (mSessionToken == null && freshToken != null || mSessionToken != null && !mSessionToken.equals(freshToken)) {
            if (mController != null) {
                mController.unregisterCallback(mCb);
            }
            mSessionToken = freshToken;

            if (mSessionToken != null) {
                mController = new MediaControllerCompat(mService, mSessionToken);
                mTransportControls = mController.getTransportControls();
                if (mStarted) {
                    mController.registerCallback(mCb);
                }
            }
        }
    }

    private PendingIntent createContentIntent() {
        // Tapping the notification body opens MainActivity.
        return PendingIntent.getActivity(mService, REQUEST_CODE,
                new Intent(mService, MainActivity.class), 0);
    }

    private void setViewListeners() {
        // Both layouts get the same four intents, so a button works the same in collapsed and
        // expanded form.
        mCollapsedView.setOnClickPendingIntent(R.id.play_iv, mPlayIntent);
        mExpandedView.setOnClickPendingIntent(R.id.play_iv, mPlayIntent);

        mCollapsedView.setOnClickPendingIntent(R.id.pause_iv, mPauseIntent);
        mExpandedView.setOnClickPendingIntent(R.id.pause_iv, mPauseIntent);

        mCollapsedView.setOnClickPendingIntent(R.id.next_iv, mNextIntent);
        mExpandedView.setOnClickPendingIntent(R.id.next_iv, mNextIntent);

        mCollapsedView.setOnClickPendingIntent(R.id.prev_iv, mPreviousIntent);
        mExpandedView.setOnClickPendingIntent(R.id.prev_iv, mPreviousIntent);
    }

    /**
     * Play and pause sit in separate views and only one is visible. For example, PLAYING shows
     * pause; a later BUFFERING leaves mButtonState at PLAYING, so pause stays; PAUSED or STOPPED
     * shows play.
     */
    private void playPauseVisibility() {
        int state = mPlaybackState.getState();
        if (state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_PAUSED
                || state == PlaybackStateCompat.STATE_STOPPED) {
            mButtonState = state;
        }
        if (mButtonState == PlaybackStateCompat.STATE_PLAYING) {
            mCollapsedView.setViewVisibility(R.id.play_iv, View.INVISIBLE);
            mCollapsedView.setViewVisibility(R.id.pause_iv, View.VISIBLE);

            mExpandedView.setViewVisibility(R.id.play_iv, View.INVISIBLE);
            mExpandedView.setViewVisibility(R.id.pause_iv, View.VISIBLE);

        } else if (mButtonState == PlaybackStateCompat.STATE_PAUSED
                || mButtonState == PlaybackStateCompat.STATE_STOPPED) {
            mCollapsedView.setViewVisibility(R.id.play_iv, View.VISIBLE);
            mCollapsedView.setViewVisibility(R.id.pause_iv, View.INVISIBLE);

            mExpandedView.setViewVisibility(R.id.play_iv, View.VISIBLE);
            mExpandedView.setViewVisibility(R.id.pause_iv, View.INVISIBLE);
        }
    }

    private void renderMetadata() {
        // The next build writes the title and artist into its fresh views.
        mRenderedMetadata = mMetadata;

        // Only the part before the first underscore is used as the download lookup key; an id
        // without one is used whole.
        String mediaId = mMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
                .split("_")[0];
        String coverUrl = mMetadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI);
        // Passes the media id and current user id as selection arguments with no selection string,
        // and the provider decides how to match them.
        Cursor cursor = getCursor(mediaId, mService.getCurrentUserId());

        // Cover source order: the local file of a finished download, then the remote cover URL,
        // and with neither the notification is posted without a new cover.
        if (isDownloaded(cursor)) {
            // The read works because isDownloaded has already moved the cursor to its first row.
            String localCoverUrl = cursor.getString(cursor.getColumnIndex("localCoverUrl"));
            if (localCoverUrl != null) {
                loadBitmap(new File(localCoverUrl));
            } else if (coverUrl != null && mBitmapTarget != null) {
                loadBitmap(GuiUtils.createUrlForPlaceholder(mService, coverUrl,
                        GuiUtils.dpToPx(mService, 32), GuiUtils.dpToPx(mService, 32)));
            } else {
                sendNotification();
            }
        } else if (coverUrl != null && mBitmapTarget != null) {
            loadBitmap(GuiUtils.createUrlForPlaceholder(mService, coverUrl,
                    GuiUtils.dpToPx(mService, 32), GuiUtils.dpToPx(mService, 32)));
        } else {
            sendNotification();
        }

        closeCursor(cursor);
        // Posts the new text right away while any cover load is still pending; the target posts
        // again once the cover arrives.
        sendNotification();
    }

    private Cursor getCursor(String... id) {
        return mService.getContentResolver()
                .query(NurDataProvider.URI_DOWNLOAD_TRACK, null, null, id, null);
    }

    /**
     * A null or empty cursor counts as not downloaded, and a true result leaves the cursor on its
     * first row.
     */
    private boolean isDownloaded(Cursor cursor) {
        // state 3 marks a finished download
        return !(cursor == null || cursor.getCount() == 0)
                && cursor.moveToFirst()
                && (cursor.getInt(cursor.getColumnIndex("state")) == 3);
    }

    private void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    private void loadBitmap(String coverUrl) {
        // Loads the URL without resizing, since renderMetadata already built it for the 32 dp
        // size.
        Picasso.with(mService)
                .load(coverUrl)
                .into(mBitmapTarget);
    }

    private void loadBitmap(File file) {
        // Local files are resized to 32 dp on both sides to match the remote cover size.
        Picasso.with(mService)
                .load(file)
                .resize(GuiUtils.dpToPx(mService, 32), GuiUtils.dpToPx(mService, 32))
                .into(mBitmapTarget);
    }

    private Notification createNotification() {
        if (mMetadata == null || mPlaybackState == null) return null;

        Logger.d(TAG + " createNotification");

        // restoreContent must come first because it creates the views that the next two calls
        // modify.
        restoreContent();
        setViewListeners();
        playPauseVisibility();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Android 8.0 and later need the channel to exist before a notification can be posted
            // on it.
            createNotificationChannel();
        }

        NotificationCompat.Builder builder = new NotificationCompat
                .Builder(mService, CHANNEL_ID);

        builder.setCustomContentView(mCollapsedView)
                .setCustomBigContentView(mExpandedView)
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(mSessionToken))
                .setSmallIcon(getNotificationIcon())
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true)
                .setContentIntent(createContentIntent());

        setNotificationPlaybackState(builder);
        return builder.build();
    }

    private int getNotificationIcon() {
        // On Lollipop and above a dedicated notification icon is used, otherwise the launcher
        // icon.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ?
                R.mipmap.ic_notification : R.mipmap.launcher_icon;
    }

    private void setNotificationPlaybackState(NotificationCompat.Builder builder) {
        Logger.d(TAG + " updateNotificationPlaybackState. mPlaybackState=" + mPlaybackState);

        // When not started, the service leaves the foreground and removes its notification, and
        // the builder is returned without setOngoing.
        if (mPlaybackState == null || !mStarted) {
            Logger.d(TAG + " updateNotificationPlaybackState. cancelling notification!");
            mService.stopForeground(true);
            return;
        }
        // Only a playing notification is ongoing, so a paused one can be dismissed.
        builder.setOngoing(mPlaybackState.getState() == PlaybackStateCompat.STATE_PLAYING);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        // Created only when missing, with low importance, so repeated builds don't recreate it.
        if (mNotificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID,
                    mService.getString(R.string.nc_play_and_download), NotificationManager.IMPORTANCE_LOW);

            notificationChannel.setDescription(mService
                    .getString(R.string.nc_play_and_download_description));
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
    }
}
