/*
 * Stand-in for the phone (a device): Robolectric is the host. Phone starts the app's activities and
 * services the way Android would, follows the activities the app starts, lets the app's threads and
 * main looper run, and taps, types, scrolls and reads the screen for the driver and the tests.
 */
package stubs.driver;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.FirebaseApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

public class Phone {

    private final List<ActivityController<? extends Activity>> mStack = new ArrayList<>();
    private final Map<String, Service> mServices = new HashMap<>();

    public Activity launch(Class<? extends Activity> launcher) {
        installProviders();
        bindableServices();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app(), launcher.getName());
        mStack.add(Robolectric.buildActivity(launcher, intent).setup());
        run(300);
        return current();
    }

    /** Creates the manifest's content providers (Robolectric leaves that to the test), in their init order. */
    private void installProviders() {
        // A start is a new process: the libraries' process-wide singletons start empty again.
        WorkManagerImpl.setDelegate(null);
        FirebaseApp.clearInstancesForTest();
        try {
            ProviderInfo[] providers = app().getPackageManager()
                    .getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS).providers;
            Arrays.sort(providers, (a, b) -> b.initOrder - a.initOrder);
            for (ProviderInfo p : providers) {
                // As on a device, a provider of the app's own process gets the Application as its context.
                ContentProvider provider = Class.forName(p.name).asSubclass(ContentProvider.class).newInstance();
                provider.attachInfo(app(), p);
                ShadowContentResolver.registerProviderInternal(p.authority, provider);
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
        if (next == null || next.getComponent() == null) return;
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            if (top != null && !top.isFinishing()) mStack.get(mStack.size() - 1).pause().stop();
            mStack.add(Robolectric.buildActivity(cls, next).setup());
        } catch (ClassNotFoundException e) {
            System.out.println("no activity for " + next);
        }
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
        current().onBackPressed();
        run(500);
    }

    public View find(String idOrText) {
        List<View> views = new ArrayList<>();
        collect(current().getWindow().getDecorView(), views);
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
        boolean done = v != null && v.performClick();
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
        if (!(v instanceof RecyclerView)) return false;
        ((RecyclerView) v).scrollToPosition(position);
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

    public String idName(View v) {
        if (v.getId() == View.NO_ID) return "-";
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return "-";
        }
    }
}
