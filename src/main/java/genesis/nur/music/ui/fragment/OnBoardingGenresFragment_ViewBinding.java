/*
 * Binds OnBoardingGenresFragment's title, Next label and progress bar, and wires the Next button
 * to onNextClick. It also loads the title and description strings, on top of what the base binder
 * sets up. unbind clears this class's fields and its listener, then hands over to the base unbind.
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
import genesis.nur.music.ui.widget.progressbar.HorProgressBar;

public class OnBoardingGenresFragment_ViewBinding extends BaseOnBoardingFragment_ViewBinding {
  private OnBoardingGenresFragment target;

  private View mNextBtn;

  @UiThread
  public OnBoardingGenresFragment_ViewBinding(final OnBoardingGenresFragment target, View source) {
    // The base binder runs first and sets the inherited fields before this class binds its own.
    super(target, source);

    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", HorProgressBar.class);
    target.mNextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'mNextTv'", TextView.class);
    View view;
    // The button is kept in a field so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onNextClick'");
    mNextBtn = view;
    // The debouncing listener ignores clicks that follow too quickly, so a double tap calls
    // onNextClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });

    // The strings are resolved through the source view's Context, so they follow that Context's
    // current configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mTitle = res.getString(R.string.onboarding_genres_title);
    target.mHeaderTitle = res.getString(R.string.onboarding_genres_description);
  }

  @Override
  public void unbind() {
    OnBoardingGenresFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails on the check above.
    this.target = null;

    target.mTitleTv = null;
    target.mProgress = null;
    target.mNextTv = null;

    // Removing the listener drops the anonymous listener, which holds a reference to target.
    mNextBtn.setOnClickListener(null);
    mNextBtn = null;

    // Base-class bindings are released last, after this class's own.
    super.unbind();
  }
}
