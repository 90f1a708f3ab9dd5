/*
 * Fills SearchFragment's five view fields and routes focus changes, text changes and two clicks to
 * its handler methods. It keeps the views that got listeners, and the text watcher, in its own
 * fields so unbind can remove exactly those listeners. A missing or wrongly typed view makes Utils
 * throw IllegalStateException that names the field.
 */
package genesis.nur.music.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  private View view2131296868;

  private TextWatcher view2131296868TextWatcher;

  private View view2131296861;

  private View view2131296867;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // One view serves a field and two callbacks, so it is looked up once and cast separately.
    view = Utils.findRequiredView(source, R.id.search_et, "field 'mSearchEt', method 'onSearchFocusChanged', and method 'onSearchTagChanged'");
    target.mSearchEt = Utils.castView(view, R.id.search_et, "field 'mSearchEt'", EditText.class);
    view2131296868 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onSearchFocusChanged(p1);
      }
    });
    // The watcher is kept in a field because removeTextChangedListener needs this same instance.
    view2131296868TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged is forwarded; the before and after callbacks do nothing.
        target.onSearchTagChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296868TextWatcher);
    // The search icon gets no listener, so no reference to its view is kept here.
    target.mSearchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'mSearchIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search_back_iv, "field 'mBackIv' and method 'onBackClick'");
    target.mBackIv = Utils.castView(view, R.id.search_back_iv, "field 'mBackIv'", ImageView.class);
    view2131296861 = view;
    // The debouncing listener turns rapid repeat taps on back or erase into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_erase_iv, "field 'mEraseIv' and method 'onEraseClick'");
    target.mEraseIv = Utils.castView(view, R.id.search_erase_iv, "field 'mEraseIv'", ImageView.class);
    view2131296867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEraseClick();
      }
    });
    target.mLocalSearchTagsRv = Utils.findRequiredViewAsType(source, R.id.search_history_rv, "field 'mLocalSearchTagsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after the target is dropped; a second unbind throws.
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEt = null;
    target.mSearchIv = null;
    target.mBackIv = null;
    target.mEraseIv = null;
    target.mLocalSearchTagsRv = null;

    // Removing the listeners stops these views from holding on to the fragment.
    view2131296868.setOnFocusChangeListener(null);
    ((TextView) view2131296868).removeTextChangedListener(view2131296868TextWatcher);
    view2131296868TextWatcher = null;
    view2131296868 = null;
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
  }
}
