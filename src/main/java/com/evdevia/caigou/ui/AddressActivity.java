/*
 * Lists the user's shipping addresses. In picker mode (isEdit false), tapping an address returns
 * it to the caller and finishes. In edit mode, the tap opens AddressAddActivity read-only for that
 * address. A long press offers edit and delete through AddressOptionsClickListener. The done
 * button opens AddressAddActivity for a result, and any RESULT_OK reloads the list. Loading and
 * deleting each run through runAsync with their own task and callbacks.
 */
package com.evdevia.caigou.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.AddressAdapter;
import com.evdevia.caigou.model.Address;
import com.evdevia.caigou.ui.base.MasterActivity;

import java.util.List;

/**
 * 地址列表
 */
public class AddressActivity extends MasterActivity implements
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    AddressAdapter adapter = null;
    ListView addressList;
    /**
     * onItemClick iterates this list, so it must be set before the first tap.
     */
    List<Address> addresses;
    private boolean isEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        logTag = AddressActivity.class.getSimpleName();
        setContentLayout(R.layout.activity_address);
        // A missing extra means picker mode.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        initViews();
        initData();
        loadAddresses();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initViews() {
        super.initViews();
        addressList = (ListView) findViewById(R.id.address_listview_address);
        addressList.setOnItemClickListener(this);
        addressList.setOnItemLongClickListener(this);
        // 右上角显示添加新地址的图标
        doneButton.setImageResource(R.drawable.actionbar_add_icon);
    }

    @Override
    public void initData() {
        super.initData();
        // 设置标题
        setTitle(R.string.address_title);
        getDoneButton().setOnClickListener(this);
    }

    final void loadAddresses() {
        // Loads with no blocking dialog (false), passing the loading-text resource id.
        runAsync(new AddressLoadTask(this), new AddressLoadCallback(this),
                new AddressErrorCallback(this), false,
                R.string.alert_msg_loading);
    }

    final void deleteAddress(int id) {
        // Deleting shows a blocking progress dialog with the deleting text.
        runAsync(new AddressListTask(this,id), new AddressListCallback(this),
                new AddressErrorCallback2(this), true,
                getString(R.string.deleteing));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Address address=null;
        // Matches on the ListView item id, so this depends on the adapter returning address_id
        // from getItemId. With no match, address stays null.
        for (Address ad:addresses){
            if (ad.getAddress_id()==id){
                address=ad;
                break;
            }
        }
        if (!isEdit){
            Intent intent=new Intent();
            intent.putExtra("address",address);
            // Result code 100 is used rather than RESULT_OK, so the caller has to test for 100. A
            // null address is still returned.
            setResult(100,intent);
            finish();
        }else{
            if (address != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("address", address);
                // Passing isEdit false opens the address in view-only mode.
                bundle.putBoolean("isEdit",false);
                startPageWithExtras(AddressAddActivity.class, bundle);
            }
        }

    }

    @Override
    public void onDoneClick() {
        openAddAddress();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        view.getId();
    }

    /**
     * 跳转到添加地址界面
     */
    private void openAddAddress() {
        // Request code 1. onActivityResult ignores the request code and reloads on any RESULT_OK.
        startPageForResult(AddressAddActivity.class, 1);
    }

    @Override
    @SuppressLint("NewApi")
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position,
                                   final long id) {
        // This Builder constructor with a theme needs API 11, which is why NewApi is suppressed.
        // Item 0 is edit and 1 is delete; the listener receives the row id.
        new AlertDialog.Builder(context,AlertDialog.THEME_HOLO_LIGHT)
                .setTitle("收货地址").setItems(new String[]{"编辑", "删除"}, new AddressOptionsClickListener(this,id))
                .show();
        // Returning true consumes the long press, so onItemClick does not also fire.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode== Activity.RESULT_OK){
            loadAddresses();
        }
    }
}
