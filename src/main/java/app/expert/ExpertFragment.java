/*
 * Shows one expert's profile above that expert's reviews, which form a paged list. The base list
 * fragment pages the reviews through getUrl, createRequest and getResultClass. Separately,
 * initData starts a presenter load whose result comes back through onExpertServices and fills the
 * title and the list header. onExpertServices writes into the header views and service adapter
 * that createAdapter creates. partnerId is the key shared by the review request, the presenter
 * calls and the QR screen.
 */
package app.expert;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ActivityLauncher;
import app.core.ApiUrls;
import app.fina.Expert;
import app.module.common.request.AccountManager;
import app.order.mode.ExpertServicesCallback;
import app.order.mode.OrderModeItem;
import app.request.ToastUtil;
import app.service.list.Service;
import app.ui.motion.drag.DragController;
import app.util2.ImageLoader;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cc.jzlibrary.BaseListResult;
import com.cc.jzlibrary.BaseRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import i.share.ShareDialog;

import info.cc.view.CircularImageView;

import java.util.List;

import other.base.activity.SharedActivity;
import other.base.fragment.load.BaseItemLoadListViewFragment;
import other.view.collapsible.v2.ListenerTouchLinearLayout;

import vip.apptech.hangjia.R;

/**
 * An expert's page: the collapsible title (avatar, name, industry, area, counts), a header with
 * the resume and the expert's services, then the expert's reviews page by page. The title bar
 * shares, collects, likes and opens the QR card; the order button books one of the services.
 */
public class ExpertFragment extends BaseItemLoadListViewFragment<Comment> implements ExpertServicesCallback {

    /**
     * Title bar views of the fragment layout; onViewClicked tells the share, collect, give, back
     * and QR taps apart by id.
     */
    @BindView(R.id.shareImageView)
    public ImageView shareImageView;
    @BindView(R.id.collectImageView)
    public ImageView collectImageView;
    @BindView(R.id.giveImageView)
    public ImageView giveImageView;
    @BindView(R.id.backImageView)
    public ImageView backImageView;
    @BindView(R.id.headImageView)
    public CircularImageView headImageView;
    @BindView(R.id.nameTextView)
    public TextView nameTextView;
    @BindView(R.id.qrImageView)
    public ImageView qrImageView;
    @BindView(R.id.openQrLayout)
    public LinearLayout openQrLayout;
    @BindView(R.id.expertTextView)
    public TextView expertTextView;
    @BindView(R.id.areaTextView)
    public TextView areaTextView;
    @BindView(R.id.helpNumberTextView)
    public TextView helpNumberTextView;
    @BindView(R.id.helpNumberLayout)
    public LinearLayout helpNumberLayout;
    @BindView(R.id.commentNumberTexTView)
    public TextView commentNumberTexTView;
    @BindView(R.id.commentNumberLayout)
    public LinearLayout commentNumberLayout;
    @BindView(R.id.scoreTextView)
    public TextView scoreTextView;
    @BindView(R.id.scoreLayout)
    public LinearLayout scoreLayout;
    /**
     * Handed to the drag controller once layout has run, so dragging the list up collapses it.
     */
    @BindView(R.id.titleLayout)
    public TitleLayout titleLayout;
    /**
     * Root the drag controller is set up on; its height is only known after layout, hence the
     * posted attach in createAdapter.
     */
    @BindView(R.id.listenerTouchLinearLayout)
    public ListenerTouchLinearLayout listenerTouchLinearLayout;

    /**
     * Views of the list header, which is inflated on its own and lives inside the RecyclerView, so
     * they are bound on this holder instead of the fragment.
     */
    public class HeadViewObject {
        @BindView(R.id.commentEmptyImageVIew)
        public ImageView commentEmptyImageVIew;
        @BindView(R.id.commentEmptyLayout)
        public LinearLayout commentEmptyLayout;
        @BindView(R.id.serviceRecyclerView)
        public RecyclerView serviceRecyclerView;
        @BindView(R.id.serviceLayout)
        public LinearLayout serviceLayout;
        @BindView(R.id.resumeRetractWebView)
        public RetractWebView resumeRetractWebView;
        @BindView(R.id.descriptionLayout)
        public LinearLayout descriptionLayout;
        @BindView(R.id.userCommentNumberTexTView)
        public TextView userCommentNumberTexTView;

        /**
         * The inflated header itself, kept next to its bound children.
         */
        public View rootView;
    }

    public HeadViewObject headViewObject = new HeadViewObject();

    /**
     * The expert's id; it keys the review request, the presenter load, the collect and give calls
     * and the QR screen, so it must be set before initData runs.
     */
    public int partnerId;
    /** Scroll to the reviews once the page has loaded (set by the order screens). */
    public boolean toComment;

    /**
     * Null until onExpertServices delivers the profile; share and the collect and give toggles do
     * nothing while it is null.
     */
    @Nullable
    public Expert expert;
    /**
     * The expert's services from the same load; the order button needs at least one entry.
     */
    @Nullable
    public List<Service> services;

    public ExpertPresenter expertPresenter;
    public ServiceListAdapter serviceListAdapter;
    /**
     * Set up with init in createAdapter, given the title once layout is done, and told finishDrag
     * when the page jumps to the reviews.
     */
    public DragController dragController = new DragController();
    /**
     * Kept in fields so onDestroyView can dismiss them along with the view.
     */
    public ShareDialog shareDialog;
    public OrderDialog orderDialog;

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setToComment(boolean toComment) {
        this.toComment = toComment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.expert_comment_list;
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
        // Ten reviews per page; the base fragment supplies the page number.
        request.setPageSize(10);
        // Only reviews of this expert, filtered by partnerId.
        request.setPartnerId(partnerId);
        return request;
    }

    @Override
    public BaseQuickAdapter<Comment, BaseViewHolder> createAdapter(SwipeRecyclerView recyclerView) {
        CommentListAdapter adapter = new CommentListAdapter();
        // The same manager is handed to the drag controller below.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // Header: resume, services and the review count above the reviews.
        View head = getLayoutInflater().inflate(R.layout.expert_comment_list_head, recyclerView, false);
        // The header was inflated against the list for its layout params but not attached; its
        // views are bound onto the holder.
        ButterKnife.bind(headViewObject, head);
        headViewObject.rootView = head;
        // Resume, services and the empty-review placeholder start hidden; onExpertServices and
        // setFirstPage show each only when there is something for it.
        headViewObject.descriptionLayout.setVisibility(View.GONE);
        headViewObject.serviceLayout.setVisibility(View.GONE);
        headViewObject.commentEmptyLayout.setVisibility(View.GONE);
        ImageLoader.loadImageInto(R.drawable.not_content, headViewObject.commentEmptyImageVIew);

        serviceListAdapter = new ServiceListAdapter();
        // Tapping a service opens its details by item id; a null item at that position is ignored.
        serviceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Service service = (Service) serviceListAdapter.getItem(position);
                if (service != null) {
                    ActivityLauncher.openServiceDetails(ExpertFragment.this, service.getItemId());
                }
            }
        });
        headViewObject.serviceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off so the inner service list moves with the outer review list
        // instead of scrolling on its own.
        headViewObject.serviceRecyclerView.setNestedScrollingEnabled(false);
        headViewObject.serviceRecyclerView.setAdapter(serviceListAdapter);

        // The header goes in before setAdapter, so it is row 0; the scroll in onExpertServices
        // targets that position.
        adapter.addHeaderView(head);
        recyclerView.setAdapter(adapter);

        // Dragging the list up collapses the title; the touch layout's height is known after layout.
        dragController.init(listenerTouchLinearLayout, recyclerView, layoutManager);
        listenerTouchLinearLayout.post(new Runnable() {
            @Override
            public void run() {
                // The view may be destroyed before the posted run, leaving the field null; the
                // title is attached only while the field is still set.
                if (listenerTouchLinearLayout != null) {
                    dragController.attachTouchHandler(titleLayout);
                }
            }
        });
        return adapter;
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter follows the fragment's lifecycle and reports back through
        // onExpertServices; the reviews load independently through the base class.
        expertPresenter = new ExpertPresenter(this);
        getLifecycle().addObserver(expertPresenter);
        expertPresenter.loadExpert(partnerId);
    }

    /**
     * Reviews are paged with load more only; pulling down drives the title instead.
     */
    @Override
    public boolean isHeaderEnabled() {
        return false;
    }

    @Nullable
    @Override
    public View createEmptyView() {
        // The header has its own empty-review placeholder.
        return null;
    }

    @Override
    public boolean showEmptyViewWhenEmpty() {
        // With no empty view, an empty first page shows only the header, whose own placeholder
        // setFirstPage toggles.
        return false;
    }

    @Override
    public void setFirstPage(@Nullable List<Comment> items) {
        super.setFirstPage(items);
        // The placeholder shows for a null or empty first page, such as an expert with no reviews,
        // and hides once a page has any item.
        headViewObject.commentEmptyLayout.setVisibility(items == null || items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTotal(int total) {
        super.setTotal(total);
        // page.toall of the review list: the number of reviews.
        headViewObject.userCommentNumberTexTView.setText(getString(R.string.expert_user_comment_number_format, total));
    }

    @Override
    public void onExpertServices(@Nullable Expert expert, @Nullable List<Service> services) {
        // The load can finish after the view is gone; nothing is stored or drawn then.
        if (getView() == null || nameTextView == null) {
            return;
        }
        // Stored even when null, so later taps act on exactly what the last load returned.
        this.expert = expert;
        this.services = services;
        if (expert != null) {
            ImageLoader.loadImageIntoSized(expert.getAvatar(), headImageView, true);
            nameTextView.setText(expert.getNickName());
            expertTextView.setText(expert.getIndustrStr());
            areaTextView.setText(expert.getAreaStr());
            helpNumberTextView.setText(String.valueOf(expert.getOrderNumTotal()));
            commentNumberTexTView.setText(String.valueOf(expert.getCommentTotal()));
            // One decimal place, e.g. a score of 4.66 shows as 4.7.
            scoreTextView.setText(String.format("%.1f", expert.getCommentScore()));
            // A meta value of 1 marks the icon selected and any other value leaves it unselected;
            // the collect and give taps flip these same values.
            collectImageView.setSelected(expert.getMetaArr1() == 1);
            giveImageView.setSelected(expert.getMetaArr2() == 1);

            // The resume section shows, and its HTML loads, only for a non-empty resume.
            boolean hasResume = !TextUtils.isEmpty(expert.getResume());
            headViewObject.descriptionLayout.setVisibility(hasResume ? View.VISIBLE : View.GONE);
            if (hasResume) {
                headViewObject.resumeRetractWebView.getWebView().loadHtml(expert.getResume());
            }
        }
        serviceListAdapter.setNewData(services);
        // The services section shows only when the list has at least one entry.
        headViewObject.serviceLayout.setVisibility(services != null && !services.isEmpty() ? View.VISIBLE : View.GONE);

        if (toComment) {
            // Once: bring the review count line to the top and collapse the title.
            toComment = false;
            // Posted so the header has been laid out and the count line's getTop is a real
            // position.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // Position 0 is the header; an offset of minus the count line's top puts that
                    // line at the list's top, e.g. a top of 600 px places the header at -600.
                    // finishDrag then finishes the title's drag.
                    if (recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, -headViewObject.userCommentNumberTexTView.getTop());
                        dragController.finishDrag();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // The dialogs are closed with the view so neither outlives the window it was shown from.
        super.onDestroyView();
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        if (orderDialog != null) {
            orderDialog.dismiss();
        }
    }

    @OnClick({R.id.shareImageView, R.id.collectImageView, R.id.giveImageView, R.id.backImageView, R.id.qrImageView, R.id.orderButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImageView: {
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            }
            case R.id.shareImageView: {
                // Needs the loaded profile and an activity that is a SharedActivity; otherwise the
                // tap does nothing.
                if (expert == null || !(getActivity() instanceof SharedActivity)) {
                    break;
                }
                // A new dialog each tap, filled from the profile with name, description, avatar
                // and share URL.
                shareDialog = new ShareDialog((SharedActivity) getActivity());
                shareDialog.setTitle(expert.getNickName());
                shareDialog.setText(expert.getDescription());
                shareDialog.setImageUrl(expert.getAvatar());
                shareDialog.setUrl(expert.getShareUrl());
                shareDialog.show();
                break;
            }
            case R.id.collectImageView: {
                // userMetaUrl type 1 (collect) toggles on the server; the icon follows at once.
                AccountManager.getInstance().runAfterLogin(getActivity(), new Runnable() {
                    @Override
                    public void run() {
                        // The login may finish after the view or the profile is gone, so the
                        // toggle is skipped then.
                        if (expert == null || collectImageView == null) {
                            return;
                        }
                        expertPresenter.addUserMeta(partnerId);
                        // The local flag flips without waiting for the server: 1 becomes 0, and
                        // any other value becomes 1.
                        expert.setMetaArr1(expert.getMetaArr1() == 1 ? 0 : 1);
                        collectImageView.setSelected(expert.getMetaArr1() == 1);
                    }
                });
                break;
            }
            case R.id.giveImageView: {
                // userMetaUrl type 2 (give, a like) toggles on the server.
                AccountManager.getInstance().runAfterLogin(getActivity(), new Runnable() {
                    @Override
                    public void run() {
                        if (expert == null || giveImageView == null) {
                            return;
                        }
                        // Same pattern for the second meta value: the presenter call, then an
                        // immediate local flip of metaArr2 and its icon.
                        expertPresenter.removeUserMeta(partnerId);
                        expert.setMetaArr2(expert.getMetaArr2() == 1 ? 0 : 1);
                        giveImageView.setSelected(expert.getMetaArr2() == 1);
                    }
                });
                break;
            }
            case R.id.qrImageView: {
                // Opens the QR screen for this expert's id.
                ActivityLauncher.openQrScanner(this, partnerId);
                break;
            }
            case R.id.orderButton: {
                // With no loaded services there is nothing to book, so only a toast shows.
                if (services == null || services.isEmpty()) {
                    ToastUtil.getInstance().show(R.string.expert_order_no_service);
                    break;
                }
                // The service list is shown here because the expert may offer several; the dialog
                // preselects the first. The chosen service's item id and the mode type open the
                // problem description screen.
                orderDialog = new OrderDialog(view.getContext(), services, true, new OrderDialog.OrderCallback() {
                    @Override
                    public void onOrder(Service service, OrderModeItem mode) {
                        ActivityLauncher.openProblemDescription(ExpertFragment.this, service.getItemId(), mode.getType());
                    }
                });
                orderDialog.show();
                break;
            }
        }
    }
}
