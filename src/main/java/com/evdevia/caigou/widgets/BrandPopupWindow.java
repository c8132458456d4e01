/*
 * Shows a list of brand names in a popup, highlighting the entry at selectedIndex, and reports the
 * tapped position to an OnBrandSelectListener after dismissing itself. The constructor passes the
 * inflated layout to the base class, stores the list and the starting index, and then builds the
 * adapter. initViews must already have assigned listView by then, because populateList uses it.
 */
package com.evdevia.caigou.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evdevia.caigou.R;

import java.util.List;

public class BrandPopupWindow extends BasePopupWindow implements View.OnClickListener,
		AdapterView.OnItemClickListener {

    private ListView listView;

    private List<String> items;
    private Context context;
    /**
     * Package-visible and may stay null, in which case a tap only dismisses the popup.
     */
    OnBrandSelectListener listener;
    private ColorStateList selectedColor;
    private int selectedIndex = 0;

    public void setListener(OnBrandSelectListener listener) {
        this.listener = listener;
    }

    public BrandPopupWindow(Context context, List<String> items, int selectedIndex, int width, int height) {
		super(LayoutInflater.from(context).inflate(R.layout.menu_pop_brand,
				null), width, height);
        this.context = context;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.selectedColor = context.getResources().getColorStateList(R.color.v2_title_background);
        populateList();
    }

	@Override
	public void initViews() {

		listView = (ListView) findViewById(R.id.lvMenu);
        listView.setOnItemClickListener(this);
	}

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The popup closes before the callback runs, so the listener receives the position after
        // the popup is already dismissed.
        dismiss();
        if (listener != null) listener.onItemSelected(position);
    }

    private void populateList() {
        // The adapter gets the same index, so the highlighted row matches the one passed to the
        // constructor. It is built once and does not follow later taps.
        MenuItemAdapter adapter = new MenuItemAdapter(context, items, selectedIndex);
        listView.setAdapter(adapter);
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

    public interface OnBrandSelectListener {
        void onItemSelected(int index);
    }
}
