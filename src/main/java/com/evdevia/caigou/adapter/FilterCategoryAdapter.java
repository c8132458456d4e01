/*
 * Adapter for the filter screen's category cells. The constructor flattens a Category into
 * FilterItem entries: an "all" entry with the parent id first, then one per subcategory. It also
 * builds Brand entries: an "all" brand with id 0, then a copy of each brand. Each cell is a
 * single-line, centred TextView built in code. Clicks go through FilterCategoryClickListener,
 * which reads categories, brands, context and filter directly from this adapter.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.Brand;
import com.evdevia.caigou.model.Category;
import com.evdevia.caigou.model.FilterItem;
import com.evdevia.caigou.model.GoodsQuery;

import java.util.ArrayList;
import java.util.List;

class FilterCategoryAdapter extends BaseAdapter {

    /**
     * Scratch references reused while the lists are built; getView also overwrites
     * selectedCategory with each entry it binds.
     */
    private FilterItem selectedCategory;
    private Brand selectedBrand;

    List<FilterItem> categories = new ArrayList<>();
    List<Brand> brands = new ArrayList<>();
    Context context;

    /**
     * Replaced by a new query on every cell click.
     */
    GoodsQuery filter = new GoodsQuery();

    public FilterCategoryAdapter(Context context, Category category) {
        this.context = context;
        // With a null category both lists stay empty, so getCount returns 0 and no cells are
        // shown.
        if(category != null){
            categories.clear();
            selectedCategory = new FilterItem();
            // The "all" entry keeps the parent category's id, so choosing it filters by the parent
            // category.
            selectedCategory.setId(category.getCat_id());
            selectedCategory.setValue(context.getString(R.string.index_cat_all));
            categories.add(selectedCategory);
            for(Category cat: category.getCats()){
                selectedCategory = new FilterItem();
                selectedCategory.setId(cat.getCat_id());
                selectedCategory.setValue(cat.getCat_name());
                categories.add(selectedCategory);
            }

            selectedBrand = new Brand();
            // Brand id 0 marks the "all brands" entry, the same value the click listener puts into
            // the query.
            selectedBrand.setBrand_id(0);
            selectedBrand.setBrand_name(context.getString(R.string.index_brand_all));
            brands.add(selectedBrand);
            for(Brand brand: category.getBrands()){
                selectedBrand = new Brand();
                selectedBrand.setBrand_id(brand.getBrand_id());
                selectedBrand.setBrand_name(brand.getBrand_name());
                brands.add(selectedBrand);
            }
        }
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are category ids, for example the parent id for position 0.
        return categories.get(position).getId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        selectedCategory=categories.get(position);
        if(convertView==null){
            // Style is applied only when the view is created; recycled views keep it and only get
            // new text and a new listener.
            TextView tv=new TextView(context);
            convertView = tv;
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(5, 10, 5, 10);
            tv.setTextSize(14);
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            // getColorStateList is null-checked before use, so a missing list leaves the default
            // text color.
            ColorStateList csl= context.getResources().getColorStateList(R.color.text_gray_light_ex);
            if(csl!=null){
                tv.setTextColor(csl);
            }
            convertView.setBackgroundResource(R.drawable.shape_border_corner);
        }
        ((TextView) convertView).setText(selectedCategory.getValue());
        // A new listener is attached on every bind so that it carries this cell's current
        // position.
        convertView.setOnClickListener(new FilterCategoryClickListener(this, position));
        return convertView;
    }
}
