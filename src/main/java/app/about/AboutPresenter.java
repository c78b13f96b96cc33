/*
 * Fetches the system config through the inherited request helper and passes its about HTML to the
 * MenuItem view stored at construction. initHttp runs in the constructor, before loadAboutContent
 * can be called.
 */
package app.about;

import app.contracts.SystemConfigResult;

import com.cc.jzlibrary.BaseRequest;
import com.cc.jzlibrary.BaseResult;
import com.cc.jzlibrary.mvp.BasePresenter;

import app.request.RequestManager;

import app.core.ApiUrls;

import app.menu.item.MenuItem;

/**
 * Requests the system config and hands its about HTML to the view's showAboutHtml.
 */
public class AboutPresenter extends BasePresenter {
    public MenuItem view;

    public AboutPresenter(MenuItem view) {
        this.view = view;
        initHttp();
    }

    public void loadAboutContent() {
        BaseRequest request = new BaseRequest();
        requestWithFlag(ApiUrls.systemConfigUrl, request, SystemConfigResult.class, true, new RequestManager.ResultHandler<SystemConfigResult, BaseResult>() {
            @Override
            public boolean handleError(String tag, BaseResult errorResult) {
                // Every error is reported as not handled, and the view receives nothing on
                // failure.
                return false;
            }

            @Override
            public void onSuccess(String tag, SystemConfigResult value) {
                if (getAboutView(AboutPresenter.this) != null) {
                    // A missing item becomes an empty string, so the view still renders its styled
                    // empty block.
                    getAboutView(AboutPresenter.this).showAboutHtml(value.getItem() != null ? value.getItem().getWebAbout() : "");
                }
            }
        });
    }

    private static MenuItem getAboutView(AboutPresenter presenter) {
        return presenter.view;
    }
}
