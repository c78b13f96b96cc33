/*
 * Shows one page-loaded list of the user's orders filtered by a status code, supplying the
 * request, adapter, presenter and empty view that the base list fragment works with. Row clicks
 * open order details, and child clicks open comment, messaging, image preview or payment. A
 * non-positive price is paid straight through AppPresenter.payOrder. A positive price opens a
 * dialog where Alipay or WeChat re-fetches the order for its pay info and hands it to a Payment.
 * Each successful payment posts a MyOrderPlaceholder event, which this fragment answers by
 * reloading; it is registered on EventBus only while its view exists. The loading dialog is
 * created in onViewCreated, so the click handlers rely on the view having been created.
 */
package app.order;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.LoadingDialog;
import app.dialog2.ContentDialog;
import app.util2.ImageLoader;
import app.util2.ValueCallback;

import com.cc.jzlibrary.BaseListResult;
import com.cc.jzlibrary.BaseRequest;
import com.cc.pay.info.WeiXinPayInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.pay.PayCallback;
import com.common.pay.Payment;
import com.common.pay.PaymentFactory;
import app.request.ToastUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.core.ActivityLauncher;
import app.core.ApiUrls;
import i.m.a.list.ResultCallback;

import app.order.appointment.MyOrderPlaceholder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import other.AppPresenter;
import other.base.fragment.load.BaseItemLoadListViewFragment;
import other.base.fragment.load.LoadListViewPresenter;

import vip.apptech.hangjia.R;

public class MyAppointmentOrderListFragment extends BaseItemLoadListViewFragment<Order> {

  /**
   * Status filter sent with every page request; it is kept across recreation through the saved
   * instance state.
   */
  public int status;
  public View headerView;
  public boolean showRedPoint = false;
  /**
   * The Payment in progress, if any. It is replaced on each Alipay or WeChat choice and cancelled
   * when the view is destroyed.
   */
  public Payment payment;
  public ContentDialog payDialog;
  public LoadingDialog loadingDialog;

  /**
   * Sets the status filter; the no-argument constructor leaves status at 0 unless restored state
   * sets it.
   */
  public MyAppointmentOrderListFragment(int s) {
    status = s;
  }

  public MyAppointmentOrderListFragment() {
  }

  /**
   * A fragment the system restores is built with no arguments, so its status comes back from
   * the saved state.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      status = savedInstanceState.getInt("status");
    }
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // The key must match the one read in onCreate.
    outState.putInt("status", status);
  }

  @Override
  public Class<? extends BaseListResult<Order>> getResultClass() {
    return OrderListResult.class;
  }

  @Override
  public String getUrl() {
    return ApiUrls.myOrdersUrl;
  }

  /**
   * Builds the list adapter, wires row and child clicks, and sets a vertical layout with spacing;
   * the same adapter is set on the recycler view and returned.
   */
  @Override
  public BaseQuickAdapter<Order, BaseViewHolder> createAdapter(SwipeRecyclerView recyclerView) {
    MyAppointmentOrderListAdapter orderAdapter = new MyAppointmentOrderListAdapter();
    orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem may return null, and such clicks are ignored.
        Order item = orderAdapter.getItem(position);
        if (item != null) {
          ActivityLauncher.openOrderDetails(MyAppointmentOrderListFragment.this, item.getOrderId());
        }
      }
    });
    orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Order item = orderAdapter.getItem(position);
        if (item != null) {
          switch (view.getId()) {

            case R.id.evaluatedButton: {
              ActivityLauncher.openOrderComment(MyAppointmentOrderListFragment.this, item.getOrderId());
              break;
            }

            case R.id.initiatingMessageButton: {
              ActivityLauncher.openInitiatingMessage(MyAppointmentOrderListFragment.this, item.getOrderId());
              break;
            }

            case R.id.payButton: {
              // A price of zero or less needs no payment channel: the order is paid through the
              // presenter, and when it reports true the posted event reloads the list. A null or
              // false result leaves the list as it is.
              if (item.getPrice() <= 0) {
                loadingDialog.show();
                AppPresenter.getInstance().payOrder(MyAppointmentOrderListFragment.this, item.getOrderId(), new ValueCallback<Boolean>() {
                  @Override
                  public void get(@Nullable Boolean arg) {
                    loadingDialog.dismiss();
                    if (arg != null && arg) {
                      EventBus.getDefault().post(new MyOrderPlaceholder());
                    }
                  }
                });
              } else {
                // A new dialog is built on each pay tap and replaces the field, so the pay
                // callback and the cancel option dismiss whichever dialog is current.
                payDialog = new ContentDialog(view.getContext());
                View v = getLayoutInflater().inflate(R.layout.pay_list, null);

                v.findViewById(R.id.aliTextView).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View aliTextView) {
                    loadingDialog.show();
                    // The pay info is read from a freshly fetched copy of the order, not from the
                    // row's item; a null result only closes the loading dialog.
                    AppPresenter.getInstance().fetchOrder(MyAppointmentOrderListFragment.this,
                        item.getOrderId(), new ValueCallback<Order>() {
                          @Override
                          public void get(@Nullable Order arg) {
                            loadingDialog.dismiss();
                            if (arg != null) {
                              // Any earlier payment is cancelled before the field is replaced, so
                              // only the newest Payment stays referenced and onDestroyView cancels
                              // that one.
                              if (payment != null) payment.cancel();
                              // pay type 2 is the Alipay payment
                              payment = PaymentFactory.create(2);
                              String payInfo = arg.getAliPayPayInfo();
                              pay(aliTextView.getContext(), payment, payInfo);
                            }
                          }
                        });
                  }
                });

                v.findViewById(R.id.weiXinTextView).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View weiXinTextView) {
                    loadingDialog.show();
                    AppPresenter.getInstance().fetchOrder(MyAppointmentOrderListFragment.this,
                        item.getOrderId(), new ValueCallback<Order>() {
                          @Override
                          public void get(@Nullable Order arg) {
                            loadingDialog.dismiss();
                            if (arg != null) {
                              if (payment != null) payment.cancel();
                              // pay type 1 is the WeChat payment
                              payment = PaymentFactory.create(1);
                              WeiXinPayInfo payInfo = arg.getWeiXinPayInfo();
                              pay(weiXinTextView.getContext(), payment, payInfo);
                            }
                          }
                        });
                  }
                });

                v.findViewById(R.id.cancelTextView).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View cancelTextView) {
                    payDialog.dismiss();
                  }
                });

                payDialog.setContentView(v);
                payDialog.show();
              }
              break;
            }

            case R.id.image0:
              onImageClick(item, 0);
              break;

            case R.id.image1:
              onImageClick(item, 1);
              break;

            case R.id.image2:
              onImageClick(item, 2);
              break;

            case R.id.image3:
              onImageClick(item, 3);
              break;
          }
        }
      }

      // Checks the index against the picture list, since the adapter registers clicks on all four
      // image views even when there are fewer pictures or the list is null.
      public final void onImageClick(Order item, int index) {
        if (item.getContentPics() != null && index < item.getContentPics().size()) {
          ActivityLauncher.openImagePreview(MyAppointmentOrderListFragment.this, index, item.getContentPics());
        }
      }
    });
    recyclerView.setAdapter(orderAdapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
        LinearLayoutManager.VERTICAL, false));
    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      // Offsets are converted from dp to pixels once per decoration: at density 3.0 each row gets
      // 39 px left and right and 27 px below.
      public int bottomSpace =
          (int) (recyclerView.getResources().getDisplayMetrics().density * 9);
      public int horizontalSpace =
          (int) (recyclerView.getResources().getDisplayMetrics().density * 13);

      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
          @NonNull RecyclerView parent,
          @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right = outRect.left = horizontalSpace;
        outRect.bottom = bottomSpace;
      }
    });
    return orderAdapter;
  }

  /**
   * Starts the given Payment with channel-specific pay info. On success the current pay dialog
   * closes and a MyOrderPlaceholder event makes the list reload. On cancel nothing happens, and on
   * error the message is shown as a toast.
   */
  public final void pay(Context context, Payment payment, Object payInfo) {
    payment.pay(context, payInfo, new PayCallback() {
      @Override
      public void onSuccess() {
        payDialog.dismiss();
        EventBus.getDefault().post(new MyOrderPlaceholder());
      }

      @Override
      public void onCancel() {
      }

      @Override
      public void onError(String message) {
        ToastUtil.getInstance().show(message);
      }
    });
  }

  @Override
  public ResultCallback createPresenter() {
    // The presenter gets the same URL as getUrl and is added as a lifecycle observer, so it
    // receives this fragment's lifecycle events.
    LoadListViewPresenter<Order> p = new OrderLoadListViewPresenter(this);
    p.setUrl(getUrl());
    getLifecycle().addObserver(p);
    return p;
  }

  public void setHeaderView(View view) {
    headerView = view;
  }

  /**
   * Updates the red badge in the optional header. It is visible only when showRedPoint is set and
   * total is positive. Its text is the total below 99, e.g. 12, and an ellipsis for 99 or more.
   * Without a header or badge view, only the base update happens.
   */
  @Override
  public void setTotal(int total) {
    super.setTotal(total);
    if (headerView != null) {
      TextView redPointTextView = headerView.findViewById(R.id.redPointTextView);
      if (redPointTextView != null) {
        redPointTextView.setVisibility(
            showRedPoint && total > 0 ? View.VISIBLE : View.GONE);
        redPointTextView.setText(total < 99 ? String.valueOf(total) : "···");
      }
    }
  }

  public void setShowRedPoint(boolean show) {
    showRedPoint = show;
  }

  @Override
  public BaseRequest createRequest(int offset) {
    // The offset handed in by the base list is sent as the page number, with ten orders per page
    // and this fragment's status as the filter.
    OrderListRequest r = new OrderListRequest();
    r.setPage(offset);
    r.setPageSize(10);
    r.setStatus(status);
    return r;
  }

  @Nullable
  @Override
  public View createEmptyView() {
    View v = getLayoutInflater().inflate(R.layout.order_list_empty, null);
    ImageLoader.loadImageInto(R.drawable.order_not_content, (ImageView) v.findViewById(R.id.emptyImageView));
    // The empty view's button leaves this list for the main page, passing fixed tab arguments.
    v.findViewById(R.id.findChatButton).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        ActivityLauncher.openMainPageWithTabs(MyAppointmentOrderListFragment.this,
            1, 0, 0);
      }
    });
    return v;
  }

  /**
   * Mirrors onViewCreated: it unregisters from EventBus, cancels any running payment and closes
   * the loading dialog, so none of these outlives the view.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    EventBus.getDefault().unregister(this);
    if (payment != null) {
      payment.cancel();
      payment = null;
    }
    loadingDialog.dismiss();
  }

  /**
   * EventBus registration and the loading dialog last for the view's lifetime; setTotal(0) starts
   * with the badge hidden and its text at 0.
   */
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    EventBus.getDefault().register(this);
    loadingDialog = new LoadingDialog(view.getContext());
    setTotal(0);
  }

  /**
   * Runs on the main thread for every MyOrderPlaceholder posted, including those this fragment
   * posts after a payment, and reloads the list.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMyAppointmentOrderListChange(MyOrderPlaceholder e) {
    reload();
  }
}
