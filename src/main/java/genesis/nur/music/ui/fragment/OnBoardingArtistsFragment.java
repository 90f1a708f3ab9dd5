/*
 * First step of onboarding: a title and a two-column grid of artists under a full-width header.
 * Dagger fills the presenter field in onCreate, onCreateView binds the views and attaches the
 * presenter, and onActivityCreated passes it the bound title and description strings, after which
 * it calls back initTitle and initRecyclerView. A click on next goes to the presenter, which
 * chooses among the Vk import screen, the onboarding done screen, or starting MainActivity.
 */
package genesis.nur.music.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.OnBoardingComponent;
import genesis.nur.music.presenter.OnBoardingArtistsPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.ui.adapter.OnBoardingArtistsAdapter;
import genesis.nur.music.view.OnBoardingArtistsView;

import javax.inject.Inject;

public class OnBoardingArtistsFragment extends BaseOnBoardingFragment implements OnBoardingArtistsView {

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.next_tv)
    TextView mNextTv;
    @BindString(R.string.onboarding_artists_title)
    String mTitle;
    @BindString(R.string.onboarding_artists_description)
    String mHeaderTitle;
    @Inject
    OnBoardingArtistsPresenter mOnBoardingArtistsPresenter;

    /**
     * Column count for the artist grid; a header item spans all of them, an artist item one.
     */
    private static final int GRID_COLUMN_COUNT = 2;

    private BaseRecyclerAdapter mArtistsAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter field must be injected here, before onCreateView calls attachView on it.
        getComponent(OnBoardingComponent.class).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_on_boarding, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mOnBoardingArtistsPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The strings are bound in onCreateView, so by this point they are set when handed to the
        // presenter.
        mOnBoardingArtistsPresenter.init(mTitle, mHeaderTitle);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initTitle(String title) {
        mTitleTv.setText(title);
    }

    @Override
    public void initRecyclerView(int headerLayoutType, String headerTitle) {
        // mScroll is not declared in this class and is expected to be bound by the base onboarding
        // fragment's binding.
        final GridLayoutManager manager = new GridLayoutManager(getContext(), GRID_COLUMN_COUNT);

        mScroll.setLayoutManager(manager);
        mArtistsAdapter = new OnBoardingArtistsAdapter(getContext(),
                headerLayoutType, headerTitle);

        // Header items take the full row, artist items one cell
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mArtistsAdapter == null) {
                    return 0;
                } else {
                    // With GRID_COLUMN_COUNT 2, a header gets span 2 and fills its row alone,
                    // while two artist items after it get span 1 each and share the next row.
                    return ((OnBoardingArtistsAdapter) mArtistsAdapter).isHeader(position) ?
                            manager.getSpanCount() : 1;
                }
            }
        });

        ((SimpleItemAnimator) mScroll.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter is set after the layout manager and span lookup are in place, so the first
        // layout already uses header-aware spans.
        mScroll.setAdapter(mArtistsAdapter);
    }

    @Override
    public void addVkImportStartScreen() {
        // Replaces the content frame with VkImportFragment, sliding it in from the right.
        replaceFragmentWithRightAnim(VkImportFragment.newInstance(true),
                R.id.content_frame);
    }

    @Override
    public void addOnBoardingDoneScreen() {
        replaceFragmentWithFadeAnim(new OnBoardingDoneFragment(), R.id.content_frame);
    }

    @Override
    public void startMainScreen() {
        // MainActivity is started and the host activity finished, so back navigation does not
        // return to onboarding.
        Intent mainActivityIntent = new Intent(getContext(), MainActivity.class);
        startActivity(mainActivityIntent);
        getBaseActivity().finish();
    }

    @OnClick(R.id.next_btn)
    void onNextClick() {
        mOnBoardingArtistsPresenter.handleNextClick();
    }

    @Override
    public void onDestroyView() {
        // The adapter is dropped with the view, so the span lookup, which reads this field, takes
        // its null branch and the old adapter is not kept after the view is gone.
        mArtistsAdapter = null;
        mOnBoardingArtistsPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mOnBoardingArtistsPresenter.destroy();
        super.onDestroy();
    }

}
