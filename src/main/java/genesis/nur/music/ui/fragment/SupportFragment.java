/*
 * Shows the support form, with an email field, a two-column grid filled by SupportPresenter, and
 * attach and send icons, and passes every user action to that presenter, which changes the screen
 * through the SupportView methods. The presenter is built and injected in onCreate, attached in
 * onCreateView once ButterKnife has bound the fields, and initialised in onActivityCreated.
 * Picking an image opens a system chooser; the result comes back in onActivityResult as a content
 * URI, which goes to the presenter with a ContentResolver. A CloseSupportEvent on the EventBus and
 * both back controls all lead to handleBack.
 */
package genesis.nur.music.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import genesis.nur.music.R;
import genesis.nur.music.event.CloseSupportEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.SupportPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.ui.adapter.SupportAdapter;
import genesis.nur.music.view.SupportView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupportFragment extends BaseFragment implements SupportView {
    /**
     * Request code for the image chooser; onActivityResult matches results by the value 1.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    /**
     * Number of grid columns; header rows span all of them and other items take one each.
     */
    private static final int GRID_COLUMN_COUNT = 2;

    @BindView(R.id.circular_progress)
    ProgressBar mProgress;
    @BindView(R.id.attach_photo_iv)
    AppCompatImageView mAttachIcon;
    @BindView(R.id.send_iv)
    AppCompatImageView mSendIcon;
    @BindView(R.id.email_et)
    EditText mEmailEt;
    @BindView(R.id.email_validation)
    View mEmailValidation;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.support_container)
    LinearLayout mSupportContainer;
    @BindView(R.id.support_success_container)
    LinearLayout mSupportSuccessContainer;

    /**
     * Colour of the validation strip while the email is not flagged; mErrorColor replaces it when
     * it is.
     */
    @BindColor(R.color.color_disable)
    int mSeparatorColor;

    @BindColor(R.color.colorError)
    int mErrorColor;

    /**
     * Created in onCreate and kept until onDestroy, so it outlives each view and is attached again
     * whenever onCreateView runs.
     */
    private SupportPresenter mSupportPresenter;
    /**
     * Null until initRecyclerView runs; addItem, removeItem and the span lookup check for that.
     */
    private BaseRecyclerAdapter mSupportAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injected and loaded before the base onCreate, so the presenter is ready before any view
        // exists.
        mSupportPresenter = new SupportPresenter();
        getComponent(MainActivityComponent.class).inject(mSupportPresenter);
        mSupportPresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_support, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        // Attached only after binding, so any SupportView call from here on finds bound views.
        mSupportPresenter.attachView(this);
        // Registered once per view; onDestroyView unregisters, because EventBus throws when an
        // object that is already registered registers again.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so whatever view calls init makes land on live views.
        mSupportPresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initEmailET(String email) {
        // setText notifies the email TextWatcher, so filling the field here also calls
        // handleChangeEmail with the same text.
        mEmailEt.setText(email);
    }

    @Override
    public void initRecyclerView(List dataList) {

        GridLayoutManager manager = new GridLayoutManager(getContext(), GRID_COLUMN_COUNT);
        mRecyclerView.setLayoutManager(manager);

        // The adapter reports preview taps and text edits straight to the presenter.
        mSupportAdapter = new SupportAdapter(getContext(), dataList, null, mSupportPresenter::handleSupportScreenPreviewClick, s -> mSupportPresenter.handleChangeSupportText(s));
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Guards against a null adapter. A header takes getSpanCount(), 2, so with a
                // header at position 0 it fills a row by itself, and positions 1 and 2 share the
                // next row.
                if (mSupportAdapter == null) return 0;
                return ((SupportAdapter) mSupportAdapter).isHeader(position) ? manager.getSpanCount() : 1;
            }
        });

        // Change animations are turned off so item updates redraw in place; the cast relies on the
        // default item animator being a SimpleItemAnimator.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mRecyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        mRecyclerView.setAdapter(mSupportAdapter);
    }

    @Override
    public void initAttachButton() {
        // Sets only the click handler and leaves the tint alone; enableAttachButton sets both.
        mAttachIcon.setOnClickListener(v -> mSupportPresenter.handleAttachPhotoClick());
    }

    @Override
    public void initSendButton() {
        mSendIcon.setOnClickListener(v -> mSupportPresenter.handleSendClick());
    }

    @Override
    public void enableInvalidEmail() {
        // Colours the strip under the email field as an error; disableInvalidEmail puts back the
        // separator colour.
        mEmailValidation.setBackgroundColor(mErrorColor);
    }

    @Override
    public void disableInvalidEmail() {
        mEmailValidation.setBackgroundColor(mSeparatorColor);
    }

    @Override
    public void addItem(int index) {
        // Ignored until initRecyclerView has created the adapter.
        if (mSupportAdapter != null) {
            mSupportAdapter.addListItem(index);
        }
    }

    @Override
    public void removeItem(int index) {
        if (mSupportAdapter != null) {
            // Ignored until initRecyclerView has created the adapter.
            mSupportAdapter.removeListItem(index);
        }
    }

    @Override
    public void dispatchPickPictureIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_PICK_IMAGE);
    }

    @Override
    public void enableAttachButton() {
        // Tint and listener change together, so the icon looks active exactly when it responds.
        mAttachIcon.setColorFilter(ContextCompat.getColor(getContext(), android.R.color.black));
        mAttachIcon.setOnClickListener(v -> mSupportPresenter.handleAttachPhotoClick());
    }

    @Override
    public void disableAttachButton() {
        mAttachIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_disable));
        // Dropping the listener makes taps do nothing until enableAttachButton restores it.
        mAttachIcon.setOnClickListener(null);
    }

    @Override
    public void enableSendButton() {
        mSendIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        // Same pairing as the attach icon: colour and click handler are set together.
        mSendIcon.setOnClickListener(v -> mSupportPresenter.handleSendClick());
    }

    @Override
    public void disableSendButton() {
        mSendIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_disable));
        // With no listener, taps on send do nothing until enableSendButton.
        mSendIcon.setOnClickListener(null);
    }

    @Override
    public void hideSupportContainer() {
        mSupportContainer.setVisibility(View.GONE);
    }

    @Override
    public void showSupportSuccessContainer() {
        mSupportSuccessContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorPopUp() {
        // Shows the error screen in the fullscreen container with a fade.
        addFragmentWithFadeAnim(new SupportErrorFragment(), R.id.fullscreen_container);
    }

    /**
     * Assumes the host is MainActivity; the cast throws ClassCastException for any other activity.
     */
    @Override
    public void logout() {
        ((MainActivity) getBaseActivity()).logout();
    }

    @Override
    public void startProgress() {
        // The spinner replaces the send icon, and a gone icon can't be tapped, so no second send
        // starts until stopProgress.
        mSendIcon.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);

    }

    @Override
    public void stopProgress() {
        mProgress.setVisibility(View.GONE);
        mSendIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void popFromStack() {
        // Leaves the screen the same way the system back key would.
        getBaseActivity().onBackPressed();
    }

    @Override
    public void removeKeyBoard() {
        closeKeyBoard();
    }

    /**
     * Delivered on the main thread, so handleBack can touch views; it arrives only between
     * onCreateView and onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseSupportEvent(CloseSupportEvent event) {
        mSupportPresenter.handleBack();
    }

    @OnClick(R.id.back_iv)
    void onBackClick() {
        // The back icon, the back button and the close event all share handleBack.
        mSupportPresenter.handleBack();
    }

    @OnClick(R.id.back_btn)
    void onBackBtnClick() {
        mSupportPresenter.handleBack();
    }


    @OnTextChanged(R.id.email_et)
    void onEmailChanged(CharSequence s) {
        // Called for every change, whether typed or set from code, with the whole current text.
        mSupportPresenter.handleChangeEmail(s.toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on a successful result for request code 1 that carries a URI while the
        // fragment is still attached; a cancelled pick or any other request is ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null && getActivity() != null) {
            Uri uri = data.getData();
            mSupportPresenter.handleActivityResultData(uri, getActivity().getContentResolver());
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering before detaching means no close event reaches the presenter after its view
        // is gone.
        EventBus.getDefault().unregister(this);
        mSupportPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter is released only when the fragment itself is destroyed, not when its view
        // is.
        mSupportPresenter.destroy();
        super.onDestroy();
    }

}
