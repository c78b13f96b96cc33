/*
 * Connects a CertificationConfirmDialog to its inflated layout: the constructor looks up the two
 * text fields and three clickable views in source, stores the text fields on the dialog and wires
 * each click to the dialog's onViewClicked. The clickable views are kept in fields so unbind can
 * detach their listeners. unbind clears everything once, and a second call throws.
 */
package app.archives2;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class CertificationConfirmDialog_ViewBinding implements Unbinder {
  public CertificationConfirmDialog target;

  public View closeLayoutView;

  public View errorButtonView;

  public View confirmButtonView;

  @UiThread
  public CertificationConfirmDialog_ViewBinding(final CertificationConfirmDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not an
    // EditText, so a layout change fails here at bind time rather than later with a null field.
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", EditText.class);
    target.idEditText = Utils.findRequiredViewAsType(source, R.id.idEditText, "field 'idEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.closeLayout, "method 'onViewClicked'");
    closeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners pass the clicked view, so one handler can serve every button by
        // branching on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.errorButton, "method 'onViewClicked'");
    errorButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmButton, "method 'onViewClicked'");
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEditText = null;
    target.idEditText = null;

    closeLayoutView.setOnClickListener(null);
    closeLayoutView = null;
    errorButtonView.setOnClickListener(null);
    errorButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
