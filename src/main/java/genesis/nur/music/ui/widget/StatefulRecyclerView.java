/*
 * RecyclerView that saves a Bundle holding both the view's own state and its layout manager's
 * state, and holds the layout manager's part back until a layout manager and an adapter are both
 * attached. onRestoreInstanceState stores that part as pending and tries to apply it, setAdapter
 * tries again, and restoreLayoutState applies it once and clears it the first time everything is
 * present.
 */
package genesis.nur.music.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that keeps its layout manager's state (the scroll position) across instance
 * state, also when the adapter is attached after the state is restored.
 */
public class StatefulRecyclerView extends RecyclerView {

    private static final String KEY_SUPER = "super";
    private static final String KEY_LAYOUT = "layout";

    private Parcelable mPendingLayoutState;

    public StatefulRecyclerView(Context context) {
        super(context);
    }

    public StatefulRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StatefulRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_SUPER, super.onSaveInstanceState());
        // With no layout manager attached, no layout key is written, and restoring later leaves
        // nothing pending.
        if (getLayoutManager() != null) {
            bundle.putParcelable(KEY_LAYOUT, getLayoutManager().onSaveInstanceState());
        }
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // Lets the nested parcelables unmarshal with the app's class loader when the bundle
            // was read back from a parcel.
            bundle.setClassLoader(getClass().getClassLoader());
            // A missing key gives null, which restoreLayoutState treats as nothing pending.
            mPendingLayoutState = bundle.getParcelable(KEY_LAYOUT);
            super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER));
            // Tried here and again in setAdapter, because the adapter may be set before or after
            // the state arrives.
            restoreLayoutState();
        } else {
            // A state that is not a Bundle was not produced by onSaveInstanceState here and goes
            // to the base class untouched.
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        restoreLayoutState();
    }

    private void restoreLayoutState() {
        // Waiting for an adapter keeps the position until there are items to scroll to; clearing
        // it afterwards stops a later setAdapter from jumping back to the old position.
        if (mPendingLayoutState != null && getLayoutManager() != null && getAdapter() != null) {
            getLayoutManager().onRestoreInstanceState(mPendingLayoutState);
            mPendingLayoutState = null;
        }
    }
}
