/*
 * Fills the genres holder's view fields and its all-genres string from the item view, and clears
 * the view fields again on unbind.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class HorListGenresHolder_ViewBinding implements Unbinder {
    private HorListGenresHolder target;

    @UiThread
    public HorListGenresHolder_ViewBinding(HorListGenresHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view is not of the given
        // type, and the message names the field.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.cil_title_tv, "field 'mTitleTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cil_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mShowAllTv = Utils.findRequiredViewAsType(source, R.id.cil_all_tv, "field 'mShowAllTv'", TextView.class);
        target.mShowAllBtn = Utils.findRequiredViewAsType(source, R.id.cil_all_btn, "field 'mShowAllBtn'", LinearLayout.class);

        Resources res = source.getContext().getResources();
        target.mAllGenres = res.getString(R.string.all_genres);
    }

    @Override
    @CallSuper
    public void unbind() {
        HorListGenresHolder target = this.target;
        // A second unbind fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared. mAllGenres keeps its string.
        target.mTitleTv = null;
        target.mRecyclerView = null;
        target.mShowAllTv = null;
        target.mShowAllBtn = null;
    }
}
