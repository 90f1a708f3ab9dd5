/*
 * Shows one track in the play queue with cover, name, artist, a drag handle and an animated
 * background marking the playing track. Each bind creates a QueueTrackPresenter, attaches this
 * holder as its QueueTrackView, injects it and inits it with the item; the presenter then sets
 * texts, covers, drag handling and playing state through the view methods. A long press on the
 * drag icon hands this holder to the OnStartDragListener. onUnbind detaches and destroys the
 * presenter, and either the presenter or an EventBus event can trigger unbind.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindDimen;
import butterknife.BindView;

import com.squareup.picasso.Picasso;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.QueueTrackPresenter;
import genesis.nur.music.ui.activity.BaseActivity;
import genesis.nur.music.ui.adapter.listener.OnStartDragListener;
import genesis.nur.music.ui.fragment.GoPremiumFragment;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.ui.utils.RoundedTransformation;
import genesis.nur.music.view.QueueTrackView;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QueueTrackHolder extends BaseViewHolder
		implements QueueTrackView { //nimmt als View die QueueTrackView an

	@BindDimen(R.dimen.corner_radius)
	int iVCornerRadius;

	@BindDimen(R.dimen.cover_size_small)
	int iVCoverSize;

	@BindView(R.id.cover_iv)
	ImageView coverIv;

	@BindView(R.id.track_name_tv)
	TextView trackTv;

	@BindView(R.id.artist_name_tv)
	TextView artistTv;

	@BindView(R.id.drag_icon)
	AppCompatImageView dragIcon;

	@BindView(R.id.playable_background_container)
	FrameLayout playerActionBackgroundContainer;

	@BindView(R.id.playable_background)
	View playerActionBackground;

	/**
	 * Supplied at construction and kept for every later bind of this holder.
	 */
	private OnStartDragListener mStartDragListener;
	private QueueTrackPresenter mQueueTrackPresenter;
	/**
	 * Null until initPlayableAnimation runs; starting or stopping before that throws.
	 */
	private AnimationDrawable playableAnimation; //für das animierte Boxli

	public QueueTrackHolder(View itemView, OnStartDragListener startDragListener) {
		super(itemView);
		mStartDragListener = startDragListener;
	}

	@Override
	public void onBind(Object item) {
		mQueueTrackPresenter = new QueueTrackPresenter();
		mQueueTrackPresenter.attachView(this);
		getComponent(MainActivityComponent.class).inject(mQueueTrackPresenter);
		mQueueTrackPresenter.init(item);

		// The clicked item is the one captured at bind time.
		itemView.setOnClickListener(v -> mQueueTrackPresenter.handleClick(item));
	}

	@Override
	public void initDragTouchListener() {
		dragIcon.setOnLongClickListener(v -> onLongClick());
	}

	//Langer Klick auf das Drag-Icon startet das Verschieben
	private boolean onLongClick() {
		mStartDragListener.onStartDrag(this);
		// Returning false reports the long click as not consumed.
		return false;
	}


	@Override
	public void initCover(File file) {
		Picasso.with(mContext).load(file).fit()
				.transform(new RoundedTransformation(iVCornerRadius))
				.placeholder(
						ContextCompat.getDrawable(mContext, R.drawable.ic_img_note))
				.into(coverIv);
	}

	@Override
	public void initCover(String url) {
		// The small cover size is used as both width and height; unlike album covers there is no
		// center crop.
		Picasso.with(mContext)
				.load(GuiUtils.createUrlForPlaceholder(mContext, url,
						iVCoverSize, iVCoverSize))
				.fit()
				.transform(new RoundedTransformation(iVCornerRadius))
				.placeholder(
						ContextCompat.getDrawable(mContext, R.drawable.ic_img_note))
				.into(coverIv);
	}

	@Override
	public void hideDragIcon() {
		dragIcon.setVisibility(View.GONE);
	}

	@Override
	public void initPlayableAnimation() {
		// The background must be an AnimationDrawable or this cast throws.
		playableAnimation = (AnimationDrawable) playerActionBackground.getBackground();
	}

	@Override
	public void setPlayingOn() { //Macht die Schrift fett
		// A null typeface makes TextView use the default font in the given style.
		trackTv.setTypeface(null, Typeface.BOLD); //Typeface fett oder Schrift setting
		artistTv.setTypeface(null, Typeface.BOLD);
		// Showing the container reveals the animated background; the animation itself is started
		// separately.
		playerActionBackgroundContainer.setVisibility(View.VISIBLE);
	}

	@Override
	public void setPlayingOff() {
		trackTv.setTypeface(null, Typeface.NORMAL);
		artistTv.setTypeface(null, Typeface.NORMAL);
		playerActionBackgroundContainer.setVisibility(View.GONE);
	}

	@Override
	public void stopPlayingAnimation() {
		playableAnimation.stop();
	}

	@Override
	public void startPlayingAnimation() {
		playableAnimation.start();
	}

	@Override
	public void initTrackName(String trackName) {
		trackTv.setText(trackName);
	}

	@Override
	public void initArtistName(String artist) {
		artistTv.setText(artist);
	}

	/**
	 * Lets the presenter trigger the holder's own unbind.
	 */
	@Override
	public void unbindHolder() {
		unbind();
	}

	@Override
	public void showGoPremiumScreen(String trackID) {
		((BaseActivity) mContext).replaceFragmentWithUpAnim(GoPremiumFragment.newInstance(trackID), R.id.fullscreen_container);
	}

	/**
	 * Delivered on the main thread, so unbind runs on the UI thread.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUnbindEvent(UnbindEvent.QueueTrackEvent e) {
		unbind();
	}

	/**
	 * Requires a prior onBind, since the presenter is created there.
	 */
	@Override
	public void onUnbind() {
		mQueueTrackPresenter.detachView();
		mQueueTrackPresenter.destroy();
	}
}
