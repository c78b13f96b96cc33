/*
 * A StandardDialog with a title line and a message line, built from about_clear_cache_dialog.
 * AboutActivity uses it for the clear-cache confirmation and fills in the message later with the
 * measured size.
 */
package app.about;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.dialog.base.StandardDialog;

import vip.apptech.hangjia.R;

public class MessageDialog extends StandardDialog {
    @BindView(R.id.titleTextView)
    public TextView titleTextView;
    @BindView(R.id.messageTextView)
    public TextView messageTextView;

    public MessageDialog(@NonNull Context context) {
        super(context);
        // Binding the inflated view before setContentView fills both TextView fields, which the
        // setters need; both texts start empty until set.
        View view = LayoutInflater.from(context).inflate(R.layout.about_clear_cache_dialog, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setTitleText("");
        setMessageText("");
    }

    public void setMessageText(String text) {
        messageTextView.setText(text);
    }

    public void setTitleText(String text) {
        titleTextView.setText(text);
    }
}
