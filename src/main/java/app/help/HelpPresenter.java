/*
 * Loads one help article by id and reports it to a HelpDetailCallback. requestHelpContent sends a
 * HelpContentViewRequest to the help view URL. On success the callback gets the parsed HelpDetail,
 * and on an error it gets null, so the caller can leave its loading state in both cases. When view
 * is null, results are dropped.
 */
package app.help;

import app.core.ApiUrls;
import app.help2.HelpDetailCallback;
import app.request.RequestManager;

import com.cc.jzlibrary.BaseResult;
import com.cc.jzlibrary.mvp.BasePresenter;

public class HelpPresenter extends BasePresenter {

    public HelpDetailCallback view;

    public HelpPresenter(HelpDetailCallback view) {
        this.view = view;
        initHttp();
    }

    public void requestHelpContent(String helpId) {
        HelpContentViewRequest request = new HelpContentViewRequest();
        request.setHelpId(helpId);
        request(ApiUrls.helpViewUrl, request, HelpContentViewResult.class, new RequestManager.ResultHandler<HelpContentViewResult, BaseResult>() {

            @Override
            public void onSuccess(String method, HelpContentViewResult result) {
                if (view != null) {
                    view.onHelpLoaded(result.getItem());
                }
            }

            @Override
            public boolean handleError(String method, BaseResult result) {
                if (view != null) {
                    view.onHelpLoaded(null);
                }
                return false;
            }

        });
    }

}
