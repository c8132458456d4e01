/*
 * Lets the user pick a store type from two linked spinners. onCreate loads the categories without
 * the cache. Choosing a parent fills the child spinner with that parent's children, and Save
 * submits only when a child is selected. A result with request code 10000 and RESULT_OK reloads
 * the types with the cache flag set.
 */
package com.evdevia.caigou.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.Category;
import com.evdevia.caigou.ui.base.MasterActivity;
import com.evdevia.caigou.widgets.CustomSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店类型选择
 *
 */
public class StoreTypeActivity extends MasterActivity implements AdapterView.OnItemSelectedListener {

    private Button saveButton;

    CustomSpinner parentSpinner;
    CustomSpinner childSpinner;

    List<Category> storeTypes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_store_type);

        context = this;
        initViews();
        initData();
        loadStoreTypes(false);
    }

    @Override
    public void initViews() {
        super.initViews();

        saveButton = (Button) findViewById(R.id.btSave);
        saveButton.setOnClickListener(this);

        parentSpinner = (CustomSpinner) findViewById(R.id.spinner1);
        // Only the parent spinner has a listener. The child spinner's list is replaced each time a
        // parent is selected.
        parentSpinner.setOnItemSelectedListener(this);

        childSpinner = (CustomSpinner) findViewById(R.id.spinner2);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(R.string.store_type_title);

        storeTypes = new ArrayList<>();
        getDoneButton().setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btSave:
                // getSelectedItem returns null when the child adapter is empty or not yet set, for
                // example before any parent is selected or for a parent with no children.
                if (childSpinner.getSelectedItem() != null) {
                    saveStoreType();
                } else {
                    showMessage(R.string.store_type_need);
                }
                break;
        }
    }

    private void loadStoreTypes(boolean useCache) {
        // useCache is false on the first load from onCreate and true on the reload after result
        // 10000.
        runAsync(new StoreTypeCategoryTask(this), new StoreTypeCategoryCallback(this), new StoreTypeErrorCallback(this), useCache, R.string.alert_msg_loading);
    }

    private void saveStoreType() {
        runAsync(new StoreTypeSubCategoryTask(this), new StoreTypeSelectCallback(this), new StoreTypeFailureCallback(this), true, R.string.saving);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            loadStoreTypes(true);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The parent is read from parentSpinner, not from position. The new ArrayAdapter over
        // getChildren discards the earlier child selection.
        Category parentType = (Category) parentSpinner.getSelectedItem();

        ArrayAdapter<Category> childAdapter = new ArrayAdapter<Category>(context, android.R.layout.simple_spinner_item, parentType.getChildren());
        childAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        childSpinner.setAdapter(childAdapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
