/*
 * Shows the description tab of a goods detail page in a WebView. On the first view creation a
 * background task fetches the goods detail by id through OrderService. Back on the main thread,
 * the goods description is wrapped in a minimal HTML page, relative image paths are pointed at the
 * shop's base URL, and the page is loaded. The root view is cached, so the task runs once per
 * fragment instance.
 */
package com.evdevia.caigou.ui;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.galvetor.lib.util.Utils;
import com.evdevia.caigou.R;
import com.evdevia.caigou.api.OrderService;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsDetail;
import com.evdevia.caigou.model.GoodsPicture;
import com.evdevia.caigou.ui.base.BaseFragment;
import com.evdevia.caigou.widgets.LoadingDialog;

/**
 * 商品详情-详情
 */
@SuppressLint("ValidFragment")
public class V2_GoodsDetailsDescriptionFragment extends BaseFragment {
    private View rootView;
    private WebView webView;
    private LoadingDialog loadingDialog;
    private GoodsDetail goodsDetail;
    /**
     * Comes from the one-argument constructor. It is null when the system rebuilds the fragment
     * through the empty constructor, and parseInt then fails inside the task.
     */
    private String goodsId;

    public V2_GoodsDetailsDescriptionFragment() {
    }

    public V2_GoodsDetailsDescriptionFragment(String goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            // Starting the task before inflation works because onPostExecute runs on the main
            // thread only after onCreateView returns, and webView is set by then.
            DescriptionLoadTask task = new DescriptionLoadTask();
            task.execute(goodsId);

            rootView = createView(inflater);
        }

        // The view is detached from any old container before being returned, since a view can have
        // only one parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    private View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.v2_fragment_goods_details_description, null);
        webView = (WebView) view.findViewById(R.id.webview);
        webView.getSettings().setBuiltInZoomControls(true);
        // A wide viewport together with overview mode scales wide description HTML down to the
        // screen width.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // setDisplayZoomControls exists only from API 11 on. Pinch zoom keeps working while the
        // on-screen zoom buttons are hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.getSettings().setDisplayZoomControls(false);
        }
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new DescriptionWebViewClient(this));

        return view;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onFirstLoad() {

    }

    class DescriptionLoadTask extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... strings) {
            return fetchDescription(strings);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            showDescription(aVoid);
        }

        protected Void fetchDescription(String... strings) {
            ApiResponse<GoodsDetail> apiResponse = null;
            try {
                OrderService service = new OrderService(getActivity());
                // Any failure here is logged and leaves goodsDetail null, so nothing is rendered.
                // This includes a non-numeric or null id.
                apiResponse = service.fetchGoodsDetail(Integer.parseInt(strings[0]));
                if (apiResponse != null) {
                    // Written on the worker thread and read in showDescription after the task
                    // completes.
                    goodsDetail = apiResponse.getData();
                }
            } catch (Exception e) {
                Utils.log(logTag, e.getLocalizedMessage());
            }
            return null;
        }

        protected void showDescription(Void aVoid) {
            // If either the detail or its goods is missing, nothing is loaded into the WebView.
            if (goodsDetail != null && goodsDetail.getGoods() != null) {
                webView.getSettings().setDefaultTextEncodingName("UTF-8");

                StringBuilder sb = new StringBuilder();
                sb.append("<!DOCTYPE html>");
                sb.append("<html xmlns='http://www.w3.org/1999/xhtml'>");
                sb.append("<head>");
                sb.append("<meta http-equiv='Content-Type' content='text/html; charset=utf-8' />");
                sb.append("<meta name='viewport' content='width=device-width, initial-scale=1' />");
                sb.append("<title></title>");
                sb.append("</head>");
                sb.append("<body style='margin: 0px;'>");
                for (GoodsPicture p : goodsDetail.getPictures()) {
                }

                if (!TextUtils.isEmpty(goodsDetail.getGoods().getDescription())) {
                    // relative image paths are made absolute against the shop host
                    sb.append(goodsDetail.getGoods().getDescription()
                            .replace("src=\"/data/files/", String.format("src=\"%s/data/files/", ApiUrls.BASE_URL)));
                }
                sb.append("</body>");
                sb.append("</html>");
                Utils.log(logTag, sb);
                // The string passed to loadDataWithBaseURL must hold the whole page, which was built
                // with a charset matching the UTF-8 given here.
                webView.loadDataWithBaseURL(null, sb.toString(), "text/html", "UTF-8", null);
            }

            // The dialog is dismissed whether or not a page was rendered.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

}
