/*
 * Wires SwitchStorageFragment to its layout for ButterKnife.bind. It assigns the two toggle icons,
 * the two free-memory texts and the apply button, and sets click listeners on the apply button,
 * both toggle rows and the close text. It also reads the two error strings from resources. The
 * listener views are kept in fields so unbind can clear them; unbind nulls the view fields and
 * throws if it is called a second time.
 */
package genesis.nur.music.ui.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class SwitchStorageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private SwitchStorageFragment target;

  private View applyBtnView;
  private View phoneMemoryToggleContainerView;
  private View cardMemoryToggleContainerView;
  private View closeTvView;

  @UiThread
  public SwitchStorageFragment_ViewBinding(final SwitchStorageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time.
    target.mPhoneMemoryToggleIv = Utils.findRequiredViewAsType(source, R.id.phone_memory_toggle_iv, "field 'mPhoneMemoryToggleIv'", AppCompatImageView.class);
    target.mCardMemoryToggleIv = Utils.findRequiredViewAsType(source, R.id.card_memory_toggle_iv, "field 'mCardMemoryToggleIv'", AppCompatImageView.class);
    target.mAvailablePhoneMemoryTv = Utils.findRequiredViewAsType(source, R.id.available_phone_memory, "field 'mAvailablePhoneMemoryTv'", TextView.class);
    target.mAvailableCardMemoryTv = Utils.findRequiredViewAsType(source, R.id.available_card_memory, "field 'mAvailableCardMemoryTv'", TextView.class);
    // Looked up once, then cast into mApplyBtn and given the click listener.
    view = Utils.findRequiredView(source, R.id.apply_btn, "field 'mApplyBtn' and method 'onApplyClick'");
    target.mApplyBtn = Utils.castView(view, R.id.apply_btn, "field 'mApplyBtn'", Button.class);
    applyBtnView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has finished
    // being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyClick();
      }
    });
    // The toggle rows and the close text are bound only for clicks; the fragment has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.phone_memory_toggle_container, "method 'onPhoneMemoryToggle'");
    phoneMemoryToggleContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneMemoryToggle();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_memory_toggle_container, "method 'onCardMemoryToggle'");
    cardMemoryToggleContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardMemoryToggle();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_tv, "method 'onCloseClick'");
    closeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    // Both strings are read once, at bind time, from the view's resources.
    Resources res = source.getContext().getResources();
    target.mConnectivityErrorMsg = res.getString(R.string.connectivity_error_msg);
    target.mInternalErrorMsg = res.getString(R.string.internal_error_msg);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchStorageFragment target = this.target;
    // A second unbind throws here instead of failing on the nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneMemoryToggleIv = null;
    target.mCardMemoryToggleIv = null;
    target.mAvailablePhoneMemoryTv = null;
    target.mAvailableCardMemoryTv = null;
    // Only view references are cleared; the two string fields keep their values.
    target.mApplyBtn = null;

    // Removing each click listener stops taps from reaching the fragment after unbind.
    applyBtnView.setOnClickListener(null);
    applyBtnView = null;
    phoneMemoryToggleContainerView.setOnClickListener(null);
    phoneMemoryToggleContainerView = null;
    cardMemoryToggleContainerView.setOnClickListener(null);
    cardMemoryToggleContainerView = null;
    closeTvView.setOnClickListener(null);
    closeTvView = null;
  }
}
