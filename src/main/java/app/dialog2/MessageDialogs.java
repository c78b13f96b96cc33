/*
 * Static helpers that build, show and return a MessageDialog, so callers can keep it and dismiss
 * it later.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.dialog.base.MessageDialog;
import app.resources.StringIds;

public class MessageDialogs {

    public static Dialog showMessage(Context context, String message) {
        MessageDialog dialog = new MessageDialog(context);

        dialog.setMessage(message);

        String confirm = context.getString(StringIds.confirm);

        // With a null listener, the single confirm button only closes the dialog.
        dialog.setConfirmButton(confirm, null);

        dialog.show();

        return dialog;
    }

    public static Dialog showConfirm(
            Context context, String message, String confirmText, View.OnClickListener confirmAction, View.OnClickListener cancelAction
    ) {
        MessageDialog dialog = new MessageDialog(context);

        dialog.setMessage(message);

        dialog.setConfirmButton(confirmText, confirmAction);

        String cancel = context.getString(StringIds.cancel);

        // Cancel is set after confirm, so this call turns the divider on. Both buttons dismiss
        // before their actions run, and either action may be null.
        dialog.setCancelButton(cancel, cancelAction);

        dialog.show();

        return dialog;
    }

}
