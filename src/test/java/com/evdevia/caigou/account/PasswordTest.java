/*
 * Runs the forgotten-password path. The login screen's link starts FindPasswordActivity for a
 * result, and the test opens it, requests an SMS code, reads that code from the test server, sets
 * a new password and hands the result back to the login screen. The server must then reject the
 * old password and accept the new one.
 */
package com.evdevia.caigou.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.api.UserService;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.model.ApiResponse.Status;
import com.evdevia.caigou.ui.FindPasswordActivity;
import com.evdevia.caigou.ui.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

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
    public void forgottenPasswordIsResetBySmsAndTheLoginScreenStays() {
        // the mobile a previous automatic login kept
        UserPrefs.setMobile(context, "13800000001");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvForgetPwd).performClick();
        // The reset screen is started for a result, so its intent is read from the login
        // activity's shadow.
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        FindPasswordActivity find = Host.start(started.intent);
        // The phone field is prefilled from the mobile number saved in UserPrefs above.
        assertEquals("13800000001", ((EditText) find.findViewById(R.id.etPhone)).getText().toString());

        find.findViewById(R.id.btGetCode).performClick();
        Host.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The code the server issued for that number is read directly from the server.
        fill(find, R.id.etCode, TestServer.get().smsCode("13800000001"));
        fill(find, R.id.etPwd, "newpass1");
        find.findViewById(R.id.btOk).performClick();
        Host.waitFor(find::isFinishing);
        assertEquals("密码已重置，请用新密码登录", ShadowToast.getTextOfLatestToast());

        // Passes the reset screen's result code back to the login screen, which must still be open
        // afterwards.
        shadowOf(login).receiveResult(started.intent, shadowOf(find).getResultCode(), null);
        assertFalse(login.isFinishing());
        UserService users = new UserService(context);
        assertEquals(Status.FAIL, users.loginUser("buyer", "123456").getStatus());
        assertEquals(Status.SUCCESS, users.loginUser("buyer", "newpass1").getStatus());
    }
}
