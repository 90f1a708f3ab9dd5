/*
 * Shows the playback queue in a RecyclerView and passes user actions to a QueuePresenter, which is
 * created and injected in onCreate. initPremiumList fills the list with drag-to-reorder and
 * swipe-to-remove through DragAndSwipeHelper and ItemTouchHelper, while initList fills it without
 * them. Drag and swipe results are sent to the presenter; moveItem and removeItem are what change
 * the adapter. The hosting media slider activity stays locked while the view exists.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.QueuePresenter;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.ui.adapter.QueueAdapter;
import genesis.nur.music.ui.adapter.helper.DragAndSwipeHelper;
import genesis.nur.music.view.QueueView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QueueFragment extends BaseFragment implements QueueView, DragAndSwipeHelper.ActionCompletionListener {

    @BindView(R.id.fsp_queue_iv)
    AppCompatImageView mCloseIv;
    @BindView(R.id.tracks_rv)
    RecyclerView mTracksRv;

    private BaseRecyclerAdapter mTracksAdapter;

    private QueuePresenter mQueuePresenter;
    private DragAndSwipeHelper mDragAndSwipeHelper;
    private ItemTouchHelper mItemTouchHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is built and injected before super.onCreate. initContent runs before
        // attachView, so no view is attached to the presenter yet.
        mQueuePresenter = new QueuePresenter();
        getComponent(MainActivityComponent.class).inject(mQueuePresenter);
        mQueuePresenter.initContent();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_queue, container, false);
        // Binding comes before attachView, so mCloseIv and mTracksRv are already set when the
        // presenter can reach the view.
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mQueuePresenter.attachView(this);
        // Locked here and unlocked in onDestroyView, so the lock lasts exactly as long as this
        // fragment's view.
        getBaseMediaSliderActivity().setLocked(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // init runs only after onCreateView has attached the view.
        mQueuePresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initSharedElementName() {
        ViewCompat.setTransitionName(mCloseIv, "close");
    }

    @Override
    public void initPremiumList(List tracks) {
        // A new helper pair is built on each call. The adapter's start-drag callback calls
        // mItemTouchHelper.startDrag, so a row can begin a drag without a long press.
        mDragAndSwipeHelper = new DragAndSwipeHelper(this);
        mItemTouchHelper = new ItemTouchHelper(mDragAndSwipeHelper);
        mTracksAdapter = new QueueAdapter(getContext(), tracks, null, viewHolder -> mItemTouchHelper.startDrag(viewHolder));

        // Change animations are turned off so updated rows redraw in place without the default
        // cross-fade; the cast holds for RecyclerView's default item animator.
        mTracksRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator)mTracksRv.getItemAnimator()).setSupportsChangeAnimations(false);
        mTracksRv.setAdapter(mTracksAdapter);

        mItemTouchHelper.attachToRecyclerView(mTracksRv);
    }

    @Override
    public void initList(List list) {
        // No drag callback and no ItemTouchHelper here, so mDragAndSwipeHelper stays unset unless
        // initPremiumList has run.
        mTracksAdapter = new QueueAdapter(getContext(), list, null);

        mTracksRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator)mTracksRv.getItemAnimator()).setSupportsChangeAnimations(false);
        mTracksRv.setAdapter(mTracksAdapter);
    }

    @Override
    public void disableDragAndSwipe() {
        // Relies on the helper created in initPremiumList; initList does not create one.
        mDragAndSwipeHelper.disableDragAndSwipe();
    }

    @Override
    public void removeItem(int position) {
        mTracksAdapter.removeListItem(position);
    }

    @Override
    public void moveItem(int fromPosition, int toPosition) {
        mTracksAdapter.moveListItem(fromPosition, toPosition);
    }

    @Override
    public void popFromStack() {
        getBaseActivity().onBackPressed();
    }

    @Override
    public void onViewMoved(int oldPosition, int newPosition) {
        // The fragment does not move or remove rows itself here; it only passes the positions on
        // to the presenter.
        mQueuePresenter.swapItems(oldPosition, newPosition);
    }

    @Override
    public void onViewSwiped(int position) {
        mQueuePresenter.removeItem(position);
    }

    @OnClick(R.id.fsp_queue_iv)
    void onCloseClick() {
        mQueuePresenter.handleClose();
    }

    @Override
    public void onDestroyView() {
        // The unbind event is posted before detachView, while the presenter is still attached.
        EventBus.getDefault().post(new UnbindEvent.QueueTrackEvent());
        mQueuePresenter.detachView();
        getBaseMediaSliderActivity().setLocked(false);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mQueuePresenter.destroy();
        super.onDestroy();
    }
}
