/*
 * Lists HomeItem subjects as an image with a name, and identifies each row by its activity id.
 * Every bind sizes the image to AppUtils.getScreenWidth minus AppUtils.dpToPx(context, 10) at a
 * fixed 640 by 240 proportion. The image URL is then loaded through the shared ImageLoader.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvetor.lib.util.AppUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evdevia.caigou.R;
import com.evdevia.caigou.model.HomeItem;

import java.util.List;

public class V2_SubjectAdapter extends BaseAdapter {
    private Context context;
    private List<HomeItem> subjects;

    public V2_SubjectAdapter(Context context, List<HomeItem> subjects) {
        this.context = context;
        this.subjects = subjects;
    }

    @Override
    public int getCount() {
        return subjects.size();
    }

    @Override
    public Object getItem(int i) {
        return subjects.get(i);
    }

    @Override
    public long getItemId(int i) {
        return subjects.get(i).getActivity_id();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SubjectViewHolder holder = new SubjectViewHolder();
        LayoutInflater inflater = LayoutInflater.from(context);

        if (view == null) {
            view = inflater.inflate(R.layout.v2_view_index_subject_item, null);
            holder.image = (ImageView) view.findViewById(R.id.ivImage);
            holder.name = (TextView) view.findViewById(R.id.tvName);
            view.setTag(holder);
        } else {
            holder = (SubjectViewHolder) view.getTag();
        }

        // The width is recomputed on every bind, so rows built before and after a change in screen
        // width all receive the current value.
        int width = AppUtils.getScreenWidth(context) - AppUtils.dpToPx(context, 10.0F);
        // Multiplying before the integer division keeps precision. A width of 1000 px gives 240000
        // / 640 = 375 px of height.
        int height = (width * 240) / 640;
        // The size is set on each bind, not only on inflate, so new and recycled rows alike get
        // it.
        LinearLayout.LayoutParams ip = new LinearLayout.LayoutParams(width, height);
        holder.image.setLayoutParams(ip);
        ImageLoader.getInstance().displayImage(subjects.get(i).getActivity_image(), holder.image);
        holder.name.setText(subjects.get(i).getActivity_name());

        return view;
    }

    static class SubjectViewHolder {
        ImageView image;
        TextView name;
    }
}
