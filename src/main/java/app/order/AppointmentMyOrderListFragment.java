/*
 * Loads orders page by page, filtered by a status value, and shows them in a swipe list. The
 * overrides supply the url, the presenter, the result class, a per-page request and the row
 * adapter. setTotal copies the order count into the badge of the tab view supplied by the parent
 * fragment. The progress dialog is shared with the accept and refuse callbacks, and an
 * AppointmentOrderPlaceholder event posted after a successful answer makes the list reload.
 */
package app.order;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.order.appointment.AppointmentOrderPlaceholder;

import com.cc.jzlibrary.BaseListResult;
import com.cc.jzlibrary.BaseRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.core.ActivityLauncher;
import app.core.ApiUrls;
import i.m.a.list.ResultCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util2.ImageLoader;
import app.dialog2.LoadingDialog;

import org.greenrobot.eventbus.ThreadMode;

import other.base.fragment.load.BaseItemLoadListViewFragment;
import other.base.fragment.load.LoadListViewPresenter;

import vip.apptech.hangjia.R;

/**
 * 我的约单中的列表Fragment
 */
public class AppointmentMyOrderListFragment extends BaseItemLoadListViewFragment<Order> {
    public View tabView;

    /**
     * Sent as the status filter of every request; the parent fragment passes values 0 to 4.
     */
    public int orderStatus;

    /**
     * When false, the tab badge stays hidden even if the total is positive.
     */
    public boolean showRedPoint = false;

    /**
     * Created in onViewCreated and read by the click callbacks through getProgressDialog, so it is
     * null until the view exists.
     */
    public LoadingDialog progressDialog;

    public AppointmentMyOrderListFragment() {
    }

    public AppointmentMyOrderListFragment(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * A fragment the system restores is built with no arguments, so its status comes back from
     * the saved state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            orderStatus = savedInstanceState.getInt("orderStatus");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("orderStatus", orderStatus);
    }

    @Override
    public String getUrl() {
        return ApiUrls.partnerOrdersUrl;
    }

    @Override
    public ResultCallback createPresenter() {
        LoadListViewPresenter<Order> presenter = new OrderLoadListViewPresenter(this);
        presenter.setUrl(getUrl());
        getLifecycle().addObserver(presenter);
        return presenter;
    }

    @Override
    public Class<? extends BaseListResult<Order>> getResultClass() {
        return OrderListResult.class;
    }

    @Override
    public BaseRequest createRequest(int page) {
        OrderListRequest request = new OrderListRequest();
        request.setPage(page);
        // Ten orders are requested per page; the page number is whatever the caller passes in.
        request.setPageSize(10);
        request.setStatus(orderStatus);
        return request;
    }

    @Override
    public BaseQuickAdapter<Order, BaseViewHolder> createAdapter(SwipeRecyclerView recyclerView) {
        AppointmentMyOrderListAdapter orderAdapter = new AppointmentMyOrderListAdapter();

        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view,
                                    int position) {
                // getItem returns null for a position outside the data, so in that case nothing is
                // opened.
                Order order = orderAdapter.getItem(position);

                if (order == null) {
                    return;
                }

                ActivityLauncher.openOrderDetails(AppointmentMyOrderListFragment.this, order.getOrderId());
            }
        });

        // Child view clicks registered in the adapter's convert are routed to ChildClickListener,
        // which uses this fragment for its dialogs, for launching screens and for the shared
        // progress dialog.
        orderAdapter.setOnItemChildClickListener(new ChildClickListener(this, orderAdapter));

        recyclerView.setAdapter(orderAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                LinearLayoutManager.VERTICAL, false));

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            // Offsets are converted from dp once. On a density of 3.0, 9 dp becomes 27 px and 13
            // dp becomes 39 px.
            private int bottomOffset = (int) ((float) 9 * recyclerView.getResources().getDisplayMetrics().density);

            private int sideOffset = (int) ((float) 13 * recyclerView.getResources().getDisplayMetrics().density);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = sideOffset;
                outRect.right = sideOffset;
                outRect.bottom = bottomOffset;
            }
        });

        return orderAdapter;
    }

    @Override
    public void setTotal(int total) {
        super.setTotal(total);

        if (tabView != null) {
            TextView redPointTextView = tabView.findViewById(R.id.redPointTextView);

            if (redPointTextView != null) {
                // The badge shows only if this tab allows it and the total is above zero. The text
                // is the count up to 98 and three dots from 99 on, so 42 shows "42" and 120 shows
                // the dots.
                redPointTextView.setVisibility(showRedPoint && total > 0 ? View.VISIBLE : View.GONE);
                redPointTextView.setText(total < 99 ? String.valueOf(total) : "···");
            }
        }
    }

    public void setTabView(View tabView) {
        this.tabView = tabView;
    }

    public void setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
    }

    @Nullable
    @Override
    public View createEmptyView() {
        // Inflated with no parent, so the layout root's own layout parameters are not applied.
        View view = getLayoutInflater().inflate(R.layout.order_list_empty, null);

        ImageLoader.loadImageInto(R.drawable.order_not_content,
                (ImageView) view.findViewById(R.id.emptyImageView));

        view.findViewById(R.id.findChatButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityLauncher.openMainPageWithTabs(AppointmentMyOrderListFragment.this, 1, 0, 0);
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registering here and unregistering in onDestroyView means placeholder events only arrive
        // while a view exists.
        EventBus.getDefault().register(this);

        progressDialog = new LoadingDialog(view.getContext());

        // Starting the total at 0 hides the badge and sets its text to "0" before the first page
        // arrives.
        setTotal(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);

        // Dismissing here keeps a dialog shown by an unfinished accept or refuse request from
        // outliving the view.
        progressDialog.dismiss();
    }

    /**
     * MAIN thread mode delivers the event on the main thread even when it is posted elsewhere, so
     * reload can touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppointmentMyOrderListChange(AppointmentOrderPlaceholder placeholder) {
        reload();
    }

    /**
     * Static accessor used by the accept and refuse callbacks. It returns null before
     * onViewCreated has run.
     */
    public static LoadingDialog getProgressDialog(AppointmentMyOrderListFragment target) {
        return target.progressDialog;
    }
}
