/*
 * Binds one feed row that shows a title, a horizontal list of genres and a show-all button. Each
 * onBind creates a fresh presenter, attaches this holder as its view and passes it the bound
 * object. The presenter then drives the row through the view callbacks below, which set up the
 * list, build the adapter and attach it in separate steps. Clicks on a genre or on show-all go
 * back to the presenter, which responds by asking for a genre page or a genres page. A
 * MainFeedEvent on the bus unbinds the row, and onUnbind releases the adapter and the presenter.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindString;
import butterknife.BindView;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.presenter.HorListGenresPresenter;
import genesis.nur.music.ui.activity.BaseActivity;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.ui.adapter.HorizontalGenresRecyclerAdapter;
import genesis.nur.music.ui.fragment.GenreFragment;
import genesis.nur.music.ui.fragment.GenresFragment;
import genesis.nur.music.view.HorListGenresView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HorListGenresHolder extends BaseViewHolder implements HorListGenresView {
    @BindView(R.id.cil_title_tv)
    TextView mTitleTv;
    @BindView(R.id.cil_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.cil_all_tv)
    TextView mShowAllTv;
    @BindView(R.id.cil_all_btn)
    LinearLayout mShowAllBtn;

    @BindString(R.string.all_genres)
    String mAllGenres;

    /**
     * Replaced on every bind. The click lambdas read this field when the click happens, so they
     * reach whichever presenter is current at that moment.
     */
    private HorListGenresPresenter mHorListGenresPresenter;
    /**
     * Built by initGenreList but shown only when attachAdapter runs. If attachAdapter ran first,
     * setAdapter would get null or whatever adapter is still stored.
     */
    private BaseRecyclerAdapter mAdapter;

    public HorListGenresHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBind(Object object) {
        mHorListGenresPresenter = new HorListGenresPresenter();
        // Attach before init so that any view callbacks the presenter makes during init have a
        // target.
        mHorListGenresPresenter.attachView(this);
        mHorListGenresPresenter.init(object);
    }

    @Override
    public void initTitle(String title) {
        mTitleTv.setText(title);
    }

    @Override
    public void initRecyclerView() {
        mRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void initGenreShowAllBtn(String genresName) {
        mShowAllTv.setText(mAllGenres);
        // genresName is captured when this runs, so a click reports the name given at setup time.
        mShowAllBtn.setOnClickListener(view -> mHorListGenresPresenter.handleGenresClick(genresName));
    }

    @Override
    public void initGenreList(List genreList) {
        mAdapter = new HorizontalGenresRecyclerAdapter(mContext, genreList, mRecyclerView, (position, item) ->
                mHorListGenresPresenter.handleGenreClick(item));
    }

    @Override
    public void attachAdapter() {
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void addGenrePage(String genreId) {
        ((BaseActivity) mContext).replaceFragmentWithRightAnim(GenreFragment.newInstance(genreId), R.id.content_frame);
    }

    @Override
    public void addGenresPage(String tag) {
        ((BaseActivity) mContext).replaceFragmentWithRightAnim(GenresFragment.newInstance(tag), R.id.content_frame);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnbindEvent(UnbindEvent.MainFeedEvent unbindEvent) {
        unbind();
    }

    @Override
    public void onUnbind() {
        mAdapter = null;
        mHorListGenresPresenter.detachView();
        mHorListGenresPresenter.destroy();
    }
}
