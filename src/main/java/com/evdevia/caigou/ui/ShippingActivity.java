/*
 * Lets the user pick a shipping method for a store and region and returns it to the caller.
 * onCreate reads both ids, binds the list and top bar, and starts the list task; when a row is
 * tapped its row id is matched against shippingList. The chosen method goes back as the shipping
 * extra with result code 101, and the screen closes.
 */
package com.evdevia.caigou.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.ShippingAdapter;
import com.evdevia.caigou.model.ShippingMethod;
import com.evdevia.caigou.ui.base.MasterActivity;

import java.util.List;

public class ShippingActivity extends MasterActivity implements AdapterView.OnItemClickListener{


    //views
    ListView listView;

    //data
    ShippingAdapter        adapter;
    List<ShippingMethod>   shippingList;

    //mode
    int storeId;
    int regionId;

    /**
     * onCreate
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_shipping);

        // Both ids fall back to 0 when the extras are missing; the region uses the key region_id.
        storeId = getIntent().getIntExtra("storeId", 0);
        regionId= getIntent().getIntExtra("region_id", 0);


        findViews();
        initViews();

        loadAddresses();
    }

    /**
     * 初始化所有的界面
     */
    public void findViews() {
        listView=(ListView) findViewById(R.id.shipping_listview_address);
        listView.setOnItemClickListener(this);
    }

    /**
     * init views
     */
    @Override
    public void initViews() {
        super.initViews();
        getDoneButton().setVisibility(View.GONE);
        setTitle(R.string.shipping_title);
        getTopBar().setVisibility(View.VISIBLE);
    }

    /**
     * 查询地址
     */
    private void loadAddresses() {
        // Started with false and an empty message instead of the true and text used by the other
        // runAsync calls in these screens.
        runAsync(new ShippingListTask(this), new ShippingListCallback(this), new ShippingListErrorCallback(this), false, "");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ShippingMethod selectShipping = null;
        // Finds the tapped row by its id, not its position, so the adapter's item ids must equal
        // shipping ids; with no match selectShipping stays null and null is returned as the extra.
        for(ShippingMethod shipping: shippingList){
            if(shipping.getShipping_id()==id){
                selectShipping = shipping;
                break;
            }
        }
        Intent data = new Intent();
        data.putExtra("shipping", selectShipping);
        // Result code 101 marks a chosen method for the calling screen.
        setResult(101, data);
        finish();
    }

    @Override
    public void onClick(View v) {
        // The switch has no cases, so every click is left to the base handler.
        super.onClick(v);
        switch (v.getId()){
            default:break;
        }
    }
}
