/*
 * Connects the progress header's views to a DetailsActivity.ProgressViewObject and releases them
 * again. The constructor fills the list, title, price and answer-button fields from the source
 * view, and routes the button's debounced clicks to the target's onViewClicked(). unbind() may run
 * once: it clears those fields, then removes the button's listener through viewAnswerButton.
 */
package app.order.details;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class DetailsActivity$ProgressViewObject_ViewBinding implements Unbinder {
  public DetailsActivity.ProgressViewObject target;

  /**
   * Held separately from target.answerButton so unbind() can still reach the button after that
   * field is nulled.
   */
  public View viewAnswerButton;

  @UiThread
  public DetailsActivity$ProgressViewObject_ViewBinding(DetailsActivity.ProgressViewObject target,
      View source) {
    this.target = target;

    View view;
    target.progressRecyclerView = Utils.findRequiredViewAsType(source, R.id.progressRecyclerView, "field 'progressRecyclerView'", RecyclerView.class);
    target.serviceTitleView = Utils.findRequiredViewAsType(source, R.id.serviceTitleView, "field 'serviceTitleView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.answerButton, "field 'answerButton' and method 'onViewClicked'");
    target.answerButton = Utils.castView(view, R.id.answerButton, "field 'answerButton'", Button.class);
    viewAnswerButton = view;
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
    DetailsActivity.ProgressViewObject target = this.target;
    // A second unbind() call throws here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressRecyclerView = null;
    target.serviceTitleView = null;
    target.priceTextView = null;
    target.answerButton = null;

    viewAnswerButton.setOnClickListener(null);
    viewAnswerButton = null;
  }
}
