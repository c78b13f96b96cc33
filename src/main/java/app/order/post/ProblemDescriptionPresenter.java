/*
 * Sends a booking for a service item and reports the outcome to an OrderListener. submitBooking
 * packs its arguments into a BookingRequest and posts it to ApiUrls.itemBookingUrl. It then calls
 * onOrderLoaded with the returned order on success, or with null on error.
 */
package app.order.post;

import app.order.callback.OrderListener;

import app.core.ApiUrls;

import app.request.PicInfo;
import app.request.RequestManager;

import com.cc.jzlibrary.BaseResult;
import com.cc.jzlibrary.mvp.BasePresenter;

import java.util.List;

public class ProblemDescriptionPresenter extends BasePresenter {
    public OrderListener view;

    public ProblemDescriptionPresenter(OrderListener view) {
        this.view = view;
        // Called once per presenter, before any submitBooking request.
        initHttp();
    }

    public void submitBooking(int itemId, int type, String problem, List<PicInfo> picInfoList) {
        BookingRequest request = new BookingRequest();
        request.setItemId(itemId);
        request.setItemType(type);
        request.setContent(problem);
        request.setContentPics(picInfoList);

        request(ApiUrls.itemBookingUrl, request, BookingResult.class,
                new RequestManager.ResultHandler<BookingResult, BaseResult>() {

                    @Override
                    public void onSuccess(String url, BookingResult result) {
                        // getItem is forwarded unchecked, so a result without an order reaches
                        // onOrderLoaded as null, the same as an error.
                        if (view != null) {
                            view.onOrderLoaded(result.getItem());
                        }
                    }

                    @Override
                    public boolean handleError(String url, BaseResult error) {
                        if (view != null) {
                            view.onOrderLoaded(null);
                        }
                        return false;
                    }
                });

    }
}
