/*
 * A text entry dialog. Confirm passes the current text to the listener without dismissing, cancel
 * dismisses, and a clear icon empties the field. Showing the dialog also requests the soft
 * keyboard for the input.
 */
package app.dialog2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;
import app.util2.ImageLoader;
import app.util2.KeyboardHelper;
import app.util2.ValueCallback;

public class TextInputDialog extends ContentDialog {
    public ValueCallback<String> listener;
    public EditText input;

    public TextInputDialog(@NonNull Context context) {
        this(context, 0);
    }

    public TextInputDialog(@NonNull Context context, int theme) {
        // A theme of 0, which the one-argument constructor passes, or any negative value falls
        // back to StyleIds.fullDialogTheme.
        super(
                context,
                theme > 0 ? theme : StyleIds.fullDialogTheme
        );

        setContentView(LayoutInflater.from(context).inflate(LayoutIds.layout_text_input, null));

        input = findViewById(ViewIds.input_editText);

        findViewById(ViewIds.confirmButton)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // The text is read at click time and may be empty. The caller decides
                            // whether to close the dialog.
                            listener.get(
                                    input.getText().toString()
                            );
                        }
                    }
                });

        findViewById(ViewIds.cancelButton)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });

        ImageView clear = findViewById(ViewIds.clearImageView);

        // The clear icon is loaded through the shared image loader from a drawable id that is
        // boxed as an Integer.
        ImageLoader.loadImageInto(Integer.valueOf(DrawableIds.edit_clear), clear);

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                input.getText().clear();
            }
        });
    }

    public EditText getInput() {
        return input;
    }

    public void setListener(ValueCallback<String> listener) {
        this.listener = listener;
    }

    public void setInputText(String text) {
        input.setText(text);

        // This puts the cursor after the last character, so typing continues at the end of the
        // preset text.
        input.setSelection(input.getText().length());
    }

    public void setHint(String hint) {
        input.setHint(hint);
    }

    public void setDialogTitle(String title) {
        TextView titleView = findViewById(ViewIds.titleTextView);

        titleView.setText(title);
    }

    @Override
    public void show() {
        // The keyboard is requested only after super.show(), once the dialog window is showing;
        // the delay here is zero milliseconds.
        super.show();

        new KeyboardHelper()
                .showKeyboardDelayed(
                        input,
                        0L
                );
    }
}
