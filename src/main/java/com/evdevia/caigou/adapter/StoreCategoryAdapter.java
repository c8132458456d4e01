/*
 * Feeds an expandable list in which each group is a store Category and each group has exactly one
 * child: a grid of that category's entries, backed by FilterCategoryAdapter. Group rows show the
 * logo, the name, a slash-joined summary of the sub-category names, and an arrow that points down
 * when expanded and right when collapsed. Group rows reuse recycled views through a tagged view
 * holder. The holder, currentCategory and names fields are overwritten on every group bind.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evdevia.caigou.R;
import com.evdevia.caigou.model.Category;

import java.util.List;

public class StoreCategoryAdapter extends BaseExpandableListAdapter {
	private Context context;
	private LayoutInflater inflater;
	private List<Category> categories;
	private Category currentCategory;
	
	private StoreCategoryViewHolder holder;
	
	StringBuilder names;
	
	public StoreCategoryAdapter(Context context, List<Category> categories) {
		this.context = context;
		this.categories = categories;
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getGroupCount() {
		return categories.size();
	}
	
	/**
	 * Every group has exactly one child, the row that hosts the grid, however many sub-categories
	 * the category holds.
	 */
	@Override
	public int getChildrenCount(int i) {
		return 1;
	}
	
	@Override
	public Object getGroup(int i) {
		return categories.get(i);
	}
	
	@Override
	public Object getChild(int i, int i1) {
		// The child carries no data of its own; getChildView reads the category from the group
		// list instead.
		return "";
	}
	
	@Override
	public long getGroupId(int i) {
		return categories.get(i).getCat_id();
	}
	
	@Override
	public long getChildId(int i, int i1) {
		return i1;
	}
	
	@Override
	public boolean hasStableIds() {
		return false;
	}
	
	@Override
	public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
		if(view == null) {
			holder = new StoreCategoryViewHolder();
			view = inflater.inflate(R.layout.store_expandable_item,null);
			holder.icon = (ImageView)view.findViewById(R.id.iv_group_icon);
			holder.title = (TextView) view.findViewById(R.id.tvGroupTitle);
			holder.titleInfo = (TextView) view.findViewById(R.id.tvGroupTitleInfo);
			holder.arrow = (ImageView) view.findViewById(R.id.ivArrow);
			view.setTag(holder);
		} else {

			holder = (StoreCategoryViewHolder) view.getTag();
		}
		currentCategory = categories.get(i);
		if (currentCategory.getCat_logo() != null){
			ImageLoader.getInstance().displayImage(currentCategory.getCat_logo(), holder.icon);
		}
		
		holder.title.setText(currentCategory.getCat_name());
		holder.titleInfo.setText(joinCatNames(currentCategory));
		
		// b is the expanded flag the list passes in, so the arrow follows the group's open or
		// closed state on each bind.
		if (b) {
			holder.arrow.setImageResource(R.drawable.arrow_green_down);
		} else {
			holder.arrow.setImageResource(R.drawable.arrow_green_right);
		}
		return view;
	}
	
	@Override
	public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
		View v = inflater.inflate(R.layout.store_expandable_child_item, null);
		GridView gv = (GridView) v.findViewById(R.id.gvMenu);
		// The grid adapter is built from the same Category object that getGroup returns for index
		// i, so the grid and its header always describe one category.
		gv.setAdapter(new FilterCategoryAdapter(context, categories.get(i)));
		return v;
	}
	
	@Override
	public boolean isChildSelectable(int i, int i1) {
		return false;
	}
	
	/**
	 * Appends each sub-category name followed by "/". Children "Rice" and "Oil" give "Rice/Oil/",
	 * and an empty list gives "".
	 */
	private String joinCatNames(Category cat) {
		names = new StringBuilder();
		List<Category> children = cat.getCats();
		for (Category category : children) {
			names.append(category.getCat_name() + "/");
		}

		return names.toString();
	}
	
	class StoreCategoryViewHolder {
		ImageView icon;
		TextView title;
		TextView titleInfo;
		ImageView arrow;
	}
}
