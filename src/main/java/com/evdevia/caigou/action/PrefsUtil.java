/*
 * Stores and reads single values in a private SharedPreferences file, choosing the typed put or
 * get from the runtime class name of the value or the default. The Default variants use the file
 * named "data". A value written with one type must be read with a default of the same type, since
 * the typed getters throw ClassCastException on a mismatch.
 */
package com.evdevia.caigou.action;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {

    public static final String DEFAULT_PREFS_NAME = "data";

    /**
     * 存值
     */
    public static void putValue(Context context, String prefsName, String key, Object o) {
        // A null value writes nothing. A value of any unlisted type still reaches commit, with no
        // change made.
        if (o == null)
            return;
        String objectType = o.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if ("String".equals(objectType)) {
            editor.putString(key, (String) o);
        } else if ("Integer".equals(objectType)) {
            editor.putInt(key, (Integer) o);
        } else if ("Boolean".equals(objectType)) {
            editor.putBoolean(key, (Boolean) o);
        } else if ("Float".equals(objectType)) {
            editor.putFloat(key, (Float) o);
        } else if ("Long".equals(objectType)) {
            editor.putLong(key, (Long) o);
        } else if ("Double".equals(objectType)) {
            // Doubles are saved as floats parsed from their string form, so precision beyond float
            // is lost.
            editor.putFloat(key, Float.parseFloat(o.toString()));
        }
        editor.commit();
    }

    /**
     * 使用默认prefsname存值
     */
    public static void putDefault(Context context, String key, Object o) {
        putValue(context, DEFAULT_PREFS_NAME, key, o);
    }

    /**
     * 取值
     */
    public static Object getValue(Context context, String prefsName, String key, Object defaultObject) {
        // defaultObject must be non-null, since its class selects the getter; for an unlisted type
        // it is returned unchanged.
        String defaultType = defaultObject.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if ("String".equals(defaultType)) {
            return sp.getString(key, (String) defaultObject);
        } else if ("Integer".equals(defaultType)) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(defaultType)) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if ("Float".equals(defaultType)) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(defaultType)) {
            return sp.getLong(key, (Long) defaultObject);
        } else if ("Double".equals(defaultType)) {
            // Going through the string form avoids widening noise: a stored 0.1f comes back as 0.1
            // rather than 0.10000000149011612.
            return Double.parseDouble(String.valueOf(sp.getFloat(key, Float.parseFloat(defaultObject.toString()))));
        }

        return defaultObject;
    }

    /**
     * 使用默认prefsname取值
     */
    public static Object getDefault(Context context, String key, Object defaultObject) {
        return getValue(context, DEFAULT_PREFS_NAME, key, defaultObject);
    }

}
