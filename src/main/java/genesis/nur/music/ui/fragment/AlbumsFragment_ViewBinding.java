/*
 * Connects an AlbumsFragment to its inflated list layout. The constructor looks up seven widgets
 * by id and stores them in the fragment. It wires the back and retry buttons to onBackClick and
 * onUpdateClick through debouncing listeners, and copies four error strings from resources. unbind
 * clears those widget fields and both listeners, and may succeed only once.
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

public class AlbumsFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind call is detected.
     */
    private AlbumsFragment target;

    /**
     * These two fields are kept only so unbind can remove the listeners from the back and retry
     * buttons.
     */
    private View view2131296979;

    private View view2131297011;

    @UiThread
    public AlbumsFragment_ViewBinding(final AlbumsFragment target, View source) {
        this.target = target;

        View view;
        // Any required id that is missing from the layout, or bound to a view of another class,
        // makes binding fail here rather than leaving a null field.
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.circular_progress, "field 'mProgress'", ProgressBar.class);
        target.mAlbumsTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mAlbumsTitleTv'", TextView.class);
        target.mAlbumsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mAlbumsRecyclerView'", RecyclerView.class);
        target.mErrorContainer = Utils.findRequiredViewAsType(source, R.id.error_container, "field 'mErrorContainer'", LinearLayout.class);
        target.mErrorPicture = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'mErrorPicture'", AppCompatImageView.class);
        target.mErrorTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mErrorTitle'", TextView.class);
        target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'mErrorMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_back_ib, "method 'onBackClick'");
        view2131296979 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.update_btn, "method 'onUpdateClick'");
        view2131297011 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUpdateClick();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // The strings are resolved once, at bind time, from the context of the inflated layout;
        // the error methods later show these stored copies.
        target.mConnectivityErrorTitle = res.getString(R.string.connectivity_error_title);
        target.mConnectivityErrorMessage = res.getString(R.string.connectivity_error_message);
        target.mUnknownErrorTitle = res.getString(R.string.unknown_error_title);
        target.mUnknownErrorMessage = res.getString(R.string.unknown_error_message);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlbumsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgress = null;
        target.mAlbumsTitleTv = null;
        target.mAlbumsRecyclerView = null;
        target.mErrorContainer = null;
        target.mErrorPicture = null;
        target.mErrorTitle = null;
        target.mErrorMessage = null;

        // Removing the listeners stops the buttons from keeping the fragment reachable after
        // unbind.
        view2131296979.setOnClickListener(null);
        view2131296979 = null;
        view2131297011.setOnClickListener(null);
        view2131297011 = null;
    }
}
