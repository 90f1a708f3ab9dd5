/*
 * Screen for editing a name, run as a passive view of EditNamePresenter. The presenter is built
 * and injected in onCreate, attached to this fragment once the layout is inflated and bound in
 * onCreateView, and started in onActivityCreated, so the view fields already exist whenever the
 * presenter calls back. Text edits, editor actions and the save and close buttons go straight to
 * the presenter, which answers through the EditNameView methods here. The presenter is detached
 * when the view is destroyed and destroyed with the fragment.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.EditNamePresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.view.EditNameView;

/**
 * Name edit popup. It forwards input and clicks to the presenter and carries out the
 * presenter's error display and navigation calls.
 */
public class EditNameFragment extends BaseFragment implements EditNameView {

    /**
     * Created once per fragment instance and kept across view recreation; only the view attachment
     * follows the view lifecycle.
     */
    private EditNamePresenter mEditNamePresenter;

    @BindView(R.id.name_et)
    EditText mNameEt;
    @BindView(R.id.name_error_tv)
    TextView mNameErrorTv;
    @BindView(R.id.name_separator)
    View mNameSeparator;

    @BindColor(R.color.colorError)
    int mErrorColor;
    @BindColor(R.color.color_disable)
    int mSeparatorColor;

    @BindString(R.string.connectivity_error_msg)
    String mConnectivityErrorMsg;
    @BindString(R.string.internal_error_msg)
    String mInternalErrorMsg;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mEditNamePresenter = new EditNamePresenter();
        // Injection must come before initContent, so the presenter's dependencies are set when it
        // first runs.
        getComponent(MainActivityComponent.class).inject(mEditNamePresenter);
        mEditNamePresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_edit_name, container, false);
        // Binding comes before attachView, so any view method the presenter calls finds its fields
        // filled.
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mEditNamePresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mEditNamePresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserName(String username) {
        // Setting the text also fires onNameChanged through the text watcher, so the presenter
        // sees the prefilled name as a change.
        mNameEt.setText(username);
    }

    @Override
    public void showNameError(String error) {
        mNameErrorTv.setVisibility(View.VISIBLE);
        mNameErrorTv.setText(error);
        mNameSeparator.setBackgroundColor(mErrorColor);
    }

    @Override
    public void hideNameError() {
        // INVISIBLE rather than GONE keeps the error line's space, so the field and separator do
        // not shift when the error toggles.
        mNameErrorTv.setVisibility(View.INVISIBLE);
        mNameSeparator.setBackgroundColor(mSeparatorColor);
    }

    @Override
    public void showNetworkConnectionErrorMsg() {
        GuiUtils.makeAlignedToast(getContext(), mConnectivityErrorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showInternalServerErrorMsg() {
        GuiUtils.makeAlignedToast(getContext(), mInternalErrorMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Assumes the host is MainActivity; any other host throws ClassCastException here.
     */
    @Override
    public void logout() {
        ((MainActivity) getBaseActivity()).logout();
    }

    @Override
    public void removeKeyBoard() {
        closeKeyBoard();
    }

    @OnTextChanged(R.id.name_et)
    void onNameChanged(CharSequence s) {
        mEditNamePresenter.handleNameChanged(s.toString());
    }

    @OnEditorAction(R.id.name_et)
    boolean onNameAction(int actionId) {
        // Returning true marks the editor action as consumed; false lets the default handling for
        // that action run.
        return mEditNamePresenter.handleNameAction(actionId);
    }

    @OnClick(R.id.save_btn)
    void onSaveClick() {
        mEditNamePresenter.handleSaveName();
    }

    @OnClick(R.id.close_tv)
    void onBackClick() {
        mEditNamePresenter.handleClose();
    }

    @Override
    public void popFromStack() {
        getBaseActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        // Detached here because the bound views go away with the fragment's view, while the
        // presenter lives until onDestroy.
        mEditNamePresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mEditNamePresenter.destroy();
        super.onDestroy();
    }
}
