/*
 * Wires ProblemDescriptionActivity's nine annotated view fields and its post-button click to an
 * inflated layout, and reverses that in unbind. The constructor resolves each view by id and type
 * and throws when one is absent, so every field is non-null once construction succeeds. The button
 * is kept in postButtonView so that unbind can detach its listener.
 */
package app.order.post;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cc.jzlibrary.view.selector.SelectPhotoListView;

import vip.apptech.hangjia.R;

public class ProblemDescriptionActivity_ViewBinding implements Unbinder {
    public ProblemDescriptionActivity target;

    public View postButtonView;

    @UiThread
    public ProblemDescriptionActivity_ViewBinding(ProblemDescriptionActivity target, View view) {
        this.target = target;
        // The quoted description appears only in the error message when the id is missing or the
        // view has the wrong type.
        target.progressRecyclerView = Utils.findRequiredViewAsType(view, R.id.progressRecyclerView, "field 'progressRecyclerView'", RecyclerView.class);
        target.serviceTitleView = Utils.findRequiredViewAsType(view, R.id.serviceTitleView, "field 'serviceTitleView'", TextView.class);
        target.serviceDescriptionTextView = Utils.findRequiredViewAsType(view, R.id.serviceDescriptionTextView, "field 'serviceDescriptionTextView'", TextView.class);
        target.priceTextView = Utils.findRequiredViewAsType(view, R.id.priceTextView, "field 'priceTextView'", TextView.class);
        target.problemEditText = Utils.findRequiredViewAsType(view, R.id.problemEditText, "field 'problemEditText'", EditText.class);
        target.problemLengthTextView = Utils.findRequiredViewAsType(view, R.id.problemLengthTextView, "field 'problemLengthTextView'", TextView.class);
        target.selectorPhotoListView = Utils.findRequiredViewAsType(view, R.id.selectorPhotoListView, "field 'selectorPhotoListView'", SelectPhotoListView.class);
        target.cancelPromptTextView = Utils.findRequiredViewAsType(view, R.id.cancelPromptTextView, "field 'cancelPromptTextView'", TextView.class);
        // The post button is both a field and a click target. It is looked up once as a plain View
        // and then cast to Button for the field, so both uses share one view.
        View postButton = Utils.findRequiredView(view, R.id.postButton, "field 'postButton' and method 'onViewClicked'");
        target.postButton = Utils.castView(postButton, R.id.postButton, "field 'postButton'", Button.class);
        postButtonView = postButton;
        // Debouncing drops further clicks until the main thread has run once after an accepted
        // click, which guards onViewClicked against double taps on top of the activity's own
        // trigger-view check.
        postButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ProblemDescriptionActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail at the null check.
        this.target = null;

        target.progressRecyclerView = null;
        target.serviceTitleView = null;
        target.serviceDescriptionTextView = null;
        target.priceTextView = null;
        target.problemEditText = null;
        target.problemLengthTextView = null;
        target.selectorPhotoListView = null;
        target.cancelPromptTextView = null;
        target.postButton = null;

        // The listener captures the target, so it is detached before the view reference is
        // dropped.
        postButtonView.setOnClickListener(null);
        postButtonView = null;
    }
}
