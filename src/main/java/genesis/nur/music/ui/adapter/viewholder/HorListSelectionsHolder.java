/*
 * Binds a feed row with a title and a horizontal list of selections, which can be mixed with ad
 * units. onBind makes a presenter, attaches this holder, injects the presenter and then
 * initialises it with the bound object. The presenter builds the adapter through initSelectionList
 * or initAdsSelectionList and shows it with attachAdapter. On a MainFeedEvent the row unbinds and,
 * as its last step, posts a HorSelectionEvent, which each subscribed selection card holder answers
 * by unbinding as well.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.model.AdUnit;
import genesis.nur.music.presenter.HorListSelectionsPresenter;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.ui.adapter.SelectionsRecyclerAdapter;
import genesis.nur.music.view.HorListSelectionsView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HorListSelectionsHolder extends BaseViewHolder implements HorListSelectionsView {
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.selections_rv)
    RecyclerView mRecyclerView;

    private HorListSelectionsPresenter mHorListSelectionsPresenter;
    private BaseRecyclerAdapter mAdapter;

    public HorListSelectionsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBind(Object object) {
        mHorListSelectionsPresenter = new HorListSelectionsPresenter();
        mHorListSelectionsPresenter.attachView(this);
        getComponent(MainActivityComponent.class).inject(mHorListSelectionsPresenter);
        mHorListSelectionsPresenter.init(object);
    }

    @Override
    public void initTitle(String title) {
        mTitleTv.setText(title);
    }

    @Override
    public void initRecyclerView() {
        // Keeps the horizontal list out of nested scrolling. The cast relies on the default
        // animator being a SimpleItemAnimator, and disabling change animations stops updated items
        // from cross-fading.
        mRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void initSelectionList(List selectionsList) {
        // Both init methods write the same field, so attachAdapter sets whichever adapter was
        // built last.
        mAdapter = new SelectionsRecyclerAdapter(mContext, selectionsList, mRecyclerView);
    }

    @Override
    public void initAdsSelectionList(List selectionsList, List<AdUnit> adUnitList) {
        mAdapter = new SelectionsRecyclerAdapter(mContext, selectionsList, mRecyclerView, adUnitList);
    }

    @Override
    public void attachAdapter() {
        mRecyclerView.setAdapter(mAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnbindEvent(UnbindEvent.MainFeedEvent unbindEvent) {
        unbind();
    }

    @Override
    public void onUnbind() {
        // The adapter and this row's presenter are released before the nested cards are signalled,
        // so the cards unbind only after their parent row's own cleanup.
        mAdapter = null;
        mHorListSelectionsPresenter.detachView();
        mHorListSelectionsPresenter.destroy();
        EventBus.getDefault().post(new UnbindEvent.HorSelectionEvent());
    }
}
