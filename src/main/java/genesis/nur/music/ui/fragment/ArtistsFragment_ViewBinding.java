/*
 * Wires an ArtistsFragment to its inflated layout. The constructor finds seven views by id and
 * stores them in the fragment's fields, puts debounced click listeners on the back and update
 * buttons, and copies four error strings from resources. unbind undoes this once: it nulls the
 * view fields and removes both listeners, while the strings stay set. The fragment may use those
 * fields only after the constructor runs, and each binding may be unbound only once.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

/**
 * Binds ArtistsFragment's views, the back and update click handlers, and the error strings to the
 * hierarchy under source.
 */
public class ArtistsFragment_ViewBinding implements Unbinder {
    private ArtistsFragment target;

    /**
     * Kept only so unbind can remove the listener, since the fragment has no field for this
     * button.
     */
    private View toolbarBackView;

    private View updateBtnView;

    @UiThread
    public ArtistsFragment_ViewBinding(final ArtistsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws at bind time if the id is missing or the view has another
        // type, so a layout mismatch fails here and not on first use.
        target.mArtistsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mArtistsRecyclerView'", RecyclerView.class);
        target.mErrorContainer = Utils.findRequiredViewAsType(source, R.id.error_container, "field 'mErrorContainer'", LinearLayout.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.circular_progress, "field 'mProgress'", ProgressBar.class);
        target.mArtistsTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mArtistsTitleTv'", TextView.class);
        target.mErrorPicture = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'mErrorPicture'", AppCompatImageView.class);
        target.mErrorTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mErrorTitle'", TextView.class);
        target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'mErrorMessage'", TextView.class);
        // The back button is bound only for its click, so the view is fetched untyped.
        view = Utils.findRequiredView(source, R.id.toolbar_back_ib, "method 'onBackClick'");
        toolbarBackView = view;
        // The debouncing listener drops quick repeated clicks, so a double tap calls onBackClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.update_btn, "method 'onUpdateClick'");
        updateBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUpdateClick();
            }
        });

        // The strings are read once, through the source view's context, so they match the
        // configuration the layout was inflated with.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mConnectivityErrorTitle = res.getString(R.string.connectivity_error_title);
        target.mConnectivityErrorMessage = res.getString(R.string.connectivity_error_message);
        target.mUnknownErrorTitle = res.getString(R.string.unknown_error_title);
        target.mUnknownErrorMessage = res.getString(R.string.unknown_error_message);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArtistsFragment target = this.target;
        // A second unbind stops here, because the first one nulled the field on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mArtistsRecyclerView = null;
        target.mErrorContainer = null;
        target.mProgress = null;
        target.mArtistsTitleTv = null;
        target.mErrorPicture = null;
        target.mErrorTitle = null;
        target.mErrorMessage = null;

        // The anonymous listeners hold the final target parameter, so removing them stops the
        // detached buttons from reaching the fragment.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        updateBtnView.setOnClickListener(null);
        updateBtnView = null;
    }
}
