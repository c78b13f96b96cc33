/*
 * Connects a FinaFragment to its layout. The constructor looks up each view by id, with Utils
 * throwing when a required view is missing or has the wrong type. It stores each view in the
 * fragment's public fields and routes clicks on the scan icon to onViewClicked. unbind reverses
 * all of this and may run only once.
 */
package app.fina;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import vip.apptech.hangjia.R;

public class FinaFragment_ViewBinding implements Unbinder {
  public FinaFragment target;

  /**
   * Held separately so unbind can detach the click listener after the fragment's own field is
   * cleared.
   */
  public View scanQrView;

  @UiThread
  public FinaFragment_ViewBinding(final FinaFragment target, View source) {
    this.target = target;

    target.searchImageView = Utils.findRequiredViewAsType(source, R.id.searchImageView, "field 'searchImageView'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.scanQrImageView, "field 'scanQrImageView' and method 'onViewClicked'");
    target.scanQrImageView = Utils.castView(view, R.id.scanQrImageView, "field 'scanQrImageView'", ImageView.class);
    scanQrView = view;
    // DebouncingOnClickListener drops clicks arriving right after a handled one, so a quick double
    // tap starts one scan.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.searchKeyWordEditText = Utils.findRequiredViewAsType(source, R.id.searchKeyWordEditText, "field 'searchKeyWordEditText'", EditText.class);
    target.tabTabLayout = Utils.findRequiredViewAsType(source, R.id.tabTabLayout, "field 'tabTabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinaFragment target = this.target;
    // A second unbind throws because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchImageView = null;
    target.scanQrImageView = null;
    target.searchKeyWordEditText = null;
    target.tabTabLayout = null;
    target.viewpager = null;
    target.refreshLayout = null;

    // The click listener is removed so the view no longer calls back into the fragment.
    scanQrView.setOnClickListener(null);
    scanQrView = null;
  }
}
