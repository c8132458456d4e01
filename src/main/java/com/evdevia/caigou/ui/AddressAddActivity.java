/*
 * Form for adding a shipping address, editing one, or viewing one read-only. The "address" extra
 * carries an existing address, or null for a new one. The "isEdit" extra defaults to true; false
 * disables the main fields and hides the add button. The region is picked in
 * RegionSelectionActivity (request 100), which fills the country, province, city and district ids.
 * Submitting runs validateForm, which captures the field values, then saveRemote. sendAddress
 * builds an Address from the captured values and calls addAddress or updateAddress, storing the
 * response in request. Back and the back key go through exitWithCheck, which finishes only when
 * nothing would be lost.
 */
package com.evdevia.caigou.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvetor.lib.util.ValidateUtils;
import com.evdevia.caigou.R;
import com.evdevia.caigou.api.AddressApi;
import com.evdevia.caigou.model.Address;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Region;
import com.evdevia.caigou.ui.base.MasterActivity;

/**
 * 添加或者是编辑收货地址
 */
public class AddressAddActivity extends MasterActivity {

    private boolean isEdit;

    private Button addButton;
    private EditText nameEdit, addressEdit, zipcodeEdit, telEdit;
    private EditText mobileEdit;
    private LinearLayout regionLayout;
    private TextView regionText;

    /**
     * Country defaults to 1; the other ids stay 0 until an address or a picked region sets them.
     */
    private int countryId = 1,provinceId,cityId,districtId;
    /**
     * Holds the district id. Zero means no region has been chosen, which validateForm rejects.
     */
    private int regionIdDefault = 0;
    private String regionNameDefault = "";

    private Address address;
    /**
     * Response of the last add or update call, written by sendAddress.
     */
    ApiResponse<Address> request;
    /**
     * Captured by validateForm and read by sendAddress, so validation must run first.
     */
    private String consignee, address2, zipcode, tel, mobile;

    private Region selectedRegion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_address_add);

        address = (Address) getIntent().getSerializableExtra("address");
        // Defaults to true, so callers that omit the extra get an editable form.
        isEdit=getIntent().getBooleanExtra("isEdit",true);
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        super.initViews();

        addButton = (Button) findViewById(R.id.address_add_button_add);
        addButton.setOnClickListener(this);
        nameEdit = (EditText) findViewById(R.id.address_add_edittext_name);
        regionText = (TextView) findViewById(R.id.address_add_textview_region_desc);
        addressEdit = (EditText) findViewById(R.id.address_add_edittext_address);
        mobileEdit = (EditText) findViewById(R.id.address_add_edittext_mobile);
        regionLayout = (LinearLayout) findViewById(R.id.address_add_layout_region);
        zipcodeEdit = (EditText) findViewById(R.id.address_add_edittext_zipcode);
        telEdit = (EditText) findViewById(R.id.address_add_edittext_tel);
        regionLayout.setOnClickListener(this);

        // The title-bar action is hidden, so submission goes through the add button.
        doneButton.setVisibility(View.INVISIBLE);

        if (!isEdit){
            // View mode shows the plain address title for an existing address, or the add title
            // when there is none.
            setTitle(address==null?getString(R.string.address_add_title):getString(R.string.address_title));
            addButton.setVisibility(View.INVISIBLE);
            nameEdit.setEnabled(false);
            addressEdit.setEnabled(false);
            mobileEdit.setEnabled(false);
            regionLayout.setEnabled(false);
        }else{
            setTitle(address==null?getString(R.string.address_add_title):getString(R.string.address_edit_title));
        }
    }

    @Override
    public void initData() {
        if (address != null) {
            nameEdit.setText(address.getConsignee());
            addressEdit.setText(address.getAddress());
            zipcodeEdit.setText(address.getZipcode());
            telEdit.setText(address.getTel());
            mobileEdit.setText(address.getMobile());
            regionText.setText(address.getRegion_name());
            // The district id doubles as the region id checked by validateForm.
            regionIdDefault=address.getDistrict();
            regionNameDefault=address.getRegion_name();

            countryId=address.getCountry();
            provinceId=address.getProvince();
            cityId=address.getCity();
            districtId=address.getDistrict();
        }

    }

    @Override
    public void onBackClick() {
        exitWithCheck();
    }

    private void exitWithCheck() {
        // Editing an existing address compares fields with isModified, and a new address checks
        // hasInput. Either way, pending changes show the footer instead of finishing. View mode
        // always finishes.
        if (isEdit){
            if (address != null) {// 判断是修改还是添加
                if (isModified()) {
                    showFooter();
                } else {
                    finish();
                }
            }else if (hasInput()){
                showFooter();
            }else{
                finish();
            }
        }else{
            finish();
        }

    }

    @Override
    public void onDoneClick() {
        submit();
    }

    /**
     * Only name, address, mobile and a picked region count as input. Zipcode and telephone are
     * ignored.
     */
    public boolean hasInput() {
        return !TextUtils.isEmpty(nameEdit.getText())
                || !TextUtils.isEmpty(addressEdit.getText())
                || !TextUtils.isEmpty(mobileEdit.getText())
                || selectedRegion != null;
    }

    public boolean isModified() {
        // Compares text ignoring case and requires the stored consignee, address and region name
        // to be non-null. Mobile is compared the other way round, so a null stored mobile counts
        // as modified.
        return !address.getConsignee().equalsIgnoreCase(nameEdit.getText().toString())
                || !address.getAddress().equalsIgnoreCase(addressEdit.getText().toString())
                || !mobileEdit.getText().toString().equalsIgnoreCase(address.getMobile())
                || !address.getRegion_name().equalsIgnoreCase(regionText.getText().toString());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.address_add_layout_region:
                // Request code 100 is matched in onActivityResult.
                startActivityForResult(new Intent(context, RegionSelectionActivity.class), 100);
                break;

            case R.id.address_add_button_add:
                submit();
                break;

            default:
                break;
        }

    }

    /**
     * 验证表单
     *
     * @return 是否正确
     */
    private boolean validateForm() {
        // Checks name, region, address and mobile in that order and shows the hint for the first
        // failure. Zipcode and telephone are not checked.
        boolean valid = false;

        consignee = nameEdit.getText().toString();
        address2 = addressEdit.getText().toString();
        zipcode = zipcodeEdit.getText().toString();
        tel = telEdit.getText().toString();
        mobile = mobileEdit.getText().toString();

        if (TextUtils.isEmpty(consignee)) {
            showMessage(R.string.address_add_name_hint);
        } else if (regionIdDefault == 0) {
            showMessage(R.string.address_add_region_hint);
        } else if (TextUtils.isEmpty(address2)) {
            showMessage(R.string.address_add_address_hint);
        }else if(!ValidateUtils.isMobile(mobile)){
            showMessage(R.string.address_add_moblie_hint);
        }else {
            valid=true;
        }
        return valid;
    }

    /**
     * 发送请求
     */
    final void sendAddress() {
        // Built from the values captured by validateForm, not read from the views again.
        Address item=new Address();
        item.setAddress(address2);
        item.setConsignee(consignee);
        item.setMobile(mobile);
        item.setTel(tel);
        item.setRegion_id(regionIdDefault);
        item.setZipcode(zipcode);
        item.setRegion_name(regionNameDefault);
        item.setCountry(countryId);
        item.setProvince(provinceId);
        item.setCity(cityId);
        item.setDistrict(districtId);
        if (address==null){
            request = new AddressApi(context).addAddress(item);
        }else {
            // An update carries the existing address id; a new address is sent without one.
            item.setAddress_id(address.getAddress_id());
            request = new AddressApi(context).updateAddress(item);
        }
    }

    private void submit() {
        if (this.validateForm()) {
            saveRemote();
        }
    }

    private void saveRemote() {
        // Runs AddressAddCallable with a blocking dialog showing the saving text.
        runAsync(new AddressAddCallable(this),
                new AddressAddResultCallback(this),
                new AddressAddErrorCallback(this), true,
                getString(R.string.saving));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode==KeyEvent.KEYCODE_BACK){
            // Runs the unsaved-change check, then still passes the key to super.
            exitWithCheck();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or missing data leaves the current region unchanged.
        if (resultCode== Activity.RESULT_OK && data!=null){
            switch (requestCode){
                case 100:
                    selectedRegion=(Region)data.getSerializableExtra("region");
                    if (selectedRegion!=null){
                        // The picked district id becomes the region id, and its full name is both
                        // shown and sent.
                        regionIdDefault=selectedRegion.getDistrict();
                        regionNameDefault=selectedRegion.getFull_name();
                        regionText.setText(regionNameDefault);
                        countryId=selectedRegion.getCountry();
                        provinceId=selectedRegion.getProvince();
                        cityId=selectedRegion.getCity();
                        districtId=selectedRegion.getDistrict();
                    }
                    break;
            }
        }
    }
}
