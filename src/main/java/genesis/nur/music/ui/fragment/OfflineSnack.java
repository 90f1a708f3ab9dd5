/*
 * Shows an offline snack with a button for switching to offline use, driven by
 * OfflineSnackPresenter. The presenter is created and injected in onCreate, attached after
 * binding, started with init once the activity exists, and detached and destroyed on teardown. Its
 * callbacks show a short toast, hide the media panel and full-screen player, open the favourites
 * screen of MainActivity, or dismiss the snack by swapping a stub into the snack container.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.OfflineSnackPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.view.OfflineSnackView;

public class OfflineSnack extends BaseFragment implements OfflineSnackView {

    @BindString(R.string.offline_msg)
    String mOfflineMsg;

    private OfflineSnackPresenter mOfflineSnackPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mOfflineSnackPresenter = new OfflineSnackPresenter();
        getComponent(MainActivityComponent.class).inject(mOfflineSnackPresenter);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_offline_snack, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mOfflineSnackPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // init runs only after onCreateView has bound the views and attached the presenter, so its
        // callbacks can use them.
        mOfflineSnackPresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void showOfflineMsg() {
        GuiUtils.makeAlignedToast(getContext(), mOfflineMsg,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeMediaPanel() {
        // The panel peek is turned off first, then the media panel and full-screen player are
        // removed by their simple class names, so this relies on them having been added under
        // those names.
        getBaseMediaSliderActivity().setMediaPanelPeek(false);
        getBaseActivity().removeFragment(MediaPanelFragment.class.getSimpleName());
        getBaseActivity().removeFragment(FullScreenPlayer.class.getSimpleName());
    }

    /**
     * The base activity is cast to MainActivity, so this callback works only while the fragment is
     * hosted by MainActivity and throws ClassCastException otherwise.
     */
    @Override
    public void openDownloadsScreen() {
        ((MainActivity) getBaseActivity()).openFavorites();
    }

    @Override
    public void removePopUp() {
        // Dismisses the snack by replacing the contents of the snack container, this fragment
        // included, with a ReplaceFragmentStub.
        getBaseActivity().replaceFragmentWithQuickUpAnim(new ReplaceFragmentStub(), R.id.snack_container);
    }

    @OnClick(R.id.enable_offline_btn)
    void onEnableOfflineClick() {
        mOfflineSnackPresenter.handleEnableOffline();
    }

    @Override
    public void onDestroyView() {
        mOfflineSnackPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mOfflineSnackPresenter.destroy();
        super.onDestroy();
    }
}
