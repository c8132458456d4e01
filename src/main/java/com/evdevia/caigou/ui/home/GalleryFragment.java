/*
 * Shows one image URL full screen in a zoomable TouchImageView. newInstance stores the URL in the
 * fragment arguments, and onCreateView reads it back and hands the loading to Universal Image
 * Loader. The GalleryImageLoader listener reports the loading progress back to this fragment.
 */
package com.evdevia.caigou.ui.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.galvetor.lib.widgets.byakugallery.TouchImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evdevia.caigou.R;

/**
 * 全屏查看一张商品图片, 可缩放拖动.
 */
public class GalleryFragment extends Fragment {

	TouchImageView imageView;
	ProgressBar progressView;

	/**
	 * Keeping the URL in the arguments bundle rather than in a field lets the framework restore it
	 * when it recreates the fragment.
	 */
	public static GalleryFragment newInstance(String url) {
		GalleryFragment fragment = new GalleryFragment();
		Bundle args = new Bundle();
		args.putString("url", url);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fm_gallery, container, false);
		imageView = (TouchImageView) view.findViewById(R.id.ivImg);
		progressView = (ProgressBar) view.findViewById(R.id.progressBar);
		ImageLoader.getInstance().displayImage(getArguments().getString("url"), imageView, new GalleryImageLoader(this));
		return view;
	}
}
