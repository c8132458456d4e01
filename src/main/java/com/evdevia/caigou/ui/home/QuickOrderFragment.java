package com.evdevia.caigou.ui.home;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvetor.lib.util.Logger;
import com.galvetor.lib.widgets.CustomListView;
import com.galvetor.lib.widgets.viewpagerindicator.TabPageIndicator;
import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.CollectFragmentPagerAdapter;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.ui.base.MasterFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab that shows one CollectFragment per entry of CollectFragmentPagerAdapter.placeholders in
 * a ViewPager with a tab indicator. A refresh in any child reloads all of them.
 */
public class QuickOrderFragment extends MasterFragment implements
        CustomListView.OnRefreshListener,
        TabPageIndicator.OnTabReselectedListener{

    ViewPager.OnPageChangeListener pageChangeListener = new QuickOrderPageChangeListener(this);
    CollectFragment.CollectToggleListener fragmentListener = new QuickOrderCheckListener(this);

    private ViewPager viewPager;
    TabPageIndicator indicator;

    List<CollectFragment> collectFragments;
    private CollectFragmentPagerAdapter pagerAdapter;
    /**
     * Query state for the tabs. Reselecting a tab sets its type and resets it to page 0.
     */
    GoodsQuery pageParams = new GoodsQuery();


    public static QuickOrderFragment newInstance() {
        return new QuickOrderFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        inflateContent(R.layout.activity_favorite_goods);

        viewPager = (ViewPager) view.findViewById(R.id.pager);
        indicator = (TabPageIndicator) view.findViewById(R.id.indicator);

        // Children are created in placeholder order, so a tab position indexes collectFragments
        // and placeholders alike.
        collectFragments = new ArrayList<CollectFragment>();
        for (String p : CollectFragmentPagerAdapter.placeholders) {
            CollectFragment fragment = CollectFragment.newInstance(p);
            fragment.setRefreshListener(this);
            fragment.setCollectToggleListener(fragmentListener);
            collectFragments.add(fragment);
        }
        pagerAdapter = new CollectFragmentPagerAdapter(getChildFragmentManager(), collectFragments);
        viewPager.setAdapter(pagerAdapter);
        // Keeps every page alive offscreen, so no child is torn down while swiping. The limit
        // equals the placeholder count.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        indicator.setViewPager(viewPager);
        indicator.setOnTabReselectedListener(this);
        indicator.setOnPageChangeListener(pageChangeListener);



        setTitleRes2(R.string.home_group);
        getBackButton().setVisibility(View.INVISIBLE);
        getDoneButton().setVisibility(View.INVISIBLE);
        getTopBar().setVisibility(View.VISIBLE);

        // Must be set before onFirstLoad, whose check reads isInitialized().
        setInitialized(true);
        onFirstLoad();

        return view;

    }

    @Override
    public void onFirstLoad() {
        if (isInitialized() && this.getUserVisibleHint() && !isViewCreated()) {
            this.hideLoading();
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (isInitialized() && this.getUserVisibleHint() && !isViewCreated()) {


                Logger.error("======闪电下单 isAdded ：isDetach = " + this.isAdded() + "|" + this.isDetached());

                // Indexes 0 and 1 are read directly, so placeholders must hold at least two
                // entries.
                Logger.error("======关注商品 isAdded ：isDetached" + collectFragments.get(0).isAdded() + "|" + collectFragments.get(0).isDetached());
                Logger.error("======常够商品 isAdded ：isDetached" + collectFragments.get(1).isAdded() + "|" + collectFragments.get(1).isDetached());

                // With enableUpdateCheck off, becoming visible leaves the children untouched.
                if (AppConstants.enableUpdateCheck) {
                    // A child that is detached or not added gets onAttach. An attached child
                    // reloads instead.
                    if (collectFragments.get(0).isDetached() || !collectFragments.get(0).isAdded()) {
                        collectFragments.get(0).onAttach(getActivity());

                    } else {
                        collectFragments.get(0).reload();

                    }
                    if (collectFragments.get(1).isDetached() || !collectFragments.get(1).isAdded()) {
                        collectFragments.get(1).onAttach(getActivity());

                    } else {
                        collectFragments.get(1).reload();

                    }

                }


        }
    }

    @Override
    public void onTabReselected(int position) {
        // Reselecting clears the indicator selection and restarts the query for that tab's type at
        // page 0.
        indicator.clearSelection();
        pageParams.setType(CollectFragmentPagerAdapter.placeholders[position]);
        pageParams.setPage(0);
    }

    @Override
    public void onRefresh() {
        // Every child registers this fragment as its refresh listener, so one pull refreshes all
        // tabs.
        for (int i = 0; i < collectFragments.size(); i++) {
            collectFragments.get(i).reload();
        }
    }
}
