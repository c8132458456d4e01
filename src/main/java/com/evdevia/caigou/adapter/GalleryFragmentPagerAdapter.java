/*
 * Pages through pictures, with one GalleryFragment per GoodsPicture, built from that picture's
 * image URL.
 */
package com.evdevia.caigou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evdevia.caigou.model.GoodsPicture;
import com.evdevia.caigou.ui.home.GalleryFragment;

import java.util.List;

public class GalleryFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<GoodsPicture> images;

    public GalleryFragmentPagerAdapter(FragmentManager fm, List<GoodsPicture> images) {
        //将数据通过构造方法传递过来
        super(fm);
        this.images = images;
    }

    @Override
    //根据position创建相应的fragment
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its FragmentManager has no fragment yet for
        // the position, so the fragment made here is kept and reused.
        return GalleryFragment.newInstance(images.get(position).getImg_url());
    }

    @Override
    //根据图片的数量返回fragment的个数
    public int getCount() {
        // One page per picture; an empty list gives an empty pager.
        return images.size();
    }
}
