/*
 * Looks up the row's title text view and its selections list from the item view, and clears both
 * on unbind.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class HorListSelectionsHolder_ViewBinding implements Unbinder {
    private HorListSelectionsHolder target;

    @UiThread
    public HorListSelectionsHolder_ViewBinding(HorListSelectionsHolder target, View source) {
        this.target = target;

        // Throws at construction if either id is missing from the layout or holds a view of
        // another type.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.selections_rv, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HorListSelectionsHolder target = this.target;
        // A repeated unbind fails because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mRecyclerView = null;
    }
}
