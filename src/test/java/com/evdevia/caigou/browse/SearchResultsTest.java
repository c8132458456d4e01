/*
 * Tests the search result screens. The first test drills down from the self-run store's categories
 * to a leaf category's goods, sorts them and adds one to the cart. The second pages keyword
 * results on pull-up, resets them on pull-down, and adds one to the cart. The third checks that
 * the loading footer's text comes back after a failed page. Each cart add is checked by reading
 * the cart from the server.
 */
package com.evdevia.caigou.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.api.CartApi;
import com.evdevia.caigou.model.CartItem2;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.ui.V2_CategoryActivity;
import com.evdevia.caigou.ui.V2_IndexActivity;
import com.evdevia.caigou.ui.V2_SearchResultFragmentActivity;
import com.evdevia.caigou.ui.V3_SearchResultFragmentActivity;
import com.evdevia.caigou.widgets.PullToRefreshView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {

    @Before
    public void setUp() throws Exception {
        TestServer.get().reset();
        Host.newProcess();
    }

    @Test
    public void categoryDrillDownShowsSortedResultsThatGoToTheCart() {
        Host.login("buyer");
        V2_IndexActivity index = Robolectric.buildActivity(V2_IndexActivity.class).setup().get();
        index.findViewById(R.id.llSelfStore).performClick(); // the self-run store's categories
        V2_CategoryActivity top = Host.start(Host.nextStarted());
        ListView cats = (ListView) top.findViewById(R.id.lvCategories);
        Host.waitFor(() -> cats.getAdapter() != null && cats.getAdapter().getCount() > 0);
        // getView makes a fresh row for position 0; its image starts as the no_image placeholder.
        ImageView logo = (ImageView) cats.getAdapter().getView(0, null, cats).findViewById(R.id.ivImage);
        // The wait ends only once the loaded logo has replaced that placeholder.
        Host.waitFor(() -> shadowOf(logo.getDrawable()).getCreatedFromResId() != R.drawable.no_image); // 蔬菜's logo
        cats.performItemClick(null, 0, 0); // 蔬菜 has sub-categories: the same screen again
        V2_CategoryActivity sub = Host.start(Host.nextStarted());
        assertTrue(Host.texts(sub).contains("[蔬菜]"));
        ListView subCats = (ListView) sub.findViewById(R.id.lvCategories);
        subCats.performItemClick(null, 0, 0); // 叶菜类 is a leaf: its goods
        Intent results = Host.nextStarted();
        assertEquals(V3_SearchResultFragmentActivity.class.getName(), results.getComponent().getClassName());

        V3_SearchResultFragmentActivity screen = Host.start(results);
        ListView list = (ListView) screen.findViewById(R.id.lvGoods);
        // The seed data gives 叶菜类 two goods.
        Host.waitFor(() -> Host.rows(list) == 2);
        assertTrue(Host.texts(screen).contains("[叶菜类]"));
        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(3); // price, cheapest first
        // The sort is done when 小白菜, the cheaper of the two, comes first.
        Host.waitFor(() -> "小白菜".equals(first(list).getGoods_name()));

        // Asks for the first data position past the headers, the same row that first() reads.
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.ivAdd).performClick();
        Host.waitFor(() -> inCart("小白菜"));
    }

    @Test
    public void keywordResultsPageOnPullUpAndGoToTheCart() {
        // 11 goods: a full page of 10, then a page of 1.
        Catalog.sellerAdds(11, "青菜", 11);
        Host.login("buyer");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), V2_SearchResultFragmentActivity.class)
                .putExtra("searchKeywords", "青菜");
        V2_SearchResultFragmentActivity screen = Robolectric.buildActivity(V2_SearchResultFragmentActivity.class,
                intent).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.lvGoods);
        Host.waitFor(() -> Host.rows(list) == 10);
        PullToRefreshView refresh = (PullToRefreshView) screen.findViewById(R.id.rvRefresh);
        // Called directly, as the pull-up does; page 2 is appended for 11 rows.
        screen.onFooterRefresh(refresh);
        Host.waitFor(() -> Host.rows(list) == 11);
        // A header refresh reloads page 1 alone, so the rows fall back to 10.
        screen.onHeaderRefresh(refresh);
        Host.waitFor(() -> Host.rows(list) == 10);

        list.getAdapter().getView(0, null, list).findViewById(R.id.ivAdd).performClick();
        // Whatever good is first after the refresh must be in the cart.
        Host.waitFor(() -> inCart(first(list).getGoods_name()));
    }

    @Test
    public void aPageThatFailsStopsTheLoadingFooter() {
        Catalog.sellerAdds(11, "青菜", 11);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), V3_SearchResultFragmentActivity.class)
                .putExtra("searchKeywords", "青菜");
        V3_SearchResultFragmentActivity screen = Host.start(intent);
        ListView list = (ListView) screen.findViewById(R.id.lvGoods);
        Host.waitFor(() -> Host.rows(list) == 10);
        // With the server stopped, the next page request fails.
        TestServer.down();
        TextView more = (TextView) list.findViewById(R.id.load_more);
        ((View) more.getParent()).performClick();
        // The footer switches to its loading text as soon as it is clicked.
        assertEquals("正在加载...", more.getText().toString());
        // The footer must go back to its pull-up prompt once the request fails, or it would stay
        // stuck loading.
        Host.waitFor(() -> more.getText().toString().equals("上拉加载更多"));
    }

    /**
     * Only the first cart group's goods are searched; an empty cart gives false.
     */
    private static boolean inCart(String name) {
        List<CartItem2> cart = new CartApi(RuntimeEnvironment.getApplication()).queryCartList().getData();
        return cart.size() > 0 && cart.get(0).getGoods().stream().anyMatch(g -> name.equals(g.getGoods_name()));
    }

    private static Goods first(ListView list) {
        return (Goods) list.getAdapter().getItem(list.getHeaderViewsCount());
    }
}
