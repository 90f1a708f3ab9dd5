/*
 * Callback that the progress bars invoke when their animation reaches the full or maximum value.
 */
package genesis.nur.music.ui.widget.progressbar;

public interface ProgressFinishListener {

    void onProgressAnimationFinish();
}
