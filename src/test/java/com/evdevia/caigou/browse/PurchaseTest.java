/*
 * Walks from the home screen's purchase tab into PurchaseActivity, then checks its goods list
 * across category pages, a sub-category filter and a brand filter, with paging in tens. Category
 * and brand choices share one filter list, lvCategory, whose content changes with the radio
 * buttons.
 */
package com.evdevia.caigou.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.RadioButton;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.ui.HomeActivity;
import com.evdevia.caigou.ui.PurchaseActivity;
import com.evdevia.caigou.ui.home.PurchaseFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Before
    public void setUp() throws Exception {
        TestServer.get().reset();
        Host.newProcess();
    }

    @Test
    public void purchaseByCategoryTabSubCategoryAndBrandWithPaging() {
        Catalog.sellerAdds(11, "青菜", 11);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((RadioButton) home.findViewById(R.id.rbPurchase)).performClick();
        // The tab's content is added after the click, so llPurchase is looked up until it exists.
        Host.waitFor(() -> home.findViewById(R.id.llPurchase) != null);
        home.findViewById(R.id.llPurchase).performClick();
        Intent opened = Host.nextStarted();
        assertEquals(PurchaseActivity.class.getName(), opened.getComponent().getClassName());

        PurchaseActivity purchase = Host.start(opened);
        ListView goods = (ListView) purchase.findViewById(R.id.lvGoods);
        ListView filters = (ListView) purchase.findViewById(R.id.lvCategory);
        // 全部 holds 17 goods with the 11 added, so page one shows 10.
        Host.waitFor(() -> Host.rows(goods) == 10 && filters.getAdapter().getCount() > 0); // 全部: 17 goods
        // Loading the categories starts another goods load; waiting half a second and then for 10
        // rows again lets that reload finish, so it cannot overwrite page 2.
        long settled = System.currentTimeMillis() + 500; // the goods reload that the categories start
        Host.waitFor(() -> System.currentTimeMillis() > settled && Host.rows(goods) == 10);
        PurchaseFragment fragment = (PurchaseFragment) purchase.getSupportFragmentManager().getFragments().get(0);
        // Called directly, as the list does at its end; 17 rows means page 2 added the remaining
        // 7.
        fragment.onLoadMore();
        Host.waitFor(() -> Host.rows(goods) == 17);

        ((ViewPager) purchase.findViewById(R.id.pager)).setCurrentItem(1); // 蔬菜: 14 goods
        // The 蔬菜 tab loads three filter rows and a fresh first page of its 14 goods.
        Host.waitFor(() -> filters.getAdapter().getCount() == 3 && Host.rows(goods) == 10);
        // Position 2 is 根茎类, whose only good is 黄心土豆.
        filters.performItemClick(null, 2, 0); // 根茎类
        Host.waitFor(() -> Host.rows(goods) == 1);
        assertEquals("黄心土豆", first(goods).getGoods_name());

        ((RadioButton) purchase.findViewById(R.id.rbBrand)).performClick(); // 全部品牌, 绿源农场, 田园鲜
        Host.waitFor(() -> Host.rows(goods) == 10);
        // Position 2 in the brand list is 绿源农场, whose only good is 小白菜.
        filters.performItemClick(null, 2, 0);
        Host.waitFor(() -> Host.rows(goods) == 1);
        assertEquals("小白菜", first(goods).getGoods_name());
        // The texts show that the filter tabs and the brand rows are laid out in this order.
        assertTrue(Host.texts(purchase).contains("[分类] [品牌] [全部品牌] [绿源农场]"));
    }

    private static Goods first(ListView list) {
        return (Goods) list.getAdapter().getItem(list.getHeaderViewsCount());
    }
}
