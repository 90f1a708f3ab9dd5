/*
 * Connects the activity to MusicService through a MediaBrowserCompat and, once connected, installs
 * a MediaControllerCompat for the service's session on the activity. Subclasses call
 * initBaseMediaBrowser and get onMediaBrowserConnected either at once, when already connected, or
 * from the connection callback after connectToSession. A suspended or failed connection drops the
 * browser, so the next init call builds a new one. onDestroy disconnects it.
 */
package genesis.nur.music.ui.activity;

import android.content.ComponentName;
import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;

import genesis.nur.music.amp.playback.MusicService;
import genesis.nur.music.utils.Logger;

public abstract class BaseMediaBrowserActivity extends BaseActivity {

	private MediaBrowserCompat mMediaBrowser;
	private MediaBrowserCompat.ConnectionCallback mCallback = new MediaBrowserCompat.ConnectionCallback() {

		@Override
		public void onConnected() {
			Logger.d("onConnected to media browser");
			connectToSession();
			onMediaBrowserConnected();
		}

		@Override
		public void onConnectionSuspended() {
			mMediaBrowser = null;
		}

		@Override
		public void onConnectionFailed() {
			mMediaBrowser = null;
		}
	};

	protected void initBaseMediaBrowser() {

		if (this.mMediaBrowser == null) {
			// The browser is reused across calls; null here means first use or a dropped
			// connection.
			this.mMediaBrowser = new MediaBrowserCompat(this, new ComponentName(this, MusicService.class), this.mCallback, null);
		}
		if (this.mMediaBrowser.isConnected()) {
			onMediaBrowserConnected();
		} else {
			this.mMediaBrowser.connect();
		}
	}

	private void connectToSession() {
		if (mMediaBrowser == null) {
			return;
		}

		MediaControllerCompat mediaController;
		try {
			// Building the controller can throw RemoteException. The error is only logged, and
			// onMediaBrowserConnected still runs afterwards.
			mediaController = new MediaControllerCompat(this, mMediaBrowser.getSessionToken());
			MediaControllerCompat.setMediaController(this, mediaController);
		} catch (RemoteException e) {
			Logger.e(e.getMessage());
		}
	}

	protected abstract void onMediaBrowserConnected();

	protected boolean isMediaBrowserConnected() {
		return (mMediaBrowser != null) && mMediaBrowser.isConnected();
	}

	@Override
	protected void onDestroy() {
		if (this.mMediaBrowser != null) {
			this.mMediaBrowser.disconnect();
			Logger.d("Disconnected " + !mMediaBrowser.isConnected());
		}
		super.onDestroy();
	}
}
