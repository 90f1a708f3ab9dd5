/*
 * Binds GridListCategoryHolder's cover container, two card layers, cover image and title with
 * ButterKnife. It also resolves the corner radius, large padding and placeholder drawable from the
 * source view's resources. The holder's constructor reads these views and the padding to size the
 * cover stack, so they must be bound before it does. unbind nulls only the view fields and throws
 * if it is called a second time.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class GridListCategoryHolder_ViewBinding implements Unbinder {
	private GridListCategoryHolder target;

	@UiThread
	public GridListCategoryHolder_ViewBinding(GridListCategoryHolder target, View source) {
		this.target = target;

		target.mCoverHolder = Utils.findRequiredViewAsType(source, R.id.cover_holder, "field 'mCoverHolder'", FrameLayout.class);
		target.mFirstCoverLayer = Utils.findRequiredViewAsType(source, R.id.first_cover_layer, "field 'mFirstCoverLayer'", CardView.class);
		target.mSecondCoverLayer = Utils.findRequiredViewAsType(source, R.id.second_cover_layer, "field 'mSecondCoverLayer'", CardView.class);
		target.mCoverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'mCoverIv'", ImageView.class);
		target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
		Context context = source.getContext();
		Resources res = context.getResources();
		// getDimensionPixelSize rounds the dimension to whole pixels and returns at least one
		// pixel for any non-zero value.
		target.mIVCornerRadius = res.getDimensionPixelSize(R.dimen.corner_radius);
		target.mCommonPaddingLarge = res.getDimensionPixelSize(R.dimen.common_padding_large);
		// ContextCompat.getDrawable resolves the drawable against the context's theme on every API
		// level.
		target.mBackgroundPHWithStroke = ContextCompat.getDrawable(context, R.drawable.background_placeholder_with_stroke);
	}

	@Override
	@CallSuper
	public void unbind() {
		GridListCategoryHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// The dimensions and the drawable stay as bound; only the view references are cleared.
		target.mCoverHolder = null;
		target.mFirstCoverLayer = null;
		target.mSecondCoverLayer = null;
		target.mCoverIv = null;
		target.mTitleTv = null;
	}
}
