/*
 * Robolectric tests of the buyer account screens against the stub server. The profile screen opens
 * edit screens for name, mobile and password, and each edit is submitted by clicking its OK
 * button. Each result is read back from the server through UserService rather than from the
 * screen. Before each test, setUp resets the stub server and logs in as buyer, so each test starts
 * from the same seeded account.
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
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.model.ApiResponse.Status;
import com.evdevia.caigou.ui.BindMobileActivity;
import com.evdevia.caigou.ui.ChangePasswordActivity;
import com.evdevia.caigou.ui.EditProfileActivity;
import com.evdevia.caigou.ui.ProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private Context context;

    @Before
    public void setUp() {
        // Resetting first means a password changed by an earlier test cannot break the login
        // below.
        TestServer.get().reset();
        Host.login("buyer");
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Sets the field directly; no key events are sent.
     */
    private static void fill(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Fetches the profile again on every call, so each assertion sees the server's current state.
     */
    private AccountBinding profile() {
        return new UserService(context).fetchUserProfile().getData().getProfile();
    }

    @Test
    public void profileShowsTheAccountAndEditsNameMobileAndPassword() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The profile loads in the background; both the seeded mobile and name must show before
        // any row is clicked.
        Host.waitFor(() -> Host.texts(profile).contains("[13800000001]") && Host.texts(profile).contains("[张三]"));

        profile.findViewById(R.id.llNickname).performClick();
        // The click only records an intent; Host.start builds the screen that the intent names.
        EditProfileActivity edit = Host.start(Host.nextStarted());
        assertEquals("张三", ((EditText) edit.findViewById(R.id.etNickname)).getText().toString());
        fill(edit, R.id.etNickname, "张老板");
        fill(edit, R.id.etContactPerson, "小张");
        edit.findViewById(R.id.btOk).performClick();
        // The edit screen finishes itself once the save has gone through, so waiting on
        // isFinishing orders the server read after the write.
        Host.waitFor(edit::isFinishing);
        assertEquals("张老板", profile().getReal_name());
        assertEquals("小张", profile().getContact_person());

        profile.findViewById(R.id.llMobile).performClick();
        BindMobileActivity mobile = Host.start(Host.nextStarted());
        fill(mobile, R.id.etPhone, "13900000007");
        mobile.findViewById(R.id.btGetCode).performClick();
        // The code exists only after the server has handled the send request, so the test waits
        // before reading it into the form.
        Host.waitFor(() -> TestServer.get().smsCode("13900000007") != null);
        fill(mobile, R.id.etCode, TestServer.get().smsCode("13900000007"));
        mobile.findViewById(R.id.btOk).performClick();
        Host.waitFor(mobile::isFinishing);
        assertEquals("13900000007", profile().getMobile_phone());

        profile.findViewById(R.id.llPwd).performClick();
        ChangePasswordActivity password = Host.start(Host.nextStarted());
        fill(password, R.id.etOrig, "123456");
        fill(password, R.id.etNew, "654321");
        fill(password, R.id.etConfirm, "654321");
        password.findViewById(R.id.btOk).performClick();
        Host.waitFor(password::isFinishing);
        // The new password must log in, and the next line checks that the old one now fails, so
        // the change replaced it.
        assertEquals(Status.SUCCESS, new UserService(context).loginUser("buyer", "654321").getStatus());
        assertTrue(new UserService(context).loginUser("buyer", "123456").getStatus() == Status.FAIL);
    }

    /**
     * The edit screen is built directly rather than from ProfileActivity, so no loaded profile
     * stands behind it; the save must still reach the server.
     */
    @Test
    public void editWithoutTheLoadedProfileStillSaves() {
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        fill(edit, R.id.etNickname, "张老板");
        fill(edit, R.id.etContactPerson, "小张");
        edit.findViewById(R.id.btOk).performClick();
        Host.waitFor(edit::isFinishing);
        assertEquals("张老板", profile().getReal_name());
    }
}
