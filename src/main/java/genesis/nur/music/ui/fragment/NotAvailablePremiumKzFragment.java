/*
 * Shows a popup with an error title and message taken from its arguments, and a button that opens
 * a sale screen; all decisions are left to NotAvailablePremiumKzPresenter. newInstance packs
 * title, message and content type into the arguments bundle. onCreate builds, injects and prepares
 * the presenter, onCreateView binds the views and attaches it, and onActivityCreated hands it the
 * bundle so it can call back initErrorTitle, initErrorMsg and initSaleBtn. Clicks on the button
 * and on the background go to the presenter, which answers with openSaleScreen or popFromStack,
 * and teardown detaches and then destroys it.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.NotAvailablePremiumKzPresenter;
import genesis.nur.music.view.NotAvailablePremiumKzView;

public class NotAvailablePremiumKzFragment extends BaseFragment implements NotAvailablePremiumKzView {

    @BindView(R.id.error_title_tv)
    TextView mErrorTitleTv;
    @BindView(R.id.error_msg_tv)
    TextView mErrorMsgTv;
    @BindView(R.id.nap_btn)
    Button mNAPBtn;
    @BindString(R.string.kz_nap_sale)
    String mNAPButtonSale;

    /**
     * Keys under which newInstance stores its three arguments; the whole bundle is passed to the
     * presenter in onActivityCreated rather than read here.
     */
    public static final String ERROR_TITLE = "errorTitle";
    public static final String ERROR_MSG = "errorMsg";
    public static final String CONTENT_TYPE = "contentType";

    private NotAvailablePremiumKzPresenter mNotAvailablePremiumKzPresenter;

    public static NotAvailablePremiumKzFragment newInstance(String errorTitle,
                                                            String errorMsg,
                                                            String contentType) {
        NotAvailablePremiumKzFragment fragment = new NotAvailablePremiumKzFragment();
        Bundle bundleAuth = new Bundle();
        bundleAuth.putString(ERROR_TITLE, errorTitle);
        bundleAuth.putString(ERROR_MSG, errorMsg);
        bundleAuth.putString(CONTENT_TYPE, contentType);
        fragment.setArguments(bundleAuth);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is created and injected, and initContent is run, before attachView, so no
        // view is attached yet while initContent runs.
        mNotAvailablePremiumKzPresenter = new NotAvailablePremiumKzPresenter();
        getComponent(MainActivityComponent.class).inject(mNotAvailablePremiumKzPresenter);
        mNotAvailablePremiumKzPresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound before attachView, so any callback the presenter makes from then on
        // finds the bound fields already set.
        mRootView = inflater.inflate(R.layout.fragment_not_available_premium_kz, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mNotAvailablePremiumKzPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The arguments reach the presenter only here, after onCreateView, so the init callbacks
        // that set text run against bound views; a fragment made without newInstance has no
        // arguments set and passes null.
        mNotAvailablePremiumKzPresenter.init(getArguments());
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initErrorTitle(String errorTitle) {
        mErrorTitleTv.setText(errorTitle);
    }

    @Override
    public void initErrorMsg(String errorMsg) {
        mErrorMsgTv.setText(errorMsg);
    }

    @Override
    public void initSaleBtn() {
        mNAPBtn.setText(mNAPButtonSale);
    }


    @Override
    public void openSaleScreen(String contentType) {
        // Opens GoPremiumFragment in the fullscreen container with an up animation and passes the
        // content type on to it.
        addFragmentWithUpAnim(GoPremiumFragment.newInstance(contentType), R.id.fullscreen_container);
    }

    @Override
    public void popFromStack() {
        // Closing goes through the host activity's back-press handling rather than removing this
        // fragment directly.
        getBaseActivity().onBackPressed();
    }

    @OnClick(R.id.nap_btn)
    void onNAPClick() {
        mNotAvailablePremiumKzPresenter.handleNAPClick();
    }

    @OnClick(R.id.popup_background_holder)
    void onBackgroundClick() {
        mNotAvailablePremiumKzPresenter.handleClose();
    }

    @Override
    public void onDestroyView() {
        // The presenter is made in onCreate and so outlives any one view; it is only detached here
        // and is destroyed later in onDestroy.
        mNotAvailablePremiumKzPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mNotAvailablePremiumKzPresenter.destroy();
        super.onDestroy();
    }
}
