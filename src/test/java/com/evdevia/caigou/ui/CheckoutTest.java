/*
 * Exercises checkout end to end under Robolectric. Tests seed the cart and addresses through the
 * API, then open the cart, the goods detail, the shipping or the pick-up screens. Each picker that
 * OrderActivity launches for a result is driven with pick(), which starts the child, lets a step
 * act on it and returns the child's result to the caller by hand. After submitting, the placed
 * order is read back through OrderApi4, PaymentApi and CartApi to confirm that each choice reached
 * the server. setUp resets the server, starts a new app process and logs the buyer in.
 */
package com.evdevia.caigou.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.api.AddressApi;
import com.evdevia.caigou.api.CartApi;
import com.evdevia.caigou.api.OrderApi4;
import com.evdevia.caigou.api.PaymentApi;
import com.evdevia.caigou.model.Address;
import com.evdevia.caigou.model.Order;
import com.evdevia.caigou.model.OrderDetail;
import com.evdevia.caigou.model.PickupPoint;
import com.evdevia.caigou.model.ShippingMethod;
import com.evdevia.caigou.widgets.EditNumber;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        TestServer.get().reset();
        Host.newProcess();
        Host.login("buyer");
        context = RuntimeEnvironment.getApplication();
    }

    /** Opens the screen the caller started for a result, lets the step act on it, and hands its result back. */
    private static <T extends Activity> void pick(Activity caller, java.util.function.Consumer<T> step) {
        // Takes the next activity that the caller started for a result, so the click that opens
        // the picker must come just before this call.
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        T child = Host.start(request);
        step.accept(child);
        // The step must leave the child finishing, which is how the picker signals that it has set
        // its result.
        assertTrue(child.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private static void clickChild(ExpandableListView list, int group, int child) {
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        // A built child view and the adapter's child id are passed, not null and 0 as in
        // CashierTest's flat click.
        list.performItemClick(list.getExpandableListAdapter().getChildView(group, child, false, null, list), flat,
                list.getExpandableListAdapter().getChildId(group, child));
    }

    @Test
    public void settlingTheCartPlacesAnOrderWithTheChosenAddressTimePaymentInvoiceNoteAndBalance() {
        // Ten of spec 101 and one of spec 401 give the ￥149.00 cart total awaited below.
        new CartApi(context).addCartItem("101", 10);
        new CartApi(context).addCartItem("401", 1);
        // A second address makes the picker list two entries; position 1 is expected to be this
        // one.
        Address other = new Address();
        other.setConsignee("李四");
        other.setMobile("13900000002");
        other.setRegion_name("北京 北京 海淀区");
        other.setAddress("中关村大街1号");
        other.setCountry(100);
        other.setProvince(110);
        other.setCity(1);
        new AddressApi(context).addAddress(other);

        // Index 3 is meant to open the cart tab, whose total and settle button the test uses next.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(context, HomeActivity.class).putExtra("index", 3)).setup().get();
        Host.waitFor(() -> Host.texts(home).contains("[合计：] [￥149.00]"));
        home.findViewById(R.id.btSettle).performClick();
        OrderActivity order = Host.start(Host.nextStarted());
        // ￥159.00 is the ￥149.00 goods total plus ￥10.00.
        Host.waitFor(() -> Host.texts(order).contains("[实付款：] [￥159.00]"));
        // Before any picking, the order shows 张三, the address the buyer already had.
        assertTrue(Host.texts(order).contains("[张三]"));
        assertTrue(Host.texts(order).contains("有机菠菜") && Host.texts(order).contains("五常大米")); // every line shows

        order.findViewById(R.id.order_layout_address).performClick();
        CheckoutTest.<AddressActivity>pick(order, picker -> {
            ListView list = (ListView) picker.findViewById(R.id.address_listview_address);
            Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
            list.performItemClick(null, 1, list.getAdapter().getItemId(1));
        });
        order.findViewById(R.id.llDeliverTime).performClick();
        // Time group 0, child 1 is the slot that the placed order later reports as ending in
        // 14:00-18:00.
        CheckoutTest.<DeliverTimeActivity>pick(order, picker -> clickChild((ExpandableListView) picker.findViewById(R.id.elvTime), 0, 1));
        order.findViewById(R.id.llPayment).performClick();
        CheckoutTest.<PaymentActivity>pick(order, picker -> {
            ExpandableListView list = (ExpandableListView) picker.findViewById(R.id.elvPayment);
            Host.waitFor(() -> list.getExpandableListAdapter() != null);
            // Payment group 1, child 0 is read back as 货到付款 in the assertions below.
            clickChild(list, 1, 0);
        });
        order.findViewById(R.id.tbInvoice).performClick();
        CheckoutTest.<InvoiceActivity>pick(order, picker -> {
            ((EditText) picker.findViewById(R.id.etTitle)).setText("北京某某餐饮有限公司");
            picker.findViewById(R.id.btOk).performClick();
        });
        order.findViewById(R.id.order_layout_postscript).performClick();
        // The note editor is a dialog rather than a child activity, so it is filled in place
        // instead of through pick().
        View note = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) note.findViewById(R.id.order_edittext_postscript_content)).setText("请走后门");
        note.findViewById(R.id.btPositive).performClick();
        // The balance field is filled only after the toggle is switched on.
        order.findViewById(R.id.tbUseBalance).performClick();
        ((EditText) order.findViewById(R.id.etSurplus)).setText("50");
        assertTrue(Host.texts(order).contains("[李四] [13900000002] [北京 北京 海淀区] [中关村大街1号]"));

        order.findViewById(R.id.order_button_submit).performClick();
        Host.waitFor(() -> order.isFinishing());
        Intent cashier = Host.nextStarted();
        assertEquals(CashierActivity.class.getName(), cashier.getComponent().getClassName());
        // Placing the order empties the cart, so the home badge is expected to hide.
        Host.waitFor(() -> home.badge.getVisibility() != View.VISIBLE);

        // The cashier intent carries the new order's id, which is used to read the order back from
        // the server.
        int orderId = cashier.getIntExtra("orderId", 0);
        OrderDetail placed = new OrderApi4(context).queryOrderDetail(orderId).getData();
        Order o = placed.getOrder();
        assertEquals(2, placed.getGoods_list().size());
        assertEquals("中关村大街1号", o.getAddress());
        assertTrue(o.getDelivery_time().endsWith("14:00-18:00"));
        assertEquals("货到付款", o.getPay_name());
        assertEquals("北京某某餐饮有限公司", o.getInv_payee());
        assertEquals("请走后门", o.getPostscript());
        // With ￥50.00 of balance used, ￥159.00 − ￥50.00 leaves ￥109.00 to pay, and the buyer's
        // ￥500.00 balance drops to ￥450.00.
        assertEquals("￥50.00", o.getFormated_surplus());
        assertEquals("￥109.00", o.getFormated_order_amount());
        assertEquals("￥450.00", new PaymentApi(context).queryPayment(orderId).getData().getAccount());
        assertEquals(0, new CartApi(context).queryCartSummary().getData().getGoods_list().size());
    }

    @Test
    public void buyNowChecksStockThenChecksOutOnlyThatGoods() {
        // Rice goes into the cart first, so the test can show that buying now leaves it there and
        // checks out only the spinach.
        new CartApi(context).addCartItem("401", 1);
        V2_GoodsDetailsFragmentActivity detail = Robolectric.buildActivity(V2_GoodsDetailsFragmentActivity.class,
                new Intent(context, V2_GoodsDetailsFragmentActivity.class).putExtra("goodsId", "1")).setup().get();
        Host.waitFor(() -> Host.texts(detail).contains("[库存120件]"));
        ((EditNumber) detail.findViewById(R.id.enQuantity)).getEditText().setText("2");
        detail.findViewById(R.id.btBuy).performClick();
        // The stock check comes before any screen opens, so the test waits for the start instead
        // of reading it at once.
        Host.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        OrderActivity order = Host.start(Host.nextStarted());
        // 2 × ￥6.50 = ￥13.00 of spinach plus ￥10.00 gives ￥23.00.
        Host.waitFor(() -> Host.texts(order).contains("[实付款：] [￥23.00]"));
        assertTrue(Host.texts(order).contains("[有机菠菜] [可配送至：北京] [￥6.50] [数量：2 500g/袋] [￥13.00]"));
        assertFalse(Host.texts(order).contains("五常大米"));

        order.findViewById(R.id.llDeliverTime).performClick();
        CheckoutTest.<DeliverTimeActivity>pick(order, picker -> clickChild((ExpandableListView) picker.findViewById(R.id.elvTime), 0, 0));
        order.findViewById(R.id.order_button_submit).performClick();
        Host.waitFor(() -> order.isFinishing());
        OrderDetail placed = new OrderApi4(context).queryOrderDetail(Host.nextStarted().getIntExtra("orderId", 0)).getData();
        assertEquals(1, placed.getGoods_list().size());
        assertEquals(2, placed.getGoods_list().get(0).getGoods_number());
        // The rice added before buying now is still the cart's first line.
        assertEquals("五常大米", new CartApi(context).queryCartSummary().getData().getGoods_list().get(0).getGoods_name());
    }

    @Test
    public void anEmptyCartAndStockBeyondTheSpecGetTheServersMessage() {
        // After the reset the cart is empty, so opening OrderActivity directly brings the server's
        // empty-cart message as a toast.
        Robolectric.buildActivity(OrderActivity.class).setup();
        Host.waitFor(() -> "购物车中还没有商品".equals(ShadowToast.getTextOfLatestToast()));

        V2_GoodsDetailsFragmentActivity detail = Robolectric.buildActivity(V2_GoodsDetailsFragmentActivity.class,
                new Intent(context, V2_GoodsDetailsFragmentActivity.class).putExtra("goodsId", "1")).setup().get();
        Host.waitFor(() -> Host.texts(detail).contains("[库存120件]"));
        ((EditNumber) detail.findViewById(R.id.enQuantity)).getEditText().setText("121");
        // 121 is one more than the 120 in stock, which the server refuses with a message naming
        // the remaining count.
        detail.findViewById(R.id.btBuy).performClick();
        Host.waitFor(() -> "有机菠菜库存不足，仅剩120件".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(detail).peekNextStartedActivity());
    }

    @Test
    public void shippingMethodAndPickUpPointAreChosenFromTheStoresList() {
        // Store 2 in region 111 is expected to offer both 门店自提 and 同城配送.
        ShippingActivity shipping = Robolectric.buildActivity(ShippingActivity.class, new Intent(context, ShippingActivity.class)
                .putExtra("storeId", 2).putExtra("region_id", 111)).setup().get();
        ListView methods = (ListView) shipping.findViewById(R.id.shipping_listview_address);
        Host.waitFor(() -> Host.texts(shipping).contains("[门店自提]"));
        assertTrue(Host.texts(shipping).contains("[同城配送]"));
        // Position 1 is 门店自提; picking it returns result code 101 with the method as a serializable
        // extra.
        methods.performItemClick(null, 1, methods.getAdapter().getItemId(1));
        assertEquals(101, shadowOf(shipping).getResultCode());
        ShippingMethod chosen = (ShippingMethod) shadowOf(shipping).getResultIntent().getSerializableExtra("shipping");
        assertEquals("门店自提", chosen.getShipping_name());

        PickPlaceActivity pickPlace = Robolectric.buildActivity(PickPlaceActivity.class, new Intent(context, PickPlaceActivity.class)
                .putExtra("pick_place", chosen.getCod_regions())).setup().get();
        // Clicking position 1, 朝阳自提点, makes the screen answer with result code 105 and the point
        // under the same pick_place key.
        assertTrue(Host.texts(pickPlace).contains("[朝阳自提点]"));
        ((ListView) pickPlace.findViewById(R.id.clvPickPlace)).performItemClick(null, 1, 0);
        assertEquals(105, shadowOf(pickPlace).getResultCode());
        assertEquals("北京市朝阳区建国路88号",
                ((PickupPoint) shadowOf(pickPlace).getResultIntent().getSerializableExtra("pick_place")).getZtd_address());
    }
}
