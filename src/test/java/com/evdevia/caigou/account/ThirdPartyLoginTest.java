/*
 * Covers signing in with a third-party account that has no binding yet. V2_LoginActivity finishes
 * and opens V2_LoginThirdActivity, which shows the display name set in setUp. From there the
 * account is either bound to the existing "buyer" login through BindAccountActivity, after which a
 * fresh third-party sign-in lands in "buyer". Or it is entered directly, which signs in to an
 * account named after the uid. Each test sets its own uid property before signInUnbound; the name
 * property is set once in setUp, and tearDown clears both.
 */
package com.evdevia.caigou.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.api.UserService;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.model.AccountTypeInfo;
import com.evdevia.caigou.ui.BindAccountActivity;
import com.evdevia.caigou.ui.V2_LoginActivity;
import com.evdevia.caigou.ui.V2_LoginThirdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {

    private Context context;

    @Before
    public void setUp() {
        TestServer.get().reset();
        context = RuntimeEnvironment.getApplication();
        // An empty sid starts each test signed out; later waits treat a non-empty sid as the
        // sign-in signal.
        UserPrefs.setSid(context, "");
        System.setProperty("umeng.social.name", "小明");
    }

    @After
    public void tearDown() {
        System.clearProperty("umeng.social.uid");
        System.clearProperty("umeng.social.name");
    }

    /**
     * platformButton is the view id of a provider button such as R.id.tvQQ. Here "unbound" means
     * the login screen closes and the next intent is V2_LoginThirdActivity, whose text includes
     * the name from setUp.
     */
    private V2_LoginThirdActivity signInUnbound(int platformButton) {
        V2_LoginActivity login = Robolectric.buildActivity(V2_LoginActivity.class).setup().get();
        login.findViewById(platformButton).performClick();
        Host.waitFor(login::isFinishing);
        Intent third = Host.nextStarted();
        assertEquals(V2_LoginThirdActivity.class.getName(), third.getComponent().getClassName());
        V2_LoginThirdActivity screen = Host.start(third);
        assertTrue(Host.texts(screen).contains("[小明]"));
        return screen;
    }

    /**
     * Asks the server which user owns the session whose sid UserPrefs currently holds.
     */
    private String signedInUser() {
        return new UserService(context).fetchUserProfile().getData().getProfile().getUser_name();
    }

    @Test
    public void qqAccountBoundToAnExistingAccountThenSignsInToIt() {
        // Set before the click in signInUnbound so this sign-in uses uid qq-1001.
        System.setProperty("umeng.social.uid", "qq-1001");
        V2_LoginThirdActivity third = signInUnbound(R.id.tvQQ);
        third.findViewById(R.id.llBind).performClick();
        BindAccountActivity bind = Host.start(Host.nextStarted());
        ((EditText) bind.findViewById(R.id.etUsername)).setText("buyer");
        ((EditText) bind.findViewById(R.id.etPwd)).setText("123456");
        bind.findViewById(R.id.btOk).performClick();
        Host.waitFor(bind::isFinishing);
        // The binding is checked on the server: the first entry has oname "QQ" and uname equal to
        // the uid set above.
        List<AccountTypeInfo> bound = new UserService(context).fetchAccountTypes().getData();
        assertEquals("QQ", bound.get(0).getOname());
        assertEquals("qq-1001", bound.get(0).getUname());

        // Clearing the sid signs out locally, so the next tvQQ click must reach "buyer" through
        // the new binding rather than an old session.
        UserPrefs.setSid(context, "");
        Robolectric.buildActivity(V2_LoginActivity.class).setup().get().findViewById(R.id.tvQQ).performClick();
        Host.waitFor(() -> !UserPrefs.getSid(context).isEmpty());
        assertEquals("buyer", signedInUser());
    }

    @Test
    public void weChatAccountEntersDirectlyWithItsOwnAccount() {
        System.setProperty("umeng.social.uid", "wx-2002");
        V2_LoginThirdActivity third = signInUnbound(R.id.tvWeixin);
        third.findViewById(R.id.btEnter).performClick();
        Host.waitFor(() -> !UserPrefs.getSid(context).isEmpty());
        // The directly entered account's user_name is "weixin_" followed by the uid, so wx-2002
        // gives weixin_wx-2002.
        assertEquals("weixin_wx-2002", signedInUser());
    }
}
