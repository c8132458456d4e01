/*
 * Robolectric tests for the buyer's cart: adding goods from the goods detail and the purchase
 * list, the cart tab of HomeActivity with its totals and badge, the store-grouped cart screens
 * V2_CartActivity and CartActivity, and changing, typing and deleting quantities. Screens are
 * checked through Host.texts, while the cart helper reads the server's cart summary through
 * CartApi, so each change is seen both ways. cartTab opens HomeActivity with the index extra 3, on
 * the tab the edit tests read.
 */
package com.evdevia.caigou.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.api.CartApi;
import com.evdevia.caigou.model.GoodsList;
import com.evdevia.caigou.widgets.EditNumber;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class CartTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        TestServer.get().reset();
        Host.newProcess();
        Host.login("buyer");
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Reads the cart as the server holds it, independent of any screen.
     */
    private GoodsList cart() {
        return new CartApi(context).queryCartSummary().getData();
    }

    private HomeActivity cartTab() {
        return Robolectric.buildActivity(HomeActivity.class, new Intent(context, HomeActivity.class).putExtra("index", 3))
                .setup().get();
    }

    @Test
    public void goodsAddedFromDetailAndListShowInTheCartTabWithTotalsAndBadge() {
        // Home is built first and kept, so its badge can be read while other screens add goods.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent(context, GoodsDetailActivity.class).putExtra("goodsId", 1)).setup().get();
        Host.waitFor(() -> Host.texts(detail).contains("有机菠菜"));
        ((EditNumber) detail.findViewById(R.id.enNumber)).getEditText().setText("12");
        detail.findViewById(R.id.btAdd).performClick();
        Host.waitFor(() -> "12".equals(home.badge.getText().toString()));

        PurchaseActivity purchase = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        ListView list = (ListView) purchase.findViewById(R.id.lvGoods);
        // The purchase list's first llAdd adds one more of the same goods, making the badge 13.
        Host.waitFor(() -> list.findViewById(R.id.llAdd) != null);
        list.findViewById(R.id.llAdd).performClick();
        Host.waitFor(() -> "13".equals(home.badge.getText().toString()));

        ((RadioButton) home.findViewById(R.id.rbCart)).performClick();
        // 13 at ￥6.00 each gives ￥78.00, shown on the row and as the total; the server must hold
        // 13 as well.
        Host.waitFor(() -> Host.texts(home).contains("[合计：] [￥78.00]"));
        assertTrue(Host.texts(home).contains("[有机菠菜] [可配送至：北京] [￥6.00] [数量：13 500g/袋] [￥78.00]"));
        assertEquals(13, cart().getGoods_list().get(0).getGoods_number());
    }

    @Test
    public void cartScreensShowTheCartByStoreWithItsAmount() {
        // Goods 101 twice and 401 once make a store group of 3 items: 2 × 6.50 + 89.00 = 102.00.
        new CartApi(context).addCartItem("101", 2);
        new CartApi(context).addCartItem("401", 1);

        V2_CartActivity v2 = Robolectric.buildActivity(V2_CartActivity.class).setup().get();
        Host.waitFor(() -> Host.texts(v2).contains("五常大米"));
        assertTrue(Host.texts(v2).contains("[鲜农采购直营店(共3件)] [有机菠菜] [500g/袋] [¥6.50] [2] [五常大米] [10kg/袋] [¥89.00] [1]"));
        ExpandableListView groups = (ExpandableListView) v2.findViewById(R.id.elvGoods);
        // getChildView builds a fresh copy of the group's child at index 2, after its two goods.
        // That child is the settle row with the total and the button.
        View settleRow = groups.getExpandableListAdapter().getChildView(0, 2, true, null, groups);
        assertEquals("¥102.00", ((TextView) settleRow.findViewById(R.id.tvTotal)).getText().toString());
        settleRow.findViewById(R.id.btSettle).performClick();
        // The settle click starts OrderActivity; Host.nextStarted takes that intent and Host.start
        // builds it, and its goods amount must be the same 102.00.
        OrderActivity order = Host.start(Host.nextStarted());
        Host.waitFor(() -> Host.texts(order).contains("[商品金额：] [￥102.00]"));

        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        // onHeaderRefresh is called with null to load the older cart screen, whose subtotal must
        // match.
        cart.onHeaderRefresh(null);
        Host.waitFor(() -> Host.texts(cart).contains("[小计：] [￥102.00]"));
        assertTrue(Host.texts(cart).contains("[鲜农采购直营店(3)] [有机菠菜] [500g/袋] [￥6.50] [2] [五常大米] [10kg/袋] [￥89.00] [1]"));
    }

    @Test
    public void storeCartRowsChangeAndDeleteTheirGoods() {
        new CartApi(context).addCartItem("101", 2);
        new CartApi(context).addCartItem("401", 1);
        V2_CartActivity v2 = Robolectric.buildActivity(V2_CartActivity.class).setup().get();
        Host.waitFor(() -> Host.texts(v2).contains("五常大米"));
        ExpandableListView groups = (ExpandableListView) v2.findViewById(R.id.elvGoods);
        // Child views come from the adapter with no view to reuse, and clicking their buttons
        // changes the server cart, as the waits check. Child 0 is 有机菠菜 and child 1 is 五常大米, in the
        // order they were added.
        groups.getExpandableListAdapter().getChildView(0, 0, false, null, groups).findViewById(R.id.btnPlus)
                .performClick(); // 有机菠菜 2 -> 3
        Host.waitFor(() -> cart().getGoods_list().stream().anyMatch(g -> g.getGoods_number() == 3));
        groups.getExpandableListAdapter().getChildView(0, 1, false, null, groups).findViewById(R.id.ibDelete)
                .performClick(); // 五常大米
        Host.waitFor(() -> cart().getGoods_list().size() == 1);
        assertEquals("有机菠菜", cart().getGoods_list().get(0).getGoods_name());
    }

    @Test
    public void editModeChangesQuantitiesByPlusAndByTypedNumber() {
        new CartApi(context).addCartItem("101", 3);
        HomeActivity home = cartTab();
        // Three of goods 101 at ￥6.50 show ￥19.50 once the tab has loaded.
        Host.waitFor(() -> Host.texts(home).contains("[￥19.50]"));
        // tbEdit switches the list to edit rows, and the wait makes sure btnPlus exists before it
        // is clicked.
        home.findViewById(R.id.tbEdit).performClick();
        ListView list = (ListView) home.findViewById(R.id.lvGoods);
        Host.waitFor(() -> list.findViewById(R.id.btnPlus) != null);

        list.findViewById(R.id.btnPlus).performClick();
        Host.waitFor(() -> cart().getGoods_list().get(0).getGoods_number() == 4);

        // btnNumber opens a dialog whose EditNumber takes 20; its btPositive sets the quantity.
        list.findViewById(R.id.btnNumber).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditNumber) dialog.findViewById(R.id.edtNum)).getEditText().setText("20");
        dialog.findViewById(R.id.btPositive).performClick();
        Host.waitFor(() -> cart().getGoods_list().get(0).getGoods_number() == 20);
        // Leaving edit mode shows the plain row again, with quantity 20 at ￥120.00, the same as
        // the total.
        home.findViewById(R.id.tbEdit).performClick();
        Host.waitFor(() -> Host.texts(home).contains("[数量：20 500g/袋] [￥120.00] [合计：] [￥120.00]"));
    }

    @Test
    public void removingAnItemAsksFirstThenLeavesTheCart() {
        new CartApi(context).addCartItem("101", 3);
        new CartApi(context).addCartItem("401", 1);
        HomeActivity home = cartTab();
        // 3 × 6.50 + 89.00 = 108.50 for the two goods.
        Host.waitFor(() -> Host.texts(home).contains("[合计：] [￥108.50]"));
        home.findViewById(R.id.tbEdit).performClick();
        ListView list = (ListView) home.findViewById(R.id.lvGoods);
        Host.waitFor(() -> list.findViewById(R.id.llDelete) != null);

        // The first row's llDelete asks before removing. After btPositive, 有机菠菜 leaves and 五常大米
        // with one item remains, so the badge reads 1.
        list.findViewById(R.id.llDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btPositive).performClick();
        Host.waitFor(() -> cart().getGoods_list().size() == 1);
        assertEquals("五常大米", cart().getGoods_list().get(0).getGoods_name());
        Host.waitFor(() -> "1".equals(home.badge.getText().toString()));
    }
}
