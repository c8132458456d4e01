/*
 * Walks a logged-in buyer through three onboarding screens in order: interest categories, store
 * type and interest goods. Each screen saves, finishes and starts the next one, which Host.start
 * opens from the recorded intent. After each save, the test reads the result back from the server
 * through the app's own API classes or checks a toast.
 */
package com.evdevia.caigou.account;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.api.FavoriteApi;
import com.evdevia.caigou.api.UserApi;
import com.evdevia.caigou.model.Category;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.ui.InterestCategoryActivity;
import com.evdevia.caigou.ui.InterestGoodsActivity;
import com.evdevia.caigou.ui.StoreTypeActivity;
import com.evdevia.caigou.widgets.CustomSpinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    private Context context;

    @Before
    public void setUp() {
        TestServer.get().reset();
        // Host.login stores a server session in UserPrefs before any screen starts.
        Host.login("buyer");
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * performItemClick goes through the grid's item click listener with the child view, position
     * and adapter id, as a tap would. The position must already be laid out as a child of the
     * grid.
     */
    private static void tap(GridView grid, int position) {
        grid.performItemClick(grid.getChildAt(position), position, grid.getAdapter().getItemId(position));
    }

    @Test
    public void interestCategoriesThenStoreTypeThenGoodsAreEachSaved() {
        Intent intent = new Intent(context, InterestCategoryActivity.class).putExtra("tag", true);
        InterestCategoryActivity interests = Robolectric.buildActivity(InterestCategoryActivity.class, intent).setup().get();
        GridView cats = (GridView) interests.findViewById(R.id.gvCategory);
        // The grid fills from the server, so the looper runs until all three categories have
        // arrived.
        Host.waitFor(() -> cats.getAdapter().getCount() == 3);
        tap(cats, 0);
        tap(cats, 2);
        interests.findViewById(R.id.btSave).performClick();
        Host.waitFor(interests::isFinishing);
        List<String> picked = new ArrayList<>();
        for (Category c : new UserApi(context).queryCollectCategories().getData().getCat_list()) {
            if (c.getIs_collect() > 0) {
                picked.add(c.getCat_name());
            }
        }
        // The taps at positions 0 and 2 must come back as the only collected categories, in the
        // server's list order.
        assertEquals(List.of("蔬菜", "肉禽"), picked);

        StoreTypeActivity storeType = Host.start(Host.nextStarted());
        CustomSpinner parent = (CustomSpinner) storeType.findViewById(R.id.spinner1);
        CustomSpinner child = (CustomSpinner) storeType.findViewById(R.id.spinner2);
        // The parent spinner gets its items from the server. Selecting its second entry must then
        // load the child spinner with the expected store type.
        Host.waitFor(() -> parent.getSelectedItem() != null);
        parent.setSelection(1);
        Host.waitFor(() -> "学校食堂".equals(String.valueOf(child.getSelectedItem())));
        storeType.findViewById(R.id.btSave).performClick();
        Host.waitFor(storeType::isFinishing);
        assertEquals("已设置为学校食堂", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        InterestGoodsActivity goods = Host.start(Host.nextStarted());
        GridView goodsGrid = (GridView) goods.findViewById(R.id.gvCategory);
        Host.waitFor(() -> goodsGrid.getAdapter().getCount() > 1);
        int shown = goodsGrid.getAdapter().getCount();
        tap(goodsGrid, 0);
        goods.findViewById(R.id.btSave).performClick();
        Host.waitFor(goods::isFinishing);
        GoodsQuery query = new GoodsQuery();
        query.setPage(1);
        // After one item is tapped and saved, the first favourite page must hold exactly one item
        // fewer than the grid showed.
        assertEquals(shown - 1, new FavoriteApi(context).queryFavoritePage(query).getData().getGoods_list().size());
    }
}
