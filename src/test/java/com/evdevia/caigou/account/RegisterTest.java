/*
 * Drives both registration paths end to end under Robolectric. The first is the full form reached
 * from LoginActivity's register link. The second is the phone-and-SMS-code flow on
 * V2_LoginActivity. Each path types into the form, submits it and waits for the screen to finish.
 * It then checks that InterestCategoryActivity was started with the "tag" extra set, and confirms
 * through UserService that the new credentials log in.
 */
package com.evdevia.caigou.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.api.UserService;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.model.ApiResponse.Status;
import com.evdevia.caigou.ui.InterestCategoryActivity;
import com.evdevia.caigou.ui.LoginActivity;
import com.evdevia.caigou.ui.RegisterNormalActivity;
import com.evdevia.caigou.ui.V2_LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private Context context;

    @Before
    public void setUp() {
        // Reset before every test so the usernames and phone numbers each test registers start
        // from the same server state.
        TestServer.get().reset();
        context = RuntimeEnvironment.getApplication();
    }

    private static void fill(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Shared ending of both tests: the next started intent must target InterestCategoryActivity
     * and carry tag=true. The default of false means a missing extra fails the assertion rather
     * than passing.
     */
    private void assertOnboardingStarted() {
        Intent next = Host.nextStarted();
        assertEquals(InterestCategoryActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("tag", false));
    }

    @Test
    public void fullFormFromTheLoginScreenRegistersAndOpensTheInterestPicks() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvRegister).performClick();
        // The click on tvRegister only records an intent; Host.start launches the
        // RegisterNormalActivity that intent names.
        RegisterNormalActivity form = Host.start(Host.nextStarted());
        fill(form, R.id.etUserName, "wang");
        fill(form, R.id.etCustomName, "王记小馆");
        fill(form, R.id.etLink, "王五");
        fill(form, R.id.etPhone, "13900000009");
        fill(form, R.id.etPassword, "abcdef");
        form.findViewById(R.id.btRegister).performClick();
        // The form finishes once registration is accepted, so the test waits for isFinishing
        // before reading the onboarding intent.
        Host.waitFor(form::isFinishing);
        assertOnboardingStarted();

        // No explicit login precedes this profile call, so it relies on registration having left a
        // usable session; the etCustomName text comes back as real_name.
        AccountBinding user = new UserService(context).fetchUserProfile().getData().getProfile();
        assertEquals("王记小馆", user.getReal_name());
        assertEquals(Status.SUCCESS, new UserService(context).loginUser("wang", "abcdef").getStatus());
    }

    @Test
    public void phoneRegisterSendsTheTypedSmsCodeToTheServerCheck() {
        V2_LoginActivity screen = Robolectric.buildActivity(V2_LoginActivity.class).setup().get();
        screen.findViewById(R.id.rdRegister).performClick();
        fill(screen, R.id.etPhone, "13900000008");
        screen.findViewById(R.id.btGetCode).performClick();
        Host.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // After a send, btGetCode must be disabled; the expected code is then read from the
        // TestServer for this phone number instead of being assumed.
        assertTrue(!screen.findViewById(R.id.btGetCode).isEnabled());
        String code = TestServer.get().smsCode("13900000008");

        fill(screen, R.id.etPwd, "abcdef");
        // Types a code certain to differ from the issued one: if the server issued "000000" the
        // test types "000001", otherwise "000000". The screen must then show the wrong-code toast.
        fill(screen, R.id.etCode, code.equals("000000") ? "000001" : "000000");
        screen.findViewById(R.id.btOk).performClick();
        Host.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Retrying on the same screen with the real code checks that a rejected attempt doesn't
        // block a later success.
        fill(screen, R.id.etCode, code);
        screen.findViewById(R.id.btOk).performClick();
        Host.waitFor(screen::isFinishing);
        assertOnboardingStarted();
        assertEquals(Status.SUCCESS, new UserService(context).loginUser("13900000008", "abcdef").getStatus());
    }
}
