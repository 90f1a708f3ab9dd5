/*
 * Material bottom-sheet behaviour with a lock flag. While locked, it declines to intercept or
 * handle touch events and to start nested scrolls, so neither drags nor scrolling inside the sheet
 * can move it. Unlocked, every call falls through to BottomSheetBehavior unchanged.
 */
package genesis.nur.music.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom sheet that ignores touches and drags while locked.
 */
public class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    private boolean mLocked;

    /**
     * The (Context, AttributeSet) signature lets CoordinatorLayout build this behaviour when a
     * layout names it in app:layout_behavior.
     */
    public LockableBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocked(boolean locked) {
        mLocked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child,
                                         @NonNull MotionEvent event) {
        // The && short-circuits, so while locked the base behaviour never sees the event at all,
        // not even to update its own drag tracking.
        return !mLocked && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child,
                                @NonNull MotionEvent event) {
        return !mLocked && super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                       @NonNull View directTargetChild, @NonNull View target,
                                       int axes, int type) {
        // Refusing here keeps the sheet out of any nested scroll that starts while locked; a
        // scroll already accepted is not cut off by locking later.
        return !mLocked && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild,
                target, axes, type);
    }
}
