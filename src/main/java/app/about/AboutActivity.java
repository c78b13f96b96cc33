package app.about;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.setting.system.CancelPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.request.ToastUtil;
import app.request.ui.TitleBarHelper;

import app.core.ActivityLauncher;
import app.core.ApiUrls;
import app.core.SettingsManager;

import info.cc.view.DefaultRecyclerViewDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import app.util2.ImageLoader;
import app.util2.SizeConverter;
import app.util2.StatusBarHelper;
import app.util2.ValueCallback;
import library.shared.util.VersionHelper;
import app.dialog2.LoadingDialog;

import app.menu.item.ActionItem;
import app.menu.item.MenuItem;

import other.UpdateAppManager;
import other.base.activity.BaseActivity;
import other.view.web.AppWebView;

import vip.apptech.hangjia.R;

public class AboutActivity extends BaseActivity implements MenuItem {

    @BindView(R.id.version_textView)
    public TextView versionTextView;
    @BindView(R.id.logoImageView)
    public ImageView logoImageView;
    @BindView(R.id.aboutWebView)
    public AppWebView aboutWebView;
    @BindView(R.id.copyrightTextView)
    public TextView copyrightTextView;
    @BindView(R.id.menuRecyclerView)
    public RecyclerView menuRecyclerView;
    public AboutPresenter aboutPresenter;
    /**
     * Null until clear cache is first tapped; kept so that a repeat tap and onDestroy can dismiss
     * the open dialog.
     */
    public MessageDialog messageDialog;
    /**
     * Created once in onCreate and reused; onCacheCleared hides it only while cancelPresenter owns
     * it.
     */
    public LoadingDialog waitDialog;
    public CancelPresenter cancelPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper statusBarHelper = new StatusBarHelper();
        statusBarHelper.setTranslucentStatus(this);
        setContentView(R.layout.about);
        // Must follow setContentView, since it resolves the @BindView fields from the inflated
        // layout; every view use below, including updateVersionText, depends on it.
        ButterKnife.bind(this);
        statusBarHelper.setContentPadding(this, R.id.titleLayoutParent);

        TitleBarHelper titleBarHelper = new TitleBarHelper();
        titleBarHelper.setTitle(this, getString(R.string.about_title));
        copyrightTextView.setText("@2020" + getString(R.string.app_name));
        updateVersionText();
        ImageLoader.loadImageInto(R.mipmap.app_launcher, logoImageView);
        waitDialog = new LoadingDialog(this);
        aboutPresenter = new AboutPresenter(this);
        // The presenter is registered as an observer before loadAboutContent starts the request;
        // the result arrives through showAboutHtml.
        getLifecycle().addObserver(aboutPresenter);
        aboutPresenter.loadAboutContent();
        cancelPresenter = new CancelPresenter(this);
        getLifecycle().addObserver(cancelPresenter);
        List<ActionItem> actionItems = new ArrayList<>();
        actionItems.add(new ActionItem(getString(R.string.about_check_update), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateAppManager.get().checkUpdate(AboutActivity.this,true, true);
            }
        }));
        actionItems.add(new ActionItem(getString(R.string.about_clear_cache), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing any earlier dialog first keeps repeated taps from stacking dialogs; the
                // field then points at the new one, which the size callback below updates.
                if (messageDialog != null) {
                    messageDialog.dismiss();
                }
                messageDialog = new MessageDialog(v.getContext());
                messageDialog.setCancelButton(getString(R.string.cancel), null);
                messageDialog.setConfirmButton(getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing cancelPresenter as owner lets onCacheCleared tell this wait
                        // dialog apart from one shown for another owner.
                        waitDialog.show(cancelPresenter);
                        cancelPresenter.clearCache();
                    }
                });
                messageDialog.setTitleText(getString(R.string.clear_cahche_confirm));
                messageDialog.show();
                // The dialog is already showing; the measured size replaces its empty message when
                // the callback runs.
                cancelPresenter.measureCache(new ValueCallback<Long>() {
                    @Override
                    public void get(@Nullable Long value) {
                        // A null size counts as 0 bytes; the MB value gets two decimals, so 1.5
                        // gives "1.50M" in a locale that uses a decimal dot.
                        long v = value != null ? value.longValue() : 0;
                        String mb = String.format("%.2f", new SizeConverter().bytesToMb(v)) + "M";
                        messageDialog.setMessageText(getString(R.string.about_current_cache_size_format, mb));
                    }
                });
            }
        }));
        actionItems.add(new ActionItem(getString(R.string.privacy_policy_title), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityLauncher.openPrivacy(AboutActivity.this);
            }
        }));
        actionItems.add(new ActionItem(getString(R.string.use_protocol_title), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityLauncher.openContracts(AboutActivity.this);
            }
        }));
        MenuListAdapter menuListAdapter = new MenuListAdapter(actionItems);
        menuListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // BaseQuickAdapter.getItem gives null for a position outside its data, and an item
                // may have no listener, so both are checked before the row view is passed on.
                ActionItem item = menuListAdapter.getItem(position);
                if (item != null && item.getClickListener() != null) {
                    item.getClickListener().onClick(view);
                }
            }
        });
        menuRecyclerView.setAdapter(menuListAdapter);
        menuRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        DefaultRecyclerViewDividerItemDecoration decoration = new DefaultRecyclerViewDividerItemDecoration();
        // Matches the layout manager.
        decoration.setOrientation(RecyclerView.VERTICAL);
        decoration.setDividerResId(R.drawable.my_line);
        // Draws the divider after every row, the last one included.
        decoration.setShowLastDivider(true);
        menuRecyclerView.addItemDecoration(decoration);
    }

    /**
     * The label is "V" plus the installed version name, with ".DEV" appended while ApiUrls.baseUrl
     * equals the staging host; it runs again after a base URL switch so the suffix follows the new
     * host.
     */
    public final void updateVersionText() {
        String str = "V" + new VersionHelper().getVersionName(this);
        str += TextUtils.equals(ApiUrls.baseUrl, "https://staging.backend.example") ? ".DEV" : "";
        versionTextView.setText(str);
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed and both dialogs dismissed so none outlives the activity;
        // messageDialog is checked because it may never have been created.
        super.onDestroy();
        aboutWebView.destroy();
        waitDialog.dismiss();
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
    }

    @Override
    public void showAboutHtml(String content) {
        // Wraps the about text in a styled HTML block for the web view.
        String style = "<style>.InfoBody {padding:0px; font-size:15px; color:#666666; line-height:165%;}" +
                ".InfoBody p{margin:0 0 0 0; text-align:justify; text-justify:inter-ideograph; word-break:break-all}" +
                ".InfoBody img{max-width:100%;}" + "</style>";
        final String head = style + "<div class=\"InfoBody\">" + "<p>";

        String html = head;
        // Null content still yields the styled empty paragraph, so the web view is always loaded.
        if (content != null) {
            html += content;
        }
        html += "</p>";

        aboutWebView.loadHtml(html);
    }

    @Override
    public void onCacheCleared() {
        ToastUtil.getInstance().show(getString(R.string.about_clear_canche_success));
        // Only the wait dialog shown by the clear-cache confirm button, owned by cancelPresenter,
        // is closed; the toast shows either way.
        if (waitDialog.getOwner() == cancelPresenter) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void onCacheSize(long size) {

    }

    /**
     * Never reset by time, only on a switch attempt, so the five taps may be spread out; it resets
     * on the fifth tap even when the host is neither known one.
     */
    public int clickCount = 0;

    // Tapping the logo five times switches between the test and production servers.
    @OnClick(R.id.logoImageView)
    public void onViewClicked() {
        clickCount++;
        if (clickCount >= 5) {
            clickCount = 0;
            String url = null;
            // Only the two known hosts toggle into each other; the toast names the host being
            // switched to.
            if (ApiUrls.baseUrl.equals("https://staging.backend.example")) {
                ToastUtil.getInstance().show("切换到正式地址");
                url = "https://prod.backend.example";
            } else if (ApiUrls.baseUrl.equals("https://prod.backend.example")) {
                ToastUtil.getInstance().show("切换到测试地址");
                url = "https://staging.backend.example";
            } else {
                // Another host (e.g. a local server): nothing to switch to.
                return;
            }
            SettingsManager.getInstance().getSettings().setBaseUrl(url);
            // url is assigned more than once, so a final copy is needed for the anonymous Runnable
            // to capture it.
            final String newBaseUrl = url;
            // ApiUrls and the version label change only when saveSettings runs the Runnable, after
            // the new URL has been written into the shared settings object.
            SettingsManager.getInstance().saveSettings(SettingsManager.getInstance().getSettings(), new Runnable() {
                @Override
                public void run() {
                    ApiUrls.replaceBaseUrl(newBaseUrl);
                    refreshVersion(AboutActivity.this);
                }
            });
        }
    }

    private static void refreshVersion(AboutActivity activity) {
        activity.updateVersionText();
    }
}
