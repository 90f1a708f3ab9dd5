/*
 * Wires MainActivity's views, click handlers and resource values onto the activity, and later
 * releases them. The constructor first lets the base binding fill its own fields. It then looks up
 * each required view in the given root and assigns it to a field of the target, and attaches click
 * listeners to five views that call target methods. Finally it copies colors, drawables and
 * strings from resources. The target and the five clicked views are kept here so that unbind can
 * clear the target's view fields, detach the listeners and then hand off to the base unbind;
 * unbind works only once per binding.
 */
package genesis.nur.music.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class MainActivity_ViewBinding extends BaseContextMenuActivity_ViewBinding {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as root, so every id below is searched in the whole activity
    // layout; the content must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // Base-class fields are bound before this class's fields, and unbind releases them in the
    // reverse order.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the given
    // class; the quoted text only names the field in that error.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.circular_progress, "field 'mProgress'", ProgressBar.class);
    target.mMainContentIb = Utils.findRequiredViewAsType(source, R.id.main_content_ib, "field 'mMainContentIb'", ImageView.class);
    target.mMainContentTv = Utils.findRequiredViewAsType(source, R.id.main_content_tv, "field 'mMainContentTv'", TextView.class);
    target.mSearchIb = Utils.findRequiredViewAsType(source, R.id.search_ib, "field 'mSearchIb'", ImageView.class);
    target.mSearchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'mSearchTv'", TextView.class);
    target.mFavoritesIb = Utils.findRequiredViewAsType(source, R.id.favorites_ib, "field 'mFavoritesIb'", ImageView.class);
    target.mFavoritesTv = Utils.findRequiredViewAsType(source, R.id.favorites_tv, "field 'mFavoritesTv'", TextView.class);
    // No class is checked here, so any view type with this id is accepted.
    target.mVkImportBadgeIV = Utils.findRequiredView(source, R.id.vk_import_badge_iv, "field 'mVkImportBadgeIV'");
    target.mProfileIb = Utils.findRequiredViewAsType(source, R.id.profile_ib, "field 'mProfileIb'", ImageView.class);
    target.mProfileTv = Utils.findRequiredViewAsType(source, R.id.profile_tv, "field 'mProfileTv'", TextView.class);
    target.mActionHolder = Utils.findRequiredViewAsType(source, R.id.action_holder, "field 'mActionHolder'", CardView.class);
    target.mActionIv = Utils.findRequiredViewAsType(source, R.id.action_iv, "field 'mActionIv'", AppCompatImageView.class);
    target.mCongratulationsContainer = Utils.findRequiredViewAsType(source, R.id.congratulations_container, "field 'mCongratulationsContainer'", LinearLayout.class);
    View mainContentTab;
    mainContentTab = Utils.findRequiredView(source, R.id.main_content_tab, "method 'onMainContentClick'");
    // Kept so that unbind can remove the listener from this exact view.
    this.mainContentTabView = mainContentTab;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a quick double tap calls the target method once; the clicked view is not passed on.
    mainContentTab.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onMainContentClick(
            
        );
      }
    });
    View searchTab;
    searchTab = Utils.findRequiredView(source, R.id.search_tab, "method 'onSearchClick'");
    this.searchTabView = searchTab;
    searchTab.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSearchClick(
            
        );
      }
    });
    View favoritesTab;
    favoritesTab = Utils.findRequiredView(source, R.id.favorites_tab, "method 'onFavoritesClick'");
    this.favoritesTabView = favoritesTab;
    favoritesTab.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onFavoritesClick(
            
        );
      }
    });
    View profileTab;
    profileTab = Utils.findRequiredView(source, R.id.profile_tab, "method 'onProfileClick'");
    this.profileTabView = profileTab;
    profileTab.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onProfileClick(
            
        );
      }
    });
    View enjoyButton;
    enjoyButton = Utils.findRequiredView(source, R.id.enjoy_btn, "method 'onPremiumEnjoyClick'");
    this.enjoyButtonView = enjoyButton;
    enjoyButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPremiumEnjoyClick(
            
        );
      }
    });

    // Values are read once from the source view's context and copied onto the target; the target
    // does not see later resource changes through this binding.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mMenuIconActiveColor = ContextCompat.getColor(context, R.color.menu_icon_active_color);
    target.mMenuIconColor = ContextCompat.getColor(context, R.color.menu_icon_color);
    target.mLikeActionDrawable = ContextCompat.getDrawable(context, R.drawable.ic_img_like_action);
    target.mDislikeActionDrawable = ContextCompat.getDrawable(context, R.drawable.ic_img_dislike_action);
    target.mAddToQueueActionDrawable = ContextCompat.getDrawable(context, R.drawable.ic_img_add_queue_action);
    target.mConnectivityErrorMsg = res.getString(R.string.connectivity_error_msg);
    target.mInternalErrorMsg = res.getString(R.string.internal_error_msg);
    target.mShareTitle = res.getString(R.string.share);
    target.mPowerModeWizardTitle = res.getString(R.string.power_mode_wizard);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws, because the first one nulls the target before doing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even if the activity object outlives
    // its layout.
    target.mProgress = null;
    target.mMainContentIb = null;
    target.mMainContentTv = null;
    target.mSearchIb = null;
    target.mSearchTv = null;
    target.mFavoritesIb = null;
    target.mFavoritesTv = null;
    target.mVkImportBadgeIV = null;
    target.mProfileIb = null;
    target.mProfileTv = null;
    target.mActionHolder = null;
    target.mActionIv = null;
    target.mCongratulationsContainer = null;

    // Listeners are removed before the fields are nulled, since each field is the only handle this
    // binding has to its view; removing them also stops the anonymous listeners from keeping the
    // target reachable.
    mainContentTabView.setOnClickListener(null);
    mainContentTabView = null;
    searchTabView.setOnClickListener(null);
    searchTabView = null;
    favoritesTabView.setOnClickListener(null);
    favoritesTabView = null;
    profileTabView.setOnClickListener(null);
    profileTabView = null;
    enjoyButtonView.setOnClickListener(null);
    enjoyButtonView = null;

    // The base binding is released last, mirroring the constructor, which bound it first.
    super.unbind();
  }

  /**
   * These five fields are set in the constructor and read only in unbind.
   */
  private View mainContentTabView;

  private View searchTabView;

  private View favoritesTabView;

  private View profileTabView;

  private View enjoyButtonView;
}
