/*
 * Turns the form values into an EditServiceRequest and posts it, to the add URL for an id of 0 or
 * less and to the edit URL for a positive id. deleteService posts the same request type carrying
 * only the id. Each call reports true on success or false on error back to the view, which closes
 * its loading dialog in both cases.
 */
package app.service.add;

import module.service.edit.ServiceEditView;

import com.cc.jzlibrary.BaseResult;
import com.cc.jzlibrary.mvp.BasePresenter;

import app.request.RequestManager;

import app.core.ApiUrls;

public class AddServicePresenter extends BasePresenter {

    private ServiceEditView view;

    public AddServicePresenter(ServiceEditView view) {
        this.view = view;

        // initHttp runs here so the request methods can be used from the first save or delete on.
        initHttp();
    }

    /**
     * The status arguments use 1 for supported and 2 for not supported. isConfirm is 1 to confirm
     * before payment and 2 to pay directly.
     */
    public void saveService(final int itemId, String title, String content,
                            int textStatus, float textPrice, int textNum,
                            int avStatus, float avPrice, int avNum, int isConfirm) {

        EditServiceRequest request = new EditServiceRequest();
        request.setItemId(itemId);
        request.setTitle(title);
        request.setContent(content);
        request.setTextStatus(textStatus);
        request.setTextPrice(textPrice);
        request.setTextNum(textNum);

        request.setAvStatus(avStatus);
        request.setAvPrice(avPrice);
        request.setAvNum(avNum);

        request.setIsConfirm(isConfirm);

        String url = ApiUrls.itemAddUrl;
        // Example: itemId 0 posts to itemAddUrl, while itemId 7 posts to itemEditUrl.
        if (itemId > 0) {
            // 编辑
            url = ApiUrls.itemEditUrl;
        }

        // 提交
        request(url, request, BaseResult.class, new RequestManager.ResultHandler<BaseResult, BaseResult>() {
            @Override
            public void onSuccess(String tag, BaseResult result) {

                // view may be null, so every callback checks it before reporting.
                if (view != null) {
                    view.onSaveResult(true);
                }
            }

            @Override
            public boolean handleError(String tag, BaseResult result) {

                if (view != null) {
                    view.onSaveResult(false);
                }
                // The view has been told of the failure; false is then handed back to the request
                // manager.
                return false;
            }
        });
    }

    public void deleteService(int itemId) {

        EditServiceRequest request = new EditServiceRequest();
        // Only item_id is set; the other fields keep Java defaults, 0 for the numbers and null for
        // title and content.
        request.setItemId(itemId);

        // 提交
        request(ApiUrls.itemDeleteUrl, request, BaseResult.class, new RequestManager.ResultHandler<BaseResult, BaseResult>() {
            @Override
            public void onSuccess(String tag, BaseResult result) {

                if (view != null) {
                    view.onDeleteResult(true);
                }
            }

            @Override
            public boolean handleError(String tag, BaseResult result) {

                if (view != null) {
                    view.onDeleteResult(false);
                }
                return false;
            }
        });
    }
}
