/*
 * Robolectric tests that drive the buyer's favourite goods, followed goods, favourite stores and
 * store map screens, checking each outcome both on screen and on the server. Screens are read
 * through Host.texts, while the favourites helper asks FavoriteApi directly, so a test can tell a
 * change the server stored from one the screen only shows. Data a screen needs is put on the
 * server through the api before the screen is built. The shown and icon helpers find the visible
 * copy of a view whose id several views in the window share.
 */
package com.evdevia.caigou.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.api.CartApi;
import com.evdevia.caigou.api.FavoriteApi;
import com.evdevia.caigou.api.OrderApi3;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.model.Store;
import com.evdevia.caigou.ui.FavoriteGoodsActivity;
import com.evdevia.caigou.ui.FavoriteStoreActivity;
import com.evdevia.caigou.ui.GoodsDetailActivity;
import com.evdevia.caigou.ui.HomeActivity;
import com.evdevia.caigou.ui.StoreDescriptionActivity;
import com.evdevia.caigou.ui.StoreMapActivity;
import com.evdevia.caigou.widgets.PullToRefreshView;
import com.galvetor.lib.widgets.CustomListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    private Context context;

    /**
     * Runs before each test in this order: a new host process, the server reset, then the buyer
     * login, so each test begins from the server's reset data with a buyer session.
     */
    @Before
    public void setUp() throws Exception {
        Host.newProcess();
        TestServer.get().reset();
        Host.login("buyer");
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void goodsCollectedOnTheDetailShowInTheFavouritesAndLeaveWhenUncollected() {
        // The goods id goes in as an int extra, and the test waits for 小白菜 on screen before
        // clicking, so the collect box is pressed on a loaded screen.
        Intent intent = new Intent(context, GoodsDetailActivity.class).putExtra("goodsId", 2);
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        Host.waitFor(() -> Host.texts(detail).contains("小白菜"));
        detail.findViewById(R.id.cbCollect).performClick();
        // The collect click is checked on the server first; favourites joins all names, so
        // contains matches whatever position the goods have.
        Host.waitFor(() -> favourites("").contains("小白菜"));

        FavoriteGoodsActivity favourites = Robolectric.buildActivity(FavoriteGoodsActivity.class).setup().get();
        // The favourites screen is built only after the server holds the goods, and its list is
        // expected to show the name as the bracketed text [小白菜].
        Host.waitFor(() -> Host.texts(favourites).contains("[小白菜]"));
        // shown picks the visible llCollect of the row; after the click the list shows 暂无记录 and
        // the server returns no names, so favourites gives the empty string.
        shown(favourites, R.id.llCollect).performClick();
        Host.waitFor(() -> Host.texts(favourites).contains("暂无记录"));
        assertEquals("", favourites(""));
    }

    @Test
    public void quickOrderTabFollowsAndUnfollowsAndShowsTheOftenBoughtList() {
        // The goods are collected through the api before the home screen exists; after rbGroup is
        // clicked, the tab is expected to list 小白菜.
        new FavoriteApi(context).collect(2);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((RadioButton) home.findViewById(R.id.rbGroup)).performClick();
        Host.waitFor(() -> Host.texts(home).contains("[小白菜]"));

        // The first llAttention click follows the goods: the server's followed list, type "1",
        // gains 小白菜 and the row icon turns to ico_price_checked. The second click reverses both,
        // and one wait asks for the two together so neither can pass before the other.
        shown(home, R.id.llAttention).performClick();
        Host.waitFor(() -> favourites("1").contains("小白菜"));
        Host.waitFor(() -> icon(home) == R.drawable.ico_price_checked);
        shown(home, R.id.llAttention).performClick();
        Host.waitFor(() -> favourites("1").isEmpty() && icon(home) == R.drawable.ico_price_unchecked);

        ((ViewPager) shown(home, R.id.pager)).setCurrentItem(1);
        // Page 1 of the pager is expected to show 暂无记录, as this buyer has no often-bought goods.
        Host.waitFor(() -> Host.texts(home).contains("暂无记录"));
    }

    @Test
    public void aRefreshThatFailsStopsItsSpinner() {
        new FavoriteApi(context).collect(2);
        FavoriteGoodsActivity favourites = Robolectric.buildActivity(FavoriteGoodsActivity.class).setup().get();
        Host.waitFor(() -> Host.texts(favourites).contains("[小白菜]"));
        CustomListView list = (CustomListView) shown(favourites, R.id.lvGoods);
        // The server goes down only after the first load has listed the goods, so only the refresh
        // started by Host.pullDown fails.
        TestServer.down();
        Host.pullDown(list);
        TextView tips = (TextView) list.findViewById(R.id.head_tipsTextView);
        // Right after the pull the header reads 正在刷新...; the test passes only once the failed
        // request has set it back to 下拉刷新.
        assertEquals("正在刷新...", tips.getText().toString());
        Host.waitFor(() -> tips.getText().toString().equals("下拉刷新"));
    }

    @Test
    public void favouriteStoresListPagesUntilNoMore() {
        // One favourite store is added through CartApi.addFavorite with the kind "store" before
        // the screen starts.
        new CartApi(context).addFavorite(2, "store");
        FavoriteStoreActivity stores = Robolectric.buildActivity(FavoriteStoreActivity.class).setup().get();
        Host.waitFor(() -> Host.texts(stores).contains("[鲜农采购直营店] [店主:李四]"));
        // The footer refresh asks for the next page; with one store on the server the answer is
        // the 没有更多记录了 toast, and the assert after it shows the store is still listed rather than
        // replaced by the empty page.
        stores.onFooterRefresh((PullToRefreshView) stores.findViewById(R.id.favorite_store_pull_refresh_view));
        Host.waitFor(() -> "没有更多记录了".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Host.texts(stores).contains("[鲜农采购直营店] [店主:李四]"));
    }

    @Test
    public void storeMapRoutesToTheStoreAndTheIntroShowsItsText() {
        AppConstants.enableLocation = true; // as the splash screen leaves it: the home page locates
        // Building HomeActivity with location enabled makes it locate; the test waits until
        // UserPrefs holds a latitude before opening the map.
        Robolectric.buildActivity(HomeActivity.class).setup();
        Host.waitFor(() -> !UserPrefs.getCurrentLat(context).isEmpty());
        // Store 2 is read from the server and passed whole in the intent, and the map URL is
        // expected to carry its coordinates and name.
        Store store = new OrderApi3(context).getStore("2").getData();
        Intent intent = new Intent(context, StoreMapActivity.class).putExtra("store", store);
        StoreMapActivity map = Robolectric.buildActivity(StoreMapActivity.class, intent).setup().get();
        // Robolectric's WebView shadow returns the last URL given to loadUrl, and the assert
        // message prints it. In both start and dest the first number is the longitude, since 116
        // lies outside the latitude range.
        String url = shadowOf((WebView) map.findViewById(R.id.store_map_webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://mo.amap.com/navi/?") && url.contains("start=116.4074,39.9042")
                && url.contains("dest=116.4605,39.9087") && url.contains("destName=鲜农采购直营店")
                && url.contains("key=stand-in-amap-key"));

        // The intro screen gets the store's recommend word as its content extra and is expected to
        // show it through loadDataWithBaseURL, whose data the shadow keeps.
        intent = new Intent(context, StoreDescriptionActivity.class).putExtra("content", store.getRecommend_word());
        StoreDescriptionActivity intro = Robolectric.buildActivity(StoreDescriptionActivity.class, intent).setup().get();
        WebView page = (WebView) intro.findViewById(R.id.store_description_webview_content);
        assertEquals("产地直采，当日配送", shadowOf(page).getLastLoadDataWithBaseURL().data);
    }

    /** The names in the user's favourites ("") or followed goods ("1"), as the app's api reads them. */
    private String favourites(String type) {
        // A new GoodsQuery with only the type set is moved to its next page and sent. The names
        // are joined with no separator, so an empty result gives "" and contains matches a name
        // anywhere in the run.
        GoodsQuery query = new GoodsQuery();
        query.setType(type);
        StringBuilder names = new StringBuilder();
        new FavoriteApi(context).queryFavoritePage(query.moveToNextPage()).getData().getGoods_list()
                .forEach(g -> names.append(g.getGoods_name()));
        return names.toString();
    }

    private static View shown(Activity activity, int id) {
        // Searches the window's touchable views rather than taking findViewById's first match,
        // because several views can share an id and only the one on screen should be clicked. When
        // none is both touchable and shown, it falls back to findViewById, which may give a hidden
        // view or null.
        for (View view : activity.getWindow().getDecorView().getTouchables()) {
            if (view.getId() == id && view.isShown()) {
                return view;
            }
        }
        View view = activity.findViewById(id);
        return view;
    }

    /**
     * Reads which drawable resource the visible row's ivAttention image was made from, through
     * Robolectric's drawable shadow, so the tests compare resource ids rather than bitmaps.
     */
    private static int icon(Activity activity) {
        View row = shown(activity, R.id.llAttention);
        ImageView image = (ImageView) row.findViewById(R.id.ivAttention);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }
}
