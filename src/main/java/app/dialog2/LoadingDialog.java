package app.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A spinner shown while a request runs. It can be shown for an owner (the object or view that
 * started the request); callbacks compare the owner to tell whether their result is still
 * awaited. dismiss() clears the owner. Back cancels: the dialog closes, then the cancel action
 * runs.
 */
public class LoadingDialog extends BaseDialog {
    public Object owner;
    public View anchor, anchorView, targetView;
    public boolean backCancelable = true;
    public Action cancelAction;
    public TextView messageView;

    public LoadingDialog(@NonNull Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (context.getResources().getDisplayMetrics().density * 20);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        messageView = new TextView(context);
        messageView.setVisibility(View.GONE);
        layout.addView(messageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
        setCanceledOnTouchOutside(false);
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Runs after dismiss, so the owner is already cleared.
                Action action = cancelAction;
                if (action != null) {
                    action.perform();
                }
            }
        });
    }

    /** Shows the dialog for an owner. */
    public void show(Object owner) {
        this.owner = owner;
        show();
    }

    public void showFor(Object owner) {
        show(owner);
    }

    public void showAt(View anchor) {
        show(anchor);
    }

    /** Records the owner and shows the dialog. */
    public void setOwner(Object owner) {
        show(owner);
    }

    @Nullable
    public Object getOwner() {
        return owner;
    }

    @Nullable
    public Object getTag() {
        return owner;
    }

    @Nullable
    public View getAnchor() {
        return owner instanceof View ? (View) owner : null;
    }

    @Nullable
    public View getTriggerView() {
        return getAnchor();
    }

    /** Runs when the user cancels with Back; null removes it. */
    public void setCancelAction(@Nullable Action action) {
        this.cancelAction = action;
    }

    public void setOnCancelAction(@Nullable Action action) {
        setCancelAction(action);
    }

    public void setAction(@Nullable Action action) {
        setCancelAction(action);
    }

    public void setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setCancelable(boolean flag) {
        backCancelable = flag;
        super.setCancelable(flag);
    }

    @Override
    public void show() {
        super.setCancelable(backCancelable);
        super.show();
    }

    @Override
    public void dismiss() {
        owner = null;
        anchor = null;
        anchorView = null;
        targetView = null;
        super.dismiss();
    }
}
