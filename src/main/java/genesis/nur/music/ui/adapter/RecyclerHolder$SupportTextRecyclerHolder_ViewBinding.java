/*
 * Binds the text field of a SupportTextRecyclerHolder and forwards each text change to the holder
 * through a TextWatcher. The watcher and its view are kept in fields so that unbind can detach
 * exactly the listener it added.
 */
package genesis.nur.music.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class RecyclerHolder$SupportTextRecyclerHolder_ViewBinding implements Unbinder {
  private RecyclerHolder.SupportTextRecyclerHolder target;

  /**
   * Holds the text field for unbind, which needs it to remove the watcher.
   */
  private View view2131296942;

  /**
   * The watcher instance attached to the field; it is kept so that the same object can be removed
   * later.
   */
  private TextWatcher view2131296942TextWatcher;

  @UiThread
  public RecyclerHolder$SupportTextRecyclerHolder_ViewBinding(
      final RecyclerHolder.SupportTextRecyclerHolder target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the change callback, so the error message names
    // both.
    view = Utils.findRequiredView(source, R.id.support_text_et, "field 'editText' and method 'onSupportTextChanged'");
    // castView throws if the view found is not an EditText.
    target.editText = Utils.castView(view, R.id.support_text_et, "field 'editText'", EditText.class);
    view2131296942 = view;
    // Only onTextChanged is forwarded, passing the field's full current text; the before and after
    // callbacks do nothing.
    view2131296942TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSupportTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296942TextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerHolder.SupportTextRecyclerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Besides clearing the field, the watcher is detached below, so text edits no longer reach a
    // holder that has been unbound.
    target.editText = null;

    ((TextView) view2131296942).removeTextChangedListener(view2131296942TextWatcher);
    view2131296942TextWatcher = null;
    view2131296942 = null;
  }
}
