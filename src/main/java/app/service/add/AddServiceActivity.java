/*
 * Form screen for creating a consulting service. Three picker dialogs choose message support, call
 * support and payment mode; text fields hold prices and daily counts; a rich editor holds the
 * description and uploads inserted images. Save checks the title and HTML content, converts the
 * number fields (bad input becomes 0) and passes everything to AddServicePresenter. A loading
 * dialog stays up until onSaveResult or onDeleteResult dismisses it, and success sets RESULT_OK
 * and finishes. getServiceId returns 0 here, which makes the presenter choose the add endpoint.
 */
package app.service.add;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.archives2.RichEditorView;

import app.request.PicInfo;
import app.request.ToastUtil;
import app.request.ui.TitleBarHelper;

import app.callback.StringLoader;
import module.service.edit.PickerItem;
import module.service.edit.ServiceEditView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.dialog2.LoadingDialog;
import app.picker.PickerView;
import app.dialog2.MessageDialogs;
import app.dialog2.PickerDialog;
import app.util2.StatusBarHelper;
import app.util2.ValueCallback;

import java.util.ArrayList;
import java.util.List;

import other.AppPresenter;
import other.base.activity.BaseActivity;

import vip.apptech.hangjia.R;

public class AddServiceActivity extends BaseActivity implements ServiceEditView {

    @BindView(R.id.messageSupportTextView)
    protected TextView messageSupportTextView;
    @BindView(R.id.callSupportTextView)
    protected TextView callSupportTextView;
    @BindView(R.id.messageNumberEditText)
    protected EditText messageNumberEditText;
    @BindView(R.id.callTimeEditText)
    protected EditText callTimeEditText;
    @BindView(R.id.payModeTextView)
    protected TextView payModeTextView;
    @BindView(R.id.messagePriceEditText)
    protected EditText messagePriceEditText;
    @BindView(R.id.callPriceEditText)
    protected EditText callPriceEditText;
    @BindView(R.id.titleEditText)
    protected EditText titleEditText;
    @BindView(R.id.delButton)
    protected Button delButton;
    @BindView(R.id.contentRichEdit)
    protected RichEditorView contentRichEdit;

    // 是否支持短信
    protected List<PickerItem> messageSupportList = new ArrayList<>();
    /**
     * Built in onCreate; its listener stores each non-null choice in messageSupport and updates
     * the label.
     */
    private PickerDialog<PickerItem> messageSupportPicker;
    /**
     * Set to the second entry (value 2) in onCreate, before any click can read it; save sends its
     * getValue.
     */
    @NonNull
    protected PickerItem messageSupport;

    protected List<PickerItem> callSupportList = new ArrayList<>();
    private PickerDialog<PickerItem> callSupportPicker;
    /**
     * Set to the second entry of callSupportList (value 2) in onCreate; save sends its getValue as
     * the call status.
     */
    @NonNull
    protected PickerItem callSupport;

    protected List<PickerItem> payModeList = new ArrayList<>();
    private PickerDialog<PickerItem> payModePicker;
    /**
     * Defaults to the first entry of payModeList (value 1); its value is sent as the confirm mode.
     */
    @NonNull
    protected PickerItem payMode;

    /**
     * Shared by save, delete and image upload; its owner field records which control an upload
     * reply belongs to.
     */
    private LoadingDialog loadingDialog;
    private AddServicePresenter presenter;

    /**
     * On failure the dialog closes but the screen stays open for another try; only success returns
     * RESULT_OK and finishes.
     */
    @Override
    public void onSaveResult(boolean result) {
        loadingDialog.dismiss();
        if(result) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Handles the delete reply the same way onSaveResult handles a save.
     */
    @Override
    public void onDeleteResult(boolean result) {
        loadingDialog.dismiss();
        if(result) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Id passed to save and delete. It is 0 here, and the presenter treats only an id above 0 as
     * an edit.
     */
    protected int getServiceId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set and bound before anything below runs, because the picker setup
        // writes into payModeTextView and the other bound views.
        setContentView(R.layout.expert_service_add);
        ButterKnife.bind(this);

        StatusBarHelper statusBarHelper = new StatusBarHelper();
        statusBarHelper.applyTranslucentStatus(this, R.id.titleLayoutParent);

        TitleBarHelper titleBarHelper = new TitleBarHelper();
        titleBarHelper.setTitle(this, getString(R.string.expert_service_add_tiitle));

        // Value: 1-预约后需要先确认，再付款 2-不需要确认，直接付款
        payModePicker = new PickerDialog<>(this);
        // A null selection is ignored, so the current payMode stays and the dialog stays open.
        payModePicker.setListener(new ValueCallback<PickerItem>() {
            @Override
            public void get(@Nullable PickerItem value) {

                if (value != null) {
                    // 记录已经选中的项
                    payMode = value;
                    payModeTextView.setText(payMode.getTitle());

                    // 隐藏
                    payModePicker.dismiss();
                }
            }
        });
        PickerView<PickerItem> payModePickerView = new PickerView<PickerItem>(this, null) {
            @Override
            public String getItemText(int position) {
                // Returns an empty label while no data list is set; otherwise returns the title of
                // the item at that position.
                return getDataList() != null ? getDataList().get(position).getTitle() : "";
            }
        };
        // Caps the text at 20 density units; on a density-3 screen that is 60 px.
        payModePickerView.setMaxTextSize(getResources().getDisplayMetrics().density * 20);
        payModePickerView.setIsLoop(false);
        payModeList.add(new PickerItem("预约后需要先确认，再付款", 1));
        payModeList.add(new PickerItem("不需要确认，直接付款", 2));
        // The default is the first entry (value 1), and the wheel's setSelected(0) below must
        // match this index.
        payMode = payModeList.get(0);
        payModeTextView.setText(payMode.getTitle());
        payModePickerView.setData(payModeList);
        payModePickerView.setSelected(0);
        payModePicker.setPicker(payModePickerView);

        messageSupportPicker = new PickerDialog<>(this);
        messageSupportPicker.setListener(new ValueCallback<PickerItem>() {
            @Override
            public void get(@Nullable PickerItem value) {

                if (value != null) {
                    // 记录已经选中的项
                    messageSupport = value;
                    messageSupportTextView.setText(messageSupport.getTitle());

                    // 隐藏
                    messageSupportPicker.dismiss();
                }
            }
        });
        PickerView<PickerItem> messageSupportPickerView = new PickerView<PickerItem>(this, null) {
            @Override
            public String getItemText(int position) {
                return getDataList() != null ? getDataList().get(position).getTitle() : "";
            }
        };
        messageSupportPickerView.setMaxTextSize(getResources().getDisplayMetrics().density * 20);
        messageSupportPickerView.setIsLoop(false);
        messageSupportList.add(new PickerItem("支持", 1));
        messageSupportList.add(new PickerItem("不支持", 2));
        // Message support starts at the second entry (value 2), the same index passed to
        // setSelected(1) below.
        messageSupport = messageSupportList.get(1);
        messageSupportTextView.setText(messageSupport.getTitle());
        messageSupportPickerView.setData(messageSupportList);
        messageSupportPickerView.setSelected(1);
        messageSupportPicker.setPicker(messageSupportPickerView);


        callSupportPicker = new PickerDialog<>(this);
        callSupportPicker.setListener(new ValueCallback<PickerItem>() {
            @Override
            public void get(@Nullable PickerItem value) {

                if (value != null) {
                    // 记录已经选中的项
                    callSupport = value;
                    callSupportTextView.setText(callSupport.getTitle());

                    // 隐藏
                    callSupportPicker.dismiss();
                }
            }
        });
        PickerView<PickerItem> callSupportPickerView = new PickerView<PickerItem>(this, null) {
            @Override
            public String getItemText(int position) {
                return getDataList() != null ? getDataList().get(position).getTitle() : "";
            }
        };
        callSupportPickerView.setMaxTextSize(getResources().getDisplayMetrics().density * 20);
        callSupportPickerView.setIsLoop(false);
        callSupportList.add(new PickerItem("支持", 1));
        callSupportList.add(new PickerItem("不支持", 2));
        // Call support also starts at the second entry (value 2), kept in step with
        // setSelected(1).
        callSupport = callSupportList.get(1);
        callSupportTextView.setText(callSupport.getTitle());
        callSupportPickerView.setData(callSupportList);
        callSupportPickerView.setSelected(1);
        callSupportPicker.setPicker(callSupportPickerView);

        // 隐藏删除按钮
        delButton.setVisibility(View.GONE);

        presenter = new AddServicePresenter(this);
        getLifecycle().addObserver(presenter);
        loadingDialog = new LoadingDialog(this);

        // When the editor needs an image, the picture is uploaded and the resulting string is
        // handed to the editor's callback.
        contentRichEdit.setImageInsert(new StringLoader() {
            @Override
            public void fetchString(PicInfo item, final ValueCallback<String> callback) {
                // Marks the editor as the waiting party. If the owner changes before the upload
                // replies, the reply is dropped and the dialog left alone.
                loadingDialog.setOwner(contentRichEdit);// 记录当前正在等待回调的对象，有效性校验

                // 上传文件
                AppPresenter.getInstance().uploadPic(AddServiceActivity.this, "item", item, new ValueCallback<String>() {
                    @Override
                    public void get(@Nullable String value) {

                        // 校验：正在等待图片回调的还是当前富文本控件
                        if (loadingDialog.getOwner() == contentRichEdit) {
                            loadingDialog.dismiss();

                            // A null upload result still closes the dialog but inserts nothing.
                            if (value != null && callback != null) {
                                // 执行回调方法
                                callback.get(value);
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The dialog is dismissed so it is not left attached to the destroyed activity; the editor
        // is released afterwards.
        loadingDialog.dismiss();

        // 释放富文本编辑器
        contentRichEdit.destroyEditor();
    }

    /**
     * All five clickable ids come here. Each picker case preselects the stored item before
     * showing, so the wheel opens at the current choice.
     */
    @OnClick({R.id.openMessageSupportSpinnerLayout, R.id.openCallSupportSpinnerLayout, R.id.openPayModeSpinnerLayout, R.id.saveButton, R.id.delButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delButton: {

                MessageDialogs.showConfirm(this, "是否确定要删除？", getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 提交删除请求
                        loadingDialog.show();
                        // The loading dialog shown just before this call is closed in
                        // onDeleteResult.
                        presenter.deleteService(getServiceId());

                    }
                }, null);

                break;
            }
            case R.id.openMessageSupportSpinnerLayout: {
                messageSupportPicker.selectItem(messageSupport);
                messageSupportPicker.show();
                break;
            }
            case R.id.openCallSupportSpinnerLayout: {
                callSupportPicker.selectItem(callSupport);
                callSupportPicker.show();
                break;
            }
            case R.id.openPayModeSpinnerLayout: {
                payModePicker.selectItem(payMode);
                payModePicker.show();
                break;
            }
            case R.id.saveButton: {

                // 校验：标题不能为空
                String title = titleEditText.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    ToastUtil.getInstance().show("请输入标题");
                    break;
                }
                // 校验：介绍不能为空
                String content = contentRichEdit.getHtml();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.getInstance().show("请输入内容");
                    break;
                }

                // 各值转换
                int messageSupportStatus = messageSupport.getValue();
                float messagePrice = 0;
                try {
                    messagePrice = Float.parseFloat(messagePriceEditText.getText().toString());
                } catch (Throwable error) {
                    // 转换失败后，默认值为0
                }
                int callSupportStatus = callSupport.getValue();
                float callPrice = 0;
                try {
                    callPrice = Float.parseFloat(callPriceEditText.getText().toString());
                } catch (Throwable error) {
                    // 转换失败后，默认值为0
                }
                int messageNumber = 0;
                try {
                    messageNumber = Integer.parseInt(messageNumberEditText.getText().toString());
                } catch (Throwable error) {
                    // 转换失败后，默认值为0
                }
                int callTime = 0;
                try {
                    callTime = Integer.parseInt(callTimeEditText.getText().toString());
                } catch (Throwable error) {
                    // 转换失败后，默认值为0
                }

                // The dialog stays up until the presenter's reply reaches onSaveResult.
                loadingDialog.show();
                presenter.saveService(getServiceId(), title, content,
                        messageSupportStatus, messagePrice, messageNumber,
                        callSupportStatus, callPrice, callTime, payMode.getValue());
            }
        }
    }
}
