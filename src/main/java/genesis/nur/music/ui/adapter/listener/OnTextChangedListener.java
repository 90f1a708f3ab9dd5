/*
 * Single callback that receives the new text as a String.
 */
package genesis.nur.music.ui.adapter.listener;

public interface OnTextChangedListener {
    void onTextChanged(String text);
}
