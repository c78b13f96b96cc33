/*
 * Shows a help article. On create it binds views and renders the HTML template with an empty body.
 * It then requests the article by the "helpId" intent extra, which is -1 if absent, and re-renders
 * when a non-null result arrives. loadContent sets the title on the calling thread and reads the
 * raw template on the worker handler. It replaces the placeholder with the article body and posts
 * the page to the main handler for the web view.
 */
package app.help;

import app.util2.ImageLoader;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import data.help.HelpContent;

import butterknife.BindView;
import butterknife.ButterKnife;

import core.ui.util.LayoutHelper;
import app.util2.ValueCallback;
import app.util2.TaskManager;

import api.ApiPaths;
import api.PresenterCallback;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import other.AppPresenter;
import other.base.activity.BaseActivity;
import other.view.web.AppWebView;

import vip.apptech.hangjia.R;

public class HelpContentActivity extends BaseActivity {
    @BindView(R.id.webView)
    public AppWebView webView;
    @BindView(R.id.closeImageView)
    public ImageView closeImageView;
    @BindView(R.id.titleTextView)
    public TextView titleTextView;

    /**
     * Must be called on the main thread because it sets the title directly. Null content clears
     * the title and fills the template with an empty body.
     */
    public final void loadContent(@Nullable final HelpContent content) {
        titleTextView.setText(null == content ? null : content.title);

        TaskManager.getInstance().workHandler.post(new Runnable() {
            @Override
            public void run() {
                String c = null == content ? null : content.content;

                StringBuilder sb = new StringBuilder();
                BufferedReader in = null;
                try {
                    in = new BufferedReader(new InputStreamReader(getResources().openRawResource(R.raw.html)));

                    String line;
                    // Lines are joined without separators, so the template's line breaks are
                    // dropped.
                    while ((line = in.readLine()) != null) {
                        sb.append(line);
                    }
                } catch (Throwable throwable) {
                    // A read failure is only logged, and whatever was read so far still becomes
                    // the page.
                    throwable.printStackTrace();
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (Throwable throwable) {
                            // ignore
                        }
                    }
                }

                // Every occurrence of the literal placeholder is replaced. A null body becomes ""
                // because replace throws on a null argument.
                final String html = sb.toString().replace("replaceContent", null == c ? "" : c);
                TaskManager.getInstance().mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The activity can be destroyed while the template loads, and onDestroy
                        // destroys the web view, so the load is skipped then.
                        if (!HelpContentActivity.this.isDestroyed()) {
                            webView.loadHtml(html);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutHelper lh = new LayoutHelper();
        lh.setupWindow(this);
        setContentView(R.layout.help_content);
        lh.fitTitleLayout(this, R.id.titleLayout);
        ButterKnife.bind(this);
        ImageLoader.load(R.drawable.login_close, closeImageView, false, false);

        // Renders the empty template at once so the page shows while the request runs.
        loadContent(null);

        AppPresenter presenter = AppPresenter.getInstance();
        // A missing extra sends -1 as the help id.
        int helpId = getIntent().getIntExtra("helpId", -1);
        ValueCallback callback = new ValueCallback() {
            @Override
            public void get(@Nullable Object t) {
                HelpContent content = (HelpContent)t;
                // A null result leaves the earlier page in place.
                if (null != content) {
                    loadContent(content);
                }
            }
        };
        HelpContentRequest request = new HelpContentRequest();
        request.setHelpId(helpId);
        presenter.request(ApiPaths.HELP_CONTENT_VIEW, request, HelpContentViewResult.class,
                new PresenterCallback(presenter, this, callback));
    }

    @Override
    public void finish() {
        super.finish();
        // Plays pop_out as this activity's exit animation, with no enter animation for the
        // activity beneath.
        overridePendingTransition(0, R.anim.pop_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is released after super.onDestroy, and pending loads check isDestroyed
        // before using it.
        webView.destroy();
    }
}
