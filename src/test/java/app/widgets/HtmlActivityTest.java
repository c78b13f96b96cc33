/*
 * Opens HtmlActivity through ActivityLauncher.openHtmlPage from a plain host activity. Checks that
 * it shows the given title, loads the given HTML into its WebView wrapped in an InfoBody div and a
 * paragraph, and finishes when its close image is clicked.
 */
package app.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.core.ActivityLauncher;
import app.info.html.HtmlActivity;
import testutil.AppTest;

public class HtmlActivityTest extends AppTest {

    @Test
    public void showsTheTitleAndHtmlItWasGivenAndCloses() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityLauncher.openHtmlPage(from, "Help", "<b>How to book</b>");
        Intent intent = shadowOf(from).getNextStartedActivity();

        HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class, intent).setup().get();

        assertEquals("Help", page.titleTextView.getText().toString());
        // The WebView shadow records the last loadDataWithBaseURL call, so this reads the exact
        // markup that was handed over.
        String html = shadowOf(page.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<div class=\"InfoBody\"><p><b>How to book</b></p>"));
        page.closeImageView.performClick();
        assertTrue(page.isFinishing());
    }
}
