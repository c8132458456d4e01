package com.galvetor.lib.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

/**
 * Device and package facts read through the given Context.
 */
public class DeviceUtils {

    /**
     * 屏幕尺寸与密度
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        // Taken from the context's resources, so that context's density and orientation apply.
        return context.getResources().getDisplayMetrics();
    }

    /**
     * 当前版本名; "" when the package has none, so callers may compare it directly.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName is null when the manifest sets none.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            // Logged but not thrown, so the caller gets "" as it does for a missing name.
            Logger.error(e.toString());
            return "";
        }
    }
}
