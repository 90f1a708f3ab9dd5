/*
 * Shows the user's profile (avatar, name, identifier) and sends taps on its rows to an
 * EditProfilePresenter, which answers through the EditProfileView methods here. The answers
 * include opening the name, email or password editor in the full-screen container, or leaving the
 * screen. The presenter follows the fragment lifecycle: created and injected in onCreate, given
 * this view in onCreateView, started in onActivityCreated, detached in onDestroyView and destroyed
 * in onDestroy. Between onStart and onStop the fragment is registered on the default EventBus, and
 * any NewUserNameEvent it receives then goes to the presenter on the main thread.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import genesis.nur.music.R;
import genesis.nur.music.event.NewUserNameEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.EditProfilePresenter;
import genesis.nur.music.ui.utils.CircleTransformation;
import genesis.nur.music.view.EditProfileView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditProfileFragment extends BaseFragment implements EditProfileView {

    private EditProfilePresenter mEditProfilePresenter;

    // UI
    @BindView(R.id.profile_avatar)
    AppCompatImageView mAvatar;

    @BindView(R.id.user_name)
    TextView mUserName;

    @BindView(R.id.user_identifier)
    TextView mUserIdentifier;

    @BindView(R.id.edit_password_holder)
    RelativeLayout mEditPasswordHolder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Built, injected and given initContent before super.onCreate, so it exists by the time
        // onCreateView attaches this fragment.
        mEditProfilePresenter = new EditProfilePresenter();

        getComponent(MainActivityComponent.class)
                .inject(mEditProfilePresenter);

        mEditProfilePresenter.initContent();

        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager inserts the view; mRootView and
        // mViewUnbinder are BaseFragment fields set before delegating to super.
        mRootView = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);

        mEditProfilePresenter.attachView(this);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // init comes after attachView, so any callback it makes reaches views that are already
        // bound.
        mEditProfilePresenter.init();

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initAvatar(String url) {
        // fit waits until mAvatar has been measured and sizes the image to it. centerCrop fills
        // that size, and the circle transformation is applied to the cropped bitmap.
        Picasso.with(getContext())
                .load(url)
                .centerCrop()
                .fit()
                .transform(new CircleTransformation())
                .into(mAvatar);
    }

    @Override
    public void initUserName(String userName) {
        mUserName.setText(userName);
    }

    @Override
    public void initUserIdentifier(String userIdentifier) {
        mUserIdentifier.setText(userIdentifier);
    }

    @Override
    public void hideEditPassword() {
        // GONE drops the password row from the layout entirely, unlike INVISIBLE, so the rows
        // below move up.
        mEditPasswordHolder.setVisibility(View.GONE);
    }

    @Override
    public void addEditNamePopup() {
        final EditNameFragment fragment;
        // Each call builds a new editor fragment and swaps it into R.id.fullscreen_container with
        // a fade, so the editor covers this screen.
        fragment = new EditNameFragment();

        replaceFragmentWithFadeAnim(fragment, R.id.fullscreen_container);
    }

    @Override
    public void addEditEmailPopup() {
        final EditEmailFragment fragment;
        fragment = new EditEmailFragment();

        replaceFragmentWithFadeAnim(fragment, R.id.fullscreen_container);
    }

    @Override
    public void addEditPasswordPopup() {
        final EditPasswordFragment fragment;
        fragment = new EditPasswordFragment();

        replaceFragmentWithFadeAnim(fragment, R.id.fullscreen_container);
    }

    @Override
    public void popFromStack() {
        // Leaves the screen through the host activity's back handling, the same route as the
        // system back key.
        getBaseActivity().onBackPressed();
    }

    @OnClick(R.id.back_iv)
    void onBackClick() {
        mEditProfilePresenter.handleBackClick();
    }

    @OnClick(R.id.take_photo_btn)
    void onTakePhotoClick() {
    }

    @OnClick(R.id.edit_name_holder)
    void onEditNameClick() {
        mEditProfilePresenter.handleEditNameClick();
    }

    @OnClick(R.id.edit_email_holder)
    void onEditEmailClick() {
        mEditProfilePresenter.handleEditEmailClick();
    }

    @OnClick(R.id.edit_password_holder)
    void onEditPasswordClick() {
        mEditProfilePresenter.handleEditPasswordClick();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the presenter can update views
     * whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewUserNameEvent(final NewUserNameEvent event) {
        mEditProfilePresenter.handleNewUserNameEvent(event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so events posted while stopped do not reach this
        // fragment. The register and unregister calls are paired in onStart and onStop because
        // registering the same subscriber twice throws.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Detached before the view hierarchy goes away, so the presenter no longer calls into
        // views that are being torn down.
        mEditProfilePresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Pairs with the creation in onCreate; the presenter is not used by this fragment
        // afterwards.
        mEditProfilePresenter.destroy();
        super.onDestroy();
    }
}
