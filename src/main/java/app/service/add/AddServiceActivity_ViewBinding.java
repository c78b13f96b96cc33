/*
 * Connects AddServiceActivity's annotated fields and click handler to the views under source. The
 * constructor looks up each id, casts the view to the field's type and assigns it. For the five
 * clickable ids it attaches a debouncing listener that forwards to onViewClicked. unbind reverses
 * this once, clearing the fields and listeners so the activity no longer holds the views.
 */
package app.service.add;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.archives2.RichEditorView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class AddServiceActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the binding is already cleared.
   */
  private AddServiceActivity target;

  /**
   * Views that carry click listeners, kept so unbind can detach them.
   */
  private View delButtonView;
  private View messageSupportView;
  private View callSupportView;
  private View payModeView;
  private View saveView;

  @UiThread
  public AddServiceActivity_ViewBinding(final AddServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field when the id is missing or the
    // view has a different type.
    target.messageSupportTextView = Utils.findRequiredViewAsType(source, R.id.messageSupportTextView, "field 'messageSupportTextView'", TextView.class);
    target.callSupportTextView = Utils.findRequiredViewAsType(source, R.id.callSupportTextView, "field 'callSupportTextView'", TextView.class);
    target.messageNumberEditText = Utils.findRequiredViewAsType(source, R.id.messageNumberEditText, "field 'messageNumberEditText'", EditText.class);
    target.callTimeEditText = Utils.findRequiredViewAsType(source, R.id.callTimeEditText, "field 'callTimeEditText'", EditText.class);
    target.payModeTextView = Utils.findRequiredViewAsType(source, R.id.payModeTextView, "field 'payModeTextView'", TextView.class);
    target.messagePriceEditText = Utils.findRequiredViewAsType(source, R.id.messagePriceEditText, "field 'messagePriceEditText'", EditText.class);
    target.callPriceEditText = Utils.findRequiredViewAsType(source, R.id.callPriceEditText, "field 'callPriceEditText'", EditText.class);
    target.titleEditText = Utils.findRequiredViewAsType(source, R.id.titleEditText, "field 'titleEditText'", EditText.class);
    // delButton is both a field and a click target, so the view is looked up once, cast for the
    // field and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.delButton, "field 'delButton' and method 'onViewClicked'");
    target.delButton = Utils.castView(view, R.id.delButton, "field 'delButton'", Button.class);
    delButtonView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentRichEdit = Utils.findRequiredViewAsType(source, R.id.contentRichEdit, "field 'contentRichEdit'", RichEditorView.class);
    // The spinner layouts and the save button have no field; they are kept only for their
    // listeners.
    view = Utils.findRequiredView(source, R.id.openMessageSupportSpinnerLayout, "method 'onViewClicked'");
    messageSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.openCallSupportSpinnerLayout, "method 'onViewClicked'");
    callSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.openPayModeSpinnerLayout, "method 'onViewClicked'");
    payModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveButton, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddServiceActivity target = this.target;
    // A second call throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageSupportTextView = null;
    target.callSupportTextView = null;
    target.messageNumberEditText = null;
    target.callTimeEditText = null;
    target.payModeTextView = null;
    target.messagePriceEditText = null;
    target.callPriceEditText = null;
    target.titleEditText = null;
    target.delButton = null;
    target.contentRichEdit = null;

    // Listeners are removed so the views stop referring to the activity through this binding.
    delButtonView.setOnClickListener(null);
    delButtonView = null;
    messageSupportView.setOnClickListener(null);
    messageSupportView = null;
    callSupportView.setOnClickListener(null);
    callSupportView = null;
    payModeView.setOnClickListener(null);
    payModeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
