/*
 * Shows one artist as a square onboarding tile, with a circular cover, a name and a like overlay
 * whose scale marks the liked state. The constructor injects the presenter through the
 * OnBoardingComponent and sizes the tile from the screen width. onBind attaches this holder and
 * asks the presenter to bind the position, and the presenter fills the tile through the init and
 * liked-background callbacks. A tap calls handleLike with the bound position.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindDimen;
import butterknife.BindView;

import com.squareup.picasso.Picasso;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.OnBoardingComponent;
import genesis.nur.music.presenter.OnBoardingArtistPresenter;
import genesis.nur.music.ui.utils.CircleTransformation;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.view.OnBoardingArtistView;

import javax.inject.Inject;

public class OnBoardingArtistHolder extends BaseViewHolderNew implements OnBoardingArtistView {

    @BindView(R.id.cover_iv) ImageView mCoverIv;
    @BindView(R.id.name_tv) TextView mNameTv;
    @BindView(R.id.heart_iv) AppCompatImageView mHeartIv;
    @BindView(R.id.action_like_holder) FrameLayout mActionLikeHolder;

    // Sizes
    @BindDimen(R.dimen.common_padding) int mCommonPadding;
    /**
     * Cover side in pixels, used for the tile size and for the image size requested.
     */
    private int mCoverSize;

    // Presenter
    @Inject OnBoardingArtistPresenter mOnBoardingArtistPresenter;

    public OnBoardingArtistHolder(View itemView) {
        super(itemView);
        getComponent(OnBoardingComponent.class).inject(this);
        // mContext must be an Activity here, or the cast throws ClassCastException.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The cover is half the screen width minus three paddings, and the tile is the cover plus
        // two paddings. For a 1080 px screen with 16 px padding: cover = 540 - 16 - 32 = 492 and
        // tile = 524, so two tiles take 1048 px.
        mCoverSize = (displayMetrics.widthPixels >> 1) - mCommonPadding - (mCommonPadding << 1);
        itemView.getLayoutParams().width = mCoverSize + (mCommonPadding << 1);
        itemView.getLayoutParams().height = mCoverSize + (mCommonPadding << 1);
    }

    @Override
    public void onBind(int position) {
        mOnBoardingArtistPresenter.attachView(this);
        mOnBoardingArtistPresenter.bind(position);
        // The lambda keeps the position passed at bind time and reports it until the next bind.
        itemView.setOnClickListener(view -> mOnBoardingArtistPresenter.handleLike(position));
    }

    @Override
    public void showLikedBackground() {
        // Sets the overlay scale with no animation to show the stored state; likeAnim reaches the
        // same scale over 300 ms.
        mActionLikeHolder.setScaleX(1f);
        mActionLikeHolder.setScaleY(1f);
    }

    @Override
    public void hideLikedBackground() {
        mActionLikeHolder.setScaleX(0f);
        mActionLikeHolder.setScaleY(0f);
    }

    @Override
    public void initCover(String url) {
        // Requests an image sized to the cover, fits it to the view, crops it to a circle and
        // shows the artist placeholder until it loads.
        Picasso.with(mContext)
                .load(GuiUtils.createUrlForPlaceholder(mContext, url, mCoverSize, mCoverSize))
                .fit()
                .transform(new CircleTransformation())
                .placeholder(ContextCompat.getDrawable(mContext, R.drawable.ic_img_artist))
                .into(mCoverIv);
    }

    @Override
    public void initArtistName(String artistName) {
        mNameTv.setText(artistName);
    }

    @Override
    public void likeAnim() {
        mHeartIv.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.onboarding_like));
        ViewCompat.animate(mActionLikeHolder)
                .scaleY(1f)
                .scaleX(1f)
                .setDuration(300)
                .start();
    }

    @Override
    public void dislikeAnim() {
        // Shrinks the overlay in 200 ms to the same end state that hideLikedBackground sets at
        // once.
        ViewCompat.animate(mActionLikeHolder)
                .scaleY(0f)
                .scaleX(0f)
                .setDuration(200)
                .start();
    }

    @Override
    public void onUnbind() {
        mOnBoardingArtistPresenter.detachView();
    }
}
