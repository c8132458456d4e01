/*
 * Checks two ways to log out after logging in from LoginActivity with automatic login on. One is
 * the settings screen's button with its confirm dialog; the other is the personal page's exit
 * button with its popup. Each test waits until the PushAgent alias set at login is gone, then
 * checks the login flag and what is saved or shown.
 */
package com.evdevia.caigou.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.ui.LoginActivity;
import com.evdevia.caigou.ui.PersonalActivity;
import com.evdevia.caigou.ui.SettingActivity;
import com.umeng.message.PushAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    private Context context;

    @Before
    public void setUp() {
        TestServer.get().reset();
        context = RuntimeEnvironment.getApplication();
    }

    /** Logs in from the login screen with automatic login on, which adds the push alias. */
    private PushAgent loginKeepingTheAccount() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etUserName)).setText("buyer");
        ((EditText) login.findViewById(R.id.etPassword)).setText("123456");
        // Automatic login is toggled before the login tap. The helper then runs the looper until
        // the push alias becomes "1".
        login.findViewById(R.id.tbAuto).performClick();
        login.findViewById(R.id.btLogin).performClick();
        PushAgent push = PushAgent.getInstance(context);
        Host.waitFor(() -> "1".equals(push.getAlias()));
        return push;
    }

    @Test
    public void settingsLogoutForgetsTheAccountAndRemovesThePushAlias() {
        PushAgent push = loginKeepingTheAccount();

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Button button = (Button) settings.findViewById(R.id.btLogin);
        // While logged in, the settings button shows the logout text. The same button must switch
        // to the login text once logout completes.
        assertEquals("退出登录", button.getText().toString());
        button.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btPositive).performClick();
        // Logout completes asynchronously, so the looper runs until the alias is removed. After
        // that, the flag, session and saved user name must all be cleared.
        Host.waitFor(() -> push.getAlias() == null);
        assertFalse(AppConstants.IS_DEBUG);
        assertEquals("", UserPrefs.getSid(context));
        assertEquals("", UserPrefs.getUna(context));
        assertEquals("登录/注册", button.getText().toString());
    }

    @Test
    public void personalPageExitLogsOutToo() {
        PushAgent push = loginKeepingTheAccount();
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        // The personal page loads the profile in the background. Waiting for the user name among
        // its texts ensures the page is in its logged-in state before exit is tapped.
        Host.waitFor(() -> Host.texts(personal).contains("[buyer]"));
        personal.findViewById(R.id.personal_btn_exit).performClick();
        // The exit choice appears in a popup window, not a dialog, so it is found through the
        // application's shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_exit).performClick();
        Host.waitFor(() -> push.getAlias() == null);
        assertFalse(AppConstants.IS_DEBUG);
        // After logout, the page shows its login section again.
        assertTrue(personal.findViewById(R.id.personal_layout_login).isShown());
    }
}
