/*
 * Sends a profile edit to the server and, when it succeeds, fetches the account again so the view
 * receives the updated Account. The calls run in order: the second request starts only inside the
 * first one's success callback. If either request fails, handleError calls view.onCancel().
 */
package app.archives;

import app.core.ApiUrls;
import app.dialog.AccountListener;
import app.request.RequestManager;

import com.cc.jzlibrary.BaseRequest;
import com.cc.jzlibrary.BaseResult;
import com.cc.jzlibrary.login.Account;
import com.cc.jzlibrary.mvp.BasePresenter;

public class MyArchivesPresenter extends BasePresenter {

    public AccountListener view;

    public MyArchivesPresenter(AccountListener view) {
        this.view = view;
        // Sets up BasePresenter's HTTP handling before any request call is made.
        initHttp();
    }

    public void updateUserInfo(UserEditRequest request) {
        request(ApiUrls.userEditUrl, request, BaseResult.class, new RequestManager.ResultHandler<BaseResult, BaseResult>() {
            @Override
            public void onSuccess(String action, BaseResult result) {
                // A response that arrives but fails isSuccess leads to neither onAccount nor
                // onCancel, so the view gets no callback in that case.
                if (isSuccess(result)) {
                    // 重新请求个人信息
                    request(ApiUrls.uptokenUrl, new BaseRequest(), UpToKenResult.class, new RequestManager.ResultHandler<UpToKenResult, BaseResult>() {
                        @Override
                        public void onSuccess(String action, UpToKenResult result) {
                            Account account = result.getItem();

                            // A refresh that succeeds but carries no item is dropped without any
                            // callback. view is a public field and is checked for null before
                            // every use.
                            if (account != null && view != null) {
                                view.onAccount(account);
                            }
                        }

                        @Override
                        public boolean handleError(String action, BaseResult result) {
                            if (view != null) {
                                view.onCancel();
                            }
                            return false;
                        }
                    });
                }
            }

            @Override
            public boolean handleError(String action, BaseResult error) {
                if (view != null) {
                    view.onCancel();
                }
                return false;
            }
        });
    }


}
