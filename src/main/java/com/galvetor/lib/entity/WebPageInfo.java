package com.galvetor.lib.entity;

import java.io.Serializable;

/**
 * The page WebBrowserActivity shows, passed as its "info" extra.
 */
public class WebPageInfo implements Serializable {

    /**
     * Kept fixed because instances travel between activities as a Serializable extra.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 0 loads url, 1 fills title and html into the template (WebBrowserActivity.TYPE_URL /
     * TYPE_HTML).
     */
    private int type;

    /**
     * Used together with html when type is 1.
     */
    private String title;

    /**
     * Loaded directly when type is 0, and the cookies are set for it.
     */
    private String url;

    private String html;

    /**
     * Cookie string set for url before loading.
     */
    private String cookies;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHtml() {
        return html;
    }

    public String getCookies() {
        return cookies;
    }

    public void setCookies(String cookies) {
        this.cookies = cookies;
    }
}
