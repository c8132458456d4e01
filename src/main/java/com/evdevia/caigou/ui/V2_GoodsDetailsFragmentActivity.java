/*
 * Shows a goods detail screen as tabbed pages that V2_GoodsDetailsAdapter builds from the goods id
 * in the intent, with add-to-cart and buy buttons below. The buttons do no work themselves. They
 * forward to listeners registered through the two setters and do nothing until one is set. The
 * screen size is written into the shared AppConstants image dimensions at start and again on each
 * configuration change.
 */
package com.evdevia.caigou.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.galvetor.lib.util.Utils;
import com.galvetor.lib.widgets.viewpagerindicator.TabPageIndicator;
import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.V2_GoodsDetailsAdapter;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.listener.GoodsActionListener;
import com.evdevia.caigou.listener.OnBuyListener;
import com.evdevia.caigou.ui.base.MasterFragmentActivity;

public class V2_GoodsDetailsFragmentActivity extends MasterFragmentActivity {
    private String goodsId;
    private V2_GoodsDetailsAdapter pagerAdapter;
    private ViewPager viewPager;
    private TabPageIndicator tabIndicator;
    private Button addButton;
    private Button buyButton;
    private GoodsActionListener addCartListener;
    private OnBuyListener buyListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Read as a string extra and handed to the adapter unchanged, or null if the extra is
        // absent.
        goodsId = getIntent().getStringExtra("goodsId");
        setContentLayout(R.layout.v2_activity_goods_details);

        initViews();
        initData();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Runs only when the activity handles configuration changes itself. The width and height
        // are read again because rotation swaps them.
        super.onConfigurationChanged(newConfig);
        AppConstants.IMAGE_WIDTH = Utils.getScreenWidth(context);
        AppConstants.IMAGE_HEIGHT = Utils.getScreenHeight(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        viewPager = (ViewPager) findViewById(R.id.pager);
        tabIndicator = (TabPageIndicator) findViewById(R.id.indicator);
        addButton = (Button) findViewById(R.id.btAdd);
        addButton.setOnClickListener(this);
        buyButton = (Button) findViewById(R.id.btBuy);
        buyButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle("商品详情");
        // Set here as well, so the values match the orientation at start.
        AppConstants.IMAGE_WIDTH = Utils.getScreenWidth(context);
        AppConstants.IMAGE_HEIGHT = Utils.getScreenHeight(context);
        pagerAdapter = new V2_GoodsDetailsAdapter(getSupportFragmentManager(), goodsId);
        viewPager.setAdapter(pagerAdapter);
        tabIndicator.setViewPager(viewPager);
    }

    @Override
    public void onDoneClick() {
        // The toolbar done button opens the cart.
        startPage(V2_CartActivity.class);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.btAdd:
                // With no listener registered the tap is ignored. A registered listener receives
                // null rather than a goods object.
                if (addCartListener != null) {
                    addCartListener.addToCart(null);
                }
                break;

            case R.id.btBuy:
                if (buyListener != null) {
                    buyListener.onBuy(null);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Replaces any earlier listener, so there is only one add-to-cart receiver at a time.
     */
    public void setAddCartListener(GoodsActionListener listener) {
        addCartListener = listener;
    }

    public void setBuyListener(OnBuyListener listener) {
        buyListener = listener;
    }
}
