/*
 * Binds OutDescribeActivity to its layout: the constructor requires a RichEditorView with id
 * richEditorView and stores it on the activity, then sends debounced clicks of the save view to
 * onViewClicked. unbind clears the field and the save view's listener once; a second call throws
 * IllegalStateException.
 */
package app.archives2;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class OutDescribeActivity_ViewBinding implements Unbinder {
  public OutDescribeActivity target;

  public View saveTextViewView;

  @UiThread
  public OutDescribeActivity_ViewBinding(final OutDescribeActivity target, View source) {
    this.target = target;

    View view;
    // The type check throws at bind time if the layout's view with this id is not a
    // RichEditorView.
    target.richEditorView = Utils.findRequiredViewAsType(source, R.id.richEditorView, "field 'richEditorView'", RichEditorView.class);
    view = Utils.findRequiredView(source, R.id.saveTextView, "method 'onViewClicked'");
    saveTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OutDescribeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.richEditorView = null;

    saveTextViewView.setOnClickListener(null);
    saveTextViewView = null;
  }
}
