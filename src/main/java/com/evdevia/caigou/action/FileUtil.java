/*
 * Locates the app's own image cache directory, creating it if absent, and returns either its path
 * or a file Uri for a new JPEG name inside it.
 */
package com.evdevia.caigou.action;

import android.content.Context;
import android.net.Uri;

import com.nostra13.universalimageloader.utils.StorageUtils;
import com.evdevia.caigou.config.AppConstants;

import java.io.File;
import java.util.Random;

public class FileUtil {

    public static Uri createPhotoUri(Context context) {
        File dir = StorageUtils.getOwnCacheDirectory(context, AppConstants.IMAGE_CACHE_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // The name is the current millis followed by a random 0–999 with no padding, so 12345 and
        // 7 give "123457.jpg". The file itself is not created.
        String fileName = String.format("%s%s.jpg", System.currentTimeMillis(), new Random().nextInt(1000));
        File file = new File(dir, fileName);
        return Uri.fromFile(file);
    }

    /**
     * 图片缓存目录
     */
    public static String getCachePath(Context context) {
        File dir = StorageUtils.getOwnCacheDirectory(context, AppConstants.IMAGE_CACHE_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }

}
