/*
 * Acts as an empty placeholder fragment that binds no views and whose presenter receives no
 * injection. It inflates its layout, attaches itself to a ReplaceFragmentStubPresenter and hands
 * the end of its opening animation to that presenter. The presenter can then ask it to leave
 * through removeStub, which removes it from the activity by its simple class name.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import genesis.nur.music.R;
import genesis.nur.music.presenter.ReplaceFragmentStubPresenter;
import genesis.nur.music.view.ReplaceFragmentStubView;

public class ReplaceFragmentStub extends BaseFragment implements ReplaceFragmentStubView {

    private ReplaceFragmentStubPresenter mReplaceFragmentStubPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Created plainly with new and never injected, unlike the presenters of the other
        // fragments here.
        mReplaceFragmentStubPresenter = new ReplaceFragmentStubPresenter();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_replace_stub, container, false);
        mReplaceFragmentStubPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void openAnimationFinished() {
        mReplaceFragmentStubPresenter.handleOpenAnimationFinished();
    }

    @Override
    public void removeStub() {
        // The activity receives the simple class name as the key of the fragment to remove.
        getBaseActivity().removeFragment(ReplaceFragmentStub.class.getSimpleName());
    }

    @Override
    public void onDestroyView() {
        // Detaching before super keeps the presenter from reaching a view that is going away.
        mReplaceFragmentStubPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mReplaceFragmentStubPresenter.destroy();
        super.onDestroy();
    }
}
