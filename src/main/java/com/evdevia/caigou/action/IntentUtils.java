/*
 * Helpers that build query-string suffixes and launch activities from an action and a URI string.
 */
package com.evdevia.caigou.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evdevia.caigou.R;

import java.util.HashMap;
import java.util.Map;

public class IntentUtils {

    /**
     * 构建HTTP Get参数
     */
    public static String buildQueryString(HashMap<String, Object> params) {
        // Each non-null entry becomes "&key=value" with no URL encoding, in HashMap order. {a=1,
        // b=null} gives "&a=1", and a null or empty map gives an empty string.
        String paramString = "";
        if (params != null && params.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, Object> item : params.entrySet()) {
                if (item.getValue() != null) {
                    sb.append(String.format("&%s=%s", item.getKey(), item.getValue()));
                }
            }
            paramString = sb.toString();
        }
        return paramString;
    }

    public static void openUrl(Context context, String url) {
        startIntent(context, Intent.ACTION_VIEW, url);
    }

    public static void dial(Context context, String url) {
        startIntent(context, Intent.ACTION_DIAL, url);
    }

    /**
     * 打开外部程序
     */
    public static void startIntent(Context context, String action, String data) {
        // Failures, including having no activity to handle the intent, are only printed, so
        // callers get no signal.
        try {
            Uri uri = Uri.parse(data);
            Intent intent = new Intent(action, uri);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 应用 alpha淡入淡出过渡动画
    public static void applyAlphaTransition(Activity activity) {
        // Takes effect only when called right after startActivity or finish.
        activity.overridePendingTransition(R.anim.layout_alpha_in, R.anim.layout_alpha_out);
    }

}
