/*
 * Connects CommentActivity's annotated fields and its post-button click to the views of an
 * inflated layout, and undoes that in unbind. The constructor looks up each view by id and fails
 * if one is absent. It keeps the button so that its listener can be removed later.
 */
package app.order.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.expert.raing.RatingView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class CommentActivity_ViewBinding implements Unbinder {
    public CommentActivity target;

    public View postButtonView;

    @UiThread
    public CommentActivity_ViewBinding(CommentActivity target, View view) {
        this.target = target;
        target.contentEditText = Utils.findRequiredViewAsType(view, R.id.contentEditText, "field 'contentEditText'", EditText.class);
        target.ratingView = Utils.findRequiredViewAsType(view, R.id.ratingView, "field 'ratingView'", RatingView.class);
        target.gradeTextView = Utils.findRequiredViewAsType(view, R.id.gradeTextView, "field 'gradeTextView'", TextView.class);
        View view1 = Utils.findRequiredView(view, R.id.postButton, "method 'onViewClicked'");
        postButtonView = view1;
        // The debouncing listener drops further clicks until the main thread has run once after an
        // accepted click, so a quick double tap submits only once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CommentActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.contentEditText = null;
            target.ratingView = null;
            target.gradeTextView = null;

            postButtonView.setOnClickListener(null);
            postButtonView = null;
        }
    }
}
