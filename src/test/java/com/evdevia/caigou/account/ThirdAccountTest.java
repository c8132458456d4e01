/*
 * Checks that a third-party account can be linked and then unlinked from ThirdAccountActivity's
 * list while "buyer" is logged in. setUp resets the TestServer, logs in and writes the uid qq-3003
 * into a system property, which tearDown clears. The test toggles the first row's tbBind twice,
 * confirming the unlink through the latest dialog. After each toggle it reads the bindings back
 * from the server through bound().
 */
package com.evdevia.caigou.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ListView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.api.UserService;
import com.evdevia.caigou.model.AccountTypeInfo;
import com.evdevia.caigou.ui.ThirdAccountActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThirdAccountTest {

    private Context context;

    @Before
    public void setUp() {
        TestServer.get().reset();
        Host.login("buyer");
        context = RuntimeEnvironment.getApplication();
        // The bind step later asserts this exact uid as getUname, so the value here and that
        // assertion must match. tearDown clears it so later test classes don't inherit it.
        System.setProperty("umeng.social.uid", "qq-3003");
    }

    @After
    public void tearDown() {
        System.clearProperty("umeng.social.uid");
    }

    /**
     * Reads the bindings from the server through UserService, independent of what the list shows.
     */
    private List<AccountTypeInfo> bound() {
        return new UserService(context).fetchAccountTypes().getData();
    }

    @Test
    public void qqIsLinkedThenUnlinkedFromTheAccountList() {
        ThirdAccountActivity screen = Robolectric.buildActivity(ThirdAccountActivity.class).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.lvAccount);
        // Rows arrive asynchronously; three rows must be present before row 0, the QQ row, is
        // used.
        Host.waitFor(() -> list.getChildCount() == 3);
        assertTrue(Host.texts(screen).startsWith("[第三方账号] [QQ] [未绑定]"));

        // On an unbound row the first tbBind click binds directly, with no confirmation dialog.
        list.getChildAt(0).findViewById(R.id.tbBind).performClick();
        Host.waitFor(() -> Host.texts(screen).contains("[QQ] [已绑定]"));
        assertEquals("qq-3003", bound().get(0).getUname());

        // A second click on the now-bound row asks for confirmation; clicking btPositive on the
        // latest dialog unlinks, after which the server returns no bindings.
        list.getChildAt(0).findViewById(R.id.tbBind).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btPositive).performClick();
        Host.waitFor(() -> Host.texts(screen).contains("[QQ] [未绑定]"));
        assertTrue(bound().isEmpty());
    }
}
