/*
 * Binds CertificationActivity's views. The constructor finds each required view in the source
 * view, assigns it to the activity's field, and hooks the three clickable views to onViewClicked
 * through debouncing listeners. It keeps its own references to those clickable views so unbind can
 * remove their listeners. unbind may run only once; a second call finds target null and throws.
 */
package app.archives2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it serves as the marker that the bindings are
   * still live.
   */
  public CertificationActivity target;

  /**
   * Kept so unbind can detach the listeners set in the constructor after the activity's own fields
   * have been nulled.
   */
  public View portraitClickView;
  public View nationalEmblemClickView;
  public View infoLayoutClickView;

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.idTextView = Utils.findRequiredViewAsType(source, R.id.idTextView, "field 'idTextView'", TextView.class);
    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view found is not
    // an ImageView; each message names the field and method.
    view = Utils.findRequiredView(source, R.id.portraitImageView, "field 'portraitImageView' and method 'onViewClicked'");
    target.portraitImageView = Utils.castView(view, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
    portraitClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier one is
    // still being debounced, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nationalEmblemImageView, "field 'nationalEmblemImageView' and method 'onViewClicked'");
    target.nationalEmblemImageView = Utils.castView(view, R.id.nationalEmblemImageView, "field 'nationalEmblemImageView'", ImageView.class);
    nationalEmblemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoLayout, "field 'infoLayout' and method 'onViewClicked'");
    target.infoLayout = Utils.castView(view, R.id.infoLayout, "field 'infoLayout'", LinearLayout.class);
    infoLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.portraitAlreadyUpTextView = Utils.findRequiredViewAsType(source, R.id.portraitAlreadyUpTextView, "field 'portraitAlreadyUpTextView'", TextView.class);
    target.nationalEmblemAlreadyUpTextView = Utils.findRequiredViewAsType(source, R.id.nationalEmblemAlreadyUpTextView, "field 'nationalEmblemAlreadyUpTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind throw instead of nulling the
    // fields again.
    this.target = null;

    target.nameTextView = null;
    target.idTextView = null;
    target.portraitImageView = null;
    target.nationalEmblemImageView = null;
    target.infoLayout = null;
    target.portraitAlreadyUpTextView = null;
    target.nationalEmblemAlreadyUpTextView = null;

    // Each listener captured target, so removing the listeners stops these views from keeping the
    // activity reachable.
    portraitClickView.setOnClickListener(null);
    portraitClickView = null;
    nationalEmblemClickView.setOnClickListener(null);
    nationalEmblemClickView = null;
    infoLayoutClickView.setOnClickListener(null);
    infoLayoutClickView = null;
  }
}
