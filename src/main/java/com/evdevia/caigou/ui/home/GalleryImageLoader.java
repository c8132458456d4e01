/*
 * Turns Universal Image Loader's start, complete and failure callbacks into the start, end and
 * error calls of a TileBitmapDrawable initialize listener. That listener is a
 * ProgressVisibilityListener built around this loader, and the loader keeps the owning fragment in
 * host.
 */
package com.evdevia.caigou.ui.home;

import android.graphics.Bitmap;
import android.view.View;

import com.galvetor.lib.widgets.byakugallery.TileBitmapDrawable;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Passes the picture's loading start, end and failure to the gallery's progress listener.
 */
class GalleryImageLoader extends SimpleImageLoadingListener {
	final GalleryFragment host;
	private final TileBitmapDrawable.OnInitializeListener progressListener;

	GalleryImageLoader(GalleryFragment host) {
		this.host = host;
		this.progressListener = new ProgressVisibilityListener(this);
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		progressListener.onStartInitialization();
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		progressListener.onEndInitialization();
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		// The failure comes with no exception of its own, so the fail reason's type becomes the
		// message of a new Exception; String.valueOf writes "null" for a missing type.
		progressListener.onError(new Exception(String.valueOf(failReason.getType())));
	}
}
