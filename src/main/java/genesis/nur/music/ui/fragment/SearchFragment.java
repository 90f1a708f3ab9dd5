/*
 * Runs the search screen as a passive view. Input from the edit field, the back and erase icons,
 * the history tags and the system back key is handed to SearchFragmentPresenter. The presenter
 * answers through the SearchFragmentView methods to toggle icons, set text and cursor, move focus,
 * handle the keyboard and add the results page. The presenter is created and injected in onCreate,
 * attached in onCreateView after the views are bound, started in onActivityCreated, detached in
 * onDestroyView and destroyed in onDestroy. So one presenter serves the fragment across any view
 * recreations in between.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.SearchFragmentPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.adapter.SearchTagsRecyclerAdapter;
import genesis.nur.music.ui.widget.SystemBackHandlerLayout;
import genesis.nur.music.view.SearchFragmentView;

import java.util.List;

public class SearchFragment extends BaseFragment implements SearchFragmentView,
        SystemBackHandlerLayout.KeyEventListener {
    private SearchFragmentPresenter mSearchFragmentPresenter;

    @BindView(R.id.search_et)
    EditText mSearchEt;
    @BindView(R.id.search_iv)
    ImageView mSearchIv;
    @BindView(R.id.search_back_iv)
    ImageView mBackIv;
    @BindView(R.id.search_erase_iv)
    ImageView mEraseIv;
    @BindView(R.id.search_history_rv)
    RecyclerView mLocalSearchTagsRv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A fresh presenter per fragment instance; it is injected before super.onCreate so it is
        // ready before the base class continues.
        mSearchFragmentPresenter = new SearchFragmentPresenter();
        getComponent(MainActivityComponent.class).inject(mSearchFragmentPresenter);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_search, container, false);
        // Binding must come before attachView so that presenter calls find the view fields already
        // set.
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mSearchFragmentPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after attachView in onCreateView, so the presenter can already reach the bound
        // views when it starts.
        mSearchFragmentPresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The root of fragment_search must be a SystemBackHandlerLayout, or this cast throws
     * ClassCastException; the back key then reaches onKeyBack.
     */
    @Override
    public void initKeyBackListener() {
        ((SystemBackHandlerLayout) mRootView).setKeyEventListener(this);
    }

    @Override
    public void initSearchEditorListener() {
        // The presenter's boolean result is returned as is, so a true result marks the editor
        // action as consumed and stops the default IME handling.
        mSearchEt.setOnEditorActionListener((v, actionId, event) ->
                mSearchFragmentPresenter.handleEditorAction(
                        actionId,
                        v.getText().toString()
                ));
    }

    /**
     * The layout manager and adapter are replaced on every call; a tag click passes only the tag
     * to the presenter, and the position is ignored.
     */
    @Override
    public void initHistoryList(List tags) {
        mLocalSearchTagsRv.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL,
                false));
        mLocalSearchTagsRv.setAdapter(new SearchTagsRecyclerAdapter(getContext(),
                tags,
                (position, tag) -> mSearchFragmentPresenter.handleTagClick(tag)));
    }

    @OnFocusChange(R.id.search_et)
    void onSearchFocusChanged(boolean hasFocus) {
        mSearchFragmentPresenter.handleFocusChanged(hasFocus);
    }

    /**
     * This also fires for text set in code, so setSearchQuery leads back into handleTagChanged.
     */
    @OnTextChanged(value = R.id.search_et,
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onSearchTagChanged(CharSequence charSequence) {
        mSearchFragmentPresenter.handleTagChanged(charSequence.toString(), "new");
    }

    @OnClick(R.id.search_back_iv)
    void onBackClick() {
        mSearchFragmentPresenter.handleBack();
    }

    @OnClick(R.id.search_erase_iv)
    void onEraseClick() {
        mSearchFragmentPresenter.handleEraseQuery();
    }

    /**
     * INVISIBLE rather than GONE keeps the icon's space, so the row does not shift when icons
     * toggle.
     */
    @Override
    public void showSearchIcon() {
        mSearchIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSearchIcon() {
        mSearchIv.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showBackArrow() {
        mBackIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBackArrow() {
        mBackIv.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showQueryEraseBtn() {
        mEraseIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideQueryEraseBtn() {
        mEraseIv.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setSearchQuery(String query) {
        mSearchEt.setText(query);
    }

    /**
     * setSelection throws IndexOutOfBoundsException if the position is past the current text
     * length.
     */
    @Override
    public void setCursor(int position) {
        mSearchEt.setSelection(position);
    }

    /**
     * Only asks for the soft keyboard with SHOW_IMPLICIT; it does not request focus for the field
     * itself.
     */
    @Override
    public void setEditorFocus() {
        ((InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(mSearchEt, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void removeEditorFocus() {
        // Focus is handed to the search icon right after clearing, so it does not fall back onto
        // the edit field.
        mSearchEt.clearFocus();
        mSearchIv.requestFocus();
    }

    @Override
    public void addSearchResultsPage() {
        // A null error type builds the results page in its normal state.
        addOnceFragmentASL(SearchResultsFragment.newInstance(null), R.id.search_results_container);
    }

    @Override
    public void addSearchResultsPageWithError(String errorType) {
        addOnceFragmentASL(SearchResultsFragment.newInstance(errorType),
                R.id.search_results_container);
    }

    /**
     * The presenter gets the root height and the bottom of the visible frame; for example, a
     * height of 1800 with a bottom of 1000 means the lower part of the window is covered.
     */
    @Override
    public void checkSoftwareKeyboard() {
        final Rect r = new Rect();
        mRootView.getWindowVisibleDisplayFrame(r);
        mSearchFragmentPresenter.handleCheckSoftwareKeyboard(mRootView.getHeight(), r.bottom);
    }

    @Override
    public void checkBackStackEntryCount() {
        mSearchFragmentPresenter.handleCheckBackStackEntryCount(getBackStackEntryCount());
    }

    /**
     * The host activity must be a MainActivity, or the cast throws ClassCastException.
     */
    @Override
    public void logout() {
        ((MainActivity) getBaseActivity()).logout();
    }

    @Override
    public void removeKeyBoard() {
        closeKeyBoard();
    }

    /**
     * Leaves the screen through the activity's own back handling.
     */
    @Override
    public void popFromStack() {
        getBaseActivity().onBackPressed();
    }

    /**
     * The hardware back key takes the same path as the back arrow.
     */
    @Override
    public void onKeyBack() {
        mSearchFragmentPresenter.handleBack();
    }

    @Override
    public void onStop() {
        // Reports whether the field still had focus as the fragment stops, so the presenter can
        // act on it later.
        mSearchFragmentPresenter.handleFocusWhenStop(mSearchEt.hasFocus());
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Detached before the base teardown, while the bound views are still set.
        mSearchFragmentPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mSearchFragmentPresenter.destroy();
        super.onDestroy();
    }
}
