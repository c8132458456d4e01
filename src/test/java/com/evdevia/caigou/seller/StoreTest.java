/*
 * Tests the seller's store screens on a reset server, with the seller logged in. The store page
 * shows the store name and shares it. The settings screen saves a new name and a logo picked from
 * the gallery, and the application success page says the review is pending.
 */
package com.evdevia.caigou.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.api.OrderApi3;
import com.evdevia.caigou.model.Store;
import com.evdevia.caigou.ui.ApplyStoreSuccessActivity;
import com.evdevia.caigou.ui.StoreManagementActivity;
import com.evdevia.caigou.ui.StoreSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoreTest {

    @Before
    public void setUp() {
        TestServer.get().reset();
        Host.login("seller");
    }

    @Test
    public void myStoreShowsTheStoreAndSharesIt() {
        StoreManagementActivity screen = Robolectric.buildActivity(StoreManagementActivity.class).setup().get();
        Host.waitFor(() -> Host.texts(screen).contains("鲜农采购直营店"));

        screen.findViewById(R.id.llLink).performClick();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storeSettingsSaveTheNameAndANewLogo() throws Exception {
        StoreManagementActivity management = Robolectric.buildActivity(StoreManagementActivity.class).setup().get();
        management.findViewById(R.id.llEdit).performClick();
        // The edit link only queues an intent; Host.start then opens the settings screen from it.
        Intent settings = Host.nextStarted();
        assertEquals(StoreSettingActivity.class.getName(), settings.getComponent().getClassName());
        StoreSettingActivity screen = Host.start(settings);
        EditText name = (EditText) screen.findViewById(R.id.etStoreName);
        // The name is changed only after the server's value has been loaded into the field.
        Host.waitFor(() -> "鲜农采购直营店".equals(name.getText().toString()));

        screen.findViewById(R.id.flLogo).performClick();
        // pickFromGallery writes a 40×40 JPEG into the crop's output file and passes the crop
        // result back to this screen.
        SellerScreens.pickFromGallery(screen);
        name.setText("鲜农优选");
        screen.findViewById(R.id.btSubmit).performClick();
        Host.waitFor(screen::isFinishing);

        assertEquals("店铺设置已保存", ShadowToast.getTextOfLatestToast());
        Store store = new OrderApi3(RuntimeEnvironment.getApplication()).getMyStore().getData();
        assertEquals("鲜农优选", store.getStore_name());
        // The saved logo must be a path containing "/img/upload-"; the path is put into the
        // failure message.
        assertTrue(store.getStore_logo(), store.getStore_logo().contains("/img/upload-"));
    }

    @Test
    public void storeApplicationSuccessPageTellsTheReviewIsPending() {
        ApplyStoreSuccessActivity screen = Robolectric.buildActivity(ApplyStoreSuccessActivity.class).setup().get();
        assertTrue(Host.texts(screen).contains("[店铺审核中]"));
    }
}
