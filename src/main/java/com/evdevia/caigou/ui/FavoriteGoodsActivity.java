/*
 * Hosts tabbed lists of favorited goods and keeps a query in step with the visible tab.
 * onResumeView builds the fragments and wires the pager and indicator, so it must run after
 * initViews has found both views. A pull-to-refresh in any fragment reaches onRefresh here, which
 * reloads every cached fragment, not only the visible one.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.galvetor.lib.widgets.CustomListView;
import com.galvetor.lib.widgets.viewpagerindicator.TabPageIndicator;
import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.CollectFragmentPagerAdapter;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.ui.base.MasterFragmentActivity;
import com.evdevia.caigou.ui.home.CollectFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one CollectFragment per entry in CollectFragmentPagerAdapter.placeholders in tabs over a
 * ViewPager.
 */
public class FavoriteGoodsActivity extends MasterFragmentActivity implements ViewPager.OnPageChangeListener,
		CustomListView.OnRefreshListener, TabPageIndicator.OnTabReselectedListener {

	/* SUB COMPONENTS */
	private ViewPager viewPager;
	private TabPageIndicator tabIndicator;
	private CollectFragmentPagerAdapter pagerAdapter;
	private List<CollectFragment> cacheFragments;

	/* DATA */
	private GoodsQuery collectQuery;

	public FavoriteGoodsActivity() {
		super();
		collectQuery = new GoodsQuery();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentLayout(R.layout.activity_favorite_goods);
		initViews();
		onResumeView();
	}

	/* INITIALIZATION */

	@Override
	public void initViews() {
		super.initViews();

		viewPager = (ViewPager) findViewById(R.id.pager);
		tabIndicator = (TabPageIndicator) findViewById(R.id.indicator);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onResumeView() {
		super.onResumeView();

		setTitle(R.string.favorite_goods_title);

		// Rebuilt from scratch on each call, so calling onResumeView again replaces the adapter
		// and every fragment.
		cacheFragments = new ArrayList<CollectFragment>();
		for (String itemType : CollectFragmentPagerAdapter.placeholders) {
			CollectFragment itemFrgm = CollectFragment.newInstance(itemType);
			itemFrgm.setRefreshListener(this);
			cacheFragments.add(itemFrgm);
		}
		pagerAdapter = new CollectFragmentPagerAdapter(getSupportFragmentManager(),
				cacheFragments);
		viewPager.setAdapter(pagerAdapter);
		// The limit equals the page count, so every tab stays alive off screen and each cached
		// fragment can be reloaded.
		viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
		tabIndicator.setViewPager(viewPager);
		tabIndicator.setOnTabReselectedListener(this);
		tabIndicator.setOnPageChangeListener(this);
	}

	@Override
	public void onTabReselected(int index) {
		tabIndicator.c();
		// Selecting or reselecting a tab resets the query to that tab's type and page 0; index
		// must be within placeholders.
		collectQuery.setType(CollectFragmentPagerAdapter.placeholders[index]);
		collectQuery.setPage(0);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		// arg0 is the new page index, which indexes placeholders directly because the adapter was
		// built in the same order. For example, selecting page 1 sets the type to placeholders[1]
		// and the page to 0.
		tabIndicator.c();
		collectQuery.setType(CollectFragmentPagerAdapter.placeholders[arg0]);
		collectQuery.setPage(0);
	}

	@Override
	public void onRefresh() {
		for (int index = 0; index < cacheFragments.size(); index++) {
			CollectFragment fragment = cacheFragments.get(index);
			fragment.reload();
		}
	}
}
