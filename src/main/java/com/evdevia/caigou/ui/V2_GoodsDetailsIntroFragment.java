/*
 * Shows one goods item's detail page inside the goods-details host activity. The first time its
 * view is created, the fragment fetches the detail on a background task and then fills the name,
 * price, stock, sales, comments and image views from it. Each non-empty spec becomes a radio
 * button whose tag carries its CartItem, and checking one sets selectedSpec, the price, the stock
 * text and the quantity limit. The host forwards add-to-cart and buy events here, and the like and
 * share tiles start the favorite request and the share panel. pendingAction starts at the
 * add-to-cart value, is changed by buy and like clicks, and picks which request onConfirmClick
 * repeats.
 */
package com.evdevia.caigou.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galvetor.lib.util.CommonUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evdevia.caigou.R;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.CartItem;
import com.evdevia.caigou.model.CartItem2;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.model.GoodsDetail;
import com.evdevia.caigou.bean.GoodsResult;
import com.evdevia.caigou.model.ShareInfo;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.listener.ButtonActionListener;
import com.evdevia.caigou.listener.GoodsActionListener;
import com.evdevia.caigou.listener.OnBuyListener;
import com.evdevia.caigou.api.OrderService;
import com.evdevia.caigou.action.LoginShareHelper;
import com.evdevia.caigou.ui.base.BaseFragment;
import com.evdevia.caigou.widgets.EditNumber;
import com.evdevia.caigou.widgets.LoadingDialog;
import com.evdevia.caigou.widgets.PriceTextView;
import com.umeng.socialize.controller.UMSocialService;

import java.util.List;

import org.apache.http.util.TextUtils;

/**
 * A fragment recreated by the system goes through the empty constructor, so goodsId is set only on
 * instances built with the one-argument constructor.
 */
@SuppressLint("ValidFragment")
public class V2_GoodsDetailsIntroFragment extends BaseFragment implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, GoodsActionListener, OnBuyListener,
        ButtonActionListener {
    public V2_GoodsDetailsIntroFragment() {

    }

    public V2_GoodsDetailsIntroFragment(String goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        logTag = V2_GoodsDetailsIntroFragment.class.getSimpleName();
        // The share service is created once here and then replaced by the configured instance on
        // every share.
        mShareService = LoginShareHelper.createShareService(getActivity());
    }

    private View contentView;
    private ImageView goodsImage;
    private TextView goodsNameText;
    private PriceTextView priceText, initPriceText;
    private TextView stockText;
    private TextView salesText;
    private TextView commentsText;
    private TextView specText;
    private RadioGroup specGroup;
    EditNumber quantityInput;
    private LoadingDialog progressDialog;
    private LinearLayout likeLayout, storeNameLayout, shareLayout;
    private UMSocialService mShareService;

    /**
     * Written by GoodsLoadTask on its background thread and read on the main thread by
     * bindGoodsData and shareGoods; it stays null until a load returns data.
     */
    private GoodsDetail goodsDetail;
    /**
     * String form of the goods' store id, set in bindGoodsData and read when the store tile is
     * clicked.
     */
    private String storeId;

    String goodsId;
    /**
     * 0加入购物车 1立即购买 2加入收藏
     */
    private int pendingAction = 0;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinding reruns showSpecs, which rebuilds the spec buttons and checks the first entry
        // again, so the user's spec choice is reset; before the load finishes this shows the
        // server-busy message.
        bindGoodsData();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        V2_GoodsDetailsFragmentActivity parent = (V2_GoodsDetailsFragmentActivity) activity;
        if (parent != null) {
            parent.setAddCartListener(this);
            parent.setBuyListener(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built and the load started once per fragment instance; later calls reuse the
        // same view, so loaded data survives tab switches.
        if (contentView == null) {
            new GoodsLoadTask().execute(goodsId);
            contentView = createContentView(inflater);
        }

        // A view can have only one parent, so it is detached from the old container before being
        // returned for a new one; otherwise adding it would throw IllegalStateException.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(contentView);
        }

        return contentView;
    }

    private View createContentView(LayoutInflater inflater) {
        View intro = inflater.inflate(R.layout.v2_fragment_goods_details_intro, null);

        goodsImage = (ImageView) intro.findViewById(R.id.ivImage);
        goodsNameText = (TextView) intro.findViewById(R.id.tvGoodsName);
        priceText = (PriceTextView) intro.findViewById(R.id.tvPrice);
        initPriceText = (PriceTextView) intro.findViewById(R.id.tvInitPrice);
        stockText = (TextView) intro.findViewById(R.id.tvStock);
        salesText = (TextView) intro.findViewById(R.id.tvSales);
        commentsText = (TextView) intro.findViewById(R.id.tvComments);
        specText = (TextView) intro.findViewById(R.id.tvSpec);
        specGroup = (RadioGroup) intro.findViewById(R.id.rgSpecs);
        quantityInput = (EditNumber) intro.findViewById(R.id.enQuantity);

        likeLayout = (LinearLayout) intro.findViewById(R.id.llLike);
        likeLayout.setOnClickListener(this);
        storeNameLayout = (LinearLayout) intro.findViewById(R.id.llStoreName);
        storeNameLayout.setOnClickListener(this);
        shareLayout = (LinearLayout) intro.findViewById(R.id.llShare);
        shareLayout.setOnClickListener(this);

        try {
            // These static fields are shared app-wide; the image gets a square box using the
            // screen width for both sides, e.g. 720 px wide gives 720x720.
            AppConstants.IMAGE_WIDTH = getResources().getDisplayMetrics().widthPixels;
            AppConstants.IMAGE_HEIGHT = getResources().getDisplayMetrics().heightPixels;

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AppConstants.IMAGE_WIDTH,
                    AppConstants.IMAGE_WIDTH);
            goodsImage.setLayoutParams(layoutParams);
            // Placeholder until ImageLoader replaces it in bindGoodsData.
            goodsImage.setImageResource(R.drawable.no_image);
        } catch (Exception ex) {
            setExtra(logTag, ex.getLocalizedMessage());
        }

        return intro;
    }

    private void bindGoodsData() {
        // Taken when the load failed, the response had no data, or the detail has no goods;
        // getString needs an attached fragment, so any error is logged through setExtra instead.
        if (goodsDetail == null || goodsDetail.getGoods() == null) {
            try {
                showMessage(getString(R.string.server_busy));
            } catch (Exception ex) {
                setExtra(logTag, ex.getLocalizedMessage());
            }
        } else {
            Goods goods = goodsDetail.getGoods();
            storeId = String.valueOf(goods.getStore_id());
            goodsNameText.setText(goods.getGoods_name());
            priceText.setText(goods.getPrice());
            // showSpecs checks the first spec, which sets selectedSpec through onCheckedChanged.
            showSpecs(goodsDetail.getSpecs());
            // selectedSpec stays null when no button was checked, e.g. when the spec list's first
            // entry has both spec parts empty.
            if (selectedSpec != null) {
                stockText.setText(String.format("库存%s件", selectedSpec.getStock()));
            }
            commentsText.setText(String.format("评论数 %s", goods.getComments()));
            salesText.setText(String.format("总销量 %s", goods.getSales()));
            specText.setText(goods.getSpec());
            try {
                if (selectedSpec != null) {
                    // Stock "12" caps the quantity at 12; a non-numeric stock prints the trace and
                    // leaves the old limit.
                    quantityInput.setMaxValue(Integer.parseInt(selectedSpec.getStock()));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // The original price is shown only when above zero; an init price of 0 hides the view.
            if (goods.getInit_price() > 0) {
                initPriceText.setText(goods.getInit_price());
            } else {
                initPriceText.setVisibility(View.GONE);
            }

            try {
                AppConstants.IMAGE_WIDTH = getResources().getDisplayMetrics().widthPixels;
                AppConstants.IMAGE_HEIGHT = getResources().getDisplayMetrics().heightPixels;

                goodsImage.setLayoutParams(new LinearLayout.LayoutParams(AppConstants.IMAGE_WIDTH, AppConstants.IMAGE_WIDTH));
                ImageLoader.getInstance().displayImage(goods.getDefault_image(), goodsImage);
            } catch (Exception ex) {
                setExtra(logTag, ex.getLocalizedMessage());
            }
        }

        // Runs on both paths, so the dialog opened in onPreExecute also closes when the load
        // fails.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void showSpecs(List<CartItem> specList) {
        // Clears the buttons and dividers from an earlier bind so rebinding does not duplicate
        // them.
        specGroup.removeAllViews();

        for (int i = 0; i < specList.size(); i++) {
            // Entries with both parts null or empty get no button, but i still follows the list,
            // so only list index 0 can be auto-checked.
            if (TextUtils.isEmpty(specList.get(i).getSpec_1()) && TextUtils.isEmpty(specList.get(i).getSpec_2()))
                continue; // 空规格

            RadioButton rb = new RadioButton(getActivity());
            // The label joins both parts with no separator, e.g. "Red" and "XL" give "RedXL"; the
            // tag holds the CartItem that onCheckedChanged reads back.
            rb.setText(specList.get(i).getSpec_1() + specList.get(i).getSpec_2());
            rb.setTag(specList.get(i));
            rb.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The transparent drawable hides the radio circle, so the selector background alone
            // shows which spec is checked.
            rb.setButtonDrawable(android.R.color.transparent);
            rb.setBackgroundResource(R.drawable.btn_radio_goods_spec_selector);
            int padding = CommonUtils.dip2px(getActivity(), 5);
            rb.setPadding(padding, padding, padding, padding);
            specGroup.addView(rb);

            // A divider is added after every button, so the group alternates button, divider.
            ImageView divider = new ImageView(getActivity());
            divider.setBackgroundResource(R.drawable.line_horizontal_solid);
            divider.setScaleType(ImageView.ScaleType.FIT_XY);
            divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            specGroup.addView(divider);

            // The listener is set before the first list entry is checked, so that check calls
            // onCheckedChanged and sets selectedSpec.
            specGroup.setOnCheckedChangeListener(this);

            if (i == 0) {
                rb.setChecked(true);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked button is found by id through the activity, and its tag gives the CartItem
        // for that spec.
        RadioButton radioButton = (RadioButton) (getActivity().findViewById(group.getCheckedRadioButtonId()));
        selectedSpec = (CartItem) radioButton.getTag();

        if (selectedSpec != null) {
            // The spec's own price replaces the goods price set in bindGoodsData.
            priceText.setText(selectedSpec.getPrice());
            stockText.setText(String.format("库存%s件", selectedSpec.getStock()));

            try {
                quantityInput.setMaxValue(Integer.parseInt(selectedSpec.getStock()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addToCart(Goods goods) {
        // A quantity of zero or less is rejected with a message before any request.
        if (quantityInput.getNumber() <= 0) {
            showMessage("购买数量不能为0，至少需购买一件");
            return;
        }

        // The request is started only when AppConstants.IS_DEBUG is true.
        if (AppConstants.IS_DEBUG) {
            addToCart();
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /**
     * 当前选中的规格
     */
    CartItem selectedSpec = null;

    /**
     * 加入购物车
     */
    private void addToCart() {
        // The task and both callbacks each receive this fragment; runAsync shows the given message
        // while the request runs.
        IntroSpecTask addToCartTask = new IntroSpecTask(this);
        IntroSpecCallback addToCartCallback = new IntroSpecCallback(this);
        IntroSpecErrorCallback addToCartErrorCallback = new IntroSpecErrorCallback(this);
        runAsync(addToCartTask, addToCartCallback, addToCartErrorCallback, true, "正在加入购物车...");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llShare:
                shareGoods();
                break;
            case R.id.llLike:
                // The action is recorded before the request so that onConfirmClick can repeat it.
                pendingAction = 2;
                if (AppConstants.IS_DEBUG) {
                    addToFavorites();
                }
                break;
            case R.id.llStoreName:
                Bundle bundle = new Bundle();
                bundle.putString("storeId", storeId);
                break;
            default:
                break;
        }
    }


    private void addToFavorites() {
        IntroGoodsTask addToFavoriteTask = new IntroGoodsTask(this);
        IntroGoodsCallback addToFavoriteCallback = new IntroGoodsCallback(this);
        IntroGoodsErrorCallback addToFavoriteErrorCallback = new IntroGoodsErrorCallback(this);
        runAsync(addToFavoriteTask, addToFavoriteCallback, addToFavoriteErrorCallback, false, "正在加入收藏中...");
    }

    @Override
    public void onBuy(CartItem spec) {
        // Same quantity guard as addToCart; pendingAction is set only after it passes, so a
        // rejected quantity does not change what onConfirmClick repeats.
        if (quantityInput.getNumber() <= 0) {
            showMessage("购买数量不能为0，至少需购买一件");
            return;
        }

        pendingAction = 1;

        if (AppConstants.IS_DEBUG) {
            // Buying first runs the stock/spec request through loadGoodsInfo, only when IS_DEBUG
            // is true.
            loadGoodsInfo();
        }
    }

    private void loadGoodsInfo() {
        IntroStockTask getSpecListTask = new IntroStockTask(this);
        IntroStockCallback getSpecListCallback = new IntroStockCallback(this);
        IntroStockErrorCallback getSpecListErrorCallback = new IntroStockErrorCallback(this);
        runAsync(getSpecListTask, getSpecListCallback, getSpecListErrorCallback, true, "正在获取商品信息...");
    }

    /**
     * 重新执行待处理的操作
     */
    @Override
    public void onConfirmClick(View v) {
        // Any value other than 0, 1 or 2 repeats nothing.
        if (pendingAction == 0) {
            addToCart();
        } else if (pendingAction == 1) {
            loadGoodsInfo();
        } else if (pendingAction == 2) {
            addToFavorites();
        }
    }

    @Override
    public void onCancelClick(View v) {

    }

    private void shareGoods() {
        // Sharing does nothing until the detail has loaded.
        if (goodsDetail == null || goodsDetail.getGoods() == null) {
            return;
        }
        Goods goods = goodsDetail.getGoods();

        // 使用图文分享
        ShareInfo shareInfo = new ShareInfo();
        // Introduction and name are joined with no separator.
        shareInfo.setContent(goods.getIntroduction() + goods.getGoods_name());
        shareInfo.setImgUrl(goods.getDefault_image());
        // GOODS_DETAIL_URL takes the goods id.
        shareInfo.setTargetUrl(String.format(AppConstants.GOODS_DETAIL_URL, goods.getGoods_id()));
        shareInfo.setTitle(goods.getGoods_name());

        // The configured service returned by the helper replaces the field before the share panel
        // opens.
        mShareService = LoginShareHelper.configureShareContent(getActivity(),mShareService,shareInfo);
        mShareService.openShare(getActivity(),false);
    }

    @Override
    public void onFirstLoad() {

    }

    /**
     * 获取商品详情
     */
    class GoodsLoadTask extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is created once and reused for later loads.
            if (progressDialog == null) {
                progressDialog = LoadingDialog.createLoadingDialog(getActivity());
            }
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {
            // Any exception here, including an unparseable or null goodsId or a failed request, is
            // only logged; goodsDetail is left as it was, so bindGoodsData takes its server-busy
            // path.
            try {
                OrderService service = new OrderService(getActivity());
                ApiResponse<GoodsDetail> response = service.fetchGoodsDetail(Integer.parseInt(params[0]));

                if (response != null) {
                    // A response whose data is null leaves goodsDetail null as well.
                    goodsDetail = response.getData();
                }
            } catch (Exception e) {
                CommonUtils.log(V2_GoodsDetailsIntroFragment.class.getSimpleName(), e.getLocalizedMessage());
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // onPostExecute runs on the main thread, where views may be updated, so binding
            // happens here rather than in doInBackground.
            onGoodsLoaded(result);
        }

        protected void onGoodsLoaded(Void result) {
            bindGoodsData();
        }

    }

    ApiResponse<List<CartItem2>> specListCallback;

    ApiResponse<GoodsResult> goodsCallback;

}
