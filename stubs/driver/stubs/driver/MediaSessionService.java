/*
 * Part of the phone stand-in: the system's media session service. Under Robolectric a MediaSession
 * talks to no system server, so its controllers' commands never reach it and its state never reaches
 * them. This stand-in links them as the system does: each session the app creates gets a record; the
 * controllers' calls go to the session's callback, and the session's state, metadata, extras and
 * events go to the controllers' callbacks. Bundles cross as copies, as through a parcel.
 */
package stubs.driver;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.ISession;
import android.media.session.ISessionCallback;
import android.media.session.ISessionController;
import android.media.session.ISessionControllerCallback;
import android.media.session.ISessionManager;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Process;
import android.os.ResultReceiver;
import android.view.KeyEvent;

import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike the system service, which runs in its own process, every call here is answered on the
 * caller's own thread through reflection proxies. Manager calls other than createSession return
 * null, false or zero.
 */
final class MediaSessionService {

    private MediaSessionService() {
    }

    /** Puts the stand-in behind the context's MediaSessionManager. */
    static void install(Context context) {
        ReflectionHelpers.setField(context.getSystemService(MediaSessionManager.class), "mService",
                proxy(ISessionManager.class, new Binder(), (m, a) -> "createSession".equals(m.getName())
                        ? new Record((String) a[0], (ISessionCallback) a[1], (String) a[2]).mSession : null));
    }

    interface Handler {
        Object invoke(Method m, Object[] a) throws Exception;
    }

    private static <T> T proxy(Class<T> type, Binder binder, Handler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            switch (m.getName()) {
                case "asBinder": return binder;
                case "hashCode": return System.identityHashCode(p);
                case "equals": return p == a[0];
                case "toString": return type.getSimpleName() + " stand-in";
            }
            Object r = handler.invoke(m, a == null ? new Object[0] : a);
            if (r != null || !m.getReturnType().isPrimitive()) return r;
            return m.getReturnType() == boolean.class ? (Object) false : m.getReturnType() == long.class ? (Object) 0L
                    : m.getReturnType() == float.class ? (Object) 0f : (Object) 0;
        }));
    }

    private static Bundle copy(Object bundle) {
        if (bundle == null) return null;
        Parcel p = Parcel.obtain();
        try {
            p.writeBundle((Bundle) bundle);
            p.setDataPosition(0);
            return p.readBundle();
        } finally {
            p.recycle();
        }
    }

    private static final class Record {
        final String mPackage;
        final String mTag;
        final ISessionCallback mCallback;
        final List<ISessionControllerCallback> mControllers = new CopyOnWriteArrayList<>();
        final ISession mSession;
        final ISessionController mController;
        PlaybackState mState;
        MediaMetadata mMetadata;
        Bundle mExtras;
        Object mLaunchIntent;
        long mFlags;

        Record(String pkg, ISessionCallback callback, String tag) {
            mPackage = pkg;
            mTag = tag;
            mCallback = callback;
            mSession = proxy(ISession.class, new Binder(), this::onSession);
            mController = proxy(ISessionController.class, new Binder(), this::onController);
        }

        private Object onSession(Method m, Object[] a) throws Exception {
            switch (m.getName()) {
                case "getController": return mController;
                // PlaybackState and MediaMetadata reach the controllers as the very objects the
                // session passed, not as the parcelled copies a binder would give; only bundles
                // are copied.
                case "setPlaybackState": mState = (PlaybackState) a[0]; return tell("onPlaybackStateChanged", mState);
                case "setMetadata": mMetadata = (MediaMetadata) a[0]; return tell("onMetadataChanged", mMetadata);
                case "setExtras": mExtras = copy(a[0]); return tell("onExtrasChanged", mExtras);
                case "sendEvent": return tell("onEvent", a[0], copy(a[1]));
                case "setQueueTitle": return tell("onQueueTitleChanged", a[0]);
                case "setLaunchPendingIntent": mLaunchIntent = a[0]; return null;
                case "setFlags": mFlags = (Integer) a[0]; return null;
                case "destroySession": tell("onSessionDestroyed"); mControllers.clear(); return null;
                // Other session calls, such as setActive, are dropped here, whereas the system
                // service records them.
                default: return null;
            }
        }

        private Object tell(String name, Object... args) throws Exception {
            for (ISessionControllerCallback c : mControllers) {
                for (Method m : ISessionControllerCallback.class.getMethods()) {
                    if (m.getName().equals(name)) m.invoke(c, args);
                }
            }
            return null;
        }

        /** A controller's call, e.g. play(pkg) or seekTo(pkg, ms), reaches the session as onPlay(pkg, pid, uid) or onSeekTo(pkg, pid, uid, ms). */
        private Object onController(Method m, Object[] a) throws Exception {
            int pid = Process.myPid(), uid = Process.myUid();
            switch (m.getName()) {
                case "registerCallback": mControllers.add((ISessionControllerCallback) a[1]); return null;
                case "unregisterCallback":
                    mControllers.removeIf(c -> c.asBinder() == ((ISessionControllerCallback) a[0]).asBinder());
                    return null;
                case "getPlaybackState": return mState;
                case "getMetadata": return mMetadata;
                case "getExtras": return mExtras;
                case "getPackageName": return mPackage;
                case "getTag": return mTag;
                case "getLaunchPendingIntent": return mLaunchIntent;
                case "getFlags": return mFlags;
                case "sendCommand":
                    mCallback.onCommand((String) a[0], pid, uid, (String) a[1], copy(a[2]), (ResultReceiver) a[3]);
                    return null;
                case "sendMediaButton":
                    mCallback.onMediaButtonFromController((String) a[0], pid, uid,
                            new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, (KeyEvent) a[1]));
                    return true;
                case "skipToQueueItem": mCallback.onSkipToTrack((String) a[0], pid, uid, (Long) a[1]); return null;
                case "sendCustomAction": mCallback.onCustomAction((String) a[0], pid, uid, (String) a[1], copy(a[2])); return null;
            }
            String name = "on" + Character.toUpperCase(m.getName().charAt(0)) + m.getName().substring(1);
            for (Method target : ISessionCallback.class.getMethods()) {
                if (target.getName().equals(name) && target.getParameterCount() == a.length + 2) {
                    Object[] args = new Object[a.length + 2];
                    args[0] = a[0];
                    args[1] = pid;
                    args[2] = uid;
                    System.arraycopy(a, 1, args, 3, a.length - 1);
                    try {
                        return target.invoke(mCallback, args);
                    } catch (InvocationTargetException e) {
                        throw (Exception) e.getCause();
                    }
                }
            }
            return null;
        }
    }
}
