/*
 * Shows the pictures of one goods item in a full-screen pager that opens at a given index, with a
 * page counter and a menu button. initData reads the index and a GoodsDetail from the intent,
 * builds the pager adapter from its picture list and hooks the page indicator to the pager. Each
 * selected page updates the counter text.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvetor.lib.widgets.byakugallery.GalleryViewPager;
import com.galvetor.lib.widgets.viewpagerindicator.PageIndicator;
import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.GalleryFragmentPagerAdapter;
import com.evdevia.caigou.model.GoodsDetail;
import com.evdevia.caigou.ui.base.BaseFragmentActivity;
import com.evdevia.caigou.widgets.MoreMenuWindow;

public class GalleryFragmentActivity extends BaseFragmentActivity implements ViewPager.OnPageChangeListener,
		View.OnClickListener {

	private GalleryViewPager pager;
	private PageIndicator indicator;
	private GalleryFragmentPagerAdapter pagerAdapter;
	private int startIndex;
	private GoodsDetail galleryGoods;
	private TextView tipsView;
	private ImageButton backButton;
	private ImageButton moreButton;
	private LinearLayout moreLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gallery);
		context = this;
		initViews();
		initData();
	}

	@Override
	public void initViews() {
		super.initViews();
		pager = (GalleryViewPager) findViewById(R.id.pager);
		indicator = (PageIndicator) findViewById(R.id.indicator);
		backButton = (ImageButton) findViewById(R.id.ibBack);
		backButton.setOnClickListener(this);
		moreButton = (ImageButton) findViewById(R.id.ibMore);
		moreButton.setOnClickListener(this);
		tipsView = (TextView) findViewById(R.id.tvTips);
		tipsView.setVisibility(View.INVISIBLE);
		moreLayout = (LinearLayout) findViewById(R.id.llMore);
		moreLayout.setVisibility(View.INVISIBLE);
		moreLayout.setOnClickListener(this);
	}

	@Override
	public void initData() {
		super.initData();
		startIndex = getIntent().getIntExtra("index", 0);
		// The GoodsDetail arrives under the "goodsId" extra. Without it or its pictures the method
		// returns early, leaving the pager without an adapter.
		galleryGoods = (GoodsDetail) getIntent().getSerializableExtra("goodsId");
		if (galleryGoods == null || galleryGoods.getPictures() == null) {
			return;
		}
		// The index is zero-based, so the counter adds one: index 0 with five pictures reads
		// "1/5".
		tipsView.setText(String.format("%s/%s", startIndex + 1, galleryGoods.getPictures().size()));
		pagerAdapter = new GalleryFragmentPagerAdapter(getSupportFragmentManager(), galleryGoods.getPictures());
		pager.setAdapter(pagerAdapter);
		// The off-screen limit equals the picture count, so every page stays loaded.
		pager.setOffscreenPageLimit(pagerAdapter.getCount());
		pager.setCurrentItem(startIndex);
		indicator.setViewPager(pager);
		// The page listener is registered on the indicator rather than directly on the pager.
		indicator.setOnPageChangeListener(this);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int arg0) {
		// arg0 is the newly selected zero-based position, shown as position plus one over the
		// picture count.
		tipsView.setText(String.format("%s/%s", arg0 + 1, galleryGoods.getPictures().size()));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ibBack:
			finish();
			break;
		case R.id.ibMore:
			// The menu drops down from moreLayout, which stays in the layout even while invisible.
			MoreMenuWindow.create(context).showAsDropDown(moreLayout);
			break;

		default:
			break;
		}
	}

}
