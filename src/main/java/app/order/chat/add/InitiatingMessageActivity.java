/*
 * Screen for sending the first text message on an order, with no photos. The post button sends the
 * text for the "orderId" extra as content type 1 through AppPresenter while a loading dialog
 * shows. On success it returns RESULT_OK and closes; on failure only the dialog is dismissed and
 * the text stays for another try.
 */
package app.order.chat.add;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.request.ui.TitleBarHelper;

import app.util2.StatusBarHelper;
import app.util2.ValueCallback;
import app.dialog2.LoadingDialog;

import other.AppPresenter;
import other.base.activity.BaseActivity;

import vip.apptech.hangjia.R;

public class InitiatingMessageActivity extends BaseActivity {

  @BindView(R.id.contentEditText)
  public EditText contentEditText;

  public LoadingDialog loadingDialog;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.order_initiating_message);
    ButterKnife.bind(this);

    new StatusBarHelper().applyTranslucentStatus(this, R.id.titleLayoutParent);
    new TitleBarHelper().setTitle(this, R.string.order_initiating_message);

    // Unlike AddActivity, no order is fetched here and no cancel action is set on the dialog.
    loadingDialog = new LoadingDialog(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    loadingDialog.dismiss();
  }

  @OnClick(R.id.postButton)
  public void onViewClicked() {
    loadingDialog.show();
    // Photos are passed as null, and the two trailing zeros are passed unchanged; a missing extra
    // gives order id 0.
    AppPresenter.getInstance().addOrderContent(this, getIntent().getIntExtra("orderId", 0), 1, contentEditText.getText().toString(), null, 0, 0, new ValueCallback<Boolean>() {
      @Override
      public void get(@Nullable Boolean success) {
        loadingDialog.dismiss();
        if (success != null && success) {
          setResult(Activity.RESULT_OK);
          finish();
        }
      }
    });
  }
}
