/*
 * Click callback passing the clicked position together with its item object.
 */
package genesis.nur.music.ui.adapter.listener;

public interface OnItemClickListenerOld {
    void onItemClick(int position, Object itemObject);
}
