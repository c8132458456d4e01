/*
 * Checks CashierActivity against the shared test server, starting from a fresh state with the
 * buyer logged in. placeOrder builds a ￥99.00 order through the API with a chosen payment, and
 * cashier() opens the cashier for it and waits for the total to load. The tests then pay by
 * balance, switch the payment in the picker, or try the online methods, and read the outcome back
 * through PaymentApi.
 */
package com.evdevia.caigou.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.api.CartApi;
import com.evdevia.caigou.api.OrderApi;
import com.evdevia.caigou.api.PaymentApi;
import com.evdevia.caigou.model.Invoice;
import com.evdevia.caigou.model.Order;
import com.evdevia.caigou.model.OrderRequest;
import com.evdevia.caigou.model.PayParams;
import com.evdevia.caigou.model.PaymentConfigResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CashierTest {

    private Context context;

    @Before
    public void setUp() {
        // Resetting first makes each test start from the server's initial data, such as the
        // ￥500.00 balance checked below.
        TestServer.get().reset();
        Host.login("buyer");
        context = RuntimeEnvironment.getApplication();
    }

    /** A cart of one rice (￥89 + ￥10 shipping) checked out with this payment, as OrderActivity submits it. */
    private int placeOrder(String payCode) {
        new CartApi(context).addCartItem("401", 1);
        OrderApi api = new OrderApi(context);
        PayParams pay = null;
        // Keeps the last payment whose pay_code matches; if none matches, pay stays null and is
        // submitted as null.
        for (PayParams p : api.getPayments().getData().getPayments()) {
            pay = p.getPay_code().equals(payCode) ? p : pay;
        }
        OrderRequest request = new OrderRequest();
        request.setDelivery_time("明天上午");
        // The consignee is whatever checkout(null, null, 0, null) reports, and only the new
        // order's id is returned.
        return api.submitOrder(new Order(), api.checkout(null, null, 0, null).getData().getConsignee(), pay,
                new Invoice(), request, null, null, 0, null).getData().getOrderInfo().getOrder_id();
    }

    private CashierActivity cashier(int orderId) {
        CashierActivity cashier = Robolectric.buildActivity(CashierActivity.class,
                new Intent(context, CashierActivity.class).putExtra("orderId", orderId)).setup().get();
        // The cashier counts as loaded once ￥99.00 appears on screen.
        Host.waitFor(() -> Host.texts(cashier).contains("￥99.00"));
        return cashier;
    }

    private PaymentConfigResponse payment(int orderId) {
        return new PaymentApi(context).queryPayment(orderId).getData();
    }

    private static void enterPassword(String password) {
        // Reads the most recently shown dialog, so it must be called right after the click that
        // opens the password prompt.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.etPassword)).setText(password);
        dialog.findViewById(R.id.btPositive).performClick();
    }

    @Test
    public void balanceAsksThePasswordThenPaysAndShowsTheResult() {
        int orderId = placeOrder("balance");
        CashierActivity cashier = cashier(orderId);

        cashier.findViewById(R.id.btPay).performClick();
        // A wrong password shows a toast and leaves the ￥500.00 balance untouched.
        enterPassword("654321");
        Host.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("￥500.00", payment(orderId).getAccount());

        cashier.findViewById(R.id.btPay).performClick();
        enterPassword("123456");
        Host.waitFor(() -> cashier.isFinishing());
        // ￥500.00 − ￥99.00 = ￥401.00, and the order moves on to awaiting shipment.
        assertEquals("￥401.00", payment(orderId).getAccount());
        assertEquals("待发货", payment(orderId).getOrderInfo().getOrder_status());

        // The next started screen is the success page, whose texts are matched as one bracketed
        // sequence.
        OrderSuccessActivity result = Host.start(Host.nextStarted());
        assertTrue(Host.texts(result).contains("[支付成功] [订单状态：] [已付款] [订单编号：] [" + payment(orderId).getOrderInfo().getOrder_sn()
                + "] [支付方式：] [余额支付] [订单金额：] [¥99.00]"));
        // Backing out of the success page opens the order's detail screen with the same id.
        result.findViewById(R.id.ibTopBarBack).performClick();
        Intent detail = Host.nextStarted();
        assertEquals(V2_BuyerOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(orderId, detail.getIntExtra("orderId", 0));
    }

    @Test
    public void cashOnDeliveryChosenAtTheCashierSubmitsTheOrder() {
        int orderId = placeOrder("alipay");
        CashierActivity cashier = cashier(orderId);
        cashier.findViewById(R.id.llPayType).performClick();
        Intent request = shadowOf(cashier).getNextStartedActivityForResult().intent;
        PaymentActivity picker = Host.start(request);
        ExpandableListView list = (ExpandableListView) picker.findViewById(R.id.elvPayment);
        Host.waitFor(() -> list.getExpandableListAdapter() != null);
        // Group 1, child 0 is the same position CheckoutTest picks and later reads back as 货到付款;
        // it is clicked by its flat list position.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0));
        list.performItemClick(null, flat, 0);
        // Robolectric does not route a finished child's result back by itself, so the picker's
        // code and intent are handed to the cashier by hand.
        shadowOf(cashier).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        cashier.findViewById(R.id.btPay).performClick();
        Host.waitFor(() -> cashier.isFinishing());
        // After the payment is switched, paying leaves the order submitted rather than paid.
        assertEquals("已提交", payment(orderId).getOrderInfo().getOrder_status());
        assertTrue(Host.texts(Host.start(Host.nextStarted())).contains("[订单已提交，请在收货时付款] [订单状态：] [未付款]"));
    }

    @Test
    public void alipayAndWeChatPayAnswerUnpaidAndTheCashierSaysSo() {
        int orderId = placeOrder("alipay");
        CashierActivity cashier = cashier(orderId);
        cashier.findViewById(R.id.btPay).performClick();
        Host.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("待付款", payment(orderId).getOrderInfo().getOrder_status());
        // A failed online payment keeps the cashier open and leaves the order awaiting payment.
        assertFalse(cashier.isFinishing());

        int wxOrderId = placeOrder("wxpay");
        // Clearing the toasts keeps the first failure's message from satisfying the next wait.
        ShadowToast.reset();
        cashier(wxOrderId).findViewById(R.id.btPay).performClick();
        Host.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("待付款", payment(wxOrderId).getOrderInfo().getOrder_status());
    }
}
