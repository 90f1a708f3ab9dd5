/*
 * Shows a choice between phone memory and card memory, each with a radio-style icon and its free
 * space, plus apply and close controls. Each click goes to SwitchStoragePresenter, which changes
 * the screen through the enable, disable and init methods here. The presenter is created and
 * injected in onCreate, attached in onCreateView once the views are bound, initialised in
 * onActivityCreated, detached in onDestroyView and destroyed in onDestroy.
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

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.SwitchStoragePresenter;
import genesis.nur.music.view.SwitchStorageView;

public class SwitchStorageFragment extends BaseFragment implements SwitchStorageView {

    @BindView(R.id.phone_memory_toggle_iv)
    AppCompatImageView mPhoneMemoryToggleIv;

    @BindView(R.id.card_memory_toggle_iv)
    AppCompatImageView mCardMemoryToggleIv;

    @BindView(R.id.available_phone_memory)
    TextView mAvailablePhoneMemoryTv;

    @BindView(R.id.available_card_memory)
    TextView mAvailableCardMemoryTv;

    @BindView(R.id.apply_btn)
    Button mApplyBtn;

    @BindString(R.string.connectivity_error_msg)
    String mConnectivityErrorMsg;

    @BindString(R.string.internal_error_msg)
    String mInternalErrorMsg;

    /**
     * Lives for the whole fragment across view rebuilds; attachView and detachView mark where each
     * view begins and ends.
     */
    private SwitchStoragePresenter mSwitchStoragePresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mSwitchStoragePresenter = new SwitchStoragePresenter();
        getComponent(MainActivityComponent.class).inject(mSwitchStoragePresenter);
        // initContent runs before any view exists; init waits for onActivityCreated, when the
        // views are bound.
        mSwitchStoragePresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_switch_storage, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        // Attached only after binding, so view calls from the presenter find bound fields.
        mSwitchStoragePresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mSwitchStoragePresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void enablePhoneMemory() {
        // The toggles are plain icons, not a RadioGroup, so nothing here unchecks the other
        // option; the presenter has to call the matching disable method.
        mPhoneMemoryToggleIv.setImageResource(R.drawable.ic_radio_button_checked_black_24dp);
    }

    @Override
    public void disablePhoneMemory() {
        mPhoneMemoryToggleIv.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp);
    }

    @Override
    public void enableCardMemory() {
        mCardMemoryToggleIv.setImageResource(R.drawable.ic_radio_button_checked_black_24dp);
    }

    @Override
    public void disableCardMemory() {
        mCardMemoryToggleIv.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp);
    }

    @Override
    public void initAvailablePhoneMemory(float freePhoneMemory) {
        // The float is the format argument of free_memory, so a value such as 3.5f is shown in
        // whatever format that resource sets.
        mAvailablePhoneMemoryTv.setText(getResources().getString(R.string.free_memory, freePhoneMemory));
    }

    @Override
    public void initAvailableCardMemory(float freeCardMemory) {
        mAvailableCardMemoryTv.setText(getResources().getString(R.string.free_memory, freeCardMemory));
    }

    @Override
    public void enableApplyBtn() {
        // This file has no matching disable, so once enabled the button stays enabled for this
        // view.
        mApplyBtn.setEnabled(true);
    }

    @Override
    public void popFromStack() {
        // Leaves the screen the same way the system back key would.
        getBaseActivity().onBackPressed();
    }

    /**
     * Clicks are taken on the whole row container, not only on the icon.
     */
    @OnClick(R.id.phone_memory_toggle_container)
    void onPhoneMemoryToggle() {
        mSwitchStoragePresenter.handlePhoneMemoryToggle();
    }

    @OnClick(R.id.card_memory_toggle_container)
    void onCardMemoryToggle() {
        mSwitchStoragePresenter.handleCardMemoryToggle();
    }

    @OnClick(R.id.apply_btn)
    void onApplyClick() {
        mSwitchStoragePresenter.handleOnApplyClick();
    }

    @OnClick(R.id.close_tv)
    void onCloseClick() {
        mSwitchStoragePresenter.handleClose();
    }

    @Override
    public void onDestroyView() {
        // Detaching happens before the base cleanup, while the view is still in place.
        mSwitchStoragePresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter is released only when the fragment itself is destroyed.
        mSwitchStoragePresenter.destroy();
        super.onDestroy();
    }

}
