/*
 * ButterKnife binding for AddActivity. The constructor looks up four views by id into the
 * activity's fields and wires the post button to onViewClicked. unbind clears those fields and the
 * listener, and throws if it is called a second time.
 */
package app.order.chat.add;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cc.jzlibrary.view.selector.SelectPhotoListView;

import vip.apptech.hangjia.R;

public class AddActivity_ViewBinding implements Unbinder {
  public AddActivity target;

  public View postButtonView;

  @UiThread
  public AddActivity_ViewBinding(final AddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.numberTextView = Utils.findRequiredViewAsType(source, R.id.numberTextView, "field 'numberTextView'", TextView.class);
    target.contentEditText = Utils.findRequiredViewAsType(source, R.id.contentEditText, "field 'contentEditText'", EditText.class);
    target.selectPhotoListView = Utils.findRequiredViewAsType(source, R.id.selectPhotoListView, "field 'selectPhotoListView'", SelectPhotoListView.class);
    target.numberTextViewLayout = Utils.findRequiredViewAsType(source, R.id.numberTextViewLayout, "field 'numberTextViewLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.postButton, "method 'onViewClicked'");
    postButtonView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not post twice.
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
    AddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails on the null check above.
    this.target = null;

    target.numberTextView = null;
    target.contentEditText = null;
    target.selectPhotoListView = null;
    target.numberTextViewLayout = null;

    postButtonView.setOnClickListener(null);
    postButtonView = null;
  }
}
