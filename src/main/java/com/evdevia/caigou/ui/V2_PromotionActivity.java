/*
 * Shows one promotion subject, passed as the subject extra, with its title and banner, and loads
 * its goods through runAsync using a task and callbacks built from this activity. showGoods turns
 * a loaded goodsList into a new adapter. Tapping a row opens the goods details screen. The
 * adapter's add-to-cart action sends the goods' default spec to the cart asynchronously.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.V2_GoodsAdapter;
import com.evdevia.caigou.listener.ButtonActionListener;
import com.evdevia.caigou.listener.GoodsActionListener;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.CartItem;
import com.evdevia.caigou.model.CartItem2;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.model.HomeItem;
import com.evdevia.caigou.ui.base.MasterActivity;

import java.util.List;

/**
 * 促销商品页面
 */
public class V2_PromotionActivity extends MasterActivity implements AdapterView.OnItemClickListener,
		GoodsActionListener, ButtonActionListener {

	private ImageView promotionImage;
	private ListView goodsListView;

	/** 专题信息 */
	HomeItem subject;
	/** 专题商品列表 */
	List<Goods> goodsList;
	/** 准备加入购物车的商品 */
	private CartItem cartItem;
	/** 加入购物车后返回 */
	ApiResponse<List<CartItem2>> cartItemsResponse;
	/** 专题商品列表返回对象 */
	ApiResponse<List<Goods>> goodsResponse;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentLayout(R.layout.v2_activity_promotion);
		// The subject may be absent; initData then leaves the title and image unset.
		subject = (HomeItem) getIntent().getSerializableExtra("subject");
		initViews();
		initData();
		loadPromotion();
	}

	@Override
	public void initViews() {
		super.initViews();
		promotionImage = (ImageView) findViewById(R.id.ivImage);
		goodsListView = (ListView) findViewById(R.id.lvGoods);
		goodsListView.setOnItemClickListener(this);
	}

	@Override
	public void initData() {
		super.initData();
		if (subject != null) {
			setTitle(subject.getActivity_name());
			ImageLoader.getInstance().displayImage(subject.getActivity_image(), promotionImage);
		}
	}

	/** 显示商品列表 */
	final void showGoods() {
		// Does nothing until goodsList is set. Each call builds a new adapter, so reloading
		// rebuilds the whole list.
		if (goodsList != null) {
			V2_GoodsAdapter goodsAdapter = new V2_GoodsAdapter(context, goodsList);
			goodsAdapter.setListener(this);
			goodsListView.setAdapter(goodsAdapter);
		}
	}

	public void onRefresh() {
		loadPromotion();
	}

	/** 加载专题商品列表 */
	private void loadPromotion() {
		runAsync(new PromotionLoadTask(this), new PromotionLoadCallback(this), new PromotionErrorCallback(this), true,
				getString(R.string.alert_msg_loading));
	}

	/** 商品列表点击事件 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle bundle = new Bundle();
		// The row id reported by the adapter is used as the goods id.
		bundle.putString("goodsId", String.valueOf(id));
		startPageWithExtras(V2_GoodsDetailsFragmentActivity.class, bundle);
	}

	@Override
	public void addToCart(Goods goods) {
		// 按商品的默认规格加入购物车
		cartItem = new CartItem();
		// The item is kept in a field rather than a local so onConfirmClick can send it again.
		cartItem.setSpec_id(String.valueOf(goods.getDefault_spec()));
		addToCart(cartItem);
	}

	/** 异步方式加入购物车 */
	private void addToCart(CartItem cartItem) {
		// The adding message is shown while the task runs.
		runAsync(new PromotionAddCartTask(this, cartItem), new PromotionAddCartCallback(this),
				new PromotionLoadErrorCallback(this), true, "正在加入购物车...");
	}

	@Override
	public void onConfirmClick(View dialog) {
		// 正式加入购物车
		addToCart(cartItem);
	}

	@Override
	public void onCancelClick(View dialog) {

	}
}
