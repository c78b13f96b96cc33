/*
 * Loads areas one level at a time from the same area list endpoint. A parent id of 0 yields the
 * provinces, and any other id yields that area's children. Results go to the AreaSelectorView, and
 * on a request error the view receives null in place of the list.
 */
package app.archives.area;

import app.core.ApiUrls;
import app.dialog.area.AreaSelectorView;
import app.request.RequestManager;

import com.cc.jzlibrary.BaseResult;
import com.cc.jzlibrary.mvp.BasePresenter;

public class AreaSelectorPresenter extends BasePresenter {

    public AreaSelectorView view;

    public AreaSelectorPresenter(AreaSelectorView view) {
        this.view = view;
        initHttp();
    }

    public void loadProvinces() {
        AreaRequest request = new AreaRequest();
        request.setPid(0);

        request(ApiUrls.areaListUrl, request, AreaResult.class, new RequestManager.ResultHandler<AreaResult, BaseResult>() {
            @Override
            public void onSuccess(String action, AreaResult result) {
                // A success with no item list produces no callback at all, unlike the error path,
                // which passes null.
                if (result.getItem() != null) {
                    if (view != null) {
                        view.onProvinces(result.getItem());
                    }
                }
            }

            @Override
            public boolean handleError(String action, BaseResult error) {
                if (view != null) {
                    view.onProvinces(null);
                }
                return false;
            }
        });
    }

    /**
     * parentId is final so the anonymous callbacks can capture it and hand it back with the
     * result. For example, loadChildAreas(12) reports onCities(list, 12), letting the view match
     * each list to the area it requested.
     */
    public void loadChildAreas(final int parentId) {
        AreaRequest request = new AreaRequest();
        request.setPid(parentId);

        request(ApiUrls.areaListUrl, request, AreaResult.class, new RequestManager.ResultHandler<AreaResult, BaseResult>() {
            @Override
            public void onSuccess(String action, AreaResult result) {
                if (result.getItem() != null) {
                    if (view != null) {
                        view.onCities(result.getItem(), parentId);
                    }
                }
            }

            @Override
            public boolean handleError(String action, BaseResult error) {
                if (view != null) {
                    view.onCities(null, parentId);
                }
                return false;
            }
        });
    }
}
