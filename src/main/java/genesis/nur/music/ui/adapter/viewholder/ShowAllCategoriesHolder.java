/*
 * Sizes a grid card to half the screen width and opens the categories screen when the card is
 * tapped. Each bind creates a presenter attached to this holder and routes the click to it.
 * addCategoriesPage is the view callback that swaps CategoriesFragment into the content frame. A
 * HorGridCategoryEvent unbinds the holder, and onUnbind detaches the presenter.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

import butterknife.BindDimen;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.presenter.ShowAllCategoriesPresenter;
import genesis.nur.music.ui.activity.BaseActivity;
import genesis.nur.music.ui.fragment.CategoriesFragment;
import genesis.nur.music.view.ShowAllCategoriesView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowAllCategoriesHolder extends BaseViewHolder implements ShowAllCategoriesView {
    /**
     * Width-to-height ratio of the card: the height is the width divided by this value.
     */
    private static final float W_H_RATE = 1.5F;

    @BindDimen(R.dimen.common_padding_large)
    int mCommonPaddingLarge;

    private ShowAllCategoriesPresenter mShowAllCategoriesPresenter;

    public ShowAllCategoriesHolder(View itemView) {
        super(itemView);
        DisplayMetrics displayMetrics = new DisplayMetrics();

        // mContext must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) mContext;
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The right shift halves the screen width. For example, 1080 px gives 540; minus a padding
        // of 32 px that is a 508 px card, and 508 / 1.5 = 338.67 is truncated to 338 px tall.
        int screenWidth = displayMetrics.widthPixels >> 1;
        int cardWidth = screenWidth - mCommonPaddingLarge;

        // The existing layout params are changed in place, so itemView must already carry params
        // when the holder is built.
        itemView.getLayoutParams().width = cardWidth;
        itemView.getLayoutParams().height = (int) (cardWidth / W_H_RATE);
    }

    @Override
    protected void onBind(Object item) {
        // A new presenter is created and attached on every bind, so the click listener below
        // always uses the latest one.
        mShowAllCategoriesPresenter = new ShowAllCategoriesPresenter();
        mShowAllCategoriesPresenter.attachView(this);
        itemView.setOnClickListener(view -> mShowAllCategoriesPresenter.handleShowAllClick());
    }

    @Override
    public void addCategoriesPage() {
        CategoriesFragment categoriesFragment = new CategoriesFragment();
        ((BaseActivity) mContext).replaceFragmentWithRightAnim(categoriesFragment, R.id.content_frame);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnbindEvent(UnbindEvent.HorGridCategoryEvent event) {
        // Any HorGridCategoryEvent unbinds this holder, whatever row it shows.
        unbind();
    }

    @Override
    protected void onUnbind() {
        mShowAllCategoriesPresenter.detachView();
    }
}
