/*
 * Loads pages of orders through the inherited request method and hands them to the paging view.
 * Both loaders ignore a result once the view is null or the presenter is destroyed. They run
 * applyListData inside a posted success task and then post the view update, so each order's
 * content is filled in before the view sees it. A response with no items and a request error both
 * send null to the view, and the first-page loader also reports the total count.
 */
package app.order;

import androidx.annotation.Nullable;

import app.order.chat.Chat;

import com.cc.jzlibrary.BaseListResult;
import com.cc.jzlibrary.BaseResult;

import app.request.RequestManager;

import i.m.a.list.ListRequestConfig;
import i.m.a.list.PagingCallback;

import java.util.List;

import other.base.fragment.load.LoadListViewPresenter;

/**
 * 列表默认加载
 */
public class OrderLoadListViewPresenter extends LoadListViewPresenter<Order> {


    public OrderLoadListViewPresenter(PagingCallback<Order> pagingCallback) {
        super(pagingCallback);
    }


    /**
     * 加载更多
     */
    @Override
    public void loadNextPage(Object params) {
        // Load-more request; its results go to addNextPage.
        ListRequestConfig requestConfig = (ListRequestConfig) params;

        request(url, requestConfig.getRequest(), requestConfig.getResultType(), new RequestManager.ResultHandler<BaseListResult<Order>, BaseResult>() {

            @Override
            public void onSuccess(String url, BaseListResult<Order> result) {

                //异常终止
                if (view == null || isDestroyed()) {
                    return;
                }

                //取后台消息
                if (null != result.getItem()) {
                    // applyListData changes the orders in place, so the same list passed to
                    // addNextPage carries the copied chat content.
                    postSuccessTask(new Runnable() {
                        @Override
                        public void run() {
                            applyListData(result.getItem());
                            postLoadedTask(new Runnable() {
                                @Override
                                public void run() {
                                    view.addNextPage(result.getItem());
                                }
                            });

                        }
                    });
                } else {
                    //加载错误
                    view.addNextPage(null);
                }
            }

            @Override
            public boolean handleError(String url, BaseResult result) {

                // Null is sent to the view only while it is still live.
                if (view != null && !isDestroyed()) {
                    //无数据
                    view.addNextPage(null);
                }

                // Returns whether the view reports that it handles errors itself, and false when
                // there is no view.
                return view != null && view.isErrorHandled();
            }
        });

    }


    /**
     * Copies the content and pictures of the chat at index 0 onto each order; orders with a null
     * or empty chat array keep their own values. For example, an order whose chats are [c1, c2]
     * ends up with c1's content and pictures. A null list is ignored.
     */
    public final void applyListData(@Nullable List<Order> orderList) {

        if (orderList == null) {
            return;
        }


        //处理新数据
        for (Order order : orderList) {
            if (order.getOrderChatArr()!=null && order.getOrderChatArr().size() > 0) {
                Chat lastChat = order.getOrderChatArr().get(0);
                order.setContent(lastChat.getContent());
                order.setContentPics(lastChat.getContentPics());
            }
        }

    }

    /**
     * 加载
     */
    @Override
    public void loadFirstPage(Object params) {
        // First-page request; its results go to setFirstPage and setTotal.
        ListRequestConfig requestConfig = (ListRequestConfig) params;

        request(url, requestConfig.getRequest(), requestConfig.getResultType(), new RequestManager.ResultHandler<BaseListResult<Order>, BaseResult>() {


            @Override
            public void onSuccess(String url, BaseListResult<Order> result) {

                //异常终止
                if (view == null || isDestroyed()) {
                    return;
                }

                //取后台消息
                if (null != result.getItem()) {

                    // Same order of steps as loadNextPage: chats are copied before setFirstPage
                    // receives the list.
                    postSuccessTask(new Runnable() {
                        @Override
                        public void run() {
                            applyListData(result.getItem());
                            postLoadedTask(new Runnable() {
                                @Override
                                public void run() {
                                    view.setFirstPage(result.getItem());
                                }
                            });
                        }
                    });
                } else {
                    //加载错误
                    view.setFirstPage(null);
                }

                // Runs immediately, not in the posted task, so the total may be set before
                // setFirstPage runs; it is set even when items are null.
                if (null != result.getPage()) {
                    view.setTotal(result.getPage().getTotal());
                }

            }

            @Override
            public boolean handleError(String url, BaseResult result) {
                // Starts false and becomes true only if a view exists and reports that it handles
                // errors.
                boolean callBack = false;

                if (view != null && !isDestroyed()) {
                    // On error the first page is cleared and the total is reset to 0, whereas
                    // loadNextPage leaves the total unchanged.
                    view.setFirstPage(null);
                    view.setTotal(0);
                }

                if (view != null && view.isErrorHandled()) {
                    callBack = true;
                }

                return callBack;
            }
        });

    }


}
