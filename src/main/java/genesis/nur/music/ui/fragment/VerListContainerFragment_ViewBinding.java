/*
 * Fills the fragment's bound fields from an inflated layout and clears them again. The constructor
 * requires the title TextView and the RecyclerView to be present in source with the right types.
 * It also loads seven strings from the source view's resources. unbind nulls only the two view
 * fields, and it can run once.
 */
package genesis.nur.music.ui.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class VerListContainerFragment_ViewBinding implements Unbinder {
    private VerListContainerFragment target;

    @UiThread
    public VerListContainerFragment_ViewBinding(VerListContainerFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, when the id is missing
        // or the view has another type.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.cilv_title_tv, "field 'mTitleTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cilv_rv, "field 'mRecyclerView'", RecyclerView.class);

        Resources res = source.getContext().getResources();
        target.mTracksTitle = res.getString(R.string.offline_search_tracks_block_title);
        target.mAlbumsTitle = res.getString(R.string.offline_search_albums_block_title);
        target.mSelectionsTitle = res.getString(R.string.offline_search_selections_block_title);

        target.mAllTracks = res.getString(R.string.all_tracks);
        target.mAllAlbums = res.getString(R.string.all_albums);
        target.mAllArtists = res.getString(R.string.all_artists);
        target.mAllSelections = res.getString(R.string.all_selections);
    }


    @Override
    @CallSuper
    public void unbind() {
        VerListContainerFragment target = this.target;
        // A second unbind call fails here, because target was cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mRecyclerView = null;
    }
}
