package com.galvetor.lib.widgets.byakugallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class GalleryViewPager extends ViewPager {
	
	public GalleryViewPager(Context context) {
		this(context, null);
	}
	
	public GalleryViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@SuppressLint("NewApi")
	@Override
	protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		boolean canScroll;
		// A TouchImageView answers from its own horizontal scroll range. If the image can still
		// move in the drag direction, it takes the drag and the pager stays on the current page.
		// dx is the finger's move, so its negation is the scroll direction that View expects.
		if(v instanceof TouchImageView) {
			 canScroll = ((TouchImageView)v).canScrollHorizontally(-dx);
		}else {
			canScroll = super.canScroll(v, checkV, dx, x, y);
		}
		return canScroll;
	}
}
