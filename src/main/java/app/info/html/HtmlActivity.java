/*
 * Screen that shows a title and an HTML fragment, passed in the Intent extras "title" and "html",
 * rendering the HTML in an AppWebView. onCreate sets up the status bar, inflates and binds the
 * views, and then calls showHtmlContent. The close button leads to finish, which plays the exit
 * animation, and onDestroy releases the web view.
 */
package app.info.html;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util2.ImageLoader;
import app.util2.StatusBarHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import other.base.activity.BaseActivity;
import other.view.web.AppWebView;

import vip.apptech.hangjia.R;

/**
 * 显示网页内容页面
 */

public class HtmlActivity extends BaseActivity {

    @BindView(R.id.webView)
    public AppWebView webView;

    @BindView(R.id.closeImageView)
    public ImageView closeImageView;

    @BindView(R.id.titleTextView)
    public TextView titleTextView;

    /**
     * Wraps the given markup in an inline style block and an InfoBody div holding one paragraph.
     * This gives the body 15px justified text and keeps images within the page width. A null html
     * produces an empty paragraph, but the title is still set.
     */
    public void showHtmlContent(String title, String html) {
        StringBuilder contentHtml = new StringBuilder();

        titleTextView.setText(title);
        contentHtml.append("<style>.InfoBody {padding:0px; font-size:15px; color:#333; line-height:165%;}");
        contentHtml.append(".InfoBody p{margin:0 0 0 0; text-align:justify; text-justify:inter-ideograph; word-break:break-all}");
        contentHtml.append(".InfoBody img{max-width:100%;}</style>");
        contentHtml.append("<div class=\"InfoBody\">");
        contentHtml.append("<p>");

        if (html != null) contentHtml.append(html);
        contentHtml.append("</p>");

        webView.loadHtml(contentHtml.toString());
    }

    @Override
    public void finish() {
        super.finish();
        // The enter animation 0 leaves the screen underneath unanimated while this one leaves with
        // pop_out. The call comes after super.finish so that it applies to this exit.
        overridePendingTransition(0, R.anim.pop_out);
    }

    @Override
    public void onCreate(@Nullable Bundle paramBundle) {
        super.onCreate(paramBundle);
        StatusBarHelper statusBarHelper = new StatusBarHelper();
        statusBarHelper.setTranslucentStatus(this);

        setContentView(R.layout.html);

        // Called after setContentView because it needs the titleLayout view from the inflated
        // layout.
        statusBarHelper.setContentPadding(this, R.id.titleLayout);

        ButterKnife.bind(this);

        ImageLoader.loadImageInto(R.drawable.login_close, closeImageView);

        showHtmlContent(this.getIntent().getStringExtra("title"), this.getIntent().getStringExtra("html"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }

    @OnClick(R.id.closeImageView)
    public void onViewClicked() {
        finish();
    }
}
