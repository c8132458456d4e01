/*
 * Shows a full-width popup of the given height listing the given labels, none highlighted; tapping
 * a row closes the popup and then hands the row's position to the listener, if one is set.
 */
package com.evdevia.caigou.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evdevia.caigou.R;

import java.util.List;

/**
 * Full-width drop-down list of category labels; reports the tapped position.
 */
public class SortPopupWindow extends BasePopupWindow implements AdapterView.OnItemClickListener {
    private ListView listView;
    OnCategorySelectListener listener;

    public SortPopupWindow(Context context, List<String> items, int height) {
        // listView is used right after this call and is assigned only in initViews, so initViews
        // must have run by then.
        super(LayoutInflater.from(context).inflate(R.layout.pw_menu, null), ViewGroup.LayoutParams.MATCH_PARENT, height);
        // No entry is highlighted.
        listView.setAdapter(new MenuItemAdapter(context, items, -1));
    }

    public void setOnCategorySelectListener(OnCategorySelectListener listener) {
        this.listener = listener;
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Closing comes before notifying, so the popup is gone even when no listener is set.
        dismiss();
        if (listener != null) {
            listener.onCategorySelected(position);
        }
    }

    public interface OnCategorySelectListener {
        void onCategorySelected(int index);
    }
}
