/*
 * Static helpers that query Android system services to report connectivity and location-provider
 * state, and that pick an error toast from that state. Each call fetches its service from the
 * given Context afresh, and nothing is kept between calls.
 */
package com.galvetor.lib.util;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.evdevia.caigou.R;

import java.util.List;

public class NetworkUtils {


    /**
     * 检测是否有任一网络已连接.
     */
    public static boolean isAnyNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            // Scans every network the connectivity service knows of, not just the active one, so
            // any connected interface gives true; a null array or no connected entry gives false.
            NetworkInfo[] infos = cm.getAllNetworkInfo();
            if (infos != null) {
                for (int i = 0; i < infos.length; i++) {
                    if (infos[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 提示网络错误或服务器繁忙.
     */
    public static void showNetworkErrorToast(Context context) {
        // No connected network is shown as a local network error; if a network is connected, the
        // failure is reported as the server being busy.
        if (!isAnyNetworkConnected(context)) {
            ToastUtil.show(context, R.string.net_error);
        } else {
            ToastUtil.show(context, R.string.server_busy);
        }
    }


    /**
     * 这个方法是获取位置源是否可用.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = lm.getProviders(true);
        // Only providers that are currently enabled are listed, and the passive provider is always
        // among them, so a list holding nothing else means no location source is on.
        if (providers != null && providers.size() > (providers.contains(LocationManager.PASSIVE_PROVIDER) ? 1 : 0)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 这个方法是获取网络是否可用.
     */
    public static boolean isDataNetworkAvailable(Context context) {
        ConnectivityManager mConnectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        TelephonyManager mTelephony = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // True when the active network is connected, or, whatever the connectivity state, when the
        // telephony layer reports the UMTS network type.
        return (mConnectivity.getActiveNetworkInfo() != null && mConnectivity
                .getActiveNetworkInfo().getState() == NetworkInfo.State.CONNECTED)
                || mTelephony.getNetworkType() == TelephonyManager.NETWORK_TYPE_UMTS;
    }

    /**
     * 这个方法是检查是否有WiFi网络连接.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
        // Only the active (default) network is checked; null active info, meaning no default
        // network, gives false.
        return activeInfo != null && activeInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 这个方法是检查是否有移动网络连接.
     */
    public static boolean isMobileConnected(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
        // Same check as isWifiConnected, but for the mobile network type.
        return activeInfo != null && activeInfo.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
