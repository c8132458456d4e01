/*
 * Gives support-library fragments the same BaseActivityView defaults as the activity bases, but
 * routes navigation, toasts and async work through the host activity. onCreate caches the host as
 * context, so those helpers need the fragment to be created and attached. Visibility hints turn
 * into onVisible and onInvisible, and onVisible calls the abstract onFirstLoad. View hooks stay
 * empty and view getters return null here, while MasterFragment supplies real views.
 */
package com.evdevia.caigou.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.galvetor.lib.util.AppUtils;
import com.galvetor.lib.util.IntentNavigator;
import com.galvetor.lib.util.NetworkUtils;
import com.evdevia.caigou.R;
import com.evdevia.caigou.action.DialogUtils;
import com.evdevia.caigou.action.IntentUtils;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.task.AsyncTasks;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.ui.LoginActivity;

import java.util.concurrent.Callable;

public abstract class BaseFragment extends Fragment implements
		BaseActivityView {

	/**
	 * Both flags start false and change only through their setters; this class never sets them
	 * itself, so subclasses decide when each becomes true.
	 */
	private boolean initialized;
	private boolean viewCreated;
	public String logTag = BaseFragment.class.getSimpleName();
	public Context context;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The host is attached by the time onCreate runs, so context is the activity from here on
		// and null before.
		context = getActivity();
	}

	@Override
	public void initViews() {
	}

	@Override
	public void onResumeView() {
	}

	/**
	 * The setup hook under the name most screens override and call; it runs onResumeView.
	 */
	public void initData() {
		onResumeView();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The framework can deliver this hint before onCreateView, so onVisible and onFirstLoad
		// overrides must not assume the views exist yet.
		if (isVisibleToUser) {
			onVisible();
		} else {
			onInvisible();
		}
	}

	@Override
	public void startPage(Class<?> nextActivity) {
		// getActivity returns null once the fragment is detached, so every navigation call here
		// needs an attached fragment.
		IntentNavigator.startPage(getActivity(), nextActivity);
	}

	@Override
	public void startPageWithExtras(Class<?> nextActivity, Bundle extras) {
		IntentNavigator.startPageWithExtras(getActivity(), nextActivity, extras);
	}

	@Override
	public void startPageByName(String clsName) {
		IntentNavigator.startPageByName(getActivity(), clsName);
	}

	@Override
	public void startPageByNameWithExtras(String clsName, Bundle extras) {
		IntentNavigator.startPageByNameWithExtras(getActivity(), clsName,
				extras);
	}

	@Override
	public void startPageForResult(Class<?> nextActivity, int requestCode) {
		IntentNavigator.startPageForResult(getActivity(), nextActivity,
				requestCode);
	}

	@Override
	public void startPageForResultWithExtras(Class<?> nextActivity,
			int requestCode, Bundle extras) {
		IntentNavigator.startPageForResultWithExtras(getActivity(),
				nextActivity, requestCode, extras);
	}

	@Override
	public void showEmptyText(CharSequence empty) {
	}

	@Override
	public void showMessage(String message) {
		AppUtils.showToast(context, message);
	}

	@Override
	public void showMessage(int str) {
		AppUtils.showToast(context, getString(str));
	}

	@Override
	public void setExtra(String extra, Object value) {
		// The key becomes the log tag, and String.valueOf turns a null key or value into the text
		// "null" instead of throwing.
		Log.e(String.valueOf(extra), String.valueOf(value));
	}

	@Override
	public void showContent() {
		NetworkUtils.showNetworkErrorToast(context);
	}

	@Override
	public <T> void runAsync(Callable<T> action, Callback<T> onSuccess,
			Callback<Exception> onError, boolean noError, String loadingMessage) {
		// Passes the cached host context rather than the fragment, so the async helper works with
		// the activity.
		AsyncTasks.execute(context, null, loadingMessage, action, onSuccess,
				onError, false, noError);
	}

	@Override
	public <T> void runAsync(Callable<T> action, Callback<T> onSuccess,
			Callback<Exception> onError, boolean noError, int loadingRes) {
		// Fragment.getString needs an attached host and throws IllegalStateException otherwise,
		// before any work starts.
		AsyncTasks.execute(context, null, this.getString(loadingRes), action,
				onSuccess, onError, false, noError);
	}

	@Override
	public void hideTopBar() {
	}

	@Override
	public void showLoading() {
	}

	@Override
	public void hideLoading() {
	}

	@Override
	public void showEmptyTextRes(int str) {

	}

	@Override
	public void showFooter() {
		// Same give-up-changes dialog as the activity bases, but both listeners are built around
		// this fragment instead of an activity.
		DialogUtils.showOkCancelDialogRes(context, R.string.alert_msg_title,
				R.string.giveup_changes, new FinishFragmentHostListener(
						this), new DismissFragmentDialogListener(this));
	}

	/**
	 * 在这里实现Fragment数据的缓加载.
	 */
	protected void onVisible() {
		// Runs on every true visibility hint, so onFirstLoad fires each time the page becomes
		// visible; a subclass that must load once can track that with setInitialized.
		onFirstLoad();
	}

	/**
	 * Fragment不可见时调用
	 */
	protected void onInvisible() {
	}

	/**
	 * Fragment可见时加载数据
	 */
	public abstract void onFirstLoad();

	public boolean isInitialized() {
		return initialized;
	}

	public void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}

	@Override
	public void promptLogin() {
		AppConstants.IS_DEBUG = false;
		// The login page is launched with the host activity as its starter, with 10000 as the
		// request code.
		this.startPageForResult(LoginActivity.class, 10000);
		IntentUtils.applyAlphaTransition(this.getActivity());
	}

	public boolean isViewCreated() {
		return viewCreated;
	}

	public void setViewCreated(boolean viewCreated) {
		this.viewCreated = viewCreated;
	}

	@Override
	public LinearLayout getTopBar() {
		return null;
	}

	@Override
	public void onBackClick() {

	}

	@Override
	public void onDoneClick() {

	}

	@Override
	public ImageButton getBackButton() {
		return null;
	}

	@Override
	public ImageButton getDoneButton() {
		return null;
	}

	@Override
	public LinearLayout getLeftFooter() {
		return null;
	}

	@Override
	public LinearLayout getCenterFooter() {
		return null;
	}

	@Override
	public LinearLayout getRightFooter() {
		return null;
	}
}
