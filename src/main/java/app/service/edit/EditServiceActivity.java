/*
 * Reuses the add-service form to edit an existing service. It retitles the screen, shows the
 * delete button, then loads the service whose id came in the launching intent and fills the
 * inherited form fields from it. A loading dialog covers the form until the presenter's callback
 * arrives, and cancelling that dialog or getting a null result closes the screen. The presenter is
 * registered with this activity's lifecycle.
 */
package app.service.edit;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.service.add.AddServiceActivity;
import app.service.list.Service;

import app.request.ui.TitleBarHelper;

import app.util2.ValueCallback;
import app.dialog2.LoadingDialog;
import app.dialog2.Action;

import vip.apptech.hangjia.R;

public class EditServiceActivity extends AddServiceActivity {
    public LoadingDialog serviceLoadingDialog;
    public EditServicePresenter editPresenter;

    /**
     * Overrides the parent's id source, so the form works on the service passed in; with no itemId
     * extra it yields 0.
     */
    @Override
    public int getServiceId() {
        return getIntent().getIntExtra("itemId", 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TitleBarHelper titleBarHelper = new TitleBarHelper();
        titleBarHelper.setTitle(this, this.getString(R.string.edit_service_title));

        // The delete button is made visible here; the parent form leaves its visibility alone.
        this.delButton.setVisibility(View.VISIBLE);

        serviceLoadingDialog = new LoadingDialog(this);
        serviceLoadingDialog.setCancelAction(new Action() {
            @Override
            public void perform() {
                EditServiceActivity.this.finish();
            }
        });
        serviceLoadingDialog.show();

        editPresenter = new EditServicePresenter();
        this.getLifecycle().addObserver(editPresenter);

        editPresenter.loadService(getServiceId(), new ValueCallback<Service>() {
            @Override
            public void get(Service value) {
                // The dialog is dismissed before either branch, so it never stays up after the
                // reply.
                serviceLoadingDialog.dismiss();
                if (value != null) {
                    titleEditText.setText(value.getTitle());
                    contentRichEdit.setHtml(value.getContent());

                    // Status 1 picks the first entry of each option list and any other value picks
                    // the second; call support and pay mode below follow the same rule.
                    messageSupport = value.getTextStatus() == 1 ? messageSupportList.get(0) : messageSupportList.get(1);
                    messageSupportTextView.setText(messageSupport.getName());
                    // Two decimals, so a price of 12.5 shows as 12.50.
                    messagePriceEditText.setText(String.format("%.2f", value.getTextPrice()));
                    messageNumberEditText.setText(String.valueOf(value.getTextNum()));

                    callSupport = value.getAvStatus() == 1 ? callSupportList.get(0) : callSupportList.get(1);
                    callSupportTextView.setText(callSupport.getName());
                    callPriceEditText.setText(String.format("%.2f", value.getAvPrice()));
                    callTimeEditText.setText(String.valueOf(value.getAvNum()));

                    payMode = value.getIsConfirm() == 1 ? payModeList.get(0) : payModeList.get(1);
                    payModeTextView.setText(payMode.getName());
                }
                else {
                    // Null means the load failed or the response carried no item, so there is
                    // nothing to edit.
                    EditServiceActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed here too, in case the activity ends while the load is still
        // pending.
        serviceLoadingDialog.dismiss();
    }
}
