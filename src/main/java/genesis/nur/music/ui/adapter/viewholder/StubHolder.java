/*
 * Placeholder row that shows its layout without binding data and has no presenter. It listens only
 * for MainFeedEvent, on which it unbinds itself, and onUnbind has nothing to release.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.view.View;

import genesis.nur.music.event.UnbindEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StubHolder extends BaseViewHolder {

    public StubHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onBind(Object item) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnbindEvent(UnbindEvent.MainFeedEvent event) {
        unbind();
    }

    @Override
    protected void onUnbind() {

    }
}
