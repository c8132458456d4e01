/*
 * Holds the parts of one request in plain mutable fields: a Context, a name and three maps.
 * Several setters are aliases that write the same field, so the last call among them wins. setUrl
 * writes the name. setBody, setFormData and setFormParams write the body map. setParams,
 * setQueryParams and setExtras write the extras map. setFiles and setHeaders both write the
 * headers map. Each setter stores the caller's map reference itself, so later changes to that map
 * show through the getters.
 */
package com.evdevia.caigou.api.base;

import android.content.Context;

import java.util.HashMap;

public class ApiRequest {
    private Context context;
    private String name;
    private HashMap<String, Object> params;
    private HashMap<String, String> headers;
    private HashMap<String, Object> extras;

    /**
     * Only the context is set here; name and the three maps stay null, and their getters return
     * null, until a setter runs.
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

    public void setUrl(String url) {
        setName(url);
    }

    /** The form body of a post. */
    public HashMap<String, Object> getBody() {
        return params;
    }

    public void setBody(HashMap<String, Object> params) {
        this.params = params;
    }

    public void setFormData(HashMap<String, Object> params) {
        setBody(params);
    }

    public void setFormParams(HashMap<String, Object> params) {
        setBody(params);
    }

    /** The query string, as the api classes pass it. */
    public void setParams(HashMap<String, Object> params) {
        setExtras(params);
    }

    public void setQueryParams(HashMap<String, Object> params) {
        setExtras(params);
    }

    /** Files to upload: part name to local path. */
    public void setFiles(HashMap<String, String> files) {
        setHeaders(files);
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
