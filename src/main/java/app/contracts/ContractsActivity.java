/*
 * Shows the contracts HTML text from the system configuration inside the HtmlActivity page. The
 * overridden showHtmlContent ignores its arguments, shows a loading dialog and asks
 * ContractsPresenter to load. The presenter answers through onResult, which closes the dialog and
 * hands any HTML to the parent's showHtmlContent under a fixed title. Cancelling the dialog
 * cancels the presenter's pending requests.
 */
package app.contracts;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.callback2.StringCallback;
import app.dialog2.LoadingDialog;
import app.dialog2.Action;
import app.info.html.HtmlActivity;

import vip.apptech.hangjia.R;

public class ContractsActivity extends HtmlActivity implements StringCallback {
    public LoadingDialog loadingDialog;
    public ContractsPresenter presenter;

    /**
     * Ignores title and url; the content arrives later through onResult.
     */
    @Override
    public void showHtmlContent(String title, String url) {
        loadingDialog.show();
        presenter.loadContracts();
    }

    /**
     * A null html comes from a failed request or a response with no item; in that case only the
     * dialog is closed and the page keeps its current content.
     */
    @Override
    public void onResult(@Nullable String html) {
        loadingDialog.dismiss();
        if (html != null) {
            super.showHtmlContent(getString(R.string.use_protocol_title), html);
        }
    }

    @Override
    public void finish() {
        // The exit animation is pop_out; 0 means no enter animation for the page shown underneath.
        super.finish();
        overridePendingTransition(0, R.anim.pop_out);
    }

    /**
     * The presenter and dialog are assigned before super.onCreate, so showHtmlContent can use them
     * from that point on.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        presenter = new ContractsPresenter(this);
        getLifecycle().addObserver(presenter);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelAction(new Action() {
            @Override
            public void perform() {
                presenter.cancelRequests();
            }
        });

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the dialog in case a request is still pending when the activity goes away.
        loadingDialog.dismiss();
    }
}
