/*
 * Shows each loaded bitmap after passing it through BitmapUtils.toRoundCorner with a fixed radius;
 * createDisplayOptions in ImageLoaderHelper installs it.
 */
package com.evdevia.caigou.image;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public class RoundedBitmapDisplayer implements BitmapDisplayer {

	private int radius;

	public RoundedBitmapDisplayer(int radius){
		this.radius = radius;
	}

	@Override
	public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
		// A null bitmap is passed on unchanged, so toRoundCorner is never called with null.
		imageAware.setImageBitmap(bitmap != null ? BitmapUtils.toRoundCorner(bitmap, radius):bitmap);
	}
}
