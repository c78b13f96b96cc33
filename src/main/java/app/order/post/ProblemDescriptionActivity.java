/*
 * Booking screen where the user describes a problem for a service item, attaches up to four photos
 * and submits the booking. onCreate reads itemId and type from the intent. It fills the service
 * title, mode description and price through AppPresenter, and shows a cancellation prompt from the
 * system config. Submitting goes through AccountManager.runAfterLogin, turns the selected photos
 * into PicInfo entries and hands everything to ProblemDescriptionPresenter, which reports back
 * through onOrderLoaded. A loaded order closes the screens above MainActivity and opens the order
 * details; a null order only hides the loading dialog.
 */
package app.order.post;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contracts.SystemConfig;
import app.core.ActivityLauncher;
import app.main.MainActivity;
import app.order.Order;
import app.order.appointment.MyOrderPlaceholder;
import app.order.appointment.OrderProblemProvider;
import app.order.callback.OrderListener;
import app.order.callback.item.SelectableItem;
import app.order.mode.OrderModeItem;
import app.order.mode.OrderModePicker;
import app.order.post.view.progress.ProgressListAdapter;
import app.request.PicInfo;
import app.module.common.request.AccountManager;
import app.request.ui.TitleBarHelper;
import app.request.ui.photo.SelectedPhoto;
import app.service.list.Service;
import app.util2.ActivityStack;
import app.util2.StatusBarHelper;
import app.util2.ValueCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cc.jzlibrary.view.selector.SelectPhotoListView;

import app.dialog2.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import other.AppPresenter;
import other.base.activity.BaseActivity;

import vip.apptech.hangjia.R;

import java.util.ArrayList;
import java.util.List;

public class ProblemDescriptionActivity extends BaseActivity implements OrderListener {
    @BindView(R.id.progressRecyclerView)
    public RecyclerView progressRecyclerView;
    @BindView(R.id.serviceTitleView)
    public TextView serviceTitleView;
    @BindView(R.id.serviceDescriptionTextView)
    public TextView serviceDescriptionTextView;
    @BindView(R.id.priceTextView)
    public TextView priceTextView;
    @BindView(R.id.problemEditText)
    public EditText problemEditText;
    @BindView(R.id.problemLengthTextView)
    public TextView problemLengthTextView;
    @BindView(R.id.selectorPhotoListView)
    public SelectPhotoListView selectorPhotoListView;
    @BindView(R.id.cancelPromptTextView)
    public TextView cancelPromptTextView;
    @BindView(R.id.postButton)
    public Button postButton;

    public ProblemDescriptionPresenter presenter;
    public LoadingDialog loadingDialog;

    /**
     * The booked item id and mode type are read from the launching intent with 0 as the fallback,
     * and they are sent unchanged with the booking.
     */
    public int itemId;
    public int type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_problem_description);
        ButterKnife.bind(this);
        new StatusBarHelper().applyTranslucentStatus(this, R.id.titleLayoutParent);
        new TitleBarHelper().setTitle(this, getString(R.string.order_problem_description_title));

        selectorPhotoListView.setMaxSelectorNumber(4);

        // Runs after layout so that getWidth returns the measured RecyclerView width rather than
        // 0.
        progressRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                List<SelectableItem> items = new OrderProblemProvider().createProblemItems(ProblemDescriptionActivity.this);
                // The first step starts out selected whenever the provider returns any items.
                if (items.size() > 0) {
                    items.get(0).setSelect(true);
                }
                ProgressListAdapter progressListAdapter = new ProgressListAdapter(items);

                // Worked example: a list 1000 px wide with 4 items gives averageWidth 250 and
                // paddingWidth 125, so setWidths receives 125 and 250 + 250 / 2 = 375.
                float averageWidth = progressRecyclerView.getWidth() / (float) items.size();
                float paddingWidth = averageWidth / 2;

                progressListAdapter.setWidths((int) paddingWidth, (int) (averageWidth + 2 * paddingWidth / (items.size() - 2)));

                progressRecyclerView.setAdapter(progressListAdapter);
                progressRecyclerView.setLayoutManager(new LinearLayoutManager(ProblemDescriptionActivity.this, LinearLayoutManager.HORIZONTAL,
                        false));
            }
        });

        problemEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                problemLengthTextView.setText(problemEditText.getText().toString().length() + "/1000");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Setting empty text after the watcher is attached triggers onTextChanged, so the counter
        // starts at 0/1000.
        problemEditText.setText("");

        loadingDialog = new LoadingDialog(this);
        presenter = new ProblemDescriptionPresenter(this);
        // Registering the presenter as a lifecycle observer lets it follow this activity's
        // lifecycle events.
        getLifecycle().addObserver(presenter);

        itemId = getIntent().getIntExtra("itemId", 0);
        type = getIntent().getIntExtra("type", 0);

        // Shows the empty state first until the service arrives: a blank title and description,
        // and a price built from 0f, which String.valueOf renders as 0.0.
        bindService(null);

        // request service info
        AppPresenter.getInstance().fetchService(this, itemId, new ValueCallback<Service>() {
            @Override
            public void get(@Nullable Service value) {
                bindService(value);
            }
        });

        // The prompt stays empty when the config callback delivers null.
        cancelPromptTextView.setText(null);
        AppPresenter.getInstance().fetchSystemConfig(this, false, new ValueCallback<SystemConfig>() {
            @Override
            public void get(@Nullable SystemConfig value) {
                if (value != null) {
                    cancelPromptTextView.setText(getString(R.string.order_problem_description_cancel_prompt,
                            value.getOrderStatus1CancelDay()));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loadingDialog.dismiss();
    }

    /**
     * Every field accepts a null service. OrderModePicker derives the mode, and with it the
     * description and price, from the service and the intent's type.
     */
    public final void bindService(@Nullable Service service) {
        serviceTitleView.setText(service != null ? service.getTitle() : null);
        OrderModeItem mode = service != null ? new OrderModePicker().createMode(this, service, type) : null;
        serviceDescriptionTextView.setText(mode != null ? mode.getTitle() : null);
        priceTextView.setText(getString(R.string.price_format, String.valueOf(mode != null ? mode.getPrice() : 0f)));
    }

    @OnClick(R.id.postButton)
    public void onViewClicked() {
        AccountManager.getInstance().runAfterLogin(this, new Runnable() {
            @Override
            public void run() {
                // A non-null trigger view marks a submission already in progress, so further taps
                // return without sending again.
                if (loadingDialog.getTriggerView() != null) {
                    return;
                }
                loadingDialog.showFor(postButton);
                List<SelectedPhoto> selectedPhotos = selectorPhotoListView.getSelectorList();
                List<PicInfo> photos = new ArrayList<>();
                // Each selected photo becomes a PicInfo with its path and type, in the order the
                // selector returns them.
                for (SelectedPhoto photo : selectedPhotos) {
                    photos.add(new PicInfo(photo.getPath(), photo.getType()));
                }

                presenter.submitBooking(itemId, type, problemEditText.getText().toString(), photos);
            }
        });
    }

    @Override
    public void onOrderLoaded(@Nullable Order order) {
        if (order != null) {
            EventBus.getDefault().post(new MyOrderPlaceholder());
            // Finishes activities from the top of the stack down and stops at the first
            // MainActivity. For a stack of MainActivity, a service screen and this one, the last
            // two are finished and removed. Walking backwards keeps the lower indices valid while
            // entries are removed. With no MainActivity present, every entry is finished.
            List<Activity> activities = ActivityStack.getInstance().getActivities();
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity activity = activities.get(i);
                if (activity.getClass().equals(MainActivity.class)) {
                    break;
                }
                activity.finish();
                activities.remove(activity);
            }
            ActivityLauncher.openOrderDetails(this, order.getOrderId());
        } else if (loadingDialog.getTriggerView() == postButton) {
            loadingDialog.dismiss();
        }
    }
}
