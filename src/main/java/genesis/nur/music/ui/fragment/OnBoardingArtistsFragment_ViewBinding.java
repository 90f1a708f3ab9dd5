/*
 * Connects OnBoardingArtistsFragment to its layout on top of BaseOnBoardingFragment_ViewBinding.
 * The base binding runs first, then this class looks up the title and next text views, puts a
 * debouncing listener on the next button that calls onNextClick, and loads the title and
 * description strings. unbind clears these fields and that listener and then hands over to the
 * base unbind.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class OnBoardingArtistsFragment_ViewBinding extends BaseOnBoardingFragment_ViewBinding {
  private OnBoardingArtistsFragment target;

  private View view2131296745;

  @UiThread
  public OnBoardingArtistsFragment_ViewBinding(OnBoardingArtistsFragment target, View source) {
    // The base binding runs first, so fields declared in BaseOnBoardingFragment are bound before
    // this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mNextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'mNextTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onNextClick'");
    view2131296745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Both strings are loaded during binding, so they are set before onActivityCreated hands them
    // to the presenter.
    target.mTitle = res.getString(R.string.onboarding_artists_title);
    target.mHeaderTitle = res.getString(R.string.onboarding_artists_description);
  }

  @Override
  public void unbind() {
    OnBoardingArtistsFragment target = this.target;
    // This class tracks its own target separately from the base binding, so double unbind is
    // caught here first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mNextTv = null;

    view2131296745.setOnClickListener(null);
    view2131296745 = null;

    // The base unbind runs last, after this class has cleared its own fields and listener.
    super.unbind();
  }
}
