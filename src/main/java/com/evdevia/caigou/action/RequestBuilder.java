/*
 * Sends an ApiRequest through Apache HttpClient as a GET or a multipart POST, and parses a 200
 * response body into ApiResponse<T> with ResponseParser, using whichever Class or Type was given
 * at construction. initParams runs in both constructors: it fills null maps and adds source,
 * output format and selected city to the extras, which become the query string. Each post or get
 * ends by handing the client to HttpClientManager.release.
 */
package com.evdevia.caigou.action;

import android.text.TextUtils;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.parser.ResponseParser;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class RequestBuilder<T> {

    /**
     * Cookie name that buildCookieHeader adds with the stored sid when the stored cookie lacks it.
     */
    private String cookieKey = "ECS_ID";

    private ApiRequest requestConfig;

    /**
     * Only one of responseClass and responseType is set, by whichever constructor is used; parsing
     * checks responseClass first.
     */
    private Class<T> responseClass;

    private Type responseType;

    /**
     * Created fresh in initParams for each builder, and passed to HttpClientManager.release after
     * the request.
     */
    public DefaultHttpClient httpClient;

    public RequestBuilder(ApiRequest config, Class<T> tclass) {
        this.requestConfig = config;
        this.responseClass = tclass;
        initParams();
    }

    public RequestBuilder(ApiRequest config, Type resultType) {
        this.requestConfig = config;
        this.responseType = resultType;
        initParams();
    }

    /**
     * Any exception or non-200 status leaves the result null, so callers must check it.
     */
    public ApiResponse<T> post() {
        ApiResponse<T> result = null;
        // The extras, already filled by initParams, are appended as "&key=value" pairs without URL
        // encoding.
        String url = requestConfig.getName().concat(IntentUtils.buildQueryString(requestConfig.getExtras()));
        Logger.error(url);
        HttpPost request = new HttpPost(url);
        HttpParams params = new BasicHttpParams();
        // Connect timeout is 5000 ms; socket read timeout is 10000 ms.
        HttpConnectionParams.setConnectionTimeout(params, 5000);
        HttpConnectionParams.setSoTimeout(params, 10000);
        request.setParams(params);
        // setHeaders replaces all headers, so it must come before the Cookie line, which then
        // overrides any Cookie header from the defaults.
        request.setHeaders(AppConstants.DEFAULT_HEADERS);
        request.setHeader("Cookie", buildCookieHeader());
        try {
            MultipartEntityBuilder multipartEntityBuilder = MultipartEntityBuilder.create();
            // Body values become UTF-8 text/plain parts via String.valueOf; null values are
            // skipped.
            if (requestConfig.getBody() != null && requestConfig.getBody().size() > 0) {
                for (Map.Entry<String, Object> item : requestConfig.getBody().entrySet()) {
                    if (item.getValue() != null) {
                        ContentType type = ContentType.create(ContentType.TEXT_PLAIN.getMimeType(), HTTP.UTF_8);
                        multipartEntityBuilder.addTextBody(item.getKey(), String.valueOf(item.getValue()), type);
                    }
                }
            }
            // Values of the headers map are treated as file paths and sent as binary parts named
            // by their keys. Paths that do not exist are skipped without notice.
            if (requestConfig.getHeaders() != null && requestConfig.getHeaders().size() > 0) {
                for (Map.Entry<String, String> entry : requestConfig.getHeaders().entrySet()) {
                    File file = new File(entry.getValue());
                    if (file.exists()) {
                        multipartEntityBuilder.addBinaryBody(entry.getKey(), file);
                    }
                }
            }
            request.setEntity(multipartEntityBuilder.build());
            HttpResponse response = httpClient.execute(request);
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                String resultString = EntityUtils.toString(response.getEntity(), HTTP.UTF_8);
                Logger.error(resultString);
                // A responseClass takes precedence; if neither is set, the result stays null.
                if (responseClass != null) {
                    result = new ResponseParser<T>(responseClass).parse(resultString);
                } else if (responseType != null) {
                    result = new ResponseParser<T>(responseType).parse(resultString);
                }
            }
        } catch (Exception e) {
            Logger.error(e.toString());
        }
        // Runs after success and after caught exceptions alike.
        releaseClient();
        return result;
    }

    /**
     * Same flow as post but with no entity, so the body and file maps are not sent.
     */
    public ApiResponse<T> get() {
        ApiResponse<T> result = null;
        String url = requestConfig.getName().concat(IntentUtils.buildQueryString(requestConfig.getExtras()));
        Logger.error(url);
        HttpGet request = new HttpGet(url);
        HttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, 5000);
        HttpConnectionParams.setSoTimeout(params, 10000);
        request.setParams(params);
        request.setHeaders(AppConstants.DEFAULT_HEADERS);
        request.setHeader("Cookie", buildCookieHeader());
        try {
            HttpResponse response = httpClient.execute(request);
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                String resultString = EntityUtils.toString(response.getEntity(), HTTP.UTF_8);
                Logger.error(resultString);
                if (responseClass != null) {
                    result = new ResponseParser<T>(responseClass).parse(resultString);
                } else if (responseType != null) {
                    result = new ResponseParser<T>(responseType).parse(resultString);
                }
            }
        } catch (Exception e) {
            Logger.error(e.toString());
        }
        releaseClient();
        return result;
    }

    public void releaseClient() {
        if (httpClient != null) {
            HttpClientManager.release(requestConfig.getContext(), httpClient);
        }
    }

    /**
     * Appends the sid under cookieKey only if the stored cookie does not already mention that name
     * and the sid is non-empty. For example, cookie "a=1;" and sid "xyz" give "a=1;ECS_ID=xyz;".
     * The stored cookie must be non-null for contains.
     */
    private String buildCookieHeader() {
        String baseCookie = UserPrefs.getCookie(requestConfig.getContext());
        String sid = UserPrefs.getSid(requestConfig.getContext());
        if (baseCookie.contains(cookieKey) || TextUtils.isEmpty(sid)) {
            return baseCookie;
        } else {
            return new StringBuilder(baseCookie).append(String.format("%s=%s;", cookieKey, sid)).toString();
        }
    }

    /**
     * Mutates the caller's ApiRequest: null maps are replaced, and the three extras overwrite any
     * values the caller put under the same keys.
     */
    private void initParams() {
        httpClient = new DefaultHttpClient();
        if (requestConfig.getExtras() == null) {
            requestConfig.setExtras(new HashMap<String, Object>());
        }

        if (requestConfig.getBody() == null) {
            requestConfig.setBody(new HashMap<String, Object>());
        }
        requestConfig.getExtras().put(AppConstants.KEY_SOURCE, AppConstants.OS_NAME);
        requestConfig.getExtras().put(AppConstants.KEY_OUTPUT, AppConstants.FORMAT_JSON);
        requestConfig.getExtras().put(AppConstants.KEY_CITY_ID, UserPrefs.getSelectedCityCode(requestConfig.getContext()));
    }

}
