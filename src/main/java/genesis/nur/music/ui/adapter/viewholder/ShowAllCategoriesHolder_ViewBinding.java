/*
 * Copies ShowAllCategoriesHolder's large padding dimension from resources in ButterKnife's binding
 * style. The holder binds no views or listeners, so unbind has nothing to release.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import genesis.nur.music.R;

public class ShowAllCategoriesHolder_ViewBinding implements Unbinder {
    @Deprecated
    @UiThread
    public ShowAllCategoriesHolder_ViewBinding(ShowAllCategoriesHolder target, View source) {
        // Only takes the Context from source and delegates to the Context constructor.
        this(target, source.getContext());
    }

    @UiThread
    public ShowAllCategoriesHolder_ViewBinding(ShowAllCategoriesHolder target, Context context) {
        Resources res = context.getResources();
        // getDimensionPixelSize converts the dimension to whole pixels for the current display
        // density.
        target.mCommonPaddingLarge = res.getDimensionPixelSize(R.dimen.common_padding_large);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
