/*
 * Declares two callbacks, onSetCurrentPage and OnPage, each receiving a position.
 */
package genesis.nur.music.ui.adapter.listener;

public interface OnPageSelectedListener {
    void onSetCurrentPage(int position);
    void OnPage(int position);
}
