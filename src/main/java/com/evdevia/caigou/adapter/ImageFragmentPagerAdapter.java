/*
 * Pages through goods pictures with one fragment per picture, and gives each fragment only its
 * picture url, in its arguments. A click listener set on the adapter reaches fragments in two
 * ways. instantiateItem passes it on each time a page is made or handed back. A fragment whose
 * view does not exist yet keeps the listener and attaches it in onCreateView. A page that is
 * already showing keeps its old listener until it is instantiated again.
 */
package com.evdevia.caigou.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evdevia.caigou.R;
import com.evdevia.caigou.model.GoodsPicture;

import java.util.List;

/**
 * One image page per goods picture. A tap on a picture goes to the image click listener, with
 * the picture's view (id ivImg) as the clicked view.
 */
public class ImageFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * The page count and each page's url both come from this list.
     */
    private List<GoodsPicture> images;
    private View.OnClickListener imageClickListener;

    public ImageFragmentPagerAdapter(FragmentManager fm, List<GoodsPicture> images) {
        super(fm);
        this.images = images;
    }

    public void setOnImageClickListener(View.OnClickListener listener) {
        this.imageClickListener = listener;
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment manager calls this only when it has no fragment for the position. The url
        // is stored in the fragment's arguments, so it survives the fragment being recreated.
        return ImageFragment.newInstance(images.get(position).getImg_url());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Fragments the manager kept are handed back here too, so each one gets the listener.
        ImageFragment fragment = (ImageFragment) super.instantiateItem(container, position);
        fragment.setOnImageClickListener(imageClickListener);
        return fragment;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    /**
     * Shows one picture from its url.
     */
    public static class ImageFragment extends Fragment {
        private View.OnClickListener clickListener;
        private ImageView imageView;

        public static ImageFragment newInstance(String url) {
            ImageFragment fragment = new ImageFragment();
            Bundle args = new Bundle();
            args.putString("url", url);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Package-private, so only the adapter sets it. If the view already exists, the listener
         * is applied at once; otherwise onCreateView picks it up from the field.
         */
        void setOnImageClickListener(View.OnClickListener listener) {
            clickListener = listener;
            if (imageView != null) {
                imageView.setOnClickListener(listener);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fm_image, container, false);
            imageView = (ImageView) view.findViewById(R.id.ivImg);
            imageView.setOnClickListener(clickListener);
            // The url is read from the arguments that newInstance writes, so fragments must be
            // created through newInstance.
            ImageLoader.getInstance().displayImage(getArguments().getString("url"), imageView);
            return view;
        }
    }
}
