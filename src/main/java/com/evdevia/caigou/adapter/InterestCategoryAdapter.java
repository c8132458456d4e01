/*
 * Binds categories to cells with a logo, a name and a check mark. The check mark's visibility is
 * decided on each bind from is_collect. A caller that changes that flag in the list and then
 * notifies the adapter sees the mark follow.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evdevia.caigou.R;
import com.evdevia.caigou.model.Category;

import java.util.List;

/**
 * 感兴趣的分类。A category with is_collect above 0 shows its check mark. The item id is the
 * category id.
 */
public class InterestCategoryAdapter extends BaseAdapter {
    private Context context;
    private List<Category> categories;

    public InterestCategoryAdapter(Context context, List<Category> categories) {
        this.context = context;
        this.categories = categories;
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
        // Uses cat_id, so a click handler can use the id directly without looking up the row.
        return categories.get(position).getCat_id();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InterestViewHolder holder;
        //如果缓存convertView为空，则需要创建View
        if (convertView == null) {
            holder = new InterestViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.view_interest_category_item, null);
            holder.logoView = (ImageView) convertView.findViewById(R.id.ivLogo);
            holder.nameView = (TextView) convertView.findViewById(R.id.tvName);
            holder.checkView = (ImageView) convertView.findViewById(R.id.ivCheck);
            convertView.setTag(holder);
        } else {
            holder = (InterestViewHolder) convertView.getTag();
        }
        // The logo loads asynchronously through the shared loader. The name and the check state
        // below are set at once.
        ImageLoader.getInstance().displayImage(categories.get(position).getCat_logo(), holder.logoView);
        holder.nameView.setText(categories.get(position).getCat_name());
        // For example, is_collect 1 shows the mark, while 0 or any negative value hides it. GONE,
        // unlike INVISIBLE, also frees the mark's space in the layout.
        if (categories.get(position).getIs_collect() > 0) {
            holder.checkView.setVisibility(View.VISIBLE);
        } else {
            holder.checkView.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class InterestViewHolder {
        ImageView logoView;
        TextView nameView;
        ImageView checkView;
    }
}
