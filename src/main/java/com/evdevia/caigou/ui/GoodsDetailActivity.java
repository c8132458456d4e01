/*
 * Shows a single goods record and lets the user add it to the cart, collect it or uncollect it,
 * open its web page or open its picture gallery. onCreate reads the int "goodsId" and the "order"
 * extra, binds the views, sets the title and starts an async load. Its callback is expected to
 * pass the GoodsDetail to showGoodsDetail, which fills the image pager, the text fields, the
 * volume-price grid and the quantity limits. When the page was opened with an "order" extra,
 * adding to the cart sets orderChanged. Leaving through the back button or the back key then
 * returns RESULT_OK. Otherwise the page closes without setting a result.
 */
package com.evdevia.caigou.ui;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvetor.lib.entity.WebPageInfo;
import com.galvetor.lib.util.UiUtils;
import com.galvetor.lib.widgets.WebBrowserActivity;
import com.galvetor.lib.widgets.viewpagerindicator.CirclePageIndicator;
import com.galvetor.lib.widgets.viewpagerindicator.PageIndicator;
import com.evdevia.caigou.R;
import com.evdevia.caigou.action.CartManager;
import com.evdevia.caigou.adapter.ImageFragmentPagerAdapter;
import com.evdevia.caigou.adapter.VolumePriceAdapter;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.model.GoodsDetail;
import com.evdevia.caigou.ui.base.MasterFragmentActivity;
import com.evdevia.caigou.widgets.EditNumber;

/**
 *
 * 商品详情页面
 *
 */
public class GoodsDetailActivity extends MasterFragmentActivity implements
		View.OnClickListener, EditNumber.OnNumberChangedListener {

	private ViewPager pager;
	private ImageFragmentPagerAdapter pagerAdapter;
	private PageIndicator pageIndicator;
	private TextView nameText;
	private TextView marketPriceText;
	private TextView shopPriceText;
	private TextView wholesaleText;
	private TextView brandText;
	private TextView goodsNumberText;
	private LinearLayout volumePriceLayout;
	private LinearLayout normsLayout;
	private LinearLayout recommendLayout;
	private LinearLayout habitatLayout;
	private LinearLayout safetyTimeLayout;
	private LinearLayout saveWayLayout;
	private TextView normsText;
	private TextView recommendText;
	private TextView habitatText;
	private TextView safetyTimeText;
	private TextView saveWayText;
	private LinearLayout detailLayout;
	private GridView volumePriceGrid;

	CheckBox collectCheck;
	private EditNumber numberEdit;
	Button addButton;

	private VolumePriceAdapter volumePriceAdapter;
	private RelativeLayout galleryLayout;

	/**
	 * 0 when the intent has no "goodsId" extra.
	 */
	int goodsId;
	private GoodsDetail goodsDetail;
	/**
	 * Non-null only when the intent carries an "order" extra. It gates both orderChanged and the
	 * RESULT_OK on exit.
	 */
	private String orderFrom;
	/**
	 * Becomes true once an item is added to the cart while orderFrom is set. It is never reset
	 * within this page.
	 */
	private boolean orderChanged = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_goods_detail);
		context = this;

		goodsId = getIntent().getIntExtra("goodsId", 0);
		orderFrom = getIntent().getStringExtra("order");
		initViews();
		onResumeView();
		loadDetail();
	}

	/**
	 * 初始化视图
	 */
	@Override
	public void initViews() {
		super.initViews();
		pager = (ViewPager) findViewById(R.id.pager);
		pageIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
		nameText = (TextView) findViewById(R.id.tvName);
		marketPriceText = (TextView) findViewById(R.id.tvMarketPrice);
		// setFlags replaces all paint flags with strike-through rather than adding it to the
		// existing ones.
		marketPriceText.getPaint().setFlags(
				Paint.STRIKE_THRU_TEXT_FLAG); // 中间画线
		shopPriceText = (TextView) findViewById(R.id.tvShopPrice);
		wholesaleText = (TextView) findViewById(R.id.tvWholesale);
		brandText = (TextView) findViewById(R.id.tvBrand);
		volumePriceLayout = (LinearLayout) findViewById(R.id.llVolumePrice);
		volumePriceLayout.setOnClickListener(this);
		volumePriceGrid = (GridView) findViewById(R.id.gvVolumePrice);
		goodsNumberText = (TextView) findViewById(R.id.tvGoodsNumber);
		normsLayout = (LinearLayout) findViewById(R.id.llGoodsNorms);
		recommendLayout = (LinearLayout) findViewById(R.id.llGoodsRecommend);
		habitatLayout = (LinearLayout) findViewById(R.id.llGoodsHabitat);
		safetyTimeLayout = (LinearLayout) findViewById(R.id.llGoodsSafetyTime);
		saveWayLayout = (LinearLayout) findViewById(R.id.llGoodsSaveWay);
		normsText = (TextView) findViewById(R.id.tvGoodsNorms);
		recommendText = (TextView) findViewById(R.id.tvGoodsRecommend);
		habitatText = (TextView) findViewById(R.id.tvGoodsHabitat);
		safetyTimeText = (TextView) findViewById(R.id.tvGoodsSafetyTime);
		saveWayText = (TextView) findViewById(R.id.tvGoodsSaveWay);
		detailLayout = (LinearLayout) findViewById(R.id.llDetail);
		detailLayout.setOnClickListener(this);
		collectCheck = (CheckBox) findViewById(R.id.cbCollect);
		collectCheck.setOnClickListener(this);
		numberEdit = (EditNumber) findViewById(R.id.enNumber);
		numberEdit.setOnNumberChangedListener(this);
		addButton = (Button) findViewById(R.id.btAdd);
		addButton.setOnClickListener(this);
		galleryLayout = (RelativeLayout) findViewById(R.id.rlGallery);
		// 设置Gallery的高度
		galleryLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, UiUtils.getScreenWidth(context)));
	}

	/**
	 * 初始化Page
	 */
	@Override
	public void onResumeView() {
		super.onResumeView();
		setTitle(R.string.goods_detail_title);
	}

	/**
	 * 刷新商品详情内容
	 */
	private void loadDetail() {
		runAsync(new GoodsDetailTask2(GoodsDetailActivity.this), new GoodsDetailCallback(
				GoodsDetailActivity.this), new GoodsDetailErrorCallback(
				GoodsDetailActivity.this), true, R.string.alert_msg_loading);
	}

	/**
	 * 显示商品详情
	 */
	void showGoodsDetail(GoodsDetail detail) {
		goodsDetail = detail;
		if (detail.getPictures() != null) {
			// 适配商品图片Adapter
			pagerAdapter = new ImageFragmentPagerAdapter(
					getSupportFragmentManager(), detail.getPictures());
			pagerAdapter.setOnImageClickListener(this);
			pager.setAdapter(pagerAdapter);
			// The off-screen limit equals the page count, so every picture page stays loaded while
			// swiping.
			pager.setOffscreenPageLimit(pagerAdapter.getCount());
			// The indicator is bound only when pictures exist, after the adapter is set.
			pageIndicator.setViewPager(pager);
		}
		// goodsDetail is stored first so click handlers can use it. All text fields read from
		// detail.getGoods().
		nameText.setText(detail.getGoods().getGoods_name());
		marketPriceText.setText(detail.getGoods().getFormated_market_price());
		shopPriceText.setText(detail.getGoods().getFormated_shop_price());
		wholesaleText.setText(detail.getGoods().getWholesale() + "");
		brandText.setText(detail.getGoods().getGoods_brand());
		goodsNumberText.setText(detail.getGoods().getGoods_number() + "");
		normsText.setText(detail.getGoods().getSpecification());
		recommendText.setText(detail.getGoods().getGoods_brief());
		habitatText.setText(detail.getGoods().getProduction_place());
		safetyTimeText.setText(detail.getGoods().getBest_before());
		saveWayText.setText(detail.getGoods().getStorage());
		// Any positive is_collect value shows the item as already collected.
		collectCheck.setChecked(detail.getGoods().getIs_collect() > 0);
		// The volume-price section shows only for a non-empty list. Otherwise it is removed from
		// the layout with GONE.
		if (detail.getVolume_price_list() != null
				&& detail.getVolume_price_list().size() > 0) {
			volumePriceAdapter = new VolumePriceAdapter(context,
					detail.getVolume_price_list());
			volumePriceGrid.setAdapter(volumePriceAdapter);
			volumePriceLayout.setVisibility(View.VISIBLE);
		} else {
			volumePriceLayout.setVisibility(View.GONE);
		}
		// The wholesale quantity is both the starting value and the minimum, and the stock count
		// is the maximum. For example, wholesale 10 and stock 50 start the picker at 10 and allow
		// 10 to 50.
		numberEdit.setNumber(detail.getGoods().getWholesale());
		numberEdit.setMinValue(detail.getGoods().getWholesale());
		numberEdit.setMaxValue(detail.getGoods().getGoods_number());
	}

	/**
	 * View Click Event
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btAdd:// 加入购物车
			if (goodsDetail != null) {
				// Adds the quantity currently in the picker. Nothing happens before the detail has
				// loaded.
				CartManager.getInstance(context).addItemWithQuantity(
						goodsDetail.getGoods(), numberEdit.getNumber());
				// Cart changes are only tracked when the page was opened from an order.
				if (orderFrom != null) {
					orderChanged = true;
				}
			}
			break;
		case R.id.ibBack:// 返回
			// The caller sees RESULT_OK only if the page came from an order and something was
			// added.
			if (orderFrom != null && orderChanged) {
				setResult(RESULT_OK);
			}
			finish();
			break;
		case R.id.cbCollect:// 收藏
			if (goodsDetail != null && goodsDetail.getGoods() != null) {
				// By the time the click arrives the checkbox already holds its new state, so
				// checked means collect and unchecked means cancel.
				if (collectCheck.isChecked()) {
					collectGoods(goodsDetail.getGoods());
				} else {
					cancelCollect(goodsDetail.getGoods());
				}
			}
			break;
		case R.id.llDetail:// 查看详情
			if (goodsDetail != null) {
				Bundle bundle = new Bundle();
				WebPageInfo info = new WebPageInfo();
				info.setType(0);
				info.setTitle(goodsDetail.getGoods().getGoods_name());
				// The goods id is formatted into the detail URL, and the stored cookie is passed
				// so the web page opens in the user's session.
				info.setUrl(String.format(AppConstants.GOODS_DETAIL_URL,
						goodsDetail.getGoods().getGoods_id()));
				info.setCookies(UserPrefs.getCookie(context));
				bundle.putSerializable("info", info);
				startPageWithExtras(WebBrowserActivity.class, bundle);
			}
			break;
		// ivImg clicks come from the pager images, because showGoodsDetail sets this activity as
		// their click listener.
		case R.id.ivImg:// 查看商品图片
			Bundle bundle = new Bundle();
			// The whole GoodsDetail goes under the key "goodsId", together with the page now
			// shown, so the gallery can open at the same picture.
			bundle.putSerializable("goodsId", goodsDetail);
			bundle.putInt("index", pager.getCurrentItem());
			startPageWithExtras(GalleryFragmentActivity.class, bundle);
			break;
		default:
			break;
		}
	}

	/**
	 *
	 * 收藏商品
	 *
	 */
	private void collectGoods(Goods goods) {
		runAsync(new CollectGoodsTask(GoodsDetailActivity.this, goods),
				new CollectGoodsCallback(GoodsDetailActivity.this),
				new CollectGoodsErrorCallback(GoodsDetailActivity.this), true,
				R.string.index_collect_waiting);
	}

	/**
	 * 取消收藏商品
	 */
	private void cancelCollect(Goods goods) {
		runAsync(new CancelCollectGoodsTask(GoodsDetailActivity.this, goods),
				new CancelCollectGoodsCallback(GoodsDetailActivity.this),
				new CancelCollectGoodsErrorCallback(GoodsDetailActivity.this),
				true, R.string.index_collect_del_waiting);
	}

	@Override
	public void onNumberChanged(int newValue) {
		// Dropping focus after each change keeps the picker from holding focus once a value is
		// set.
		numberEdit.clearFocus();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Mirrors the back button by setting the result and finishing, then still passes the key
		// on to the superclass.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (orderFrom != null && orderChanged) {
				setResult(RESULT_OK);
			}
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

}
