/*
 * Binds ContentActivity's editor and length label, and makes the save button the screen's exit. A
 * click stores the editor's HTML in the "content" extra of the launching intent, returns that
 * intent with RESULT_OK and finishes. unbind clears the fields and the save listener, and it
 * throws if called a second time.
 */
package app.service.add;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.archives2.RichEditorView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class ContentActivity_ViewBinding implements Unbinder
{
    public ContentActivity target;

    /**
     * Kept so unbind can remove its click listener.
     */
    public View saveTextView;

    @UiThread
    public ContentActivity_ViewBinding(final ContentActivity target, View source)
    {
        this.target = target;

        View view;
        // Each lookup fails with an error naming the field if the layout lacks the id or the view
        // has another type.
        target.richEditorView = Utils.findRequiredViewAsType(source, R.id.richEditorView, "field 'richEditorView'", RichEditorView.class);
        target.titleCurrentLengthTextView = Utils.findRequiredViewAsType(source, R.id.titleCurrentLengthTextView, "field 'titleCurrentLengthTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.saveTextView, "method 'onViewClicked'");
        saveTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // Reusing getIntent() sends back the caller's other extras along with the edited
                // HTML.
                target.getIntent().putExtra("content", target.richEditorView.getHtml());
                target.setResult(Activity.RESULT_OK, target.getIntent());
                target.finish();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ContentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first lets the check above catch a repeated unbind.
        this.target = null;

        target.richEditorView = null;
        target.titleCurrentLengthTextView = null;

        saveTextView.setOnClickListener(null);
        saveTextView = null;
    }
}
