/*
 * Issues the expert screen's two network calls, QR scan lookup and industry list, and reports each
 * outcome to the view callback. Both handlers pass the parsed result on success and null on error,
 * so the view treats failure in one place.
 */
package app.fina;

import app.home2.ScanAndIndustryCallback;

import com.cc.jzlibrary.BaseRequest;
import com.cc.jzlibrary.BaseResult;
import com.cc.jzlibrary.mvp.BasePresenter;

import app.request.RequestManager;

import app.core.ApiUrls;

public class FinaPresenter extends BasePresenter {
    public ScanAndIndustryCallback view;

    public FinaPresenter(
            ScanAndIndustryCallback view) {
        super();

        this.view = view;

        // Runs in the constructor so request can be called as soon as the presenter exists.
        initHttp();

    }

    public void scanQrCode(String qrCodeContent) {

        ScanQrRequest qr = new ScanQrRequest();
        qr.setContent(qrCodeContent);
        request(ApiUrls.scanQrUrl, qr, ScanQrResult.class, new RequestManager.ResultHandler<ScanQrResult, BaseResult>(){
            @Override
            public void onSuccess(String action, ScanQrResult result) {
                if (view != null) {
                    view.onScanResult(result);
                }
            }

            @Override
            public boolean handleError(String action, BaseResult result) {
                if (view != null) {
                    view.onScanResult(null);
                }
                // The scan error handler returns false while the industry handler returns true, so
                // the request manager gets different answers for the two failures.
                return false;

            }
        });

    }

    public void loadIndustries() {

        request(ApiUrls.industryListUrl, new BaseRequest(), IndustryListResult.class, new RequestManager.ResultHandler<IndustryListResult, BaseResult>() {
            @Override
            public void onSuccess(String action, IndustryListResult result) {
                if (view != null) {
                    // The item list goes straight to the view, which builds the tabs from it.
                    view.onIndustriesLoaded(result.getItem());
                }
            }

            @Override
            public boolean handleError(String action, BaseResult result) {
                if (view != null) {
                    view.onIndustriesLoaded(null);
                }
                return true;
            }
        });
    }

}
