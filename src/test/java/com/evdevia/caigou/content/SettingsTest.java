/*
 * Walks through the settings screen while logged in: the update check with and without a newer
 * version, cache clearing, the service call, the screens each entry opens, and logout. A second
 * test checks which centre menu entries lead to login. The click and opened helpers act on the
 * settings field, so each test assigns it before using them.
 */
package com.evdevia.caigou.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.ui.AboutActivity;
import com.evdevia.caigou.ui.FeedbackActivity;
import com.evdevia.caigou.ui.GuideFragmentActivity;
import com.evdevia.caigou.ui.HomeActivity;
import com.evdevia.caigou.ui.InterestCategoryActivity;
import com.evdevia.caigou.ui.LoginActivity;
import com.evdevia.caigou.ui.SettingActivity;
import com.evdevia.caigou.ui.home.CenterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private SettingActivity settings;

    @Test
    public void eachSettingDoesItsJobAndLogoutTurnsTheButtonToLogin() {
        TestServer.get();
        Host.login("buyer");
        // recreate rebuilds the screen after setup, and every assertion runs on the new instance.
        settings = Robolectric.buildActivity(SettingActivity.class).setup().recreate().get();
        assertEquals(1, ((ViewGroup) settings.findViewById(R.id.llSetting)).getChildCount());
        Button login = (Button) settings.findViewById(R.id.btLogin);
        assertEquals("退出登录", login.getText().toString());

        click(R.id.gbUpdate);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        System.setProperty("umeng.update.version", "2"); // the manifest's versionCode is 1
        System.setProperty("umeng.update.name", "1.1");
        // The properties are cleared in finally, so the newer version can't leak into later clicks
        // or tests.
        try {
            click(R.id.gbUpdate);
        } finally {
            System.clearProperty("umeng.update.version");
            System.clearProperty("umeng.update.name");
        }
        // The newer version's name becomes the title of the alert dialog.
        assertEquals("1.1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        click(R.id.gbClean);
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        click(R.id.gbService);
        Intent dial = Host.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + AppConstants.SERVICE_PHONE, dial.getDataString());
        assertTrue(Host.texts(Host.start(opened(R.id.gbAbout, AboutActivity.class))).contains("关于"));
        // The guide is opened with a boolean "index" extra set to true.
        assertTrue(opened(R.id.gbGuide, GuideFragmentActivity.class).getBooleanExtra("index", false));
        opened(R.id.gbInterest, InterestCategoryActivity.class);
        opened(R.id.gbFeedback, FeedbackActivity.class);

        click(R.id.btLogin);
        // Logout goes through the confirm dialog; afterwards the same button reads as login, the
        // stored sid is empty, and clicking it opens LoginActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btPositive).performClick();
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertEquals("登录/注册", login.getText().toString());
        assertEquals("", UserPrefs.getSid(settings));
        opened(R.id.btLogin, LoginActivity.class);
    }

    @Test
    public void settingsIsTheOnlyCentreEntryOpenWhileLoggedOut() {
        TestServer.get();
        AppConstants.IS_DEBUG = false;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rbCenter).performClick();
        Host.waitFor(() -> home.findViewById(R.id.gvMenu) != null);
        GridView menu = (GridView) home.findViewById(R.id.gvMenu);
        // Menu entries are clicked by position and id: entry 4 with MENU_WANT must lead to login,
        // entry 6 with MENU_SETTING to the settings screen.
        menu.performItemClick(null, 4, CenterFragment.MENU_WANT);
        assertEquals(LoginActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        menu.performItemClick(null, 6, CenterFragment.MENU_SETTING);
        settings = Host.start(Host.nextStarted());
        assertEquals("登录/注册", ((Button) settings.findViewById(R.id.btLogin)).getText().toString());
        // Here the interests entry opens login instead of InterestCategoryActivity, unlike in the
        // test above.
        opened(R.id.gbInterest, LoginActivity.class);
    }

    private void click(int id) {
        settings.findViewById(id).performClick();
        // The condition is true at once, so this call cannot fail on it; the line is kept for what
        // Host.waitFor does before testing its condition.
        Host.waitFor(() -> true);
    }

    /**
     * Clicks, asserts that the next started intent targets the given screen, and returns that
     * intent so callers can check extras or start it.
     */
    private Intent opened(int id, Class<?> screen) {
        click(id);
        Intent started = Host.nextStarted();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }
}
