/*
 * Robolectric tests for the seller's goods: paging the my-goods list and searching it by keyword,
 * adding goods with a category, flags and a gallery photo, refusing an empty name, editing goods 1
 * to drop a picture, and deleting goods from the list's item menu. Each test starts from a reset
 * server and a seller login and drives the screens. It then checks the stored result through
 * OrderService, GoodsApi2 or the buyer's GoodsApi rather than trusting the screen alone.
 * pickCategory walks the two category dialogs for both tests that fill a new goods form, and named
 * finds goods in a returned list by name.
 */
package com.evdevia.caigou.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.api.GoodsApi;
import com.evdevia.caigou.api.GoodsApi2;
import com.evdevia.caigou.api.OrderService;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.model.GoodsDetail;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.ui.GoodsAddActivity;
import com.evdevia.caigou.ui.GoodsManagementFragmentActivity;
import com.evdevia.caigou.ui.SellerGoodsActivity;
import com.evdevia.caigou.widgets.PullToRefreshView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SellerGoodsTest {

    private Context context;

    @Before
    public void setUp() {
        TestServer.get().reset();
        Host.login("seller");
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void myGoodsPageOnAndSearch() throws Exception {
        // The seed store has 6 goods; 5 more make a second page of the 10-item pages.
        for (int i = 1; i <= 5; i++) {
            // Each form holds only name, price, stock and category id, and the second map passed
            // to addGoods is empty.
            HashMap<String, Object> form = new HashMap<>();
            form.put("goods_name", "新品" + i);
            form.put("price", "5");
            form.put("stock", "10");
            form.put("cate_id", "11");
            new OrderService(context).addGoods(form, new HashMap<String, Object>());
        }
        SellerGoodsActivity screen = Robolectric.buildActivity(SellerGoodsActivity.class).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.seller_goods_listview_goods);
        // With 11 goods on the server, the first page fills the adapter to 10, one short of all.
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        // onFooterRefresh is called directly to fetch page 2, which holds the one remaining goods.
        screen.onFooterRefresh((PullToRefreshView) screen.findViewById(R.id.seller_goods_pull_refresh_view));
        // The main looper does not run while page 2 loads here; a layout pass then checks the
        // ListView's row count against its adapter's, so the page must not reach the list sooner.
        Thread.sleep(500);
        // Changing the height by one gives layout() new bounds, so the pass runs even though no
        // layout was requested.
        list.layout(0, 0, list.getWidth(), list.getHeight() - 1);
        Host.waitFor(() -> list.getAdapter().getCount() == 11);
        // list.getCount matching the adapter's 11 shows the ListView took the new page without a
        // count mismatch.
        assertEquals(11, list.getCount());

        // Host.start opens the search screen with the keyword 菜. 小白菜 and 有机菠菜 contain that
        // character and must show, while 黄心土豆 does not and must not.
        Intent search = new Intent(context, GoodsManagementFragmentActivity.class).putExtra("searchKeywords", "菜");
        GoodsManagementFragmentActivity found = Host.start(search);
        Host.waitFor(() -> Host.texts(found).contains("小白菜"));
        assertTrue(Host.texts(found).contains("有机菠菜"));
        assertFalse(Host.texts(found).contains("黄心土豆"));
    }

    @Test
    public void addGoodsWithAPhotoShowsInMyGoodsAndTheBuyersSearch() throws Exception {
        GoodsAddActivity screen = Robolectric.buildActivity(GoodsAddActivity.class).setup().get();
        // The seed store is of type 1: the remain and promotion flags show, the others don't.
        Host.waitFor(() -> screen.findViewById(R.id.llIsPromotion).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.llIsTime).getVisibility());
        pickCategory(screen);
        ((EditText) screen.findViewById(R.id.goods_add_edittext_goods_name)).setText("紫甘蓝");
        ((EditText) screen.findViewById(R.id.goods_add_edittext_goods_price)).setText("6.5");
        ((EditText) screen.findViewById(R.id.goods_add_edittext_goods_stock)).setText("30");
        // Clicking cbIfShow and cbIsPromotion toggles them from their starting states; the saved
        // goods are later expected to have is_promotion 1.
        screen.findViewById(R.id.cbIfShow).performClick();
        screen.findViewById(R.id.cbIsPromotion).performClick();
        // The add-image control opens the picker that SellerScreens.pickFromGallery answers. The
        // image row then has two children for one photo, one more than its pictures. The edit test
        // shows the same: three children there drop to two, and one picture is saved.
        screen.findViewById(R.id.goods_add_imageview_add).performClick();
        SellerScreens.pickFromGallery(screen);
        assertEquals(2, ((LinearLayout) screen.findViewById(R.id.goods_add_linearlayout_images)).getChildCount());

        screen.findViewById(R.id.goods_add_button_add).performClick();
        // The wait ends when the screen finishes after the add button; the toast and the server
        // checks follow it.
        Host.waitFor(screen::isFinishing);

        assertEquals("商品发布成功", ShadowToast.getTextOfLatestToast());
        // The seller's own list from GoodsApi2 must hold the new goods, and its default image path
        // must contain /img/upload-; the assert message prints the actual path.
        Goods mine = named(new GoodsApi2(context).searchGoods(new GoodsQuery()).getData().getGoods_list(), "紫甘蓝");
        assertTrue(mine.getDefault_image(), mine.getDefault_image().contains("/img/upload-"));
        assertEquals(1, mine.getIs_promotion());
        // The buyer's GoodsApi search, by the exact name on page 1, must find exactly one goods,
        // so the new goods reach buyers as well.
        GoodsQuery buyerSearch = new GoodsQuery();
        buyerSearch.setName("紫甘蓝");
        buyerSearch.setPage(1);
        assertEquals(1, new GoodsApi(context).search(buyerSearch).getData().getGoods_list().size());
    }

    @Test
    public void emptyGoodsNameIsRefusedBeforeSaving() {
        GoodsAddActivity screen = Robolectric.buildActivity(GoodsAddActivity.class).setup().get();
        // Category and price are filled so that the name is the only empty field left for the
        // check to refuse.
        pickCategory(screen);
        ((EditText) screen.findViewById(R.id.goods_add_edittext_goods_price)).setText("6.5");
        screen.findViewById(R.id.goods_add_button_add).performClick();

        assertEquals("商品名称不能为空", ShadowToast.getTextOfLatestToast());
        // The screen stays open after the toast, unlike a successful save, which finishes it.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void editGoodsDropsOneOfItsPictures() {
        // The goods id is a String extra here; with it, the same add screen loads goods 1 for
        // editing.
        Intent edit = new Intent(context, GoodsAddActivity.class).putExtra("goodsId", "1");
        GoodsAddActivity screen = Host.start(edit);
        EditText name = (EditText) screen.findViewById(R.id.goods_add_edittext_goods_name);
        LinearLayout images = (LinearLayout) screen.findViewById(R.id.goods_add_linearlayout_images);
        // Three image children are two pictures plus the extra child seen in the add test. The
        // second wait holds the click until child 1 shows its picture from the server.
        Host.waitFor(() -> "有机菠菜".equals(name.getText().toString()) && images.getChildCount() == 3);
        Host.waitFor(() -> ((ImageView) images.getChildAt(1)).getDrawable() != null); // the server's picture

        // Clicking a picture asks for confirmation, which SellerScreens.confirm accepts; one child
        // then leaves.
        images.getChildAt(1).performClick();
        SellerScreens.confirm();
        Host.waitFor(() -> images.getChildCount() == 2);
        ((EditText) screen.findViewById(R.id.goods_add_edittext_goods_price)).setText("9.9");
        EditText stock = (EditText) screen.findViewById(R.id.goods_add_edittext_goods_stock);
        // Stock 200 comes from the loaded goods, showing the form was filled in before it is
        // changed to 50.
        assertEquals("200", stock.getText().toString());
        stock.setText("50");
        screen.findViewById(R.id.goods_add_button_add).performClick();
        Host.waitFor(screen::isFinishing);

        // fetchGoodsForEdit reads the saved goods back: one picture left and price 9.9. The price
        // is compared as a float with a 0.001 margin, since 9.9 has no exact binary form.
        GoodsDetail saved = new OrderService(context).fetchGoodsForEdit("1").getData();
        assertEquals(1, saved.getPictures().size());
        assertEquals(9.9f, saved.getGoods().getPrice(), 0.001f);
    }

    @Test
    public void deleteGoodsFromTheItemMenu() {
        SellerGoodsActivity screen = Robolectric.buildActivity(SellerGoodsActivity.class).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.seller_goods_listview_goods);
        // The seed store's six goods fill the list, and the loop then finds the row of 小白菜, whose
        // position follows the server's order.
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 6);
        int position = 0;
        while (!"小白菜".equals(((Goods) list.getAdapter().getItem(position)).getGoods_name())) {
            position++;
        }

        // performItemClick gets a null view and the position as its id, which opens the item menu.
        // Index 1 is the delete choice this test expects, followed by a confirm.
        list.performItemClick(null, position, position);
        ShadowAlertDialog menu = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        menu.clickOnItem(1);
        SellerScreens.confirm();
        // Both the toast and the drop from 6 to 5 rows must show, and the server list must hold 5
        // as well.
        Host.waitFor(() -> "商品已删除".equals(ShadowToast.getTextOfLatestToast()) && list.getAdapter().getCount() == 5);

        assertEquals(5, new GoodsApi2(context).searchGoods(new GoodsQuery()).getData().getGoods_list().size());
    }

    /** Picks 蔬菜 then 叶菜类 in the app's category dialogs; the last level has no children. */
    private static void pickCategory(GoodsAddActivity screen) {
        // The chooser is opened once. Before each pick, the loop waits for a showing dialog titled
        // 选择商品分类, since the next level's dialog comes only after the previous pick.
        screen.findViewById(R.id.goods_add_linearlayout_gcategory).performClick();
        for (String level : new String[] { "蔬菜", "叶菜类" }) {
            Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                    && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                    && "选择商品分类".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
            ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
            // The items are copied into a list so that indexOf gives the position of the level's
            // label to click.
            List<CharSequence> items = new ArrayList<>();
            for (CharSequence item : dialog.getItems()) {
                items.add(item);
            }
            dialog.clickOnItem(items.indexOf(level));
        }
        // The category text must read the two labels joined, 蔬菜叶菜类, before the form is used
        // further.
        Host.waitFor(() -> "蔬菜叶菜类".equals(((TextView) screen.findViewById(R.id.goods_add_textview_gcategory)).getText().toString()));
    }

    /**
     * Returns the first goods whose name is exactly equal. The error message gives the list's size
     * to show how much was searched.
     */
    private static Goods named(List<Goods> goods, String name) {
        for (Goods g : goods) {
            if (name.equals(g.getGoods_name())) {
                return g;
            }
        }
        throw new AssertionError(name + " not in " + goods.size() + " goods");
    }
}
