/*
 * Covers launch and the home screen under Robolectric against the shared test server, which is
 * started but not reset here. The splash opens the guide on first launch or goes straight home,
 * and the guide opened from settings only finishes. A saved account logs in at launch.
 * HomeActivity switches among its five tabs, restores them after recreation, shows the cart badge
 * from a handler message and asks before exiting. Guide pages are left through clickEnter, which
 * finds the enter button among the pager's touchable views.
 */
package com.evdevia.caigou.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.evdevia.caigou.BaseApplication;
import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.api.UserService;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.model.ApiResponse.Status;
import com.evdevia.caigou.ui.home.CartFragment;
import com.evdevia.caigou.ui.home.CenterFragment;
import com.evdevia.caigou.ui.home.IndexFragment;
import com.evdevia.caigou.ui.home.OperationFragment;
import com.evdevia.caigou.ui.home.QuickOrderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Context context;

    @Before
    public void setUp() {
        TestServer.get();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void firstLaunchShowsGuideThenHomeAndNextLaunchGoesHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Showing the splash alone leaves city code "1" selected.
        assertEquals("1", UserPrefs.getSelectedCityCode(context));
        splash.findViewById(R.id.llContainer).performClick();
        Intent guide = Host.nextStarted();
        assertEquals(GuideFragmentActivity.class.getName(), guide.getComponent().getClassName());

        GuideFragmentActivity guideScreen = Host.start(guide);
        ViewPager pager = (ViewPager) guideScreen.findViewById(R.id.vpGuide);
        // Jumps to the last guide page, where the enter button is looked for.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        Host.waitFor(() -> true);
        clickEnter(pager);
        assertEquals(HomeActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertTrue(guideScreen.isFinishing());

        // A second splash in the same test, after the guide was left, goes straight to
        // HomeActivity.
        Robolectric.buildActivity(SplashActivity.class).setup().get().findViewById(R.id.llContainer).performClick();
        assertEquals(HomeActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void guideFromSettingsReturnsWithoutOpeningHome() {
        // The index extra set to true marks the guide as opened from settings, so entering it
        // starts nothing and only finishes it.
        Intent intent = new Intent(context, GuideFragmentActivity.class).putExtra("index", true);
        GuideFragmentActivity guide = Robolectric.buildActivity(GuideFragmentActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.vpGuide);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        Host.waitFor(() -> true);
        clickEnter(pager);
        assertTrue(guide.isFinishing());
        assertNull(Host.nextStarted());
    }

    @Test
    public void launchLogsInWithTheSavedAccount() {
        UserPrefs.setUna(context, "buyer");
        UserPrefs.setPwd(context, "123456");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Launch logs in on its own with the saved name and password; the test waits until a
        // session id is stored, then uses it for a profile request.
        Host.waitFor(() -> !UserPrefs.getSid(context).isEmpty());
        assertEquals(Status.SUCCESS, new UserService(context).fetchUserProfile().getStatus());
    }

    @Test
    public void homeOpensEachTabShowsTheCartBadgeAndExits() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        Class<?>[] tabs = { IndexFragment.class, OperationFragment.class, QuickOrderFragment.class, CartFragment.class,
                CenterFragment.class };
        // buttons[i] selects tabs[i], so both arrays must keep the same order.
        int[] buttons = { R.id.rbIndex, R.id.rbPurchase, R.id.rbGroup, R.id.rbCart, R.id.rbCenter };
        for (int i = 0; i < tabs.length; i++) {
            ((RadioButton) home.findViewById(buttons[i])).performClick();
            Host.waitFor(() -> true);
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                // Only the tabs opened so far, indexes 0 to i, are checked, and only the one just
                // clicked may be visible; the class name labels a failure.
                for (int j = 0; j <= i; j++) {
                    if (f != null && f.getClass() == tabs[j]) {
                        assertEquals(f.getClass().getSimpleName(), i == j, f.isVisible());
                    }
                }
            }
        }

        home = controller.recreate().get(); // the restored tabs are not stacked again
        assertEquals(tabs.length, home.getSupportFragmentManager().getFragments().size());
        // The home menu grid must be shown again after recreation.
        assertTrue(home.findViewById(R.id.gvMenu).isShown());

        ((BaseApplication) context).setCartCount(3);
        // With the application's cart count set to 3, a message carrying Boolean.TRUE is expected
        // to show the badge with that count.
        android.os.Message message = new android.os.Message();
        message.obj = Boolean.TRUE;
        new HomeMessageHandler(home).handleMessage(message);
        assertEquals("3", home.badge.getText().toString());
        assertEquals(android.view.View.VISIBLE, home.badge.getVisibility());

        // Back does not finish at once; it opens a confirmation dialog whose positive button
        // finishes the activity.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btPositive).performClick();
        assertTrue(home.isFinishing());
    }

    private static void clickEnter(ViewPager pager) {
        // The enter button sits inside a pager page, so it is searched for among the pager's
        // touchables, and every match is clicked.
        for (android.view.View view : pager.getTouchables()) {
            if (view.getId() == R.id.btEnter) {
                view.performClick();
            }
        }
    }
}
