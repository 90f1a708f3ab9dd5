/*
 * Stand-in for the phone (a device): Robolectric is the host. Phone starts the app's activities and
 * services the way Android would, follows the activities the app starts, lets the app's threads and
 * main looper run, and taps, types, scrolls and reads the screen for the driver and the tests.
 */
package stubs.driver;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

public class Phone {

    private final List<ActivityController<? extends Activity>> mStack = new ArrayList<>();
    private final Map<String, Service> mServices = new HashMap<>();
    private static ServerSocket sOutside;
    private String mShared;

    public Activity launch(Class<? extends Activity> launcher) {
        outside(true);
        installProviders();
        MediaSessionService.install(app());
        decoders();
        bindableServices();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app(), launcher.getName());
        mStack.add(Robolectric.buildActivity(launcher, intent).setup());
        run(300);
        return current();
    }

    /** The phone's MP3 decoder (the playlists' segments, mono): each frame's 1152 samples come out as 16-bit PCM. */
    private static void decoders() {
        ShadowMediaCodecList.reset();
        MediaFormat mp3 = new MediaFormat();
        mp3.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_MPEG);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("phone.mp3.decoder").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(mp3).build()).build());
        ShadowMediaCodec.addDecoder("phone.mp3.decoder", new ShadowMediaCodec.CodecConfig(1 << 16, 1 << 18, (in, out) -> {
            int frames = 0;
            for (int i = in.position(); i + 1 < in.limit(); i++) {
                if ((in.get(i) & 0xFF) == 0xFF && (in.get(i + 1) & 0xE0) == 0xE0) frames++;
            }
            in.position(in.limit());
            out.put(new byte[frames * 1152 * 2]);
        }));
    }

    /** Creates the manifest's content providers (Robolectric leaves that to the test), in their init order. */
    private void installProviders() {
        // A start is a new process: the libraries' and the playback prefs' process-wide singletons start empty again.
        WorkManagerImpl.setDelegate(null);
        FirebaseApp.clearInstancesForTest();
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(Phone.class.getClassLoader(),
                app().getPackageName() + ".amp.playback.PlaybackSharedPrefs"), "instance", null);
        try {
            ProviderInfo[] providers = app().getPackageManager()
                    .getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS).providers;
            Arrays.sort(providers, (a, b) -> b.initOrder - a.initOrder);
            for (ProviderInfo p : providers) {
                // As on a device, a provider of the app's own process gets the Application as its context.
                ContentProvider provider = Class.forName(p.name).asSubclass(ContentProvider.class).newInstance();
                provider.attachInfo(app(), p);
                ShadowContentResolver.registerProviderInternal(p.authority,
                        p.name.startsWith(app().getPackageName()) ? new BinderProvider(provider) : provider);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Robolectric hands bindService the binder registered beforehand, so the app's own services are
     * created up front and their binders registered, as a device would create them on the first bind.
     */
    private void bindableServices() {
        try {
            for (ServiceInfo info : app().getPackageManager()
                    .getPackageInfo(app().getPackageName(), PackageManager.GET_SERVICES).services) {
                if (info.name.startsWith(app().getPackageName())) service(new Intent().setClassName(app(), info.name));
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity current() {
        return mStack.isEmpty() ? null : mStack.get(mStack.size() - 1).get();
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Lets the app's threads and the main looper run for about ms milliseconds of both clocks. */
    public void run(long ms) {
        for (long t = 0; t <= ms; t += 20) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            followActivities();
            startServices();
        }
    }

    /** Runs until cond holds or ms pass; returns whether it holds. */
    public boolean runUntil(BooleanSupplier cond, long ms) {
        for (long t = 0; t < ms && !cond.getAsBoolean(); t += 100) run(100);
        return cond.getAsBoolean();
    }

    @SuppressWarnings("unchecked")
    private void followActivities() {
        for (int i = mStack.size() - 1; i >= 0; i--) {
            if (mStack.get(i).get().isFinishing()) {
                mStack.get(i).pause().stop().destroy();
                mStack.remove(i);
                if (i > 0 && i == mStack.size()) mStack.get(i - 1).restart().resume();
            }
        }
        Activity top = current();
        Intent next = top == null ? null : shadowOf(top).getNextStartedActivity();
        if (next == null) next = shadowOf(app()).getNextStartedActivity();
        if (next != null && top != null && StandIns.answer(top, next)) return;
        if (next != null && Intent.ACTION_CHOOSER.equals(next.getAction())) {
            Intent send = next.getParcelableExtra(Intent.EXTRA_INTENT);
            mShared = send == null ? null : send.getStringExtra(Intent.EXTRA_TEXT);
            System.out.println("shared: " + mShared);
        }
        if (next == null || next.getComponent() == null) return;
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            int at = runningSingleTask(cls);
            if (at >= 0) {
                // As Android does for a singleTask activity: the ones above it close and it gets the intent.
                boolean wasTop = at == mStack.size() - 1;
                while (mStack.size() > at + 1) mStack.remove(mStack.size() - 1).pause().stop().destroy();
                mStack.get(at).newIntent(next);
                if (!wasTop) mStack.get(at).restart().resume();
                return;
            }
            if (top != null && !top.isFinishing()) mStack.get(mStack.size() - 1).pause().stop();
            mStack.add(Robolectric.buildActivity(cls, next).setup());
        } catch (ClassNotFoundException e) {
            System.out.println("no activity for " + next);
        }
    }

    private int runningSingleTask(Class<?> cls) {
        try {
            if (app().getPackageManager().getActivityInfo(new ComponentName(app(), cls), 0).launchMode
                    != ActivityInfo.LAUNCH_SINGLE_TASK) return -1;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
        for (int i = 0; i < mStack.size(); i++) if (mStack.get(i).get().getClass() == cls) return i;
        return -1;
    }

    /** The text of the last share sheet (chooser) the app opened. */
    public String shared() {
        return mShared;
    }

    /**
     * Wi-Fi comes or goes: the connectivity service's state and its broadcasts, as a device sends them.
     * Online, the outside (a loopback socket standing in for the public DNS server the app probes,
     * nur.probe.host/port) answers; offline, nothing does.
     */
    public void setOnline(boolean online) {
        outside(online);
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = ShadowNetworkInfo.newInstance(online ? NetworkInfo.DetailedState.CONNECTED
                        : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setActiveNetworkInfo(online ? info : null);
        app().sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, info));
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_TYPE, ConnectivityManager.TYPE_WIFI)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !online));
        run(2000);
    }

    private static synchronized void outside(boolean up) {
        try {
            if (!up && sOutside != null) {
                sOutside.close();
                sOutside = null;
            } else if (up && sOutside == null) {
                ServerSocket s = new ServerSocket();
                s.setReuseAddress(true);
                s.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0)); // a free port: another sandbox may hold the last
                System.setProperty("nur.probe.host", "127.0.0.1");
                System.setProperty("nur.probe.port", String.valueOf(s.getLocalPort()));
                sOutside = s;
                Thread t = new Thread(() -> {
                    while (!s.isClosed()) {
                        try {
                            s.accept().close();
                        } catch (IOException ignored) {
                            // closed: offline
                        }
                    }
                });
                t.setDaemon(true);
                t.start();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A push message with this data reaches the app's FCMService, as Google Play services would deliver it. */
    public void push(Map<String, String> data) {
        Service fcm = service(new Intent().setClassName(app(), app().getPackageName() + ".fcm.FCMService"));
        ((FirebaseMessagingService) fcm).onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").setData(data).build());
        run(300);
    }

    /** Drags a list's row from one position to another, or swipes one away: the touch gestures its ItemTouchHelper reads. */
    public boolean drag(String id, int from, int to) {
        RecyclerView rv = (RecyclerView) find(id);
        ItemTouchHelper.Callback cb = touchCallback(rv);
        if (cb == null) return false;
        for (int i = from; i != to; i += Integer.signum(to - from)) {
            RecyclerView.ViewHolder a = rv.findViewHolderForAdapterPosition(i), b = rv.findViewHolderForAdapterPosition(i + Integer.signum(to - from));
            if (a == null || b == null || !cb.onMove(rv, a, b)) return false;
            run(100);
        }
        cb.clearView(rv, rv.findViewHolderForAdapterPosition(to));
        run(800);
        return true;
    }

    public boolean swipe(String id, int position) {
        RecyclerView rv = (RecyclerView) find(id);
        ItemTouchHelper.Callback cb = touchCallback(rv);
        RecyclerView.ViewHolder vh = rv == null ? null : rv.findViewHolderForAdapterPosition(position);
        if (cb == null || vh == null || cb.getMovementFlags(rv, vh) == 0) return false;
        cb.onSwiped(vh, ItemTouchHelper.START);
        run(800);
        return true;
    }

    private static ItemTouchHelper.Callback touchCallback(RecyclerView rv) {
        for (int i = 0; rv != null && i < rv.getItemDecorationCount(); i++) {
            if (rv.getItemDecorationAt(i) instanceof ItemTouchHelper) return ReflectionHelpers.getField(rv.getItemDecorationAt(i), "mCallback");
        }
        return null;
    }

    /** Drags a seek bar's thumb to progress and lets go. */
    public boolean seek(String id, int progress) {
        View v = find(id);
        if (!(v instanceof SeekBar)) return false;
        SeekBar.OnSeekBarChangeListener l = shadowOf((SeekBar) v).getOnSeekBarChangeListener();
        if (l != null) l.onStartTrackingTouch((SeekBar) v);
        ((SeekBar) v).setProgress(progress);
        if (l != null) l.onStopTrackingTouch((SeekBar) v);
        run(800);
        return true;
    }

    /** A headset's media key: the system hands it to the app's media button receiver. */
    public void mediaButton(int keyCode) {
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            app().sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(app().getPackageName())
                    .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(action, keyCode)));
        }
        run(800);
    }

    /** The headphones are unplugged: the audio system's "becoming noisy" broadcast. */
    public void unplugHeadphones() {
        app().sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        run(800);
    }

    /**
     * Taps the newest notification whose title, or a text in its custom views, contains text: the status
     * bar sends its content intent or, given the id name of a view shown in it, the intent bound to that view.
     */
    public boolean tapNotification(String text) {
        return tapNotification(text, null);
    }

    public boolean tapNotification(String text, String viewId) {
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        for (int i = all.size() - 1; i >= 0; i--) {
            Notification n = all.get(i);
            PendingIntent[] bound = {null};
            RemoteViews.InteractionHandler press = (view, intent, response) -> {
                bound[0] = intent;
                return true;
            };
            List<View> views = new ArrayList<>();
            for (RemoteViews rv : new RemoteViews[]{n.contentView, n.bigContentView}) {
                if (rv != null) visible(rv.apply(app(), null, press), views);
            }
            CharSequence title = n.extras.getCharSequence(Notification.EXTRA_TITLE);
            boolean match = title != null && title.toString().contains(text);
            for (View v : views) match |= v instanceof TextView && ((TextView) v).getText().toString().contains(text);
            if (!match) continue;
            PendingIntent tapped = n.contentIntent;
            if (viewId != null) {
                tapped = null;
                for (View v : views) {
                    if (viewId.equals(idName(v)) && v.performClick()) {
                        tapped = bound[0];
                        break;
                    }
                }
            }
            try {
                if (tapped == null) return false;
                tapped.send();
            } catch (PendingIntent.CanceledException e) {
                return false;
            }
            run(1500);
            return true;
        }
        return false;
    }

    /** A notification's view and its descendants that are visible, as the status bar shows them. */
    private static void visible(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) visible(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * Opens a link, as the browser hands it to the activity that filters it. For a long dynamic link
     * (its deep link in "link"), the intent carries the resolved link data, as Google Play services'
     * dynamic links service adds it.
     */
    public boolean openLink(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = app().getPackageManager().resolveActivity(intent, 0);
        if (target == null) return false;
        intent.setClassName(app(), target.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String deepLink = Uri.parse(url).getQueryParameter("link");
        if (deepLink != null) {
            SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(url, deepLink, 0,
                    System.currentTimeMillis(), new Bundle(), null), intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        }
        app().startActivity(intent);
        run(1500);
        return true;
    }

    private void startServices() {
        ShadowApplication shadowApp = shadowOf(app());
        Intent intent;
        while ((intent = shadowApp.getNextStartedService()) != null) {
            Service service = service(intent);
            if (service != null) service.onStartCommand(intent, 0, 1);
        }
    }

    /** Creates the app's service named by the intent once, as Android would, and serves its binder to bindService. */
    @SuppressWarnings("unchecked")
    public Service service(Intent intent) {
        if (intent.getComponent() == null) return null;
        String name = intent.getComponent().getClassName();
        Service service = mServices.get(name);
        if (service != null) return service;
        try {
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(name);
            service = Robolectric.buildService(cls, intent).create().get();
            mServices.put(name, service);
            ComponentName component = new ComponentName(app(), name);
            // bindService intents name the component, alone or with the media browser action.
            for (String action : new String[]{null, "android.media.browse.MediaBrowserService"}) {
                Intent bind = new Intent(action).setComponent(component);
                IBinder binder = service.onBind(bind);
                if (binder != null) shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(bind, component, binder);
            }
            return service;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public void back() {
        if (current() != null) current().onBackPressed();
        run(500);
    }

    public View find(String idOrText) {
        if (current() == null) return null;
        List<View> views = new ArrayList<>();
        shown(current().getWindow().getDecorView(), views);
        for (View v : views) if (idOrText.equals(idName(v))) return v;
        for (View v : views) {
            if (v instanceof TextView && idOrText.equalsIgnoreCase(String.valueOf(((TextView) v).getText()).trim())) return v;
        }
        for (View v : views) {
            if (v instanceof TextView && String.valueOf(((TextView) v).getText()).toLowerCase().contains(idOrText.toLowerCase())) return v;
        }
        return null;
    }

    public boolean tap(String idOrText) {
        View v = find(idOrText);
        while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        // A switch or a check box toggles though no click listener takes the click.
        boolean done = v != null && (v.performClick() || v instanceof CompoundButton);
        run(800);
        return done;
    }

    public boolean type(String id, String text) {
        View v = find(id);
        if (!(v instanceof EditText)) return false;
        ((EditText) v).setText(text);
        run(500);
        return true;
    }

    public boolean scroll(String id, int position) {
        View v = find(id);
        if (v instanceof ViewPager) ((ViewPager) v).setCurrentItem(position, true); // a swipe to that page
        else if (v instanceof RecyclerView) ((RecyclerView) v).scrollToPosition(position);
        else return false;
        run(300);
        return true;
    }

    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity a = current();
        sb.append("activity: ").append(a == null ? "-" : a.getClass().getSimpleName()).append('\n');
        if (a instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) fragments(f, " ", sb);
        }
        if (a != null) {
            List<View> views = new ArrayList<>();
            collect(a.getWindow().getDecorView(), views);
            for (View v : views) {
                if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                    sb.append("text[").append(idName(v)).append("]: ").append(((TextView) v).getText()).append('\n');
                }
            }
        }
        return sb.toString();
    }

    private void fragments(Fragment f, String indent, StringBuilder sb) {
        if (!f.isAdded() || f.isHidden()) return;
        sb.append("fragment:").append(indent).append(f.getClass().getSimpleName()).append('\n');
        for (Fragment c : f.getChildFragmentManager().getFragments()) fragments(c, indent + "  ", sb);
    }

    public boolean screenshot(String file) throws Exception {
        View root = current().getWindow().getDecorView();
        if (root.getWidth() == 0) return false;
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private void collect(View v, List<View> out) {
        if (!v.isShown()) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /**
     * The views a user sees or can scroll to, topmost first: none that lies outside a parent that can't
     * scroll it into view (as a hidden sheet lies below the screen); of the children, in drawing order (by
     * elevation, then order), one drawn over another goes before it.
     */
    private void shown(View v, List<View> out) {
        if (!v.isShown() || v.getParent() instanceof ViewGroup && outside(v, (ViewGroup) v.getParent())) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) children.add(((ViewGroup) v).getChildAt(i));
            children.sort(Comparator.comparing(View::getZ));
            List<View> topmost = new ArrayList<>();
            for (View c : children) {
                int at = 0;
                while (at < topmost.size() && !Rect.intersects(bounds(c), bounds(topmost.get(at)))) at++;
                topmost.add(at, c);
            }
            for (View c : topmost) shown(c, out);
        }
    }

    private static boolean outside(View v, ViewGroup parent) {
        return !Rect.intersects(bounds(v), new Rect(0, 0, parent.getWidth(), parent.getHeight()))
                && !parent.canScrollVertically(1) && !parent.canScrollVertically(-1)
                && !parent.canScrollHorizontally(1) && !parent.canScrollHorizontally(-1);
    }

    private static Rect bounds(View v) {
        Rect r = new Rect();
        v.getHitRect(r);
        return r;
    }

    public String idName(View v) {
        if (v.getId() == View.NO_ID) return "-";
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return "-";
        }
    }
}
