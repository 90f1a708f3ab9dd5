/*
 * Same ButterKnife binding and component lookup as BaseViewHolder, but bind takes an adapter
 * position instead of an item and nothing registers on the EventBus, so bind and unbind only
 * forward to onBind and onUnbind.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import genesis.nur.music.internal.di.HasComponent;

public abstract class BaseViewHolderNew extends RecyclerView.ViewHolder {

    protected Context mContext;

    public BaseViewHolderNew(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    protected <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((HasComponent<C>) mContext).getComponent());
    }

    public void bind(int position) {
        this.onBind(position);
    }

    protected abstract void onBind(int position);

    public void unbind() {
        this.onUnbind();
    }

    protected abstract void onUnbind();
}
