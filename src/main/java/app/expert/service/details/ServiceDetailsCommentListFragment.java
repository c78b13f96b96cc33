/*
 * Shows one service and its reviews as a paged list. The base list fragment pages the reviews for
 * itemId, while initData fetches the service itself. bindService writes that service into the
 * title views and the header's web view. The title views are bound in createAdapter against the
 * fragment's root view, so bindService draws nothing until then but always records the service for
 * the order button. A drag controller collapses the title when the list is dragged up.
 */
package app.expert.service.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.ActivityLauncher;
import app.core.ApiUrls;
import app.expert.Comment;
import app.expert.CommentListAdapter;
import app.expert.CommentListResult;
import app.expert.CommentPageRequest;
import app.expert.OrderDialog;
import app.order.mode.OrderModeItem;
import app.service.list.Service;
import app.ui.motion.drag.DragController;
import app.util2.ImageLoader;
import app.util2.ValueCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cc.jzlibrary.BaseListResult;
import com.cc.jzlibrary.BaseRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import info.cc.view.CircularImageView;

import java.util.ArrayList;
import java.util.List;

import other.AppPresenter;
import other.base.fragment.load.BaseItemLoadListViewFragment;
import other.view.collapsible.v2.ListenerTouchLinearLayout;
import other.view.web.AppWebView;

import vip.apptech.hangjia.R;

/**
 * One service: the collapsible title (expert avatar and name, service title, score, orders), the
 * service content as a header, then the reviews of this service page by page. The order button
 * picks a mode and opens the booking screen.
 */
public class ServiceDetailsCommentListFragment extends BaseItemLoadListViewFragment<Comment> {

    /**
     * Root for the drag controller; its height is only known after layout, hence the posted
     * attach.
     */
    @BindView(R.id.listenerTouchLinearLayout)
    public ListenerTouchLinearLayout listenerTouchLinearLayout;

    /**
     * Title views and their click handler, bound onto this holder in createAdapter.
     */
    public class ViewObject {
        @BindView(R.id.titleLayout)
        public TitleLayout titleLayout;
        @BindView(R.id.backImageView)
        public ImageView backImageView;
        @BindView(R.id.serviceTitleView)
        public TextView serviceTitleView;
        @BindView(R.id.headImageView)
        public CircularImageView headImageView;
        @BindView(R.id.nameTextView)
        public TextView nameTextView;
        @BindView(R.id.expertTextView)
        public TextView expertTextView;
        @BindView(R.id.scoreTextView)
        public TextView scoreTextView;
        @BindView(R.id.orderNumberTextView)
        public TextView orderNumberTextView;

        @OnClick({R.id.backImageView, R.id.orderButton})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.backImageView: {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    break;
                }
                case R.id.orderButton: {
                    // Nothing to book before the service has loaded.
                    if (service == null) {
                        break;
                    }
                    // A one-element list with the service section hidden, so the dialog offers
                    // only this service's modes; the chosen item id and mode type open the problem
                    // description screen.
                    List<Service> services = new ArrayList<>();
                    services.add(service);
                    orderDialog = new OrderDialog(view.getContext(), services, false, new OrderDialog.OrderCallback() {
                        @Override
                        public void onOrder(Service service, OrderModeItem mode) {
                            ActivityLauncher.openProblemDescription(ServiceDetailsCommentListFragment.this, service.getItemId(), mode.getType());
                        }
                    });
                    orderDialog.show();
                    break;
                }
            }
        }
    }

    /**
     * Views of the list header, bound separately because the header lives inside the RecyclerView.
     */
    public class HeadViewObject {
        @BindView(R.id.contentWebView)
        public AppWebView contentWebView;

        public View rootView;
    }

    public ViewObject viewObject = new ViewObject();
    public HeadViewObject headViewObject = new HeadViewObject();

    /**
     * Service item id; it keys both the review request and the service fetch, so it must be set
     * before initData.
     */
    public int itemId;
    @Nullable
    public Service service;
    public DragController dragController = new DragController();
    /**
     * Kept so onDestroyView can dismiss it with the view.
     */
    public OrderDialog orderDialog;

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.service_details_comment_list;
    }

    @Override
    public Class<? extends BaseListResult<Comment>> getResultClass() {
        return CommentListResult.class;
    }

    @Override
    public String getUrl() {
        return ApiUrls.commentListUrl;
    }

    @Override
    public BaseRequest createRequest(int page) {
        CommentPageRequest request = new CommentPageRequest();
        request.setPage(page);
        request.setPageSize(10);
        // Ten reviews per page, filtered by this service's item id rather than by expert.
        request.setItemId(itemId);
        return request;
    }

    @Override
    public BaseQuickAdapter<Comment, BaseViewHolder> createAdapter(SwipeRecyclerView recyclerView) {
        // Binds the title holder to the root view; until this runs its fields are null, which
        // bindService checks.
        ButterKnife.bind(viewObject, getView());

        CommentListAdapter adapter = new CommentListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        View head = getLayoutInflater().inflate(R.layout.service_details_comment_list_head, recyclerView, false);
        ButterKnife.bind(headViewObject, head);
        headViewObject.rootView = head;
        // The header is added before setAdapter, so it sits above the reviews as row 0.
        adapter.addHeaderView(head);
        recyclerView.setAdapter(adapter);

        // Dragging the list up collapses the title; the touch layout's height is known after layout.
        dragController.init(listenerTouchLinearLayout, recyclerView, layoutManager);
        listenerTouchLinearLayout.post(new Runnable() {
            @Override
            public void run() {
                // The posted run can come after the view is destroyed; the title is attached only
                // while the field is still set.
                if (listenerTouchLinearLayout != null) {
                    dragController.attachTouchHandler(viewObject.titleLayout);
                }
            }
        });
        return adapter;
    }

    @Override
    public void initData() {
        super.initData();
        // Draws the empty state first (score 0.0, zero orders) before the fetch; the callback then
        // draws the service, or the empty state again when it delivers null.
        bindService(null);
        AppPresenter.getInstance().fetchService(this, itemId, new ValueCallback<Service>() {
            @Override
            public void get(@Nullable Service value) {
                bindService(value);
            }
        });
    }

    /**
     * Fills the title and the content; null clears them.
     */
    public final void bindService(@Nullable Service service) {
        this.service = service;
        // Title views are not bound yet: the service is kept for the order button, but nothing is
        // drawn.
        if (viewObject.serviceTitleView == null) {
            return;
        }
        viewObject.serviceTitleView.setText(service != null ? service.getTitle() : null);
        // Expert fields come from the service's user object; when it is missing, name and industry
        // are cleared and a null avatar is passed to the loader.
        viewObject.nameTextView.setText(service != null && service.getUserArr() != null ? service.getUserArr().getNickname() : null);
        viewObject.expertTextView.setText(service != null && service.getUserArr() != null ? service.getUserArr().getIndustryStr() : null);
        ImageLoader.loadImageIntoSized(service != null && service.getUserArr() != null ? service.getUserArr().getAvatar() : null, viewObject.headImageView, true);
        // One decimal place, e.g. 4.66 gives 4.7, and 0.0 when there is no service.
        viewObject.scoreTextView.setText(getString(R.string.service_list_score_format, String.format("%.1f", service != null ? service.getCommentScore() : 0f)));
        viewObject.orderNumberTextView.setText(getString(R.string.service_list_appointments_number_format, service != null ? service.getOrderNumTotal() : 0));
        // Content loads only for a service; null leaves the web view as it was.
        if (service != null) {
            headViewObject.contentWebView.loadHtml(service.getContent());
        }
    }

    @Override
    public boolean isHeaderEnabled() {
        // Pull to refresh is off; reviews are paged only through load more.
        return false;
    }

    @Nullable
    @Override
    public View createEmptyView() {
        // No separate empty view; an empty review list leaves just the header on screen.
        return null;
    }

    @Override
    public boolean showEmptyViewWhenEmpty() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // The booking dialog is closed with the view so it does not outlive the window it was
        // shown from.
        super.onDestroyView();
        if (orderDialog != null) {
            orderDialog.dismiss();
        }
    }
}
