package com.evdevia.caigou.cache;

import android.content.Context;

import java.util.HashMap;

/**
 * Holder for one request. params, headers and extras stay null until set, and each setter stores
 * the caller's map itself, so later changes to that map show through the getters.
 */
public class ApiRequest {
    private Context context;
    private String name;
    private HashMap<String, Object> params;
    private HashMap<String, String> headers;
    private HashMap<String, Object> extras;

    /**
     * The context is the only value set at construction.
     */
    public ApiRequest(Context context) {
        setContext(context);
    }


    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public void setParams(HashMap<String, Object> params) {
        this.params = params;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }

    public HashMap<String, Object> getExtras() {
        return extras;
    }

    public void setExtras(HashMap<String, Object> extras) {
        this.extras = extras;
    }
}
