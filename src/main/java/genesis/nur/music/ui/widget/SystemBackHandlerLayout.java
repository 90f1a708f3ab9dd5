/*
 * Intercepts the Back key before the input method sees it and passes it to a listener, so Back can
 * be handled while the soft keyboard is open. The press is consumed on key down and reported once
 * on key up, and only when a listener is set. Without a listener, all keys go through normal
 * dispatch.
 */
package genesis.nur.music.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

public class SystemBackHandlerLayout extends FrameLayout {

    private KeyEventListener mListener;

    public SystemBackHandlerLayout(Context context) {
        super(context);
    }

    public SystemBackHandlerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyEventListener(KeyEventListener listener) {
        mListener = listener;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        if (mListener != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            KeyEvent.DispatcherState state = getKeyDispatcherState();
            if (state != null) {
                // Only the first key-down starts tracking. Repeats from a held key fall through to
                // normal dispatch.
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                    state.startTracking(event, this);
                    return true;
                } else if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled() && state.isTracking(event)) {
                    mListener.onKeyBack();
                    return true;
                }
            }
        }
        // When no dispatcher state is available, Back also reaches normal dispatch.
        return super.dispatchKeyEventPreIme(event);
    }

    public interface KeyEventListener {
        void onKeyBack();
    }
}
