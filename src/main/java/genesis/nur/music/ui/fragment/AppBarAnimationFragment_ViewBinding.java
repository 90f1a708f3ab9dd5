/*
 * Wires six views and two dimension values of AppBarAnimationFragment from a view tree, and clears
 * the view fields on unbind. Each view lookup fails if its id is absent or the view has the wrong
 * type. unbind may run once per binding; a second call throws.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class AppBarAnimationFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private AppBarAnimationFragment target;

    @UiThread
    public AppBarAnimationFragment_ViewBinding(AppBarAnimationFragment target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the view is missing or
        // of another type.
        target.mScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'mScroll'", NestedScrollView.class);
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", LinearLayout.class);
        target.mShuffle = Utils.findRequiredViewAsType(source, R.id.appbar_shuffle_btn, "field 'mShuffle'", AppCompatButton.class);
        target.mPlayHolder = Utils.findRequiredViewAsType(source, R.id.play_btn, "field 'mPlayHolder'", FrameLayout.class);
        target.mToolBarHolder = Utils.findRequiredViewAsType(source, R.id.toolbar_holder, "field 'mToolBarHolder'", RelativeLayout.class);
        target.mPlayBtn = Utils.findRequiredViewAsType(source, R.id.play_animated_btn, "field 'mPlayBtn'", FrameLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize turns each dimension into a whole pixel count.
        target.mCoverWidth = res.getDimensionPixelSize(R.dimen.appbar_cover_width);
        target.mCoverHeight = res.getDimensionPixelSize(R.dimen.appbar_cover_height);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppBarAnimationFragment target = this.target;
        // A second unbind fails here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are cleared; the pixel sizes stay on the fragment.
        target.mScroll = null;
        target.mAppBar = null;
        target.mShuffle = null;
        target.mPlayHolder = null;
        target.mToolBarHolder = null;
        target.mPlayBtn = null;
    }
}
