/*
 * Screen for posting a follow-up question on an order, with text and up to four photos. onCreate
 * shows a cancellable loading dialog while the order given by the "orderId" extra is fetched, then
 * fills in the remaining-question count. The post button sends the text and photo paths through
 * AppPresenter. On success it returns RESULT_OK and closes; on failure only the dialog closes, so
 * the user can try again.
 */
package app.order.chat.add;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.order.Order;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cc.jzlibrary.view.selector.SelectPhotoListView;

import app.request.PicInfo;
import app.request.ui.TitleBarHelper;
import app.request.ui.photo.SelectedPhoto;

import app.util2.StatusBarHelper;
import app.util2.ValueCallback;
import app.dialog2.Action;
import app.dialog2.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import other.AppPresenter;
import other.base.activity.BaseActivity;

import vip.apptech.hangjia.R;

/**
 * 再次咨询, 表示想要通文本方式咨询更多问题
 */
public class AddActivity extends BaseActivity {

  @BindView(R.id.numberTextView)
  public TextView numberTextView;
  @BindView(R.id.contentEditText)
  public EditText contentEditText;
  @BindView(R.id.selectPhotoListView)
  public SelectPhotoListView selectPhotoListView;
  @BindView(R.id.numberTextViewLayout)
  public LinearLayout numberTextViewLayout;

  public LoadingDialog loadingDialog;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.order_chat_add);
    ButterKnife.bind(this);

    new StatusBarHelper().applyTranslucentStatus(this, R.id.titleLayoutParent);
    new TitleBarHelper().setTitle(this, R.string.order_ask_again);

    // Four matches the number of image slots each chat row shows.
    selectPhotoListView.setMaxSelectorNumber(4);

    // Called with null first, so the count reads 0 and its layout stays hidden until the fetch
    // returns.
    updateNumberView(null);

    loadingDialog = new LoadingDialog(this);
    // Cancelling during the first load closes the screen, since there is no order to post to yet.
    loadingDialog.setOnCancelAction(new Action() {
      @Override
      public void perform() {
        AddActivity.this.finish();
      }
    });
    loadingDialog.show();
    // A missing extra sends order id 0.
    AppPresenter.getInstance().fetchOrder(this, getIntent().getIntExtra("orderId", 0), new ValueCallback<Order>() {
      @Override
      public void get(@Nullable Order order) {
        loadingDialog.dismiss();
        // A null order from a failed fetch leaves the view in its empty state.
        updateNumberView(order);
      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Dismissing here keeps the dialog from outliving its activity window.
    loadingDialog.dismiss();
  }

  public final void updateNumberView(@Nullable Order order) {
    // Remaining questions are maxNum minus questionsTotal; maxNum 5 with 2 used shows 3. The count
    // is 0 when there is no chat summary.
    int usedQuestionsNumber = order == null || order.getOrderChatToAllArr() == null ? 0 : order.getOrderChatToAllArr().getQuestionsTotal();
    numberTextView.setText(String.valueOf(order != null ? order.getMaxNum() - usedQuestionsNumber : 0));
    if (order == null || order.getOrderItemType() != 1) {
      // 订单项类型不为 1 时隐藏数字显示区域
      numberTextViewLayout.setVisibility(View.GONE);
    } else {
      numberTextViewLayout.setVisibility(View.VISIBLE);
    }
  }

  @OnClick(R.id.postButton)
  public void onViewClicked() {
    // Clearing the cancel action means cancelling while posting no longer closes the screen.
    loadingDialog.setOnCancelAction(null);
    loadingDialog.show();
    List<PicInfo> picInfoList = new ArrayList<>();
    for (SelectedPhoto photo : selectPhotoListView.getSelectorList()) {
      picInfoList.add(new PicInfo(photo.getPath(), ""));
    }
    // The content type is 1, and the photos go as PicInfo built from each selected path.
    AppPresenter.getInstance().addOrderContent(this, getIntent().getIntExtra("orderId", 0), 1, contentEditText.getText().toString(), picInfoList, 0, 0, new ValueCallback<Boolean>() {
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
