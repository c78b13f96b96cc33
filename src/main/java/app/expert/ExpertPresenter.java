/*
 * Loads an expert and then that expert's service list, reporting both to ExpertServicesCallback in
 * a single onExpertServices call. loadExpert chains two requests. The services request runs
 * whether the expert request succeeds or fails, with a null expert on failure. Each outcome of the
 * services request leads to one handleServices call, with null services on failure. addUserMeta
 * and removeUserMeta send a user meta request of type 1 or 2 for a partner and ignore the outcome.
 */
package app.expert;

import androidx.annotation.Nullable;

import app.core.ApiUrls;
import app.fina.Expert;
import app.order.mode.ExpertServicesCallback;
import app.request.RequestManager;
import app.service.list.Service;
import app.service.list.ServiceListRequest;
import app.service.list.ServiceListResult;

import com.cc.jzlibrary.BaseResult;
import com.cc.jzlibrary.mvp.BasePresenter;

import java.util.List;

public class ExpertPresenter extends BasePresenter {
    public ExpertServicesCallback view;

    public ExpertPresenter(ExpertServicesCallback view) {
        this.view = view;
        initHttp();
    }

    /**
     * Sends type 1 with partnerId as the info id; both handlers do nothing, so the caller gets no
     * feedback.
     */
    public void addUserMeta(int partnerId) {
        UserMetaRequest request = new UserMetaRequest();
        request.setType(1);
        request.setInfoId(partnerId);
        request(ApiUrls.userMetaUrl, request, BaseResult.class, new RequestManager.ResultHandler<BaseResult, BaseResult>() {
            @Override
            public void onSuccess(String msg, BaseResult result) {
            }

            @Override
            public boolean handleError(String msg, BaseResult result) {
                return true;
            }
        });
    }

    /**
     * Same request as addUserMeta, but with type 2.
     */
    public void removeUserMeta(int partnerId) {
        UserMetaRequest request = new UserMetaRequest();
        request.setType(2);
        request.setInfoId(partnerId);
        request(ApiUrls.userMetaUrl, request, BaseResult.class, new RequestManager.ResultHandler<BaseResult, BaseResult>() {
            @Override
            public void onSuccess(String msg, BaseResult result) {
            }

            @Override
            public boolean handleError(String msg, BaseResult result) {
                return true;
            }
        });
    }

    /**
     * Example: loadExpert(7) fetches the expert with user_id 7, then the item list with user_id 7
     * and status 1, then calls view.onExpertServices(expert, services).
     */
    public void loadExpert(int userId) {
        ExpertViewRequest request = new ExpertViewRequest();
        request.setUserId(userId);
        request(ApiUrls.expertViewUrl, request, ExpertViewResult.class, new RequestManager.ResultHandler<ExpertViewResult, BaseResult>() {
            @Override
            public void onSuccess(String msg, ExpertViewResult result) {
                // getItem() may be null; handleExpert accepts null.
                handleExpert(result.getItem());
            }

            // A helper on the anonymous handler that captures userId and expert for the nested
            // services callback.
            public void handleExpert(@Nullable final Expert expert) {
                ServiceListRequest request = new ServiceListRequest();
                request.setUserId(userId);
                request.setStatus(1);
                // Qualified with ExpertPresenter.this so the call reaches the presenter's request
                // method from inside the anonymous handler.
                ExpertPresenter.this.request(ApiUrls.itemListUrl, request, ServiceListResult.class, new RequestManager.ResultHandler<ServiceListResult, BaseResult>() {
                    @Override
                    public void onSuccess(String msg, ServiceListResult result) {
                        handleServices(result.getItem());
                    }

                    public void handleServices(@Nullable List<Service> services) {
                        // Dropped when there is no view or isDestroyed() is true.
                        if (view == null || isDestroyed()) {
                            return;
                        }
                        view.onExpertServices(expert, services);
                    }

                    @Override
                    public boolean handleError(String msg, BaseResult result) {
                        // A services failure still reports the expert, with null services.
                        handleServices(null);
                        return true;
                    }
                });
            }

            @Override
            public boolean handleError(String msg, BaseResult result) {
                // An expert failure still goes on to load services, with a null expert.
                handleExpert(null);
                return true;
            }
        });
    }
}
