/*
 * Builds a bottom picker over a non-empty service list from the caller, plus a mode list that is
 * rebuilt for whichever service is chosen. selectedService and selectedMode hold the current pair.
 * Confirm requires both, then dismisses the dialog and hands them to the callback.
 */
package app.expert;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.ContentDialog;
import app.order.mode.OrderModeItem;
import app.order.mode.OrderModePicker;
import app.request.ToastUtil;
import app.select.SingleSelectListener;
import app.service.list.Service;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import vip.apptech.hangjia.R;

/**
 * Booking picker: one of the services (the first is preselected; the list is hidden when there is
 * only the one service of the details page) and one of its consultation modes. Confirm hands both
 * to the callback and closes the dialog.
 */
public class OrderDialog extends ContentDialog {

    public interface OrderCallback {
        void onOrder(Service service, OrderModeItem mode);
    }

    public app.expert.service.details.ServiceListAdapter serviceAdapter;
    public OrderModeListAdapter modeAdapter;
    @Nullable
    public Service selectedService;
    @Nullable
    public OrderModeItem selectedMode;

    public OrderDialog(@NonNull Context context, List<Service> services, boolean showServices, final OrderCallback callback) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.expert_order_dialog, null);
        setContentView(view);

        // Every select flag in the caller's list is cleared before the first is marked, so a list
        // reused from an earlier dialog shows exactly one selection; an empty list throws at
        // get(0).
        for (Service service : services) {
            service.setSelect(false);
        }
        services.get(0).setSelect(true);

        serviceAdapter = new app.expert.service.details.ServiceListAdapter(services);
        serviceAdapter.setOnItemClickListener(new SingleSelectListener(serviceAdapter, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                Service service = serviceAdapter.getItem(position);
                // Tapping the service that is already selected does nothing, so the chosen mode is
                // not reset by a rebuild.
                if (service != null && service != selectedService) {
                    selectService(service);
                }
            }
        }));
        RecyclerView serviceRecyclerView = view.findViewById(R.id.serviceRecyclerView);
        serviceRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        serviceRecyclerView.setAdapter(serviceAdapter);
        // Hidden when the caller has a single fixed service; the selection still starts on it.
        view.findViewById(R.id.serviceLayout).setVisibility(showServices ? View.VISIBLE : View.GONE);

        modeAdapter = new OrderModeListAdapter(null);
        RecyclerView modeRecyclerView = view.findViewById(R.id.modeRecyclerView);
        modeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        modeRecyclerView.setAdapter(modeAdapter);

        // Must come after modeAdapter exists, because building the modes fills that adapter.
        selectService(services.get(0));

        view.findViewById(R.id.confirmButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a toast while the mode is still null, and the dialog stays open.
                if (selectedService == null || selectedMode == null) {
                    ToastUtil.getInstance().show(R.string.expert_order_no_mode);
                    return;
                }
                // Dismissed first, so the dialog is closed before the callback opens the next
                // screen.
                dismiss();
                callback.onOrder(selectedService, selectedMode);
            }
        });
    }

    /**
     * Shows the modes of the service; the first selectable one starts selected.
     */
    public final void selectService(Service service) {
        // selectedMode becomes whatever buildModes returns; a later tap replaces it only with a
        // mode whose select flag is set after that tap.
        selectedService = service;
        selectedMode = new OrderModePicker().buildModes(getContext(), modeAdapter, service, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderModeItem mode = modeAdapter.getItem(position);
                if (mode != null && mode.isSelect()) {
                    selectedMode = mode;
                }
            }
        });
    }
}
