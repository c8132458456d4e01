/*
 * Drives the two login screens under Robolectric against the test server, which is reset before
 * each test. The first test taps login with an empty user name and then an empty password,
 * checking the toast each time, then tries a wrong password and a right one. The second test fills
 * the phone form with automatic login checked. Success is judged by the screen finishing,
 * AppConstants.IS_DEBUG being set, the saved preferences and a profile fetch made afterwards.
 */
package com.evdevia.caigou.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.api.UserService;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.model.ApiResponse.Status;
import com.evdevia.caigou.ui.LoginActivity;
import com.evdevia.caigou.ui.V2_LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private Context context;

    @Before
    public void setUp() {
        TestServer.get().reset();
        context = RuntimeEnvironment.getApplication();
    }

    private static void fill(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void loginScreenTellsEmptyFieldsAndWrongPasswordThenLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(login, R.id.etUserName, "");
        login.findViewById(R.id.btLogin).performClick();
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        fill(login, R.id.etUserName, "buyer");
        fill(login, R.id.etPassword, "");
        login.findViewById(R.id.btLogin).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        fill(login, R.id.etPassword, "654321");
        login.findViewById(R.id.btLogin).performClick();
        // The wrong password needs a server round trip, so the looper runs until its error toast
        // appears. The screen must still be open and IS_DEBUG must still be unset.
        Host.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!login.isFinishing() && !AppConstants.IS_DEBUG);

        fill(login, R.id.etPassword, "123456");
        login.findViewById(R.id.btLogin).performClick();
        // A correct login finishes the screen. The profile fetch that follows must then succeed
        // for the logged-in user.
        Host.waitFor(login::isFinishing);
        assertTrue(AppConstants.IS_DEBUG);
        assertEquals(Status.SUCCESS, new UserService(context).fetchUserProfile().getStatus());
    }

    @Test
    public void loginTabOfTheV2ScreenLogsInAndKeepsTheAccountForAutoLogin() {
        V2_LoginActivity login = Robolectric.buildActivity(V2_LoginActivity.class).setup().get();
        fill(login, R.id.etPhone, "13800000001");
        fill(login, R.id.etPwd, "123456");
        login.findViewById(R.id.cbAutoLogin).performClick();
        login.findViewById(R.id.btOk).performClick();
        Host.waitFor(login::isFinishing);
        // Ticking the auto-login box leads to the user name and password being saved. The saved
        // name is the account name, although the form was filled with a phone number.
        assertEquals("buyer", UserPrefs.getUna(context));
        assertEquals("123456", UserPrefs.getPwd(context));
        assertEquals("buyer", new UserService(context).fetchUserProfile().getData().getProfile().getUser_name());
    }
}
