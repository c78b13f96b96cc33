/*
 * Connects TextParameterActivity's views. The constructor looks up each required view in source,
 * assigns it to the activity's fields, and sends clicks on the support row and save button to
 * onViewClicked. unbind undoes the wiring by nulling the fields and removing both listeners, and
 * it throws if the bindings were already cleared.
 */
package app.service.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class TextParameterActivity_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind, which marks the bindings as released.
     */
    public TextParameterActivity target;

    /**
     * Held only so unbind can detach the click listeners.
     */
    public View supportLayout;
    public View saveTextView;

    @UiThread
    public TextParameterActivity_ViewBinding(final TextParameterActivity target, View source)
    {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type fails here with an error that names the field.
        target.supportStatusTextView = Utils.findRequiredViewAsType(source, R.id.supportStatusTextView, "field 'supportStatusTextView'", TextView.class);
        target.supportNextImageView = Utils.findRequiredViewAsType(source, R.id.supportNextImageView, "field 'supportNextImageView'", ImageView.class);
        target.priceEditText = Utils.findRequiredViewAsType(source, R.id.priceEditText, "field 'priceEditText'", EditText.class);
        target.numberEditText = Utils.findRequiredViewAsType(source, R.id.numberEditText, "field 'numberEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.supportLayout, "method 'onViewClicked'");
        supportLayout = view;
        // The debouncing listener ignores clicks that arrive too close together, so a rapid double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.saveTextView, "method 'onViewClicked'");
        saveTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        TextParameterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so calling unbind again fails at the check above.
        this.target = null;

        target.supportStatusTextView = null;
        target.supportNextImageView = null;
        target.priceEditText = null;
        target.numberEditText = null;

        supportLayout.setOnClickListener(null);
        supportLayout = null;
        saveTextView.setOnClickListener(null);
        saveTextView = null;
    }
}
