/*
 * Callback reporting which adapter position was clicked.
 */
package genesis.nur.music.ui.adapter.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
