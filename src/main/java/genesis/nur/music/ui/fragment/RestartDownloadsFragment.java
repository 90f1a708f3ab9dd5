/*
 * Shows a popup offering to restart downloads. onCreate creates the presenter and injects it
 * through MainActivityComponent. onCreateView binds the layout so the retry click is wired, then
 * attaches the fragment. A tap on retry goes to the presenter's handleRestartDownloads. When the
 * presenter calls removePopUp, a new ReplaceFragmentStub is placed in the snack container with an
 * upward animation.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.RestartDownloadsPresenter;
import genesis.nur.music.view.RestartDownloadsView;

public class RestartDownloadsFragment extends BaseFragment implements RestartDownloadsView {

    private RestartDownloadsPresenter mRestartDownloadsPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mRestartDownloadsPresenter = new RestartDownloadsPresenter();
        // Injection precedes super.onCreate and attachView, so the presenter has its dependencies
        // before it sees a view.
        getComponent(MainActivityComponent.class).inject(mRestartDownloadsPresenter);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_restart_downloads, container, false);
        // There are no bound fields, but the bind is still needed to wire the retry click.
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mRestartDownloadsPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void removePopUp() {
        // A fresh stub is created on each call and replaces whatever the snack container holds.
        getBaseActivity().replaceFragmentWithQuickUpAnim(new ReplaceFragmentStub(), R.id.snack_container);
    }

    @OnClick({R.id.retry_tv})
    void onRetryClick() {
        // Each tap goes straight to the presenter.
        mRestartDownloadsPresenter.handleRestartDownloads();
    }

    @Override
    public void onDestroyView() {
        // Detached before super so presenter callbacks stop reaching a view that is being
        // released.
        mRestartDownloadsPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mRestartDownloadsPresenter.destroy();
        super.onDestroy();
    }
}
