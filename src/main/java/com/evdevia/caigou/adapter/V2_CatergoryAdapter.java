/*
 * Shows each category with its logo, its name and a summary line built from its child categories.
 * Logos load through the shared ImageLoader. The inflater is created once in the constructor and
 * reused for each new row.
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

public class V2_CatergoryAdapter extends BaseAdapter {
	
	private Context context;
	private List<Category> categories;
	private LayoutInflater inflater;
	
	public V2_CatergoryAdapter(Context context,List<Category> categories){
		this.context=context;
		this.categories=categories;
		inflater=LayoutInflater.from(this.context);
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
		// The row id is the category id.
		return categories.get(position).getCat_id();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CategoryHolder holder=new CategoryHolder();
		if(convertView==null){
			convertView=inflater.inflate(R.layout.v2_view_category_item, null);
			holder.imageView=(ImageView)convertView.findViewById(R.id.ivImage);
			holder.nameText=(TextView)convertView.findViewById(R.id.tvName);
			holder.subText=(TextView)convertView.findViewById(R.id.tvSub);
			convertView.setTag(holder);
		}else{
			holder=(CategoryHolder)convertView.getTag();
		}		
		ImageLoader.getInstance().displayImage(categories.get(position).getCat_logo(), holder.imageView);
		
		holder.nameText.setText(categories.get(position).getCat_name());
		
		List<Category> cats=categories.get(position).getCats();
		
		// When there are children, the summary joins the names of up to the first three. When the
		// child list is null or empty, the summary repeats the category's own name.
		if(cats!=null&&cats.size()>0){
			StringBuilder builder=new StringBuilder();
			for(int i=0,c=Math.min(cats.size(), 3);i<c;i++){
				builder.append(cats.get(i).getCat_name());
				// A slash follows every shown name except the last one. Children A, B, C and D
				// give "A/B/C", and a single child A gives just "A".
				if(i<Math.min(cats.size(), 3)-1){
					builder.append("/");
				}
			}
			
			holder.subText.setText(builder);
			
		}else{
			holder.subText.setText(categories.get(position).getCat_name());
		}

		return convertView;
	}
	public static class CategoryHolder{
		ImageView imageView;
		TextView nameText;
		TextView subText;
	}

}
