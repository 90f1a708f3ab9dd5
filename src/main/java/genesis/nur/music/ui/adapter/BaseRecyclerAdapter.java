/*
 * Base for the list adapters that follow. It holds a context, a click listener and a list of
 * items. The item count is the list size, and each position is also its item id. The add, remove
 * and move hooks do nothing here, so a subclass must override one before calling it has any
 * effect.
 */
package genesis.nur.music.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected OnItemClickListenerOld mOnItemClickListenerOld;
    /**
     * Starts empty, so the one-argument constructor gives a count of 0. The three-argument
     * constructor stores the caller's list reference, so entries the caller adds or removes later
     * are seen here.
     */
    protected List mItems = new ArrayList<>();

    public BaseRecyclerAdapter(Context c) {
        super();
        mContext = c;
    }

    public BaseRecyclerAdapter(Context c, List items, OnItemClickListenerOld onItemClickListenerOld) {
        super();
        mContext = c;
        mItems = items;
        mOnItemClickListenerOld = onItemClickListenerOld;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void addListItem(int position) {
    }

    public void addListItems(int positionStart, int itemCount) {

    }

    public void removeListItem(int position) {
    }

    public void moveListItem(int fromPosition, int toPosition) {

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
