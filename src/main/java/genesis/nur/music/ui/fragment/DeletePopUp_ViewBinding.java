/*
 * Connects a DeletePopUp to its layout: the title and description text views, and four strings
 * read from the source view's resources. It also sets click listeners on the delete and close
 * buttons that forward to onDeleteClick and onBackClick. unbind nulls the target first, so a
 * second call throws, then clears the two fields and detaches both listeners.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class DeletePopUp_ViewBinding implements Unbinder {
  private DeletePopUp target;

  /**
   * Saved so unbind can remove the delete button's listener; view5137 holds the close button.
   */
  private View view5136;

  private View view5137;

  @UiThread
  public DeletePopUp_ViewBinding(final DeletePopUp target, View source) {
    this.target = target;

    View view;
    target.mDeleteTitleTv = Utils.findRequiredViewAsType(source, R.id.delete_title_tv, "field 'mDeleteTitleTv'", TextView.class);
    target.mDeleteDescriptionTv = Utils.findRequiredViewAsType(source, R.id.delete_description_tv, "field 'mDeleteDescriptionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_btn, "method 'onDeleteClick'");
    view5136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    // The close button's id is wired to onBackClick, so renaming that method means changing it
    // here too.
    view = Utils.findRequiredView(source, R.id.close_tv, "method 'onBackClick'");
    view5137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Resolved once at bind time from the source view's context.
    target.mDeleteAlbum = res.getString(R.string.delete_album);
    target.mDeleteSelection = res.getString(R.string.delete_selection);
    target.mDeleteAlbumDescription = res.getString(R.string.delete_album_description);
    target.mDeleteSelectionDescription = res.getString(R.string.delete_selection_description);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeletePopUp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeleteTitleTv = null;
    target.mDeleteDescriptionTv = null;

    view5136.setOnClickListener(null);
    view5136 = null;
    view5137.setOnClickListener(null);
    view5137 = null;
  }
}
