/*
 * Pop-up telling the user that an action is blocked by the network state, with a way to the
 * settings. newInstance stores an int action code in the arguments; after the activity is created
 * the presenter receives that code and calls one of the init methods to fill in the title and
 * description. The settings button and close label go to the presenter, which can open the profile
 * screen at a label, collapse the full-screen player, or dismiss the pop-up through a back press.
 * The presenter is created and injected in onCreate, attached after binding, and detached and
 * destroyed as the view and fragment go away.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.NetworkConnectionPopUpPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.view.NetworkConnectionPopUpView;

public class NetworkConnectionPopUp extends BaseFragment implements NetworkConnectionPopUpView {

    /**
     * Argument key shared by newInstance and onActivityCreated; both must use the same key.
     */
    private static final String RESTRICT_ACTION = "restrictAction";

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.description_tv)
    TextView mDescriptionTv;

    @BindString(R.string.no_internet_connection)
    String mNoInternetConnection;
    @BindString(R.string.no_wifi_connection)
    String mNoWifiConnection;
    @BindString(R.string.downloading_restricted)
    String mDownloadingRestrictionMsg;
    @BindString(R.string.listening_restricted)
    String mListeningRestrictionMsg;
    @BindString(R.string.download_only_wifi)
    String mWifiDownloadingRestrictionMsg;
    @BindString(R.string.listen_only_wifi)
    String mWifiListeningRestrictionMsg;
    @BindString(R.string.downloading_unavailable_offline)
    String mOfflineDownloadingRestrictionMsg;
    @BindString(R.string.listening_unavailable_offline)
    String mOfflineListeningRestrictionMsg;
    @BindString(R.string.adding_to_queue_unavailable_offline)
    String mOfflineAddingToQueueRestrictionMsg;

    private NetworkConnectionPopUpPresenter mNetworkConnectionPopUpPresenter;

    /**
     * The code is kept in the arguments rather than in a field, so it survives the fragment being
     * recreated; what each value means is decided by the presenter.
     */
    public static NetworkConnectionPopUp newInstance(int restrictAction) {
        NetworkConnectionPopUp networkConnectionPopUp = new NetworkConnectionPopUp();

        Bundle args = new Bundle();
        args.putInt(RESTRICT_ACTION, restrictAction);
        networkConnectionPopUp.setArguments(args);

        return networkConnectionPopUp;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mNetworkConnectionPopUpPresenter = new NetworkConnectionPopUpPresenter();
        // Injection happens before super.onCreate so the presenter is ready before any later
        // callback.
        getComponent(MainActivityComponent.class).inject(mNetworkConnectionPopUpPresenter);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_network_connection_popup, container, false);

        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mNetworkConnectionPopUpPresenter.attachView(this);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Arguments are null if the fragment was made with the plain constructor instead of
        // newInstance, which makes this line throw; a Bundle without the key yields 0.
        mNetworkConnectionPopUpPresenter.init(getArguments().getInt(RESTRICT_ACTION));
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initDownloadingRestriction() {
        // The no-connection variants set both the title and the description.
        mTitleTv.setText(mNoInternetConnection);
        mDescriptionTv.setText(mDownloadingRestrictionMsg);
    }

    @Override
    public void initListeningRestriction() {
        mTitleTv.setText(mNoInternetConnection);
        mDescriptionTv.setText(mListeningRestrictionMsg);
    }

    @Override
    public void initWifiDownloadingRestriction() {
        // The Wi-Fi-only variants share the no-Wi-Fi title and differ only in the description.
        mTitleTv.setText(mNoWifiConnection);
        mDescriptionTv.setText(mWifiDownloadingRestrictionMsg);
    }

    @Override
    public void initWifiListeningRestriction() {
        mTitleTv.setText(mNoWifiConnection);
        mDescriptionTv.setText(mWifiListeningRestrictionMsg);
    }

    @Override
    public void initOfflineDownloadingRestrictionMsg() {
        // The offline variants change only the description and leave the title as the layout or an
        // earlier call set it.
        mDescriptionTv.setText(mOfflineDownloadingRestrictionMsg);
    }

    @Override
    public void initOfflineListeningRestrictionMsg() {
        mDescriptionTv.setText(mOfflineListeningRestrictionMsg);
    }

    @Override
    public void initOfflineAddingToQueueRestrictionMsg() {
        mDescriptionTv.setText(mOfflineAddingToQueueRestrictionMsg);
    }

    /**
     * The cast assumes the host is MainActivity, and any other host throws ClassCastException;
     * mode is passed through as the label the profile screen scrolls to.
     */
    @Override
    public void openSettingsScreen(String mode) {
        ((MainActivity) getBaseActivity()).openProfileScrolledToLabel(mode);
    }

    @Override
    public void collapseFullscreenPlayer() {
        // Asks the hosting media slider activity to collapse its slider.
        getBaseMediaSliderActivity().collapseMediaSlider();
    }

    @Override
    public void popFromStack() {
        // Dismisses through the activity's back handling rather than removing itself by tag.
        getBaseActivity().onBackPressed();
    }

    @OnClick(R.id.go_settings_btn)
    void onGoToSettingsClick() {
        // Both click handlers only forward to the presenter, which chooses the outcome.
        mNetworkConnectionPopUpPresenter.handleGoToSettings();
    }

    @OnClick(R.id.close_tv)
    void onBackClick() {
        mNetworkConnectionPopUpPresenter.handleClose();
    }

    @Override
    public void onDestroyView() {
        mNetworkConnectionPopUpPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mNetworkConnectionPopUpPresenter.destroy();
        super.onDestroy();
    }
}
