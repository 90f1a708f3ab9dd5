package genesis.nur.music.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

/**
 * Binds SplashFragment's logo to the hierarchy under source.
 */
public class SplashFragment_ViewBinding implements Unbinder {
    private SplashFragment target;

    @UiThread
    public SplashFragment_ViewBinding(SplashFragment target, View source) {
        this.target = target;

        // Throws if logo_iv is missing from the layout or is not an ImageView. The quoted text
        // names the field in the error.
        target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'mLogo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashFragment target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLogo = null;
    }
}
