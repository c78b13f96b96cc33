/*
 * A StandardDialog whose content area holds an inflated message layout. Its text view is looked up
 * once in the constructor, and setMessage writes into it; buttons come from StandardDialog's
 * setters.
 */
package app.dialog.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class MessageDialog extends StandardDialog {
    public TextView messageView;

    public MessageDialog(@NonNull Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(LayoutIds.app_dialog_message_layout, null);

        setContentView(view);

        messageView = findViewById(ViewIds.textView);
    }

    public void setMessage(String text) {
        messageView.setText(text);
    }
}
