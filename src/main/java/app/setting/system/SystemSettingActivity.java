/*
 * Shows the system settings list, with two switch rows that store the reminder and notification
 * flags and a cache row whose description holds the cache size. onCreate builds the rows, the
 * adapter and the list. It then creates a SystemSettingPresenter, registers it as a lifecycle
 * observer and asks it for the cache size. The presenter answers through the CancelView methods,
 * and showCacheSize rewrites the cache row's text and refreshes that one position. Tapping the
 * cache row asks the presenter to clear the cache, which ends in another showCacheSize call with
 * 0.
 */
package app.setting.system;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import business.setting.contract.SettingItem;
import business.setting.contract.CancelView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cc.jzlibrary.view.SwitchView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util2.SizeConverter;
import app.util2.StatusBarHelper;

import app.core.AppSettings;
import app.core.SettingsManager;

import app.request.ui.TitleBarHelper;

import info.cc.view.DefaultRecyclerViewDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import other.base.activity.BaseActivity;

import vip.apptech.hangjia.R;

public class SystemSettingActivity extends BaseActivity implements CancelView {

    @BindView(R.id.settingRecyclerView)
    public RecyclerView settingRecyclerView;


    public SystemSettingPresenter presenter;


    public SettingItem clearCacheItem;


    public List<SettingItem> items;

    public SystemSettingAdapter adapter;


    @Override
    public void showCacheSize(long cacheSize) {
        // A negative index means the cache row is not in the list, and the screen is then left
        // unchanged.
        int index = items.indexOf(clearCacheItem);
        if (index < 0) {
            return;
        }
        SizeConverter sizeConverter = new SizeConverter();
        // Example: if bytesToMb returns 12.345, the text "12.35M" is put into the cache prompt;
        // String.format uses the default locale, so some locales show a comma as the decimal mark.
        String sizeString = getString(R.string.system_setting_cache_prompt, String.format("%.2f", sizeConverter.bytesToMb(cacheSize))+"M");
        clearCacheItem.setDescribe(sizeString);
        // Only the changed row is rebound, which redraws its description without touching the
        // other rows.
        adapter.notifyItemChanged(index);
    }

    @Override
    public void onCacheCleared() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        StatusBarHelper statusBarHelper = new StatusBarHelper();
        statusBarHelper.setTranslucentStatus(this);
        // The layout must be set before the status-bar padding and ButterKnife binding, since both
        // look up views in it.
        setContentView(R.layout.system_setting);
        statusBarHelper.setContentPadding(this, R.id.titleLayoutParent);
        ButterKnife.bind(this);

        TitleBarHelper titleBarHelper = new TitleBarHelper();
        titleBarHelper.initTitle(this, getString(R.string.system_setting_message_title));

        // Rows must exist before createAdapter, which passes the items list to the adapter.
        initSettingItems();

        createAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position indexes items, so the adapter's rows must stay in the same
                // order as this list.
                SettingItem item = items.get(position);
                if (item.getOnClickListener() != null) {
                    item.getOnClickListener().onClick(view);
                }
            }
        });

        settingRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        settingRecyclerView.setAdapter(adapter);

        DefaultRecyclerViewDividerItemDecoration dividerItemDecoration = new DefaultRecyclerViewDividerItemDecoration();
        dividerItemDecoration.setOrientation(RecyclerView.VERTICAL);
        dividerItemDecoration.setDividerResId(R.drawable.my_line);
        dividerItemDecoration.setLeftInsetEnabled(true);
        // Converts 13 dp to pixels for the divider's left inset; at density 3.0 that is 39 px.
        dividerItemDecoration.setLeftInset((int) (getResources().getDisplayMetrics().density * 13.0f));
        dividerItemDecoration.setShowLastDivider(false);
        settingRecyclerView.addItemDecoration(dividerItemDecoration);

        presenter = new SystemSettingPresenter(this);
        // Registering the presenter lets it see ON_DESTROY and cut short its pending cache work.
        getLifecycle().addObserver(presenter);

        // The cache row shows the computing text until this request reports back through
        // showCacheSize.
        presenter.loadCacheSize();
    }

    public final void initSettingItems() {
        AppSettings settings = SettingsManager.getInstance().getSettings();
        items = new ArrayList<>();

        final SettingItem remindItem = new SettingItem();
        remindItem.setItemType(1);
        remindItem.setTitle(getString(R.string.system_setting_remind));
        remindItem.setDescribe(getString(R.string.system_setting_remind_describe));
        remindItem.setValue(settings.isEnabled());
        remindItem.setOnCheckedChangeListener(new SwitchView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final SwitchView v, boolean isChecked) {
                // Settings are read again on each toggle so the save starts from the current
                // stored values. The row's own value is then updated so a rebind shows the new
                // switch state.
                AppSettings settings = SettingsManager.getInstance().getSettings();
                settings.setEnabled(isChecked);
                SettingsManager.getInstance().saveSettings(settings, null);
                remindItem.setValue(isChecked);
            }
        });
        items.add(remindItem);

        final SettingItem notifyItem = new SettingItem();
        notifyItem.setItemType(1);
        notifyItem.setTitle(getString(R.string.system_setting_notify));
        notifyItem.setDescribe(getString(R.string.system_setting_notify_describe));
        notifyItem.setValue(settings.isNotificationsEnabled());
        notifyItem.setOnCheckedChangeListener(new SwitchView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final SwitchView v, boolean isChecked) {
                AppSettings settings = SettingsManager.getInstance().getSettings();
                settings.setNotificationsEnabled(isChecked);
                SettingsManager.getInstance().saveSettings(settings, null);
                notifyItem.setValue(isChecked);
            }
        });
        items.add(notifyItem);

        clearCacheItem = new SettingItem();
        // Type 3 selects the layout with a description and an arrow, as mapped in
        // SystemSettingAdapter.
        clearCacheItem.setItemType(3);
        clearCacheItem.setTitle(getString(R.string.system_setting_clear_cache));
        clearCacheItem.setDescribe(getString(R.string.system_setting_compute_ing));
        clearCacheItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // presenter is read at tap time, after onCreate has assigned it; clearCache
                // ignores the tap while a load or clear is still running.
                presenter.clearCache();
            }
        });
        items.add(clearCacheItem);
    }

    public final void createAdapter() {
        adapter = new SystemSettingAdapter(items);
    }
}
