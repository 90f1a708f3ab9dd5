/*
 * Detects the soft keyboard opening and closing by watching layout passes on an activity's content
 * root, and reports each change to a subscriber. Registering builds one layout listener per
 * subscriber and stores it in a map keyed by that subscriber. Unregistering looks that listener up
 * again to detach it, so it must be given the same subscriber object.
 */
package genesis.nur.music.ui.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class KeyboardVisibilityHandler {
    /**
     * The keyboard counts as open when the visible frame is shorter than the root view by more
     * than this fraction of the root height.
     */
    private static final double KEYBOARD_MIN_HEIGHT_RATIO = 0.15;

    private static KeyboardVisibilityHandler defaultInstance;
    private Map<Object, ViewTreeObserver.OnGlobalLayoutListener> mSubscribers = new HashMap<>();

    public static KeyboardVisibilityHandler getDefault() {
        if (defaultInstance == null) {
            defaultInstance = new KeyboardVisibilityHandler();
        }
        return defaultInstance;
    }

    public void registerVisibilityListener(Activity activity, @NonNull KeyboardVisibilityListener subscriber) {
        final View activityRoot = getActivityRoot(activity);
        final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean wasOpened = false;
            private final Rect r = new Rect();

            @Override
            public void onGlobalLayout() {
                activityRoot.getWindowVisibleDisplayFrame(r);

                int height = activityRoot.getRootView().getHeight();
                int heightDiff = height - r.height();
                // Example: a root height of 2000 px and a visible frame of 1200 px differ by 800,
                // which is above 2000 × 0.15 = 300, so the keyboard is open. A 100 px difference
                // stays below that and counts as closed.
                boolean isOpen = heightDiff > height * KEYBOARD_MIN_HEIGHT_RATIO;
                // Only changes are reported. wasOpened starts false, so a first layout with the
                // keyboard closed reports nothing.
                if (isOpen == wasOpened) {
                    return;
                }

                wasOpened = isOpen;
                // The size passed is the visible frame height, not the keyboard height.
                subscriber.onVisibilityChanged(isOpen, r.height());
            }
        };
        // The map holds one listener per subscriber. A repeat registration replaces the entry, and
        // unregister detaches only the listener stored at that time.
        mSubscribers.put(subscriber, listener);

        activityRoot.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public void unregisterVisibilityListener(Activity activity, @NonNull KeyboardVisibilityListener subscriber) {
        getActivityRoot(activity).getViewTreeObserver().removeOnGlobalLayoutListener(mSubscribers.get(subscriber));
        mSubscribers.remove(subscriber);
    }

    private View getActivityRoot(Activity activity) {
        // This is the first child of the content frame, the root of the activity's own layout.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    public interface KeyboardVisibilityListener {
        void onVisibilityChanged(boolean visible, int size);
    }
}
