/*
 * Shows a title and a body text passed in as fragment arguments, with a back button. newInstance
 * stores both strings under KEY_TITLE and KEY_TEXT, and onActivityCreated reads them back and
 * gives them to the presenter, which renders them through renderTitle and renderText. The
 * presenter is created, injected and given initContent in onCreate, attached in onCreateView,
 * detached in onDestroyView and destroyed in onDestroy.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.TextViewerPresenter;
import genesis.nur.music.view.TextViewerView;

public class TextViewerFragment extends BaseFragment implements TextViewerView {
    public static final String KEY_TITLE = "keyTitle";
    public static final String KEY_TEXT = "keyText";
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.text_tv)
    TextView mTextTv;
    private TextViewerPresenter mTextViewerPresenter;

    /**
     * Passing the strings as arguments rather than fields lets the framework restore them when the
     * fragment is recreated.
     */
    public static TextViewerFragment newInstance(String title, String text) {
        TextViewerFragment scoreBoardFragment = new TextViewerFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_TEXT, text);
        scoreBoardFragment.setArguments(args);

        return scoreBoardFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mTextViewerPresenter = new TextViewerPresenter();
        getComponent(MainActivityComponent.class).inject(mTextViewerPresenter);
        // initContent runs right after injection and before super.onCreate, before any view
        // exists.
        mTextViewerPresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_text_viewer, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mTextViewerPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // getArguments() is null unless the fragment was built with newInstance or given arguments
        // some other way, and in that case this line throws NullPointerException.
        mTextViewerPresenter.init(getArguments().getString(KEY_TITLE), getArguments().getString(KEY_TEXT));
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void renderTitle(String title) {
        mTitleTv.setText(title);
    }

    @Override
    public void renderText(String text) {
        mTextTv.setText(text);
    }

    @OnClick(2131296410)
    void onBackClick() {
        // The presenter decides what back does, and popFromStack is how it leaves the screen.
        mTextViewerPresenter.handleBack();
    }

    @Override
    public void popFromStack() {
        getBaseActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        mTextViewerPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mTextViewerPresenter.destroy();
        super.onDestroy();
    }
}
