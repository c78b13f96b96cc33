/*
 * Wires CertificationConfirmDialog. It fills the two input fields and attaches click listeners to
 * the close area and the confirm button, both forwarding to onViewClicked. It keeps those two
 * views so unbind can detach the listeners. The dialog's ButterKnife.bind call creates it.
 */
package app.archives2.certification;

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

  /**
   * Kept only so unbind can remove the listener set below; confirmButtonView serves the same role.
   */
  public View closeLayoutView;

  public View confirmButtonView;

  @UiThread
  public CertificationConfirmDialog_ViewBinding(CertificationConfirmDialog target, View source) {
    this.target = target;

    View view;
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", EditText.class);
    target.idEditText = Utils.findRequiredViewAsType(source, R.id.idEditText, "field 'idEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.closeLayout, "method 'onViewClicked'");
    closeLayoutView = view;
    // The debouncing listener drops a click that arrives while an earlier click, from any such
    // listener, is still being handled. A quick double tap therefore cannot run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmButton, "method 'onViewClicked'");
    confirmButtonView = view;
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
    CertificationConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEditText = null;
    target.idEditText = null;

    // Removing the listeners drops their references to the dialog before the views are released.
    closeLayoutView.setOnClickListener(null);
    closeLayoutView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
