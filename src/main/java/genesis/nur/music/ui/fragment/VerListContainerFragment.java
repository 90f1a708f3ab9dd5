/*
 * Shows one vertical block of tracks, albums, artists or selections, with a title, an optional
 * "show all" button and a list, under the control of a VerListContainerPresenter. onCreate builds
 * the presenter and injects it through MainActivityComponent. The view is bound and attached to
 * the presenter in onCreateView, and the presenter gets the block type from the arguments in
 * onActivityCreated. The init* methods are the presenter's hooks for filling the title, button and
 * list. Clicks on items and on the button go back to presenter handlers, and the add*Page methods
 * replace the content frame with a detail or full-list fragment.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.VerListContainerPresenter;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.ui.adapter.TracksRecyclerAdapter;
import genesis.nur.music.ui.adapter.VerticalAlbumsRecyclerAdapter;
import genesis.nur.music.ui.adapter.VerticalArtistsRecyclerAdapter;
import genesis.nur.music.ui.adapter.VerticalSelectionsRecyclerAdapter;
import genesis.nur.music.view.VerListContainerView;

import java.util.List;

public class VerListContainerFragment extends BaseFragment implements VerListContainerView {

    /**
     * Argument key for the block type. It is read both when the presenter is initialised and when
     * the fragment tag is built, so every instance needs it set.
     */
    public static final String KEY_TYPE = "keyType";

    private VerListContainerPresenter mVerListContainerPresenter;

    private BaseRecyclerAdapter mAdapter;

    @BindString(R.string.all_tracks)
    String mAllTracks;
    @BindString(R.string.all_albums)
    String mAllAlbums;
    @BindString(R.string.all_artists)
    String mAllArtists;
    @BindString(R.string.all_selections)
    String mAllSelections;

    @BindString(R.string.offline_search_tracks_block_title)
    String mTracksTitle;
    @BindString(R.string.offline_search_albums_block_title)
    String mAlbumsTitle;
    @BindString(R.string.offline_search_selections_block_title)
    String mSelectionsTitle;

    @BindView(R.id.cilv_title_tv)
    TextView mTitleTv;
    @BindView(R.id.cilv_rv)
    RecyclerView mRecyclerView;

    /**
     * Keeps the type in the arguments bundle, which the framework restores when it recreates the
     * fragment. Later code calls getArguments() without a null check, so instances must come from
     * here rather than from the bare constructor.
     */
    public static VerListContainerFragment newInstance(String type) {
        VerListContainerFragment fragment = new VerListContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is created and injected before super.onCreate, so it exists for every
        // later lifecycle step. It lives until onDestroy and survives view recreation.
        mVerListContainerPresenter = new VerListContainerPresenter();
        getComponent(MainActivityComponent.class).inject(mVerListContainerPresenter);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.container_item_list_vertical, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        // Attached only after ButterKnife has bound the fields, so any view call the presenter
        // makes from here on finds mTitleTv and mRecyclerView set.
        mVerListContainerPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after the view is created and attached, so the presenter can configure the title,
        // button and list right away. A missing type argument reaches init as null.
        mVerListContainerPresenter.init(getArguments().getString(KEY_TYPE));
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initTitle(String text) {
        mTitleTv.setText(text);
    }

    @Override
    public void initTracksTitle() {
        mTitleTv.setText(mTracksTitle);
    }

    @Override
    public void initAlbumsTitle() {
        mTitleTv.setText(mAlbumsTitle);
    }

    @Override
    public void initSelectionsTitle() {
        mTitleTv.setText(mSelectionsTitle);
    }

    @Override
    public void initRecyclerView() {
        // Turning nested scrolling off lets an enclosing scrolling container handle the scroll
        // instead of this inner list.
        mRecyclerView.setNestedScrollingEnabled(false);
        // The cast below relies on the RecyclerView's item animator being a SimpleItemAnimator;
        // any other animator type would throw ClassCastException. With change animations off, a
        // changed row is rebound in place without a crossfade.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void hideShowAllBtn() {
        // The button and separator are looked up on mRootView rather than bound, so these calls
        // are only valid between onCreateView and onDestroyView.
        mRootView.findViewById(R.id.cilv_all_btn).setVisibility(View.GONE);
    }

    @Override
    public void hideSeparator() {
        mRootView.findViewById(R.id.cilv_separator).setVisibility(View.GONE);
    }

    @Override
    public void initTrackShowAllBtn() {
        ((TextView) mRootView.findViewById(R.id.cilv_all_tv)).setText(mAllTracks);
        // Each show-all initialiser sets both the label and the listener on the same button. If
        // more than one is called, the last one decides both.
        mRootView.findViewById(R.id.cilv_all_btn).setOnClickListener(v -> mVerListContainerPresenter.handleTracksClick());
    }

    @Override
    public void initAlbumShowAllBtn() {
        ((TextView) mRootView.findViewById(R.id.cilv_all_tv)).setText(mAllAlbums);
        mRootView.findViewById(R.id.cilv_all_btn).setOnClickListener(v -> mVerListContainerPresenter.handleAlbumsClick());
    }

    @Override
    public void initArtistShowAllBtn() {
        ((TextView) mRootView.findViewById(R.id.cilv_all_tv)).setText(mAllArtists);
        mRootView.findViewById(R.id.cilv_all_btn).setOnClickListener(v -> mVerListContainerPresenter.handleArtistsClick());
    }

    @Override
    public void initSelectionShowAllBtn() {
        ((TextView) mRootView.findViewById(R.id.cilv_all_tv)).setText(mAllSelections);
        mRootView.findViewById(R.id.cilv_all_btn).setOnClickListener(v -> mVerListContainerPresenter.handleSelectionsClick());
    }

    @Override
    public void initTrackList(List models) {
        // The list is raw and each adapter expects its own model type, so the presenter must pass
        // matching elements. The position argument is ignored and only the clicked model reaches
        // the presenter. Only the tracks adapter also receives the RecyclerView.
        mAdapter = new TracksRecyclerAdapter(getContext(), models, mRecyclerView, ((position, model) -> mVerListContainerPresenter.handleTrackClick(model)));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initSelectionList(List models) {
        mAdapter = new VerticalSelectionsRecyclerAdapter(getContext(), models, ((position, model) -> mVerListContainerPresenter.handleSelectionClick(model)));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initAlbumList(List models) {
        mAdapter = new VerticalAlbumsRecyclerAdapter(getContext(), models, ((position, model) -> mVerListContainerPresenter.handleAlbumClick(model)));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initArtistList(List models) {
        mAdapter = new VerticalArtistsRecyclerAdapter(getContext(), models, ((position, model) -> mVerListContainerPresenter.handleArtistClick(model)));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void addAlbumPage(String albumId) {
        // Every add*Page call replaces whatever currently fills R.id.content_frame, not just this
        // block.
        replaceFragmentWithRightAnim(AlbumFragment.newInstance(albumId), R.id.content_frame);
    }

    @Override
    public void addArtistPage(String artistId) {
        replaceFragmentWithRightAnim(ArtistFragment.newInstance(artistId), R.id.content_frame);
    }

    @Override
    public void addSelectionPage(String selectionId) {
        replaceFragmentWithRightAnim(SelectionFragment.newInstance(selectionId), R.id.content_frame);
    }

    @Override
    public void addTracksPage(String id, String type, String title) {
        // The id, type and title are passed through unchanged to the full-list fragment's factory.
        replaceFragmentWithRightAnim(TracksFragment.newInstance(id, type, title), R.id.content_frame);
    }

    @Override
    public void addAlbumsPage(String id, String type, String title) {
        replaceFragmentWithRightAnim(AlbumsFragment.newInstance(id, type, title), R.id.content_frame);
    }

    @Override
    public void addArtistsPage(String id, String type, String title) {
        replaceFragmentWithRightAnim(ArtistsFragment.newInstance(id, type, title), R.id.content_frame);
    }

    @Override
    public void addSelectionsPage(String id, String type, String title) {
        replaceFragmentWithRightAnim(SelectionsFragment.newInstance(id, type, title), R.id.content_frame);
    }

    @Override
    public void removeKeyBoard() {
        closeKeyBoard();
    }

    @Override
    public String getFragmentTag() {
        // The type is appended so that blocks of different types get different tags; a type of
        // "albums" gives "VerListContainerFragmentalbums".
        return this.getClass().getSimpleName() + getArguments().getString(KEY_TYPE);
    }

    @Override
    public void onDestroyView() {
        // The adapter is dropped together with the view it was attached to. handleOnDestroyView
        // runs before detachView, while the presenter still holds this view.
        mAdapter = null;
        mVerListContainerPresenter.handleOnDestroyView();
        mVerListContainerPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed only here, since it outlives view recreation between
        // onDestroyView and onDestroy.
        mVerListContainerPresenter.destroy();
        super.onDestroy();
    }
}
