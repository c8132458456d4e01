package com.evdevia.caigou.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.action.IntentUtils;
import com.evdevia.caigou.adapter.StoreCategoryAdapter;
import com.evdevia.caigou.model.Category;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.ui.V2_SearchActivity;
import com.evdevia.caigou.ui.base.MasterFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Store tab that shows the category tree in an ExpandableListView, with a keyword bar that opens
 * search.
 */
public class StoreFragment extends MasterFragment implements View.OnClickListener{
    private LinearLayout keywordLayout;
    private TextView keywordView;
    private GoodsQuery storeParams;
    private ExpandableListView storeListView;
    List<Category> storeList = new ArrayList<Category>();
    StoreCategoryAdapter storeAdapter;
    boolean loaded = false;


    public static StoreFragment newInstance() {
        return new StoreFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        inflateContent(R.layout.fm_store);

        // The back button serves as a logo here and is disabled, so tapping it does nothing.
        backButton.setImageResource(R.drawable.logo_store);
        backButton.setEnabled(false);
        getDoneButton().setVisibility(View.INVISIBLE);
        getTopBar().setVisibility(View.VISIBLE);

        // The footer is emptied before inflating, so recreating the view does not stack keyword
        // views.
        getRightFooter().removeAllViews();
        keywordView = (TextView) inflater.inflate(R.layout.view_purchase_keyword, getRightFooter()).findViewById(R.id.tvKeyword);
        keywordLayout = (LinearLayout) view.findViewById(R.id.llKeyword);
        keywordLayout.setOnClickListener(this);

        storeListView = (ExpandableListView) view.findViewById(R.id.elv_store);
        storeAdapter = new StoreCategoryAdapter(context, storeList);
        storeListView.setAdapter(storeAdapter);
        setInitialized(true);
        onFirstLoad();
        return view;
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.llKeyword:
                Bundle bundle = new Bundle();
                // Passes the text currently shown in the bar under "searchKeywords" to the search
                // screen.
                bundle.putString("searchKeywords", keywordView.getText().toString());
                Intent intent = new Intent(getActivity(), V2_SearchActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                IntentUtils.applyAlphaTransition(getActivity());
                break;
        }
    }

    @Override
    public void onFirstLoad() {
        // Runs only when initialized, visible to the user and not yet loaded.
        if (isInitialized() && this.getUserVisibleHint() && !loaded) {
            loadStoreData();
            this.showLoading();
        }
    }

    private void loadStoreData() {
        // The loader, the success callback and the error callback all hold this fragment.
        runAsync(new StoreCategoryLoader( this), new StoreCategoryCallback(this), new StoreErrorCallback( this), false, R.string.index_cat_loading);

    }
}
