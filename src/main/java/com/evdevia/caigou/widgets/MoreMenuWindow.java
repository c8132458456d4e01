/*
 * Navigation menu listing five home sections. Tapping one closes the menu and opens HomeActivity
 * with the tapped position under the key "index". The constructor hands the inflated layout to the
 * base class and then fills the list. populateMenu uses listView, so initViews must have assigned
 * it before that call.
 */
package com.evdevia.caigou.widgets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galvetor.lib.util.AppUtils;
import com.galvetor.lib.util.IntentNavigator;
import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.MenuAdapter;
import com.evdevia.caigou.model.CenterMenuItem;
import com.evdevia.caigou.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public class MoreMenuWindow extends BasePopupWindow implements View.OnClickListener, AdapterView.OnItemClickListener {
    private ListView listView;
    private Context context;

    /**
     * The width is half the screen width, for example 540 pixels on a 1080-pixel screen, and the
     * height wraps the content.
     */
    public static MoreMenuWindow create(Context context) {
        return new MoreMenuWindow(context, AppUtils.getScreenWidth(context) / 2,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public MoreMenuWindow(Context context, int width, int height) {
        super(LayoutInflater.from(context).inflate(R.layout.pw_menu, null), width, height);

        this.context = context;
        populateMenu();
    }

    @Override
    public void initViews() {

        listView = (ListView) findViewById(R.id.lvMenu);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The menu closes before the new activity is started.
        dismiss();
        Bundle opt = new Bundle();
        // The position is sent unchanged, so it follows the order in which populateMenu adds
        // entries: 0 for home_index through 4 for home_center.
        opt.putInt("index", position);
        IntentNavigator.startActivity(context, HomeActivity.class, opt);
    }

    private void populateMenu() {

        List<CenterMenuItem> menus = new ArrayList<>();

        CenterMenuItem item = new CenterMenuItem();
        item.setIcoResId(R.drawable.home_tab_index_normal);
        item.setNameResId(R.string.home_index);

        CenterMenuItem item2 = new CenterMenuItem();
        item2.setIcoResId(R.drawable.home_tab_group_normal);
        item2.setNameResId(R.string.home_purchase);

        CenterMenuItem item3 = new CenterMenuItem();
        item3.setIcoResId(R.drawable.home_tab_more_normal);
        item3.setNameResId(R.string.home_group);

        CenterMenuItem item4 = new CenterMenuItem();
        item4.setIcoResId(R.drawable.home_tab_cart_normal);
        item4.setNameResId(R.string.home_cart);

        CenterMenuItem item5 = new CenterMenuItem();
        item5.setIcoResId(R.drawable.home_tab_life_normal);
        item5.setNameResId(R.string.home_center);

        // The order of these adds, not the variable names, fixes each entry's position and
        // therefore the index HomeActivity receives; reordering them changes which section each
        // row opens.
        menus.add(item);
        menus.add(item2);
        menus.add(item3);
        menus.add(item4);
        menus.add(item5);

        MenuAdapter adapter = new MenuAdapter(context, menus);
        listView.setAdapter(adapter);
    }

    public interface MenuActionListener {
        void onPrimaryAction();
        void onSecondaryAction();
    }
}
