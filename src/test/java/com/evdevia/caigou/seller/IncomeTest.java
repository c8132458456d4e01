/*
 * Runs the seller's income screens against a reset test server. A finished order gives the store
 * its income and balance, and the withdrawal account is saved only with the right login password.
 * A withdrawal lowers the balance and is then confirmed. BuyerOrders places orders as the buyer
 * and leaves the seller logged in, so each screen opens as the seller.
 */
package com.evdevia.caigou.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.api.AccountInfoApi;
import com.evdevia.caigou.api.WalletApi;
import com.evdevia.caigou.model.AccountInfo;
import com.evdevia.caigou.ui.AccountActivity;
import com.evdevia.caigou.ui.ApplyCashActivity;
import com.evdevia.caigou.ui.StoreIncomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IncomeTest {

    @Before
    public void setUp() {
        // Each test starts from the server's seed data, so amounts such as 188.00 do not pile up
        // across tests.
        TestServer.get().reset();
    }

    /** Job 95: the balance and income of finished orders, and the button to the withdrawal account. */
    @Test
    public void incomeOfFinishedOrders() {
        // A finished cash-on-delivery order of two units of spec 401; the screen must show 188.00
        // as both total income and balance.
        BuyerOrders.finished("401", 2);
        StoreIncomeActivity screen = Robolectric.buildActivity(StoreIncomeActivity.class).setup().get();
        Host.waitFor(() -> ((TextView) screen.findViewById(R.id.tvTotalIncome)).getText().toString().contains("188.00"));
        assertTrue(((TextView) screen.findViewById(R.id.tvAccountBalance)).getText().toString().contains("188.00"));

        screen.findViewById(R.id.btSetting).performClick();
        // The settings button opens the account screen; only the started intent is checked.
        assertEquals(AccountActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    /** Job 96: the Alipay account is saved once the login password confirms it; a wrong one is refused. */
    @Test
    public void accountSavedWithTheLoginPassword() {
        // This test places no order, so it logs in as the seller itself.
        Host.login("seller");
        AccountActivity screen = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // The bank user text fills in once the account info has loaded; the form is edited only
        // after that.
        Host.waitFor(() -> ((TextView) screen.findViewById(R.id.tvBankUser)).getText().length() > 0);
        screen.findViewById(R.id.rdAlipay).performClick();
        ((EditText) screen.findViewById(R.id.etAlipayCard)).setText("seller@example.com");

        // First a wrong password, which must be refused with the password-error toast, then the
        // right one, which saves the account and closes the screen.
        save(screen, "654321");
        Host.waitFor(() -> "登录密码错误".equals(ShadowToast.getTextOfLatestToast()));
        save(screen, "123456");
        Host.waitFor(screen::isFinishing);
        AccountInfo saved = new AccountInfoApi(RuntimeEnvironment.getApplication()).getAccountInfo().getData();
        // Type 2 is the value this test expects to be stored after choosing the Alipay radio
        // button.
        assertEquals(2, saved.getType());
        assertEquals("seller@example.com", saved.getAlipay_card());
    }

    /** Jobs 97, 98: a withdrawal is applied for, paid, then confirmed as received. */
    @Test
    public void withdrawalAppliedThenConfirmed() {
        BuyerOrders.finished("401", 2);
        AccountInfo account = new AccountInfo();
        account.setType(2);
        account.setAlipay_card("seller@example.com");
        account.setPassword("123456");
        // The account is saved through the api directly, so the withdrawal screen has one to pay
        // to.
        new AccountInfoApi(RuntimeEnvironment.getApplication()).saveAccount(account);

        ApplyCashActivity screen = Robolectric.buildActivity(ApplyCashActivity.class).setup().get();
        Host.waitFor(() -> ((TextView) screen.findViewById(R.id.tvAccountBalance)).getText().toString().contains("188.00"));
        ((EditText) screen.findViewById(R.id.etAmount)).setText("150");
        screen.findViewById(R.id.btAdd).performClick();
        Host.waitFor(() -> screen.findViewById(R.id.btFinish).isShown());
        // Withdrawing 150 from 188.00 leaves 188.00 − 150 = 38.00.
        assertTrue(((TextView) screen.findViewById(R.id.tvAccountBalance)).getText().toString().contains("38.00"));

        screen.findViewById(R.id.btFinish).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btPositive).performClick();
        Host.waitFor(() -> "已完成".equals(((TextView) screen.findViewById(R.id.tvStatus)).getText().toString()));
        // The server's latest settlement must agree with the status shown on screen.
        assertEquals("已完成", new WalletApi(RuntimeEnvironment.getApplication()).getCashApplication().getData()
                .getLast_settlement().getStatus());
    }

    /**
     * Opens the save dialog, types the password into the latest dialog shown and confirms it.
     */
    private static void save(AccountActivity screen, String password) {
        screen.findViewById(R.id.btSave).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etPassword)).setText(password);
        dialog.findViewById(R.id.btPositive).performClick();
    }
}
