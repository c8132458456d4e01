/*
 * Covers the buyer's addresses. The list shows the fixture address, and a new address is added
 * with the region picked through RegionSelectionActivity. That address is edited, and the fixture
 * address is deleted. A form with no region is refused, and checkout takes an address picked from
 * the list. Screens started for a result are launched with Host.start, and returnTo feeds each
 * finished screen's result back to its caller by hand. Each test starts from a reset server with
 * "buyer" logged in, which already has one address.
 */
package com.evdevia.caigou.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.api.AddressApi;
import com.evdevia.caigou.api.CartApi;
import com.evdevia.caigou.model.Address;
import com.evdevia.caigou.ui.AddressActivity;
import com.evdevia.caigou.ui.AddressAddActivity;
import com.evdevia.caigou.ui.OrderActivity;
import com.evdevia.caigou.ui.RegionSelectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 8: addresses listed, added with the region picker, edited, deleted, and picked at checkout. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    private Context context;

    @Before
    public void setUp() {
        TestServer.get().reset();
        Host.login("buyer");
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Builds a real row view and passes the adapter's item id, so listeners that read the clicked
     * view or id get real values.
     */
    private static void tap(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
    }

    /** Finishes the started screen's work back into the screen that started it for a result. */
    private static void returnTo(Activity caller, Intent started, Activity screen) {
        // The screen must already be finishing; Robolectric does not deliver results by itself, so
        // its code and intent are forwarded with receiveResult.
        assertTrue(screen.isFinishing());
        shadowOf(caller).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void addWithTheRegionPickerThenEditAndDelete() {
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class,
                new Intent(context, AddressActivity.class).putExtra("isEdit", true)).setup().get();
        // The isEdit extra opens the list in edit mode; the fixture address must be shown before
        // anything is added.
        Host.waitFor(() -> Host.texts(list).contains("[张三] [13800000001] [北京 北京 朝阳区] [朝阳路100号]"));

        // The done button opens the add form, which is started from the intent it queued.
        list.getDoneButton().performClick();
        Intent add = Host.nextStarted();
        AddressAddActivity form = Host.start(add);
        ((EditText) form.findViewById(R.id.address_add_edittext_name)).setText("王五");
        ((EditText) form.findViewById(R.id.address_add_edittext_address)).setText("张江路1号");
        ((EditText) form.findViewById(R.id.address_add_edittext_mobile)).setText("13900000009");
        form.findViewById(R.id.address_add_layout_region).performClick();
        Intent pick = Host.nextStarted();
        RegionSelectionActivity region = Host.start(pick);
        ListView regions = (ListView) region.findViewById(R.id.lvRegions);
        Host.waitFor(() -> Host.texts(region).contains("[北京] [上海] [广东]"));
        tap(regions, 1); // 上海: its cities open in the drawer
        ListView cities = (ListView) region.findViewById(R.id.lvCity);
        // 上海 has one city; its districts appear only after that city is tapped.
        Host.waitFor(() -> cities.getAdapter().getCount() == 1);
        tap(cities, 0); // 上海 (city): its districts fill the list
        Host.waitFor(() -> Host.texts(region).contains("[浦东新区]"));
        tap(regions, 0); // a district has no children, so the pick is done
        Host.waitFor(region::isFinishing);
        returnTo(form, pick, region);
        // The chosen region is shown as province, city and district joined with no spaces.
        assertTrue(Host.texts(form).contains("[所在地区] [上海上海浦东新区]"));
        form.findViewById(R.id.address_add_button_add).performClick();
        Host.waitFor(form::isFinishing);
        returnTo(list, add, form);
        // The new address only appears after the form's result has been passed back to the list.
        Host.waitFor(() -> Host.texts(list).contains("[王五] [13900000009] [上海上海浦东新区] [张江路1号]"));

        ListView addresses = (ListView) list.findViewById(R.id.address_listview_address);
        // The long click is invoked through the listener with a null view; position 1 is the 王五
        // address added above.
        addresses.getOnItemLongClickListener().onItemLongClick(addresses, null, 1, addresses.getAdapter().getItemId(1));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 编辑
        Intent edit = Host.nextStarted();
        // The same edit intent is started twice: the first instance closes without asking because
        // nothing changed, and the second is used for the real change.
        AddressAddActivity unchanged = Host.start(edit);
        unchanged.onBackClick(); // nothing changed, so it closes without asking
        assertTrue(unchanged.isFinishing());
        AddressAddActivity editForm = Host.start(edit);
        ((EditText) editForm.findViewById(R.id.address_add_edittext_address)).setText("张江路2号");
        editForm.findViewById(R.id.address_add_button_add).performClick();
        Host.waitFor(editForm::isFinishing);
        returnTo(list, edit, editForm);
        // Only the street changes; the region stays as picked.
        Host.waitFor(() -> Host.texts(list).contains("[上海上海浦东新区] [张江路2号]"));

        // Position 0 is the fixture 张三 address; choosing 删除 then needs btPositive in the
        // confirmation dialog.
        addresses.getOnItemLongClickListener().onItemLongClick(addresses, null, 0, addresses.getAdapter().getItemId(0));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 删除
        ShadowDialog.getLatestDialog().findViewById(R.id.btPositive).performClick();
        Host.waitFor(() -> !Host.texts(list).contains("[张三]"));
        // Exactly one address remains on the server after the delete.
        assertEquals(1, new AddressApi(context).listAddresses().getData().getConsignee_list().size());
    }

    @Test
    public void anAddressWithoutARegionIsNotSaved() {
        AddressAddActivity form = Robolectric.buildActivity(AddressAddActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.address_add_edittext_name)).setText("王五");
        ((EditText) form.findViewById(R.id.address_add_edittext_address)).setText("张江路1号");
        ((EditText) form.findViewById(R.id.address_add_edittext_mobile)).setText("13900000009");
        form.findViewById(R.id.address_add_button_add).performClick();
        // Without a region the form shows a toast, stays open and saves nothing, so the server
        // still has only the fixture address.
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertEquals(1, new AddressApi(context).listAddresses().getData().getConsignee_list().size());
    }

    @Test
    public void checkoutTakesTheAddressPickedFromTheList() {
        // The region fields are given numeric ids directly, without the picker.
        Address other = new Address();
        other.setConsignee("王五");
        other.setMobile("13900000009");
        other.setAddress("张江路1号");
        other.setCountry(100);
        other.setProvince(120);
        other.setCity(2);
        other.setDistrict(121);
        new AddressApi(context).addAddress(other);
        // An item in the cart gives OrderActivity something to check out.
        new CartApi(context).addCartItem("101", 2);

        OrderActivity checkout = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // Checkout first shows the fixture address 张三.
        Host.waitFor(() -> Host.texts(checkout).contains("[张三]"));
        checkout.findViewById(R.id.order_layout_address).performClick();
        Intent pick = Host.nextStarted();
        AddressActivity list = Host.start(pick);
        ListView addresses = (ListView) list.findViewById(R.id.address_listview_address);
        // The adapter can be null until the addresses load, so null is checked before the count.
        Host.waitFor(() -> addresses.getAdapter() != null && addresses.getAdapter().getCount() == 2);
        // Row 1 is 王五; tapping it ends the list screen with that address as its result.
        tap(addresses, 1);
        returnTo(checkout, pick, list);
        // The checkout screen now shows 王五 and the picked street instead of the fixture address.
        assertTrue(Host.texts(checkout).contains("[王五]"));
        assertTrue(Host.texts(checkout).contains("[张江路1号]"));
    }
}
