/*
 * Two-level category picker: the left list shows top-level categories, and the right list shows
 * the children of whichever left entry is chosen. The fields the click listeners need are
 * package-visible, so LeftCategoryClickListener and RightCategoryClickListener read and update
 * leftPosition, rightPosition, categories and the adapters directly. Nothing is shown until
 * setCategories runs, and that call requires initViews to have found both lists first.
 */
package com.evdevia.caigou.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ListView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.GoodsCategoryAdapter;
import com.evdevia.caigou.model.Category;

import java.util.List;

public class CategoryPopupWindow extends BasePopupWindow {
    private ListView leftListView;
    ListView rightListView;
    List<Category> categories;
    GoodsCategoryAdapter categoryAdapter;
    CategorySelectListener listener;
    Context context;

    /**
     * Index of the last left-list tap. It starts at 0 to match the children populateLists shows
     * first, and RightCategoryClickListener uses it to look up the chosen child.
     */
    int leftPosition = 0;
    int rightPosition = 0;

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
        populateLists();
    }

    public CategorySelectListener getListener() {
        return listener;
    }

    public void setListener(CategorySelectListener listener) {
        this.listener = listener;
    }

    public CategoryPopupWindow(Context context, int width, int height) {
        super(LayoutInflater.from(context).inflate(R.layout.view_search_condition, null), width, height);

        this.context = context;
    }

	@Override
	public void initViews() {
        leftListView = (ListView) findViewById(R.id.search_condition_listview_left);
        rightListView = (ListView) findViewById(R.id.search_condition_listview_right);
        leftListView.setOnItemClickListener(new LeftCategoryClickListener(this));
        rightListView.setOnItemClickListener(new RightCategoryClickListener(this));
	}

	@Override
	public void initListeners() {
	}

	@Override
	public void initData() {
	}

    private void populateLists() {
        categoryAdapter = new GoodsCategoryAdapter(context, this.categories);
        leftListView.setAdapter(categoryAdapter);

        // The right list opens on the first category's children, so an empty category list throws
        // IndexOutOfBoundsException here.
        GoodsCategoryAdapter adapter = new GoodsCategoryAdapter(context, this.categories.get(0).getCats());
        rightListView.setAdapter(adapter);
    }

    public interface CategorySelectListener {
        void onCategorySelected(Category category);
    }
}
