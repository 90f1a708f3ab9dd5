/*
 * Shows a badge card in the main feed, backed by an AltelT2BadgePresenter that is created on each
 * bind. The holder turns the remove and request buttons into presenter calls and starts any call
 * intent the presenter hands back. Any MainFeedEvent on the event bus unbinds it, and unbinding
 * detaches and destroys the presenter.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.presenter.AltelT2BadgePresenter;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.view.AltelT2BadgeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AltelT2BadgeHolder extends BaseViewHolder implements AltelT2BadgeView {
    private OnItemClickListenerOld mListener;
    private AltelT2BadgePresenter mAltelT2BadgePresenter;

    public AltelT2BadgeHolder(View itemView, OnItemClickListenerOld listener) {
        super(itemView);
        mListener = listener;
    }

    @Override
    protected void onBind(Object item) {
        // Unlike AlbumTrackHolder, the presenter gets no component injection, and init takes no
        // item.
        mAltelT2BadgePresenter = new AltelT2BadgePresenter();
        mAltelT2BadgePresenter.attachView(this);
        mAltelT2BadgePresenter.init();
    }

    @Override
    public void launchCallActivity(Intent callIntent) {
        // The activity is started from the holder's context exactly as the presenter built the
        // intent.
        mContext.startActivity(callIntent);
    }

    @OnClick(R.id.remove_badge) void onRemoveBadgeClick() {
        mAltelT2BadgePresenter.handleRemoveBadgeClick(mListener);
    }

    @OnClick(R.id.request_t2_altel_btn) void onRequestT2AltelClick() {
        mAltelT2BadgePresenter.handleRequestT2AltelClick();
    }

    /**
     * Unbinds for every MainFeedEvent without looking at its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnbindEvent(UnbindEvent.MainFeedEvent event){
        unbind();
    }

    @Override
    protected void onUnbind() {
        mAltelT2BadgePresenter.detachView();
        mAltelT2BadgePresenter.destroy();
    }
}
