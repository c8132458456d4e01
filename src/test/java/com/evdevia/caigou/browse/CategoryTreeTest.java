/*
 * Walks StoreActivity's category tree into a goods list and narrows it. It taps the first
 * subcategory in the first group's grid, which starts FiltrateGoodsActivity for 叶菜类. It then picks
 * a brand from the btnBrand popup, which drops 有机菠菜. Finally it switches category through the
 * top-bar popup to 根茎类, which shows 黄心土豆 and hides 小白菜. pick() performs the selection in whichever
 * popup window opened last, so each pick must follow the click that opens its popup.
 */
package com.evdevia.caigou.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.ui.FiltrateGoodsActivity;
import com.evdevia.caigou.ui.StoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CategoryTreeTest {

    @Test
    public void subCategoryOpensItsGoodsThenBrandAndCategoryNarrowThem() throws Exception {
        TestServer.get();
        Host.newProcess();
        StoreActivity host = Robolectric.buildActivity(StoreActivity.class).setup().get();
        // elv_store may be absent right after setup, so the test first waits for the view and then
        // for the adapter to have groups.
        Host.waitFor(() -> host.findViewById(R.id.elv_store) != null);
        ExpandableListView shown = (ExpandableListView) host.findViewById(R.id.elv_store);
        Host.waitFor(() -> shown.getExpandableListAdapter().getGroupCount() > 0);
        assertTrue(Host.texts(host).contains("[蔬菜] [叶菜类/根茎类/]"));

        // the 蔬菜 group's grid: 全部, 叶菜类, 根茎类
        ExpandableListAdapter adapter = shown.getExpandableListAdapter();
        // getChildView(0, 0, ...) builds the first group's child row directly, without expanding
        // the group; grid cell 0 is 全部, so cell 1 is the first subcategory.
        GridView grid = (GridView) adapter.getChildView(0, 0, true, null, shown).findViewById(R.id.gvMenu);
        // getView builds a fresh cell and clicks it, so the start relies on the cell's own click
        // listener rather than the grid's.
        grid.getAdapter().getView(1, null, grid).performClick();
        Intent opened = Host.nextStarted();
        assertEquals(FiltrateGoodsActivity.class.getName(), opened.getComponent().getClassName());

        FiltrateGoodsActivity goods = Host.start(opened);
        Host.waitFor(() -> Host.texts(goods).contains("小白菜"));
        assertTrue(Host.texts(goods).contains("[叶菜类]"));
        assertTrue(Host.texts(goods).contains("有机菠菜"));
        assertFalse(Host.texts(goods).contains("黄心土豆"));

        goods.findViewById(R.id.btnBrand).performClick(); // 全部品牌, 绿源农场, 田园鲜
        // Position 2 is the third brand entry; afterwards 有机菠菜 must disappear while 小白菜 stays.
        pick(2);
        Host.waitFor(() -> !Host.texts(goods).contains("有机菠菜"));
        assertTrue(Host.texts(goods).contains("小白菜"));

        goods.findViewById(R.id.llTopBarCenter).performClick(); // 全部, 叶菜类, 根茎类
        // Position 2 in the category menu is 根茎类; the header text and list switch to that
        // category.
        pick(2);
        Host.waitFor(() -> Host.texts(goods).contains("黄心土豆"));
        assertTrue(Host.texts(goods).contains("[根茎类]"));
        assertFalse(Host.texts(goods).contains("小白菜"));
    }

    /**
     * Reads lvMenu from the latest popup window the application has shown and clicks position with
     * a null view and id 0.
     */
    private static void pick(int position) {
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lvMenu);
        menu.performItemClick(null, position, 0);
    }
}
