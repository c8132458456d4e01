/*
 * Configures the shared Universal Image Loader and builds the DisplayImageOptions that image
 * requests use. initImageLoader sets up the ImageLoader singleton once: thread pool, memory and
 * disk caches, download timeouts, and createDefaultOptions(true) as the defaults. It has to run
 * before any image is displayed through that singleton. The three create methods share exact
 * scaling, memory and disk caching and RGB_565 decoding, and differ only in placeholder and
 * displayer.
 */
package com.evdevia.caigou.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions.Builder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.evdevia.caigou.R;

import java.io.File;

public class ImageLoaderHelper {

	public static DisplayImageOptions createDefaultOptions(boolean isShowDefault) {
		Builder builder = new Builder();
		// EXACTLY decodes the image scaled down to the target view's size, so large sources don't
		// take full-size memory.
		builder.imageScaleType(ImageScaleType.EXACTLY);
		if (isShowDefault){
			builder.showImageOnLoading(R.drawable.no_image);
			builder.showImageForEmptyUri(R.drawable.no_image);
			builder.showImageOnFail(R.drawable.no_image);
		}
		builder.cacheInMemory(true);
		builder.cacheOnDisk(true);
		// RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel, so transparent
		// areas are not kept.
		builder.bitmapConfig(Bitmap.Config.RGB_565);
		return builder.build();
	}

	public static DisplayImageOptions createDisplayOptions(int radius, boolean isShowDefault){
		Builder builder = new Builder();
		builder.imageScaleType(ImageScaleType.EXACTLY);
		if (isShowDefault){
			builder.showImageOnLoading(R.drawable.no_image);
			builder.showImageForEmptyUri(R.drawable.no_image);
			builder.showImageOnFail(R.drawable.no_image);
		}
		builder.cacheInMemory(true);
		builder.cacheOnDisk(true);
		builder.bitmapConfig(Bitmap.Config.RGB_565);
		// The only difference from createDefaultOptions is the local RoundedBitmapDisplayer, which
		// rounds corners with the given radius when the bitmap is shown.
		builder.displayer(new RoundedBitmapDisplayer(radius));
		return builder.build();
	}

	public static void initImageLoader(Context context, String cacheFolderName) {
		File cacheDir = StorageUtils.getOwnCacheDirectory(context, cacheFolderName);
		ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context);
		builder.threadPoolSize(3);//线程池内线程的数量
		builder.threadPriority(Thread.NORM_PRIORITY);//设置加载线程的优先级
		builder.memoryCache(new WeakMemoryCache());
		// Decoded bitmaps kept in the memory cache are limited to 480 by 800 pixels.
		builder.memoryCacheExtraOptions(480, 800);
		// Keeps one size per image URI in the memory cache instead of one entry for each requested
		// size.
		builder.denyCacheImageMultipleSizesInMemory();
		// The disk cache has no size limit, so files pile up in cacheDir until it is cleared.
		builder.diskCache(new UnlimitedDiscCache(cacheDir));
		builder.diskCacheFileNameGenerator(new HashCodeFileNameGenerator());
		// Timeouts are in milliseconds: 10*1000 gives 10 s to connect and 60*1000 gives 60 s to
		// read.
		builder.imageDownloader(new BaseImageDownloader(context, 10*1000, 60*1000));
		builder.defaultDisplayImageOptions(createDefaultOptions(true));
		ImageLoader.getInstance().init(builder.build());
	}

	/**
	 * Works like createDefaultOptions(true), but the caller's drawable id replaces no_image for
	 * loading, for an empty URI and for failure.
	 */
	public static DisplayImageOptions createLoadingOptions(int loadingOrErrorImageId) {
		Builder builder = new Builder();
		builder.imageScaleType(ImageScaleType.EXACTLY);
		builder.showImageOnLoading(loadingOrErrorImageId);
		builder.showImageForEmptyUri(loadingOrErrorImageId);
		builder.showImageOnFail(loadingOrErrorImageId);
		builder.cacheInMemory(true);
		builder.cacheOnDisk(true);
		builder.bitmapConfig(Bitmap.Config.RGB_565);
		return builder.build();
	}
}
