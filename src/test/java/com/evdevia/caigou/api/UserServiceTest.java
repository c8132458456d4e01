/*
 * Exercises UserService directly, with no screens. A profile request returns NOT_LOGIN until a
 * session id obtained from loginUser is stored in UserPrefs, after which it returns the buyer's
 * profile. A wrong password gives FAIL with the server's message. setUp only calls
 * TestServer.get(), without reset().
 */
package com.evdevia.caigou.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.ApiResponse.Status;
import com.evdevia.caigou.model.BindAccountData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserServiceTest {

    private Context context;

    @Before
    public void setUp() {
        TestServer.get();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void loginGivesSessionThatProfileAccepts() {
        UserService service = new UserService(context);
        // This first call must come before any sid is written to UserPrefs in this test, or the
        // NOT_LOGIN expectation would not hold.
        assertEquals(Status.NOT_LOGIN, service.fetchUserProfile().getStatus());

        ApiResponse<BindAccountData> login = service.loginUser("buyer", "123456");
        assertEquals(Status.SUCCESS, login.getStatus());
        String sid = login.getData().getLogin_user().getSession_id();
        assertFalse(sid.isEmpty());

        // The test stores the returned sid itself so the following fetchUserProfile sends it.
        UserPrefs.setSid(context, sid);
        ApiResponse<BindAccountData> profile = service.fetchUserProfile();
        assertEquals(Status.SUCCESS, profile.getStatus());
        assertEquals("13800000001", profile.getData().getProfile().getMobile_phone());
    }

    @Test
    public void wrongPasswordFailsWithServerMessage() {
        ApiResponse<BindAccountData> login = new UserService(context).loginUser("buyer", "wrong");
        assertEquals(Status.FAIL, login.getStatus());
        // The message is compared verbatim, so any change to the server text breaks this
        // assertion.
        assertEquals("用户名或密码错误", login.getMessage());
    }
}
