package com.evdevia.caigou.action;

import android.content.Context;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Frees a request's http client once its answer has been read.
 */
public class HttpClientManager {

    public static void release(Context context, DefaultHttpClient client) {
        // Shutting the manager down closes the client's connections, so this client cannot send
        // another request.
        client.getConnectionManager().shutdown();
    }
}
