/*
 * Small banner shown when downloading or listening is unavailable because of the network, with a
 * button leading to settings. newInstance stores a boolean in the arguments; once the activity is
 * created the presenter gets that flag and sets the banner text through one of the two init
 * methods. The settings button goes through the presenter, which can open the profile screen at a
 * label or remove the banner by replacing it with a ReplaceFragmentStub in the snack container.
 * The presenter is created and injected in onCreate and released in onDestroyView and onDestroy.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.NetworkConnectionSnackPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.view.NetworkConnectionSnackView;

public class NetworkConnectionSnack extends BaseFragment implements NetworkConnectionSnackView {

    /**
     * Argument key shared by newInstance and onActivityCreated.
     */
    private static final String RESTRICT_DOWNLOADING = "restrictDownloading";

    @BindView(R.id.unavailable_tv)
    TextView mUnavailableTv;

    @BindString(R.string.downloading_unavailable)
    String mDownloading;
    @BindString(R.string.listening_unavailable)
    String mListening;

    private NetworkConnectionSnackPresenter mNetworkConnectionSnackPresenter;

    /**
     * The flag is read back only in onActivityCreated and handed to the presenter, which picks the
     * message.
     */
    public static NetworkConnectionSnack newInstance(boolean restrictDownloading) {
        NetworkConnectionSnack networkConnectionSnack = new NetworkConnectionSnack();

        Bundle args = new Bundle();
        args.putBoolean(RESTRICT_DOWNLOADING, restrictDownloading);
        networkConnectionSnack.setArguments(args);

        return networkConnectionSnack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mNetworkConnectionSnackPresenter = new NetworkConnectionSnackPresenter();
        getComponent(MainActivityComponent.class).inject(mNetworkConnectionSnackPresenter);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_network_connection_snack, container, false);

        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mNetworkConnectionSnackPresenter.attachView(this);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // getBoolean yields false when the key is missing; null arguments, from the plain
        // constructor without newInstance, make this line throw.
        mNetworkConnectionSnackPresenter.init(getArguments().getBoolean(RESTRICT_DOWNLOADING));
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initDownloadingRestrictionMsg() {
        mUnavailableTv.setText(mDownloading);
    }

    @Override
    public void initListeningRestrictionMsg() {
        mUnavailableTv.setText(mListening);
    }

    /**
     * The cast assumes the host is MainActivity, and any other host throws ClassCastException;
     * mode is passed through as the profile label to scroll to.
     */
    @Override
    public void openSettingsScreen(String mode) {
        ((MainActivity)getBaseActivity()).openProfileScrolledToLabel(mode);
    }

    @Override
    public void removePopUp() {
        // Rather than removing itself, the banner is replaced in R.id.snack_container by a
        // ReplaceFragmentStub with the quick upward animation, so the container keeps a fragment.
        getBaseActivity().replaceFragmentWithQuickUpAnim(new ReplaceFragmentStub(), R.id.snack_container);
    }

    @OnClick(R.id.settings_btn)
    void onGoToSettingsClick() {
        // The settings button is the only click handler here; the banner has no close control of
        // its own.
        mNetworkConnectionSnackPresenter.handleGoToSettings();
    }

    @Override
    public void onDestroyView() {
        mNetworkConnectionSnackPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mNetworkConnectionSnackPresenter.destroy();
        super.onDestroy();
    }
}
