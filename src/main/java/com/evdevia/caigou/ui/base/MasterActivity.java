/*
 * Builds a standard screen on the plain activity base. Its layout holds a top bar (back button,
 * title, done button and three sections), a content container, a loading view with a frame
 * animation and an empty-text view. onCreate only sets the layout, and the views are looked up in
 * initViews, which a subclass must call before any title, loading or empty-state method. Content
 * layouts are inflated into the container. showLoading, hideLoading and the empty-text methods
 * switch which of the loading, content and empty panes is visible. Back and done clicks go through
 * onClick to onBackClick and onDoneClick.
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

public class MasterActivity extends BaseActivity implements View.OnClickListener {

	protected LinearLayout container;
	protected LinearLayout loadingView, loadedView;
	protected TextView titleView;
	protected TextView emptyTextView;
	private AnimationDrawable loadingAnimation;
	protected ImageView loadingImage;
	protected ImageButton backButton, doneButton;
	protected LinearLayout topBar;
	protected LinearLayout topBarLeft, topBarCenter, topBarRight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only sets the frame; every view field stays null until initViews runs.
		setContentView(R.layout.activity_master);
	}

	@Override
	public void initViews() {
		super.initViews();
		this.topBar = (LinearLayout) this.findViewById(R.id.llTopBar);
		this.container = (LinearLayout) this.findViewById(R.id.llContainer);
		this.loadingView = (LinearLayout) this.findViewById(R.id.llLoading);
		this.loadedView = (LinearLayout) this.findViewById(R.id.llLoaded);
		this.backButton = (ImageButton) this.findViewById(R.id.ibTopBarBack);
		// This activity listens for both buttons, and onClick below tells them apart by ID.
		this.backButton.setOnClickListener(this);
		this.doneButton = (ImageButton) this.findViewById(R.id.ibTopBarDone);
		this.doneButton.setOnClickListener(this);
		this.titleView = (TextView) this.findViewById(R.id.tvTopBarTitle);
		this.emptyTextView = (TextView) this.findViewById(R.id.tvEmptyText);
		this.loadingImage = (ImageView) this.findViewById(R.id.ivLoadingImage);
		// The ivLoadingImage background has to be an AnimationDrawable, or this cast throws
		// ClassCastException.
		this.loadingAnimation = (AnimationDrawable) loadingImage
				.getBackground();
		this.topBarLeft = (LinearLayout) this.findViewById(R.id.llTopBarBack);
		this.topBarCenter = (LinearLayout) this
				.findViewById(R.id.llTopBarCenter);
		this.topBarRight = (LinearLayout) this.findViewById(R.id.llTopBarDone);

	}

	@Override
	public void onResumeView() {
		super.onResumeView();
	}

	protected void inflateContent(int layoutId) {
		LinearLayout llContainer = (LinearLayout) this
				.findViewById(R.id.llContainer);
		// attachToRoot is true, so the inflated views are added into llContainer, and each call
		// appends another layout rather than replacing the last; the container is looked up here,
		// so this works before initViews.
		this.getLayoutInflater().inflate(layoutId, llContainer, true);
	}

	/**
	 * Same as inflateContent, under the name most screens call.
	 */
	protected void setContentLayout(int layoutId) {
		inflateContent(layoutId);
	}

	@Override
	public void setTitle(CharSequence title) {
		// Both the window title and titleView are updated, so titleView must already be set by
		// initViews.
		super.setTitle(title);
		// Throws NullPointerException if initViews has not run, since titleView is still null.
		this.titleView.setText(title);
	}

	@Override
	public void setTitle(int title) {
		super.setTitle(title);
		this.titleView.setText(title);
	}

	@Override
	public void setTitleColor(int textColor) {
		super.setTitleColor(textColor);
		this.titleView.setTextColor(textColor);
	}

	protected int getTopBarHeight() {
		// Reads the measured height, which is 0 before the first layout pass.
		return this.topBar.getHeight();
	}

	@Override
	public void onBackClick() {
		this.finish();
	}

	@Override
	public void onDoneClick() {
		MoreMenuWindow wnd = MoreMenuWindow.create(this.context);
		// A new menu window is created on each tap and dropped below the done button.
		wnd.showAsDropDown(this.doneButton);
	}

	@Override
	public void onClick(View v) {
		// IDs other than the two top-bar buttons fall through with no action.
		switch (v.getId()) {
		case R.id.ibTopBarBack:
			this.onBackClick();
			break;
		case R.id.ibTopBarDone:
			this.onDoneClick();
			break;
		}
	}

	@Override
	public void hideTopBar() {
		// GONE rather than INVISIBLE, so the bar gives up its space to the rest of the layout.
		this.topBar.setVisibility(View.GONE);
	}

	@Override
	public void showLoading() {
		// The container and empty pane become INVISIBLE rather than GONE, so they keep their space
		// while the loading view shows.
		this.loadingAnimation.start();
		this.loadingView.setVisibility(View.VISIBLE);
		this.container.setVisibility(View.INVISIBLE);
		this.loadedView.setVisibility(View.INVISIBLE);
	}

	@Override
	public void hideLoading() {
		// Stops the animation and shows only the content container; loadedView, which holds the
		// empty text, stays hidden.
		this.loadingAnimation.stop();
		this.loadingView.setVisibility(View.INVISIBLE);
		this.container.setVisibility(View.VISIBLE);
		this.loadedView.setVisibility(View.INVISIBLE);
	}

	@Override
	public void showEmptyText(CharSequence empty) {
		// The loading animation is not stopped here, so if it was running, hideLoading is what
		// stops it.
		this.loadingView.setVisibility(View.INVISIBLE);
		this.container.setVisibility(View.INVISIBLE);
		this.loadedView.setVisibility(View.VISIBLE);
		this.emptyTextView.setText(empty);
	}

	@Override
	public void showEmptyTextRes(int str) {
		this.loadingView.setVisibility(View.INVISIBLE);
		this.container.setVisibility(View.INVISIBLE);
		this.loadedView.setVisibility(View.VISIBLE);
		this.emptyTextView.setText(str);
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
		return this.topBar;
	}

	@Override
	public LinearLayout getLeftFooter() {
		// The footer getters return the three top-bar sections: left, right and center.
		return this.topBarLeft;
	}

	@Override
	public LinearLayout getRightFooter() {
		return this.topBarRight;
	}

	@Override
	public LinearLayout getCenterFooter() {
		return this.topBarCenter;
	}
}
