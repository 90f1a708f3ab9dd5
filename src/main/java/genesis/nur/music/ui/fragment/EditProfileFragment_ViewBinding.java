/*
 * Connects EditProfileFragment to its inflated layout. The constructor fills four view fields and
 * wires five click targets, each through a DebouncingOnClickListener, to the matching fragment
 * handler. The edit-password row is both a field and a click target, so one lookup serves both.
 * Each clicked view is kept in its own field so unbind can clear its listener. unbind works once
 * and throws on a second call.
 */
package genesis.nur.music.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class EditProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private EditProfileFragment target;

  private View view2131296493;

  private View view2131296495;

  private View view2131296347;

  private View view2131296955;

  private View view2131296494;

  @UiThread
  public EditProfileFragment_ViewBinding(final EditProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and checks the type in one step, throwing with the
    // description if either check fails.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.profile_avatar, "field 'mAvatar'", AppCompatImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserIdentifier = Utils.findRequiredViewAsType(source, R.id.user_identifier, "field 'mUserIdentifier'", TextView.class);
    // One lookup serves both the mEditPasswordHolder field and its click handler; castView then
    // checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.edit_password_holder, "field 'mEditPasswordHolder' and method 'onEditPasswordClick'");
    target.mEditPasswordHolder = Utils.castView(view, R.id.edit_password_holder, "field 'mEditPasswordHolder'", RelativeLayout.class);
    view2131296495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEditPasswordClick();
      }
    });
    // Views bound only for clicks are kept in fields so that unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.take_photo_btn, "method 'onTakePhotoClick'");
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTakePhotoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_name_holder, "method 'onEditNameClick'");
    view2131296494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEditNameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_email_holder, "method 'onEditEmailClick'");
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEditEmailClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileFragment target = this.target;
    // Throws on a second call rather than touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared first, then each stored view loses its click
    // listener, so the views and the fragment no longer reference each other through this binding.
    target.mAvatar = null;
    target.mUserName = null;
    target.mUserIdentifier = null;
    target.mEditPasswordHolder = null;

    view2131296495.setOnClickListener(null);
    view2131296495 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131296494.setOnClickListener(null);
    view2131296494 = null;
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
  }
}
