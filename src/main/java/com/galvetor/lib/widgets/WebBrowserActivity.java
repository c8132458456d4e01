/*
 * Shows a WebPageInfo taken from the launching intent, either by loading its URL or by filling its
 * title and body into an asset HTML template. onCreate inflates the layout, binds the views,
 * configures the WebView and then loads the content. The right button reloads through the same
 * path, the left button finishes the activity, and the back key walks the WebView history first.
 * The info's cookies are set for its URL before each load. Two inner clients feed page progress
 * into the progress bar and page titles into the title view.
 */
package com.galvetor.lib.widgets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.galvetor.lib.entity.WebPageInfo;
import com.galvetor.lib.util.ImageUtils;
import com.galvetor.lib.util.Logger;
import com.galvetor.lib.util.NetworkUtils;

import java.io.File;

@SuppressLint("SetJavaScriptEnabled")
public class WebBrowserActivity extends Activity implements View.OnClickListener {
	/**
	 * Compared with WebPageInfo.getType() in loadContent to choose URL or HTML loading; any other
	 * type loads nothing.
	 */
	public static final int TYPE_URL = 0;
	public static final int TYPE_HTML = 1;
	public static final String MIME_TYPE_HTML = "text/html;charset=utf-8";
	public static final String CHARSET_UTF8 = "UTF-8";
	/**
	 * Intent extra key under which a serializable WebPageInfo is read again on every loadContent
	 * call.
	 */
	public static final String EXTRA_INFO = "info";
	
	/**
	 * Appended to the getFilesDir() path; configureCache points the database and app-cache paths
	 * there, and clearCache deletes that directory.
	 */
	private static final String WEB_CACHE_DIR = "/webcache";
	private static volatile WebBrowserActivity instance = null;
	/**
	 * Double-checked locking on the volatile field: the class lock is taken only while no instance
	 * is set, and after onCreate runs this returns that activity.
	 */
	public static WebBrowserActivity getInstance() {
		 if(instance == null) {
			 synchronized (WebBrowserActivity.class) {
				 if(instance == null) {
					 instance = new WebBrowserActivity();
				 }
			}
		 }
		return instance;
	}
	private WebView webView;
	private ImageButton leftButton;
	private ImageButton rightButton;
	private TextView titleView;
	private LinearLayout emptyView;
	private ProgressBar progressBar;
	private WebPageInfo info;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getInstance hands out the shown browser, whose context and views clearCache and
		// configureCache use.
		instance = this;
		setContentView(R.layout.activity_web_browser);
		initViews();// 初始化 views。
		initWebSettings();// 初始化 web settings。
		loadContent();// 加载 web content。
	}

	/** 初始化views **/
	private void initViews() {
		webView = (WebView) findViewById(R.id.webView);
		leftButton = (ImageButton) findViewById(R.id.ibLeft);
		leftButton.setOnClickListener(this);
		rightButton = (ImageButton) findViewById(R.id.ibRight);
		rightButton.setOnClickListener(this);
		titleView = (TextView) findViewById(R.id.tvTitle);
		emptyView = (LinearLayout) findViewById(R.id.llEmpty);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
	}

	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	private void initWebSettings() {
		// 关闭缩放图标
		 if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
             // setDisplayZoomControls exists only from Honeycomb on, so the guard skips it on
             // older releases; pinch zoom stays enabled while the on-screen zoom buttons are
             // hidden.
             webView.getSettings().setDisplayZoomControls(false);
	        }
		webView.requestFocus();
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		// UrlWebViewClient keeps link navigation inside this WebView, and ProgressChromeClient
		// drives progressBar and titleView.
		webView.setWebViewClient(new UrlWebViewClient());
		webView.setWebChromeClient(new ProgressChromeClient());
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
	}
	
	@Override
	public void onClick(View v) {
		// The reload rereads the intent extra, so it shows the original URL or HTML again, not the
		// page the user has navigated to.
		if (v == leftButton) {
			finish();
		} else if (v == rightButton) {
			loadContent();
		}
	};
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled;
		// Back moves through the WebView history while there is any; other keys, or back with no
		// history, fall through to the default Activity handling.
		if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
			webView.goBack();
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	private void loadContent() {
		// Stored in the field so that onReceivedTitle can prefer its title; a missing extra leaves
		// the page as it is.
		info = (WebPageInfo)getIntent().getSerializableExtra(EXTRA_INFO);
		if(info != null) {
			// Cookies are set before the load so that the first request to info's URL carries
			// them; this also runs for HTML pages, using whatever URL the info holds.
			syncCookies(info);
			if(info.getType() == TYPE_URL) {
				// The empty view is always hidden for URLs, but for HTML only when the body text
				// is non-empty.
				emptyView.setVisibility(View.GONE);
				webView.loadUrl(info.getUrl());
				Logger.error("TYPE_URL");
				Logger.error(info.getUrl());
			}else if(info.getType() == TYPE_HTML) {
				if(!TextUtils.isEmpty(info.getHtml())) {
					emptyView.setVisibility(View.GONE);
				} 
				// The template is used as a format string, with the title as the first argument
				// and the HTML body as the second.
				String html = String.format(ImageUtils.readAssetFile(this, "template.html"), info.getTitle(), info.getHtml());
				// With a null base URL the page is loaded against about:blank, so relative links
				// in the HTML do not resolve to any site.
				webView.loadDataWithBaseURL(null, html, MIME_TYPE_HTML, CHARSET_UTF8, null);
				if(!TextUtils.isEmpty(info.getTitle())) {
					titleView.setText(info.getTitle());
				}
				Logger.error("TYPE_HTML");
				Logger.error(html);
			}
		}
	}
	
	/**
	 * 开启 web view 的缓存逻辑。
	 */
	public void configureCache() {
		// The cache mode is set to LOAD_DEFAULT first and replaced below only when offline; the
		// database and the app cache share one directory.
		webView.getSettings().setJavaScriptEnabled(true);
		// 设置渲染的优先级
		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		// 设置缓存策略
		webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		// 开启DOM storage API功能
		webView.getSettings().setDomStorageEnabled(true);
		// 开启database storage API功能
		webView.getSettings().setDatabaseEnabled(true);

		// For example, a files directory <files> gives <files>/webcache, which is the same path
		// that clearCache removes.
		String cacheDirPath = getFilesDir().getAbsolutePath()+WEB_CACHE_DIR;
		Logger.error("cacheDirPath=" + cacheDirPath);
		// 设置数据库缓存路径
		webView.getSettings().setDatabasePath(cacheDirPath);
		// 设置Application caches缓存目录
		webView.getSettings().setAppCachePath(cacheDirPath);
		// 开启 Application Caches 功能
		webView.getSettings().setAppCacheEnabled(true);
		// 加载页面资源的方法
		if(!NetworkUtils.isAnyNetworkConnected(this)) {
			// Only when no network is connected does the WebView prefer cached resources, even
			// expired ones. With a connection, LOAD_DEFAULT stays in effect.
			webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		}
	}
	
	public void clearCache() {
		try {
			// A failure while deleting the databases is only printed, and the directory deletion
			// below still runs.
			deleteDatabase("webview.db");
			deleteDatabase("webviewCache.db");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This only logs the chosen cache path; nothing under it is deleted.
		Logger.error(getCacheDirPath(getApplicationContext()));
		File appCacheDir = new File(getFilesDir().getAbsolutePath()+WEB_CACHE_DIR);
		Logger.error("appCacheDir path=" + appCacheDir.getAbsolutePath());
		File webviewCacheDir = new File(getCacheDir().getAbsolutePath()+"/webviewCache");
		Logger.error("webviewCacheDir path=" + webviewCacheDir.getAbsolutePath());
		// 删除 webview 的 cache 目录
		if (webviewCacheDir.exists()) {
			deleteRecursively(webviewCacheDir);
		}
		// 删除 appcache 的 webcache 目录
		if (appCacheDir.exists()) {
			deleteRecursively(appCacheDir);
		}
	}

	/** 递归删除 文件/文件夹 */
	public void deleteRecursively(File file) {
		Logger.error("delete file path=" + file.getAbsolutePath());
		// A file is deleted directly; a directory is emptied depth-first and then removed by the
		// final delete, which for a plain file is a repeated call that returns false.
		if (file.exists()) {
			if (file.isFile()) {
				file.delete();
			} else if (file.isDirectory()) {
				File files[] = file.listFiles();
				for (int i = 0; i < files.length; i++) {
					this.deleteRecursively(files[i]);
				}
			}
			file.delete();
		} else {
			Logger.error("delete file no exists " + file.getAbsolutePath());
		}
	}
	
	public String getCacheDirPath(Context context) {
		// The external cache directory is used when storage is mounted or is not removable;
		// otherwise the internal cache directory is used.
		if ("mounted".equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
			return context.getExternalCacheDir().getPath();
		} else {
			return context.getCacheDir().getPath();
		}
	}
	
	public void syncCookies(WebPageInfo info) {
		// createInstance has to run before getInstance().sync(); session cookies are dropped, the
		// info's cookies are set for its URL, and then everything is synced so the WebView sees
		// them.
		CookieSyncManager.createInstance(this);
		CookieManager cookie = CookieManager.getInstance();
		cookie.setAcceptCookie(true); // 保存cookie
		cookie.removeSessionCookie();
		cookie.setCookie(info.getUrl(), info.getCookies());
		CookieSyncManager.getInstance().sync(); // 完成保存cookie
	}
	
	private class UrlWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loads every clicked URL in this same WebView and returns true to mark it handled, so
			// no other app is asked to open it.
			view.loadUrl(url);
			return true;
		}
	}
	
	private class ProgressChromeClient extends WebChromeClient { 
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// The window progress feature takes 0 to 10000, so newProgress in 0 to 100 is
			// multiplied by 100; for example, 45 becomes 4500.
			WebBrowserActivity.this.getWindow().setFeatureInt(Window.FEATURE_PROGRESS, newProgress * 100);
			super.onProgressChanged(view, newProgress);
			WebBrowserActivity.this.progressBar.setProgress(newProgress);
			// The bar is hidden at 100 and shown for any lower value, so the next load makes it
			// visible again.
			if(newProgress >= 100) {
				progressBar.setVisibility(View.GONE);
			}else {
				progressBar.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			// A non-empty title from info takes priority over the page's own title, so HTML pages
			// keep the caller's title.
			if(info != null && !TextUtils.isEmpty(info.getTitle())) {
				titleView.setText(info.getTitle());
			} else {
				titleView.setText(title);
			}
		}
	}
}
