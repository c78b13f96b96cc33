/*
 * Base dialog with a content area and two buttons that start hidden. Subclasses put their layout
 * in the content area through the overridden setContentView, and callers reveal buttons with
 * setCancelButton and setConfirmButton. Each button dismisses the dialog before it runs the
 * caller's listener. The divider between the buttons appears once both have been set, in either
 * order.
 */
package app.dialog.base;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.dialog2.BaseDialog;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class StandardDialog extends BaseDialog {
    public TextView confirmButton, cancelButton;
    public RelativeLayout contentLayout;
    public View divider;

    public StandardDialog(@NonNull Context context) {
        super(context);

        setContentView(LayoutIds.app_dialog_layout);

        contentLayout = findViewById(ViewIds.content);

        confirmButton = findViewById(ViewIds.confirm);
        confirmButton.setVisibility(View.GONE);

        cancelButton = findViewById(ViewIds.cancel);
        cancelButton.setVisibility(View.GONE);

        divider = findViewById(ViewIds.line);
        divider.setVisibility(View.GONE);
    }

    /**
     * Whichever button is set second turns the divider on, so setting only one button leaves the
     * divider hidden. A null listener is allowed and makes the button only dismiss.
     */
    public void setCancelButton(String text, final View.OnClickListener clickListener) {
        if (confirmButton.getVisibility() == View.VISIBLE) {
            divider.setVisibility(View.VISIBLE);
        }

        cancelButton.setVisibility(View.VISIBLE);

        cancelButton.setText(text);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so a dialog that the listener
                // shows is not closed by this click.
                dismiss();
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }

    public void setConfirmButton(String text, final View.OnClickListener clickListener) {
        if (cancelButton.getVisibility() == View.VISIBLE) {
            divider.setVisibility(View.VISIBLE);
        }

        confirmButton.setVisibility(View.VISIBLE);

        confirmButton.setText(text);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }

    // Places the view inside the content area instead of replacing the dialog layout
    @Override
    public void setContentView(@NonNull View view) {
        // This needs contentLayout, which this class's constructor assigns, so subclasses may call
        // it only after super(context); the view fills the content area.
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        contentLayout.addView(view);
    }
}
