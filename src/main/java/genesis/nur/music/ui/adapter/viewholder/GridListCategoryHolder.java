/*
 * Shows a category tile as a stacked cover: an image over two coloured card layers, all sized from
 * the screen width when the holder is built. onBind creates a GridListCategoryPresenter, attaches
 * and injects it, runs init and makes the whole item clickable. The presenter then calls back to
 * load the cover, colour the layers, set the title and open a selections page. The cover loads
 * through Picasso with rounded corners, and only a successful load is reported back to the
 * presenter. An UnbindEvent for this category type unbinds the holder, and onUnbind detaches the
 * presenter.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.GridListCategoryPresenter;
import genesis.nur.music.ui.activity.BaseActivity;
import genesis.nur.music.ui.fragment.SelectionsFragment;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.ui.utils.RoundedTransformation;
import genesis.nur.music.view.GridListCategoryView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GridListCategoryHolder extends BaseViewHolder implements GridListCategoryView {

  /**
   * The container width divided by this ratio gives the cover height.
   */
  public static final float W_H_RATE = 1.5f;
  /**
   * These are the fractions of the cover height given to the first and second card layers.
   */
  private static final float F_L_W_W_RATE = 0.7f;
  private static final float S_L_W_W_RATE = 0.85f;

  @BindView(R.id.cover_holder) FrameLayout mCoverHolder;
  @BindView(R.id.first_cover_layer) CardView mFirstCoverLayer;
  @BindView(R.id.second_cover_layer) CardView mSecondCoverLayer;
  @BindView(R.id.cover_iv) ImageView mCoverIv;
  @BindView(R.id.title_tv) TextView mTitleTv;
  @BindDimen(R.dimen.corner_radius) int mIVCornerRadius;
  @BindDimen(R.dimen.common_padding_large) int mCommonPaddingLarge;
  @BindDrawable(R.drawable.background_placeholder_with_stroke) Drawable mBackgroundPHWithStroke;

  private GridListCategoryPresenter mGridListCategoryPresenter;

  private int mCoverWidth;
  private int mCoverHeight;

  public GridListCategoryHolder(View view, boolean isFullPadding) {
    // The sizing below reads the bound views and mCommonPaddingLarge, so it relies on them being
    // set once super returns. mContext must also be an Activity, or the cast throws
    // ClassCastException.
    super(view);
    // Size the cover stack to half the screen width minus padding
    DisplayMetrics metrics = new DisplayMetrics();
    ((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
    int containerWidth;
    if (isFullPadding) {
      // Example with widthPixels 1080 and a 32-pixel padding: full padding gives 540 - 32 = 508,
      // otherwise 540 - 16 = 524. The shift halves with rounding down, so an odd width of 1081
      // also gives 540.
      containerWidth = (metrics.widthPixels >> 1) - mCommonPaddingLarge;
    } else {
      containerWidth = (metrics.widthPixels >> 1) - (mCommonPaddingLarge >> 1);
    }
    // With a container of 508, the cover is 476 wide and (int)(508 / 1.5) = 338 high. The height
    // comes from the container width, not the cover width, and the cast truncates the fraction.
    mCoverWidth = containerWidth - mCommonPaddingLarge;
    mCoverHeight = (int) (containerWidth / W_H_RATE);
    mCoverHolder.getLayoutParams().width = containerWidth;
    mCoverHolder.getLayoutParams().height = mCoverHeight;
    mFirstCoverLayer.getLayoutParams().width = mCoverWidth;
    // For a height of 338, the first layer gets (int)(338 * 0.7) = 236 and the second gets
    // (int)(338 * 0.85) = 287. Both layers are shorter than the full-height image.
    mFirstCoverLayer.getLayoutParams().height = (int) (mCoverHeight * F_L_W_W_RATE);
    mSecondCoverLayer.getLayoutParams().width = mCoverWidth;
    mSecondCoverLayer.getLayoutParams().height = (int) (mCoverHeight * S_L_W_W_RATE);
    mCoverIv.getLayoutParams().width = mCoverWidth;
    mCoverIv.getLayoutParams().height = mCoverHeight;
  }

  @Override
  public void onBind(Object item) {
    mGridListCategoryPresenter = new GridListCategoryPresenter();
    mGridListCategoryPresenter.attachView(this);
    getComponent(MainActivityComponent.class).inject(mGridListCategoryPresenter);
    mGridListCategoryPresenter.init(item);
    // The click listener is set again on every bind, so it always targets the presenter created
    // for that bind.
    itemView.setOnClickListener(view -> mGridListCategoryPresenter.handleCategoryClick());
  }

  @Override
  public void initCover(String coverUrl) {
    // The request URL is built from the cover URL and the computed cover size. fit() scales the
    // image to mCoverIv, and the corners are rounded with the bound radius.
    Picasso.with(mContext)
        .load(GuiUtils.createUrlForPlaceholder(mContext, coverUrl, mCoverWidth, mCoverHeight))
        .fit()
        .transform(new RoundedTransformation(mIVCornerRadius))
        .placeholder(ContextCompat.getDrawable(mContext, R.drawable.ic_img_collection_64))
        .into(mCoverIv, new Callback() {
          @Override
          public void onSuccess() {
            mGridListCategoryPresenter.handleCoverLoaded();
          }

          @Override
          public void onError() {
          }
        });
  }

  @Override
  public void setLayersColor(String color) {
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse. Both layers
    // get the same colour.
    mFirstCoverLayer.setCardBackgroundColor(Color.parseColor(color));
    mSecondCoverLayer.setCardBackgroundColor(Color.parseColor(color));
  }

  @Override
  public void initTitle(String title) {
    mTitleTv.setText(title);
  }

  @Override
  public void addSelectionsPage(String url, String title, String type) {
    ((BaseActivity) mContext).replaceFragmentWithRightAnim(SelectionsFragment.newInstance(url, title, type), R.id.content_frame);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUnbindEvent(UnbindEvent.HorGridCategoryEvent event) {
    unbind();
  }

  @Override
  public void onUnbind() {
    // Uses the presenter created in onBind; here it is only detached.
    mGridListCategoryPresenter.detachView();
  }
}
