/*
 * Connects an AlbumMenuFragment to its inflated layout. The constructor looks up each widget by id
 * and stores it in the fragment's fields, installs debouncing click listeners that call the
 * fragment's handler methods, and turns two dimension resources into pixel sizes. Each clickable
 * view is also kept in a field of this object, so unbind can later remove its listener and drop
 * every reference. Construction and unbind form a pair, and unbind may succeed only once per
 * instance.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class AlbumMenuFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value means the bindings have already
     * been released.
     */
    private AlbumMenuFragment target;

    /**
     * Each of these fields holds one clickable view so unbind can clear its listener; they are
     * assigned in the constructor in a different order from their declarations.
     */
    private View view2131296618;

    private View view2131296466;

    private View view2131296447;

    private View view2131296826;

    private View view2131296293;

    private View view2131296294;

    private View view2131296905;

    @UiThread
    public AlbumMenuFragment_ViewBinding(final AlbumMenuFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing from the layout or the view is not of
        // the given class, so the fragment never receives a null or mistyped widget; the quoted
        // text names the field in that failure message.
        target.mMenuCover = Utils.findRequiredViewAsType(source, R.id.menu_cover, "field 'mMenuCover'", ImageView.class);
        target.mYear = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'mYear'", TextView.class);
        target.mArtistName = Utils.findRequiredViewAsType(source, R.id.artist_name_tv, "field 'mArtistName'", TextView.class);
        target.mAlbumName = Utils.findRequiredViewAsType(source, R.id.album_name_tv, "field 'mAlbumName'", TextView.class);
        target.mFavoriteIv = Utils.findRequiredViewAsType(source, R.id.favorite_icon_iv, "field 'mFavoriteIv'", AppCompatImageView.class);
        // Views that are both a field and a click target are fetched once untyped and then cast,
        // so one instance serves as the field value and also carries the listener.
        view = Utils.findRequiredView(source, R.id.download_btn, "field 'mDownloadBtn' and method 'onDownloadClick'");
        target.mDownloadBtn = Utils.castView(view, R.id.download_btn, "field 'mDownloadBtn'", LinearLayout.class);
        view2131296466 = view;
        // DebouncingOnClickListener drops repeat taps that arrive before the first one is handled,
        // so a quick double tap reaches onDownloadClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDownloadClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.progress_btn, "field 'mProgressBtn' and method 'onStopClick'");
        target.mProgressBtn = Utils.castView(view, R.id.progress_btn, "field 'mProgressBtn'", LinearLayout.class);
        view2131296826 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStopClick();
            }
        });
        target.mDownloadPb = Utils.findRequiredViewAsType(source, R.id.download_pb, "field 'mDownloadPb'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.delete_btn, "field 'mDeleteBtn' and method 'onDeleteClick'");
        target.mDeleteBtn = Utils.castView(view, R.id.delete_btn, "field 'mDeleteBtn'", LinearLayout.class);
        view2131296447 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeleteClick();
            }
        });
        // go_to_artist_btn and the three buttons below get click bindings but no fragment field,
        // which is why AlbumMenuFragment looks the artist button up by id itself.
        view = Utils.findRequiredView(source, R.id.go_to_artist_btn, "method 'onArtistClick'");
        view2131296618 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onArtistClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_to_favorite_btn, "method 'onAddToFavoriteClick'");
        view2131296293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddToFavoriteClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_to_queue_btn, "method 'onAddToQueueClick'");
        view2131296294 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddToQueueClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_btn, "method 'onShareClick'");
        view2131296905 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareClick();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize converts each dimension to whole pixels for the current display,
        // so both fields hold integer pixel values.
        target.mCoverCornerRadius = res.getDimensionPixelSize(R.dimen.corner_radius);
        target.mCoverSize = res.getDimensionPixelSize(R.dimen.cover_size_bottom_sheet);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlbumMenuFragment target = this.target;
        // The target is read and then cleared first, so a second call finds null and throws
        // instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMenuCover = null;
        target.mYear = null;
        target.mArtistName = null;
        target.mAlbumName = null;
        target.mFavoriteIv = null;
        target.mDownloadBtn = null;
        target.mProgressBtn = null;
        target.mDownloadPb = null;
        target.mDeleteBtn = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold anonymous listeners that point back at the fragment.
        view2131296466.setOnClickListener(null);
        view2131296466 = null;
        view2131296826.setOnClickListener(null);
        view2131296826 = null;
        view2131296447.setOnClickListener(null);
        view2131296447 = null;
        view2131296618.setOnClickListener(null);
        view2131296618 = null;
        view2131296293.setOnClickListener(null);
        view2131296293 = null;
        view2131296294.setOnClickListener(null);
        view2131296294 = null;
        view2131296905.setOnClickListener(null);
        view2131296905 = null;
    }
}
