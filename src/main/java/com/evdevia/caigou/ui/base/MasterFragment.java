/*
 * Fragment version of the standard screen. onCreateView inflates a layout with a top bar, a
 * content container, a loading view and an empty-text view, and caches them in fields. Every view
 * method therefore works only after the view has been created. Content layouts are added to the
 * container, and the loading and empty-text methods switch which pane is visible. onClick sends
 * back-button taps to onBackClick, which finishes the host activity, and done-button taps to
 * onDoneClick, which opens a menu window.
 */
package com.evdevia.caigou.ui.base;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.widgets.MoreMenuWindow;

public class MasterFragment extends BaseFragment implements View.OnClickListener {

	protected LinearLayout container;
	protected LinearLayout topBar;
	protected LinearLayout loadingView, loadedView;
	protected TextView emptyTextView;
	protected ImageView loadingImage;
	protected ImageButton backButton, doneButton;
	protected TextView titleView;
	protected LinearLayout topBarLeft, topBarCenter, topBarRight;
	private AnimationDrawable loadingAnimation;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// attachToRoot is false because the framework adds the returned view to the parent itself.
		View view = inflater.inflate(R.layout.fragment_master, container, false);
		this.topBar = (LinearLayout) view.findViewById(R.id.llTopBar);
		// this.container is the field; the container parameter of this method is the parent the
		// framework passed in, not this layout.
		this.container = (LinearLayout) view.findViewById(R.id.llContainer);
		this.loadingView = (LinearLayout) view.findViewById(R.id.llLoading);
		this.loadedView = (LinearLayout) view.findViewById(R.id.llLoaded);
		this.emptyTextView = (TextView) view.findViewById(R.id.tvEmptyText);
		this.loadingImage = (ImageView) view.findViewById(R.id.ivLoadingImage);
		// The loading image's background must be an AnimationDrawable for this cast to succeed.
		this.loadingAnimation = (AnimationDrawable) loadingImage
				.getBackground();

		this.backButton = (ImageButton) view.findViewById(R.id.ibTopBarBack);
		this.backButton.setOnClickListener(this);
		this.doneButton = (ImageButton) view.findViewById(R.id.ibTopBarDone);
		this.doneButton.setOnClickListener(this);

		this.titleView = (TextView) view.findViewById(R.id.tvTopBarTitle);
		this.topBarLeft = (LinearLayout) view.findViewById(R.id.llTopBarBack);
		this.topBarCenter = (LinearLayout) view
				.findViewById(R.id.llTopBarCenter);
		this.topBarRight = (LinearLayout) view.findViewById(R.id.llTopBarDone);
		return view;
	}

	/**
	 * Empty, so visibility hints trigger nothing unless a subclass overrides it.
	 */
	@Override
	public void onFirstLoad() {
	}

	protected void inflateContent(int layoutId) {
		// Inflates into the cached container, so it must run after onCreateView and while
		// getActivity is not null; each call appends another layout.
		this.getActivity().getLayoutInflater()
				.inflate(layoutId, container, true);

	}

	@Override
	public void showLoading() {
		// The container and empty pane become INVISIBLE, keeping their space, while the loading
		// view and its animation show.
		this.loadingAnimation.start();
		this.loadingView.setVisibility(View.VISIBLE);
		this.container.setVisibility(View.INVISIBLE);
		this.loadedView.setVisibility(View.INVISIBLE);
	}

	@Override
	public void hideLoading() {
		// Stops the animation and shows only the content container, leaving the empty-text pane
		// hidden.
		this.loadingAnimation.stop();
		this.loadingView.setVisibility(View.INVISIBLE);
		this.container.setVisibility(View.VISIBLE);
		this.loadedView.setVisibility(View.INVISIBLE);
	}

	@Override
	public void showEmptyText(CharSequence empty) {
		// The animation is left in whatever state it was, since only hideLoading stops it.
		this.loadingView.setVisibility(View.INVISIBLE);
		this.container.setVisibility(View.INVISIBLE);
		this.loadedView.setVisibility(View.VISIBLE);
		this.emptyTextView.setText(empty);
	}

	/**
	 * Sets the title directly on titleView. titleView exists only after onCreateView.
	 */
	public void setTitleRes2(int str) {
		this.titleView.setText(str);
	}

	@Override
	public void showEmptyTextRes(int str) {
		this.loadingView.setVisibility(View.INVISIBLE);
		this.container.setVisibility(View.INVISIBLE);
		this.loadedView.setVisibility(View.VISIBLE);
		this.emptyTextView.setText(str);
	}

	public void setTitleText(CharSequence title) {
		// Unlike the activity's setTitle, only titleView changes, and the host's window title is
		// left as it was.
		this.titleView.setText(title);
	}

	@Override
	public void onBackClick() {
		// Back finishes the whole host activity, not just this fragment.
		this.getActivity().finish();
	}

	@Override
	public void onDoneClick() {
		// A new menu window is built on each tap, using the host context cached in onCreate, and
		// dropped below the done button.
		MoreMenuWindow wnd = MoreMenuWindow.create(this.context);
		wnd.showAsDropDown(this.doneButton);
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

	@Override
	public void onClick(View v) {
		// View IDs other than the two top-bar buttons are ignored.
		switch (v.getId()) {
		case R.id.ibTopBarBack:
			this.onBackClick();
			break;
		case R.id.ibTopBarDone:
			this.onDoneClick();
			break;
		}
	}
}
