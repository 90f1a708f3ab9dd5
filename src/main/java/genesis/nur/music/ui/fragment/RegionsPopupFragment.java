/*
 * Shows a popup list of regions driven by a RegionsPopupPresenter. onCreate builds the presenter,
 * injects it through MainActivityComponent and asks it for its content. onCreateView binds the
 * views and attaches this fragment as the presenter's view, and onActivityCreated starts the
 * presenter with init. The regions arrive through initList. Row clicks go to handleRegionClick, a
 * tap on the background goes to handleClose, and the presenter leaves the screen through
 * popFromStack. Teardown mirrors setup: the view is detached in onDestroyView and the presenter is
 * destroyed in onDestroy.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.RegionsPopupPresenter;
import genesis.nur.music.ui.adapter.RegionsAdapter;
import genesis.nur.music.view.RegionsPopupView;

import java.util.List;

public class RegionsPopupFragment extends BaseFragment implements RegionsPopupView {

    /**
     * Set by the ButterKnife.bind call in onCreateView and null before it, so initList must not
     * run earlier.
     */
    @BindView(R.id.regions_rv)
    RecyclerView mRecyclerView;

    private RegionsPopupPresenter mRegionsPopupPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before initContent so the presenter's injected members are set when it
        // first runs; no view is attached yet at this point.
        mRegionsPopupPresenter = new RegionsPopupPresenter();
        getComponent(MainActivityComponent.class).inject(mRegionsPopupPresenter);
        mRegionsPopupPresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_regions_popup, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        // Attaching after the bind means any presenter callback that touches mRecyclerView finds
        // it set.
        mRegionsPopupPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // init runs only after onCreateView has attached the view, so callbacks such as initList
        // reach bound views.
        mRegionsPopupPresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initList(List regions) {
        // Each row click is forwarded to the presenter by a method reference; the raw list is
        // handed to the adapter as given.
        RegionsAdapter regionsAdapter = new RegionsAdapter(getContext(), regions, mRegionsPopupPresenter::handleRegionClick);
        // Vertical and not reversed, so regions appear top to bottom in list order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator)mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter is set last, after the layout manager and animator settings it depends on.
        mRecyclerView.setAdapter(regionsAdapter);
    }

    @Override
    public void popFromStack() {
        // Leaving goes through the activity's back handling rather than removing the fragment
        // directly.
        getBaseActivity().onBackPressed();
    }

    @OnClick({R.id.popup_background_holder})
    void onBackgroundClick() {
        mRegionsPopupPresenter.handleClose();
    }

    @Override
    public void onDestroyView() {
        // Detached before super so the presenter stops calling into views that are being released.
        mRegionsPopupPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mRegionsPopupPresenter.destroy();
        super.onDestroy();
    }
}
