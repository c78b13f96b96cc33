/*
 * Connects FeedbackAddActivity's fields to views in its layout and routes post-button clicks to
 * onViewClicked. The constructor fills the fields and keeps the button so unbind can detach its
 * listener. unbind clears every bound field and may run only once; a second call throws
 * IllegalStateException.
 */
package app.feedback.add;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cc.jzlibrary.view.selector.SelectPhotoListView;

import vip.apptech.hangjia.R;

public class FeedbackAddActivity_ViewBinding implements Unbinder {
  public FeedbackAddActivity target;

  public View viewPostButton;

  @UiThread
  public FeedbackAddActivity_ViewBinding(final FeedbackAddActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if a view id is missing from the layout or has the wrong type, so
    // a layout change that breaks a field fails at bind time.
    target.contentEditText = Utils.findRequiredViewAsType(source, R.id.contentEditText, "field 'contentEditText'", EditText.class);
    target.contactInformationEditText = Utils.findRequiredViewAsType(source, R.id.contactInformationEditText, "field 'contactInformationEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.postButton, "field 'postButton' and method 'onViewClicked'");
    target.postButton = Utils.castView(view, R.id.postButton, "field 'postButton'", Button.class);
    viewPostButton = view;
    // The debouncing listener drops repeated taps in quick succession, which keeps a double tap
    // from posting the feedback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.selectorPhotoListView = Utils.findRequiredViewAsType(source, R.id.selectorPhotoListView, "field 'selectorPhotoListView'", SelectPhotoListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentEditText = null;
    target.contactInformationEditText = null;
    target.postButton = null;
    target.selectorPhotoListView = null;

    viewPostButton.setOnClickListener(null);
    viewPostButton = null;
  }
}
