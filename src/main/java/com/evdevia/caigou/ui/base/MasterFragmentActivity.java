/*
 * Builds a page shell from one layout: a top bar with back, done and title views, a content
 * container that screens fill through addContent, and loading and empty-result panels. onCreate
 * installs the layout and initViews then looks the views up, so initViews and every method using
 * those fields depend on that order. showLoading, hideLoading and the two showEmptyText methods
 * each leave exactly one of the loading, content and empty panels visible. Top-bar clicks go
 * through onClick to onBackClick, which finishes the page, and onDoneClick, which opens a
 * more-menu popup under the done button.
 */
package com.evdevia.caigou.ui.base;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.widgets.MoreMenuWindow;

/**
 * 自定义Activity
 * 
 * 
 */
public class MasterFragmentActivity extends BaseFragmentActivity implements View.OnClickListener {
	// 布局
	protected LinearLayout topBarLayout; // 顶部栏
	protected LinearLayout contentLayout; // 内容
	protected LinearLayout loadingLayout; // 显示加载
	protected LinearLayout loadedLayout; // 显示提示
	protected LinearLayout leftFooterLayout; // 底部左侧
	protected LinearLayout centerFooterLayout; // 底部中间
	protected LinearLayout rightFooterLayout; // 底部右侧

	protected ImageButton backButton; // 返回按钮
	protected ImageButton doneButton; // 完成按钮
	protected TextView titleView; // 标题

	protected TextView emptyTextView; // 显示文字
	protected ImageView loadingImage; // 显示进度
	private AnimationDrawable loadingAnimation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 设置内容视图
		setContentView(R.layout.v2_fragment_master);
	}

	@Override
	public void initViews() {
		super.initViews();

		// 初始化视图
		topBarLayout = (LinearLayout) findViewById(R.id.llTopBar);
		// These lookups search the layout set in onCreate; an id missing from it yields null, and
		// the setOnClickListener calls below would then throw NullPointerException.
		contentLayout = (LinearLayout) findViewById(R.id.llContainer);

		loadingLayout = (LinearLayout) findViewById(R.id.llLoading);
		loadedLayout = (LinearLayout) findViewById(R.id.llLoaded);

		backButton = (ImageButton) findViewById(R.id.ibTopBarBack);
		backButton.setOnClickListener(this);

		doneButton = (ImageButton) findViewById(R.id.ibTopBarDone);
		doneButton.setOnClickListener(this);
		
		titleView = (TextView) findViewById(R.id.tvTopBarTitle);
		emptyTextView = (TextView) findViewById(R.id.tvEmptyText);

		loadingImage = (ImageView) findViewById(R.id.ivLoadingImage);
		// The loading image's background must be an AnimationDrawable in the layout, otherwise
		// this cast throws ClassCastException; the loading methods start and stop this drawable.
		loadingAnimation = (AnimationDrawable) loadingImage.getBackground();
	}

	@Override
	public void onResumeView() {
		super.onResumeView();
	}

	/**
	 * 添加子视图到内容
	 * 
	 * @param layoutId
	 */
	protected void addContent(int layoutId) {
		// Each call appends one more inflated view to llContainer instead of replacing what is
		// there, so two calls stack two layouts. Inflating with a null parent means the inflated
		// root's own layout_ attributes are not applied; addView gives it the container's default
		// parameters.
		LinearLayout routeHandlerLayout = (LinearLayout) this.findViewById(R.id.llContainer);
		View menuItem = this.getLayoutInflater().inflate(layoutId, null);
		routeHandlerLayout.addView(menuItem);
	}

	/**
	 * Same as addContent, under the name most screens call.
	 */
	protected void setContentLayout(int layoutId) {
		addContent(layoutId);
	}

	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(title);
		// titleView is only assigned in initViews, so setting a title before initViews has run
		// throws NullPointerException.
		this.titleView.setText(title);
	}

	@Override
	public void setTitle(int titleId) {
		super.setTitle(titleId);
		this.titleView.setText(titleId);
	}

	@Override
	public void setTitleColor(int textColor) {
		super.setTitleColor(textColor);
		this.titleView.setTextColor(textColor);
	}

	@Override
	public void onBackClick() {
		finish();
	}

	/**
	 * Default done action shows the more-menu popup as a drop-down anchored directly below
	 * doneButton; subclasses override this to give the button another action.
	 */
	@Override
	public void onDoneClick() {
		// 默认显示更多
		MoreMenuWindow.create(context).showAsDropDown(doneButton); // 以anchor
																	// View的正下方
	}

	@Override
	public void onClick(View v) {
		// Only the two top-bar buttons registered in initViews use this listener; any other id
		// falls to default and does nothing.
		switch (v.getId()) {
		case R.id.ibTopBarBack:
			onBackClick();
			break;

		case R.id.ibTopBarDone:
			onDoneClick();
			break;

		default:
			break;
		}
	}

	@Override
	public void hideTopBar() {
		topBarLayout.setVisibility(View.GONE);
	}

	/**
	 * Starts the spinner and hides content and the empty panel with INVISIBLE rather than GONE, so
	 * their layout space stays reserved while loading shows.
	 */
	@Override
	public void showLoading() {
		// 显示加载
		loadingAnimation.start();
		loadingLayout.setVisibility(View.VISIBLE);
		contentLayout.setVisibility(View.INVISIBLE);
		loadedLayout.setVisibility(View.INVISIBLE);
	}

	/**
	 * Stops the animation and reveals the content panel; screens also call it to show content when
	 * no loading phase was shown.
	 */
	@Override
	public void hideLoading() {
		loadingAnimation.stop();
		loadingLayout.setVisibility(View.INVISIBLE);
		contentLayout.setVisibility(View.VISIBLE);
		loadedLayout.setVisibility(View.INVISIBLE);
	}

	/**
	 * Shows the empty panel with the given text in place of both loading and content; the
	 * resource-id variant below does the same with a string resource.
	 */
	@Override
	public void showEmptyText(CharSequence text) {
		loadingLayout.setVisibility(View.INVISIBLE);
		contentLayout.setVisibility(View.INVISIBLE);
		loadedLayout.setVisibility(View.VISIBLE);
		emptyTextView.setText(text);
	}

	@Override
	public void showEmptyTextRes(int resid) {
		loadingLayout.setVisibility(View.INVISIBLE);
		contentLayout.setVisibility(View.INVISIBLE);
		loadedLayout.setVisibility(View.VISIBLE);
		emptyTextView.setText(resid);
	}

	@Override
	public ImageButton getBackButton() {
		return this.backButton;
	}

	@Override
	public ImageButton getDoneButton() {
		return this.doneButton;
	}

	@Override
	public LinearLayout getTopBar() {
		return this.topBarLayout;
	}

	@Override
	public LinearLayout getLeftFooter() {
		return this.leftFooterLayout;
	}

	@Override
	public LinearLayout getCenterFooter() {
		return this.centerFooterLayout;
	}

	@Override
	public LinearLayout getRightFooter() {
		return this.rightFooterLayout;
	}
}
