package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evdevia.caigou.R;
import com.evdevia.caigou.listener.OnBannerClickListener;
import com.evdevia.caigou.model.HomeItem;

import java.util.List;

/**
 * 首页轮播图。The banners repeat, so the view flow can scroll on in both directions; the count
 * is an even multiple of the banner count, so its middle shows the first banner.
 */
public class IndexBannerAdapter extends BaseAdapter {
    private static final int LOOPS = 10000;

    private Context context;
    private List<HomeItem> banners;
    OnBannerClickListener selectListener;

    public IndexBannerAdapter(Context context, List<HomeItem> banners) {
        this.context = context;
        this.banners = banners;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.selectListener = listener;
    }

    @Override
    public int getCount() {
        // With 3 banners the count is 30000, and its middle, 15000, maps to 15000 % 3 = 0, the
        // first banner. With no banners the count is 0, so no row is bound and the modulo is never
        // reached.
        return banners.size() * LOOPS;
    }

    @Override
    public Object getItem(int position) {
        return banners.get(position % banners.size());
    }

    @Override
    public long getItemId(int position) {
        // The raw position, so each repeat of the same banner has its own id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_index_banner_item, null);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.ivImage);
        HomeItem banner = banners.get(position % banners.size());
        ImageLoader.getInstance().displayImage(banner.getActivity_image(), imageView);
        // The clicked view carries its banner, which the listener reads back from the tag.
        imageView.setTag(banner);
        imageView.setOnClickListener(new BannerClickListener(this));
        return convertView;
    }
}
