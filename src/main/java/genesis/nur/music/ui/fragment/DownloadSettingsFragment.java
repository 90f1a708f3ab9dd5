/*
 * Shows download settings: storage taken by downloads, the number of downloaded tracks, free
 * memory on the chosen storage and an icon for that storage. Button taps are forwarded to a
 * DownloadSettingsPresenter. The presenter is created and injected in onCreate, gets this fragment
 * as its view in onCreateView and starts work in onActivityCreated. It is detached and destroyed
 * in the matching teardown callbacks. The presenter pushes state back through the
 * DownloadSettingsView methods, and UpdateDownloadSettingsEvent posts reach it through this
 * fragment only while the fragment is started.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.event.UpdateDownloadSettingsEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.DownloadSettingsPresenter;
import genesis.nur.music.view.DownloadSettingsView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadSettingsFragment extends BaseFragment implements DownloadSettingsView {

    @BindView(R.id.downloads_memory) TextView mDownloadsMemory;
    @BindView(R.id.downloaded_tracks) TextView mDownloadedTracks;
    @BindView(R.id.remove_all) Button mRemoveAll;
    @BindView(R.id.storage_icon) AppCompatImageView mStorageIcon;
    @BindView(R.id.free_memory) TextView mFreeMemory;

    /**
     * Lives for the whole fragment instance across view re-creations; it learns of view loss only
     * through detachView.
     */
    private DownloadSettingsPresenter mDownloadSettingsPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is built, injected from the activity component and given initContent
        // before super.onCreate, so it exists before any later callback reaches for it.
        mDownloadSettingsPresenter = new DownloadSettingsPresenter();
        getComponent(MainActivityComponent.class).inject(mDownloadSettingsPresenter);
        mDownloadSettingsPresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_download_settings, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        // Attached only after ButterKnife has filled the bound fields, so view calls from the
        // presenter find the widgets set.
        mDownloadSettingsPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // init runs after onCreateView has attached the view, so the presenter can already call
        // back into it.
        mDownloadSettingsPresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick(R.id.back_iv)
    void onBackClick() {
        mDownloadSettingsPresenter.handleBackClick();
    }

    @OnClick(R.id.remove_all)
    void onRemoveClick() {
        mDownloadSettingsPresenter.handleOnRemoveClick();
    }

    @OnClick(R.id.storage_container)
    void onStorageContainerClick() {
        mDownloadSettingsPresenter.handleStorageContainerClick();
    }

    /**
     * MAIN thread mode delivers the event on the UI thread whatever thread posted it, so the
     * presenter's resulting widget updates run on the right thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDownloadSettingsEvent(UpdateDownloadSettingsEvent event) {
        mDownloadSettingsPresenter.handleUpdateDownloadSettingsEvent(event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so events posted while the fragment is
        // stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void initDownloadsMemory(int mb) {
        // The integer is passed as the format argument of the mb string resource.
        mDownloadsMemory.setText(getResources().getString(R.string.mb, mb));
    }

    @Override
    public void initNoDownloadedTracks() {
        mDownloadedTracks.setText(getResources().getString(R.string.no_downloads));
    }

    @Override
    public void initDownloadedTracksNum(int tracks) {
        // getQuantityString picks the plural form for the count and also substitutes the count;
        // for 3 it yields the form chosen for 3 with 3 filled in, then a space and the
        // tracks_downloaded text are appended.
        String tracks_tv = getResources()
                .getQuantityString(R.plurals.track_plurals, tracks, tracks)
                + " " + getResources().getString(R.string.tracks_downloaded);
        mDownloadedTracks.setText(tracks_tv);
    }

    @Override
    public void showRemoveAllDataBtn() {
        mRemoveAll.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRemoveAllDataBtn() {
        mRemoveAll.setVisibility(View.GONE);
    }

    @Override
    public void setPhoneStorageIcon() {
        mStorageIcon.setImageResource(R.drawable.ic_storage_phone);
    }

    @Override
    public void setCardStorageIcon() {
        mStorageIcon.setImageResource(R.drawable.ic_storage_card);
    }

    @Override
    public void initAvailablePhoneMemory(float mb) {
        // The phone and card variants differ only in the string resource; the float is its format
        // argument.
        mFreeMemory.setText(getResources().getString(R.string.free_memory_phone, mb));
    }

    @Override
    public void initAvailableCardMemory(float mb) {
        mFreeMemory.setText(getResources().getString(R.string.free_memory_card, mb));
    }

    @Override
    public void showSwitchStoragePopup() {
        // Opens SwitchStorageFragment in the full-screen container rather than inside this
        // fragment's own layout.
        replaceFragmentWithFadeAnim(new SwitchStorageFragment(), R.id.fullscreen_container);
    }

    @Override
    public void popFromStack() {
        // Leaving goes through the activity's back handling, so the usual back-stack behaviour
        // applies.
        getBaseActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        // Detached before the base teardown so the presenter stops calling into widgets that are
        // about to be released.
        mDownloadSettingsPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mDownloadSettingsPresenter.destroy();
        super.onDestroy();
    }
}
