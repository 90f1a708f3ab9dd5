/*
 * Base for list holders that bind views with ButterKnife and take dependencies from the activity's
 * component. bind registers the holder on the default EventBus once, even if called again, and
 * then runs onBind; unbind unregisters it and then runs onUnbind.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import genesis.nur.music.internal.di.HasComponent;
import genesis.nur.music.utils.Logger;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    protected Context mContext;

    public BaseViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    protected <C> C getComponent(Class<C> componentType) {
        // Throws ClassCastException if the context does not implement HasComponent or its
        // component is not of the requested type.
        return componentType.cast(((HasComponent<C>) mContext).getComponent());
    }

    public void bind(Object item) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        this.onBind(item);
    }

    protected abstract void onBind(Object item);

    public void unbind() {
        Logger.d(getClass().getSimpleName() + " onUnbind");
        EventBus.getDefault().unregister(this);
        this.onUnbind();
    }

    protected abstract void onUnbind();

    public void showTopSeparator() {
    }

    public void hideBottomSeparator() {
    }
}
