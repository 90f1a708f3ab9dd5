/*
 * Fills SearchResultsFragment's seven view fields and six string fields. The strings are read
 * once, from the resources of the source view's context, so they follow that context's
 * configuration at bind time. unbind clears only the view fields and leaves the strings set. Like
 * the other bindings, it throws IllegalStateException on a second call.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class SearchResultsFragment_ViewBinding implements Unbinder {
  private SearchResultsFragment target;

  @UiThread
  public SearchResultsFragment_ViewBinding(SearchResultsFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the view is missing or has
    // another type.
    target.mNestedScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'mNestedScroll'", NestedScrollView.class);
    target.mMainHolder = Utils.findRequiredViewAsType(source, R.id.main_holder, "field 'mMainHolder'", LinearLayout.class);
    target.mErrorContainer = Utils.findRequiredViewAsType(source, R.id.error_container, "field 'mErrorContainer'", LinearLayout.class);
    target.mErrorPicture = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'mErrorPicture'", AppCompatImageView.class);
    target.mErrorTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mErrorTitle'", TextView.class);
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'mErrorMessage'", TextView.class);
    target.mErrorBtnContainer = Utils.findRequiredViewAsType(source, R.id.btn_container, "field 'mErrorBtnContainer'", FrameLayout.class);

    // Strings come from the source view's context rather than the fragment's, so binding needs no
    // attached host.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mAllTracks = res.getString(R.string.all_tracks);
    target.mAllAlbums = res.getString(R.string.all_albums);
    target.mAllArtists = res.getString(R.string.all_artists);
    target.mAllSelections = res.getString(R.string.all_selections);
    target.mNoResultTitle = res.getString(R.string.no_result_title);
    target.mNoResultMessage = res.getString(R.string.check_query_message);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the target reachable for clearing after the field is nulled.
    SearchResultsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The string fields are not reset; they hold no reference to any view.
    target.mNestedScroll = null;
    target.mMainHolder = null;
    target.mErrorContainer = null;
    target.mErrorPicture = null;
    target.mErrorTitle = null;
    target.mErrorMessage = null;
    target.mErrorBtnContainer = null;
  }
}
