/*
 * Lists one level of goods categories. If the intent carries a non-empty list it is shown at once;
 * otherwise the categories load asynchronously. Tapping a category that has children opens another
 * instance of this screen with those children. Tapping a leaf category opens the search results
 * for it.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.V2_CatergoryAdapter;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Category;
import com.evdevia.caigou.ui.base.MasterActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.TextUtils;

public class V2_CategoryActivity extends MasterActivity
        implements AdapterView.OnItemClickListener {
    /**
     * The store whose categories are listed. A missing or empty 'storeId' extra becomes '0'.
     */
    String storeId = "0";
    ApiResponse<List<Category>> categoryCall;
    List<Category> categories;
    private ListView listView;
    private String categoryTitle = "品类";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.v2_activity_category);
        context = this;

        // initData fills listView, so the views are bound before either branch below can lead to
        // it.
        initViews();

        categoryTitle = getIntent().getStringExtra("name");
        storeId = getIntent().getStringExtra("storeId");
        if (TextUtils.isEmpty(storeId)) storeId = "0";

        categories = (List<Category>) getIntent().getSerializableExtra("goodsCategories");
        // An empty list counts as missing and triggers a load.
        if (categories == null || categories.size() < 1) {
            loadCategories();
        } else {
            initData();
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        loadingView.setVisibility(View.GONE);

        listView = (ListView) findViewById(R.id.lvCategories);
        listView.setOnItemClickListener(this);
        if (getParent() != null) {
            getBackButton().setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (TextUtils.isEmpty(categoryTitle)) {
            setTitle("品类");
        } else {
            setTitle(categoryTitle);
        }
        // A null list becomes an empty one, so the adapter always gets a list.
        if (categories == null) {
            categories = new ArrayList<Category>();
        }
        V2_CatergoryAdapter categoriesAdapter = new V2_CatergoryAdapter(context, categories);
        listView.setAdapter(categoriesAdapter);
    }

    /**
     * Runs initData again, which rebuilds the adapter from the current categories.
     */
    @Override
    public void onDoneClick() {
        initData();
    }

    private void loadCategories() {
        runAsync(
                new CategoryLoadTask2(this),
                new CategoryLoadCallback(this),
                new CategoryErrorCallback(this), true,
                "正在加载品类...");
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // categoryTitle is overwritten before navigating, so a later initData on this screen shows
        // the tapped category's name.
        categoryTitle = categories.get(i).getCat_name();
        List<Category> subCats = categories.get(i).getCats();
        if (subCats != null && subCats.size() > 0) {
            Bundle bundle = new Bundle();
            // The child screen gets no 'storeId', so it falls back to '0'.
            bundle.putSerializable("goodsCategories", (Serializable) subCats);
            bundle.putString("name", categoryTitle);
            startPageWithExtras(V2_CategoryActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("goodsCategory", categories.get(i));
            // Every leaf search started from here sends store_self as '2'.
            bundle.putString("store_self", "2");
            startPageWithExtras(V3_SearchResultFragmentActivity.class, bundle);
        }
    }
}
