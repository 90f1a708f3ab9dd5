/*
 * Callback handing over the RecyclerView holder whose drag should begin.
 */
package genesis.nur.music.ui.adapter.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
