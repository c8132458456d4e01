/*
 * Robolectric tests for the seller's order actions, run from the order list and from the older
 * detail screen: adjusting the fee, confirming, shipping with courier and number, changing the
 * number, finishing, cancelling and recording payment. Orders are placed through BuyerOrders. Each
 * action is a tap that opens a dialog, then an ok on its btPositive. Results are checked in the
 * list adapter, on screen, through BuyerOrders.buyersView or through OrderApi2. tap waits for its
 * button while idling the main looper, so buttons in rows laid out late can still be found.
 */
package com.evdevia.caigou.seller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.api.OrderApi2;
import com.evdevia.caigou.model.OrderDetail2;
import com.evdevia.caigou.model.OrderItem;
import com.evdevia.caigou.ui.SellerCenterOrderDetailActivity;
import com.evdevia.caigou.ui.V2_SellerOrderFragmentActivity;
import com.galvetor.lib.widgets.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SellerOrderActionsTest {

    @Before
    public void setUp() {
        TestServer.get().reset();
    }

    /** Jobs 87, 88, 90-92: each action from the order list, after its dialog, as the buyer then sees it. */
    @Test
    public void listActionsChangeTheBuyersOrder() {
        // One order of goods 401, quantity 1, payment "cod", is placed before the list screen
        // starts, so it is row 0.
        BuyerOrders.place("401", 1, "cod");
        V2_SellerOrderFragmentActivity screen = Robolectric.buildActivity(V2_SellerOrderFragmentActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.pull_refresh_list)).getRefreshableView();

        // The fee dialog sets goods 80 and shipping 5; the wait expects an order amount of 80 + 5
        // = 85, which float holds exactly.
        Dialog fee = tap(screen, R.id.btAdjustFee);
        ((EditText) fee.findViewById(R.id.etGoodsAmount)).setText("80");
        ((EditText) fee.findViewById(R.id.etShippingFee)).setText("5");
        ok(fee);
        Host.waitFor(() -> ((OrderItem) list.getAdapter().getItem(0)).getOrder_amount() == 85f);

        // Each step taps the row's button, accepts its dialog and waits for the status the next
        // step needs: 待发货 after confirm, 已发货 after shipped, 已完成 after finish.
        ok(tap(screen, R.id.btConfirm));
        Host.waitFor(() -> "待发货".equals(((OrderItem) list.getAdapter().getItem(0)).getOrderStatus()));
        ok(tap(screen, R.id.btShipped));
        Host.waitFor(() -> "已发货".equals(((OrderItem) list.getAdapter().getItem(0)).getOrderStatus()));
        ok(tap(screen, R.id.btFinish));
        Host.waitFor(() -> "已完成".equals(((OrderItem) list.getAdapter().getItem(0)).getOrderStatus()));
        // The buyer's own view of the order must show the same 已完成 status.
        assertEquals("已完成", BuyerOrders.buyersView().getOrderStatus());

        // A second order with payment "balance" is placed and the list reloaded. setSelection(0)
        // scrolls back to the top, and the invoice check on item 0 shows that row is the one the
        // next taps act on.
        BuyerOrders.place("401", 1, "balance");
        screen.reload();
        Host.waitFor(() -> list.getAdapter().getCount() == 2);
        list.setSelection(0);
        // Shipping takes an invoice number and a courier name; the change dialog then replaces
        // only the number, and item 0 must show SF2002.
        Dialog ship = tap(screen, R.id.btShipped);
        ((EditText) ship.findViewById(R.id.etInvoiceNo)).setText("SF1001");
        ((EditText) ship.findViewById(R.id.etInvoiceName)).setText("顺丰速运");
        ok(ship);
        Dialog change = tap(screen, R.id.btEditInvoiceNo);
        ((EditText) change.findViewById(R.id.etInvoiceNo)).setText("SF2002");
        ok(change);
        Host.waitFor(() -> "SF2002".equals(((OrderItem) list.getAdapter().getItem(0)).getInvoice_no()));

        // Cancelling takes a reason, here the second radio button; the seller's list and the
        // buyer's view must then both show 已取消.
        Dialog cancel = tap(screen, R.id.btCancel);
        ((RadioButton) cancel.findViewById(R.id.rbCancelReason2)).setChecked(true);
        ok(cancel);
        Host.waitFor(() -> "已取消".equals(((OrderItem) list.getAdapter().getItem(0)).getOrderStatus()));
        assertEquals("已取消", BuyerOrders.buyersView().getOrderStatus());
    }

    /** Jobs 87-90, 93 on the older detail screen: ship with courier and number, change it, record the payment. */
    @Test
    public void detailScreenShipsAndRecordsPayment() {
        // BuyerOrders.place returns the order id, which is passed to the detail screen as a String
        // extra.
        int id = BuyerOrders.place("201", 2, "cod");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellerCenterOrderDetailActivity.class)
                .putExtra("orderId", String.valueOf(id));
        SellerCenterOrderDetailActivity screen = Robolectric.buildActivity(SellerCenterOrderDetailActivity.class, intent).setup().get();

        // The order is confirmed first, then shipped; the ship dialog's tvInvoiceNo and remark
        // fields take the number and the courier.
        ok(tap(screen, R.id.seller_center_order_detail_button_confirm_order));
        Dialog ship = tap(screen, R.id.seller_center_order_detail_button_send);
        ((EditText) ship.findViewById(R.id.tvInvoiceNo)).setText("YT3003");
        ((EditText) ship.findViewById(R.id.seller_center_order_detail_shipped_edittext_remark)).setText("圆通速递");
        ok(ship);
        // The screen must show 物流单号: followed by the number, and the buyer's view must show 已发货.
        Host.waitFor(() -> Host.texts(screen).contains("物流单号:YT3003"));
        assertEquals("已发货", BuyerOrders.buyersView().getOrderStatus());

        Dialog change = tap(screen, R.id.seller_center_order_detail_button_change_shipped);
        ((EditText) change.findViewById(R.id.tvInvoiceNo)).setText("YT4004");
        ok(change);
        Host.waitFor(() -> Host.texts(screen).contains("物流单号:YT4004"));

        // the screen shows no status with this button, so it is pressed as its listener is called
        screen.findViewById(R.id.seller_center_order_detail_button_received_pay).performClick();
        // ShadowDialog.getLatestDialog gives the dialog the click opened; its ok must lead to the
        // 已确认收到货款 toast and to 收到货款 on screen.
        ok(ShadowDialog.getLatestDialog());
        Host.waitFor(() -> "已确认收到货款".equals(ShadowToast.getTextOfLatestToast()));
        Host.waitFor(() -> Host.texts(screen).contains("收到货款"));
    }

    /** The fee of a submitted order is adjusted from the older detail screen. */
    @Test
    public void detailScreenAdjustsTheFee() {
        // A fresh order of two goods 201 has its fee adjusted without being confirmed first.
        int id = BuyerOrders.place("201", 2, "cod");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellerCenterOrderDetailActivity.class)
                .putExtra("orderId", String.valueOf(id));
        SellerCenterOrderDetailActivity screen = Robolectric.buildActivity(SellerCenterOrderDetailActivity.class, intent).setup().get();

        Dialog fee = tap(screen, R.id.seller_center_order_detail_button_adjust_fee);
        ((EditText) fee.findViewById(R.id.etGoodsAmount)).setText("80");
        ((EditText) fee.findViewById(R.id.etShippingFee)).setText("5");
        ok(fee);
        Host.waitFor(() -> "费用已调整".equals(ShadowToast.getTextOfLatestToast()));
        // OrderApi2 returns order_amount as a string, so it is parsed and compared with 85 within
        // 0.001.
        OrderDetail2.OrderInfo info = new OrderApi2(RuntimeEnvironment.getApplication()).fetchOrder(String.valueOf(id)).getData().getOrderInfo();
        assertEquals(85.0, Double.parseDouble(info.getOrder_amount()), 0.001);
    }

    private static Dialog tap(Activity screen, int button) {
        // Each poll idles the main looper 20 ms before looking, and the button must both exist and
        // be shown before it is clicked. The returned dialog is Robolectric's latest, so it is the
        // one this click opened only if the click opened one.
        Host.waitFor(() -> {
            // lets the host draw a frame, so the list lays out its rows again
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            View view = screen.findViewById(button);
            return view != null && view.isShown();
        });
        screen.findViewById(button).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void ok(Dialog dialog) {
        // Accepts the dialog through its btPositive; every dialog in these tests is expected to
        // carry that id.
        dialog.findViewById(R.id.btPositive).performClick();
    }
}
