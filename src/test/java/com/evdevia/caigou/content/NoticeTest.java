/*
 * Checks that the notice list loads from the stub server, and that tapping a notice opens the
 * in-app browser on that article's page under the server's base address.
 */
package com.evdevia.caigou.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.ui.NoticeActivity;
import com.galvetor.lib.widgets.WebBrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    @Test
    public void noticesAreListedAndATapOpensTheArticlePage() {
        // Only starts the stub server; with no reset or login, the seeded notices are read as they
        // are.
        TestServer.get();
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        Host.waitFor(() -> Host.texts(notices).contains("春节期间配送安排的通知"));
        assertTrue(Host.texts(notices).contains("[新用户注册送积分] [活动公告] [2024-02-01]"));

        ListView rows = (ListView) notices.findViewById(R.id.lvData);
        // The second notice's list position, counted after the header views.
        int second = rows.getHeaderViewsCount() + 1;
        rows.performItemClick(null, second, rows.getItemIdAtPosition(second));
        Intent page = Host.nextStarted();
        assertEquals(WebBrowserActivity.class.getName(), page.getComponent().getClassName());
        WebBrowserActivity browser = Host.start(page);
        WebView web = (WebView) browser.findViewById(R.id.webView);
        // Only the prefix is compared; the value after t= is left unchecked.
        assertTrue(shadowOf(web).getLastLoadedUrl(),
                shadowOf(web).getLastLoadedUrl().startsWith(TestServer.get().baseUrl() + "/article/2.html?t="));
        // Both calls go to the browser's own instance after the page has loaded.
        WebBrowserActivity.getInstance().configureCache();
        WebBrowserActivity.getInstance().clearCache();
    }
}
