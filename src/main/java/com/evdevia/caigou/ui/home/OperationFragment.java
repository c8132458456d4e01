/*
 * Shows the purchasing home tab with three entries and a badge attached to the ask-to-buy text,
 * whose data comes from an unread-count request run through runAsync. The request starts from
 * onFirstLoad once per created view, and again on every resume while the page is visible.
 */
package com.evdevia.caigou.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.ui.FavoriteGoodsActivity;
import com.evdevia.caigou.ui.PurchaseActivity;
import com.evdevia.caigou.ui.WantActivity;
import com.evdevia.caigou.ui.base.MasterFragment;
import com.evdevia.caigou.widgets.BadgeView;

public class OperationFragment extends MasterFragment {

	private LinearLayout purchaseLayout;
	private LinearLayout favoriteLayout;
	private LinearLayout wantLayout;
	private TextView askToBuyText;//需求
	BadgeView badgeView;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// MasterFragment supplies the frame and inflateContent fills it, so the ids below are
		// looked up in the returned frame.
		View layout = super.onCreateView(inflater, container, savedInstanceState);
		inflateContent(R.layout.fm_operation);

		purchaseLayout = (LinearLayout) layout.findViewById(R.id.llPurchase);
		purchaseLayout.setOnClickListener(this);

		favoriteLayout = (LinearLayout) layout.findViewById(R.id.llFavorite);
		favoriteLayout.setOnClickListener(this);

		wantLayout = (LinearLayout) layout.findViewById(R.id.llWant);
		wantLayout.setOnClickListener(this);

		askToBuyText = (TextView) layout.findViewById(R.id.tvAskToBuy);
		// The badge is package-visible, so classes built with this fragment, such as the unread
		// callback, can reach it.
		badgeView = new BadgeView(context, askToBuyText);
		setTitleRes2(R.string.home_purchase);
		// The title bar is shown with only its title; the back and done buttons are hidden.
		getTopBar().setVisibility(View.VISIBLE);
		getBackButton().setVisibility(View.GONE);
		getDoneButton().setVisibility(View.GONE);

		setInitialized(true);
		onFirstLoad();
		return layout;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.llPurchase:
			startPage(PurchaseActivity.class);
			break;
		case R.id.llFavorite:
			// Favorites and wants open only when IS_DEBUG is true; otherwise promptLogin runs.
			if (AppConstants.IS_DEBUG) {
				startPage(FavoriteGoodsActivity.class);
			} else {
				//未登录时提示登录
				promptLogin();
			}
			break;
		case R.id.llWant:
			if (AppConstants.IS_DEBUG) {
				startPage(WantActivity.class);
			} else {
				//未登录时提示登录
				promptLogin();
			}
			break;
		}
	}

	/**
	 * Loads the unread data once. The request starts only while the view is not yet marked, and
	 * setViewCreated(true) follows it.
	 */
	@Override
	public void onFirstLoad() {
		if (isInitialized() && getUserVisibleHint() && !isViewCreated()) {
			loadData();
			setViewCreated(true);
		}
	}

	private void loadData() {
		// The false flag and the loading text are passed through to runAsync. The task, success
		// and error handling live in the three classes that are given this fragment.
		runAsync(new OperationUnreadTask(this), new OperationUnreadCallback(this), 
				new OperationErrorCallback(this), false, R.string.alert_msg_loading);
	}

	public static OperationFragment newInstance() {
		return new OperationFragment();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (this.getUserVisibleHint()) {
			// Reloads without checking isViewCreated, so returning to a visible page refreshes the
			// unread data.
			this.loadData();
		}//End of if
	}
}
