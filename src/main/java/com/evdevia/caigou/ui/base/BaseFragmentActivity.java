/*
 * Gives support FragmentActivity screens the same lifecycle bookkeeping and default
 * BaseActivityView as the plain activity base, so they can host support fragments. onCreate
 * registers the activity in ActivityStack (undone in onDestroy) and warns when no network is
 * connected. It also sets up the shared image loader if needed and tells the push agent the app
 * started. onResume and onPause report to analytics. Navigation, toasts and background work go to
 * helpers with this activity as context, and the view hooks stay empty with getters returning null
 * for subclasses to override.
 */
package com.evdevia.caigou.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.galvetor.lib.util.AppUtils;
import com.galvetor.lib.util.IntentNavigator;
import com.galvetor.lib.util.NetworkUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evdevia.caigou.ActivityStack;
import com.evdevia.caigou.R;
import com.evdevia.caigou.action.DialogUtils;
import com.evdevia.caigou.action.IntentUtils;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.task.AsyncTasks;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.image.ImageLoaderHelper;
import com.evdevia.caigou.ui.LoginActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.concurrent.Callable;

public abstract class BaseFragmentActivity extends FragmentActivity implements
		BaseActivityView {

	/**
	 * Named after this base class, so subclasses share one tag unless they assign their own; it is
	 * protected here, where the plain activity base makes it public.
	 */
	protected String logTag = BaseFragmentActivity.class.getSimpleName();
	public Context context;
	/**
	 * Never assigned in this class; it stays null unless a subclass creates one.
	 */
	protected Handler handler = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before any helper runs, so toasts and dialogs later in the activity's life always
		// have a context.
		context = this;
		// Pushed once per creation; the matching removal is in onDestroy, so overrides of either
		// method must call super.
		ActivityStack.getInstance().push(this);
		if (!NetworkUtils.isAnyNetworkConnected(getApplication())) {
			NetworkUtils.showNetworkErrorToast(getApplication());
		}
		// Guards against setting up the process-wide loader again when another activity is
		// created.
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoaderHelper.initImageLoader(this, AppConstants.IMAGE_CACHE_PATH);
		}
	    PushAgent mPushAgent = PushAgent.getInstance(this);
	    // Called on every activity creation, not only the first.
	    mPushAgent.onAppStart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Must run for each instance pushed in onCreate, or the stack keeps a reference to a
		// destroyed activity.
		ActivityStack.getInstance().remove(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with the resume call below; overrides must call super so the analytics agent
		// receives both.
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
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
	public void startPage(Class<?> nextActivity) {
		IntentNavigator.startPage(this, nextActivity);
	}

	@Override
	public void startPageWithExtras(Class<?> nextActivity, Bundle extras) {
		IntentNavigator.startPageWithExtras(this, nextActivity, extras);
	}

	@Override
	public void startPageByName(String clsName) {
		IntentNavigator.startPageByName(this, clsName);
	}

	@Override
	public void startPageByNameWithExtras(String clsName, Bundle extras) {
		IntentNavigator.startPageByNameWithExtras(this, clsName, extras);
	}

	@Override
	public void startPageForResult(Class<?> nextActivity, int requestCode) {
		IntentNavigator.startPageForResult(this, nextActivity, requestCode);
	}

	@Override
	public void startPageForResultWithExtras(Class<?> nextActivity,
			int requestCode, Bundle extras) {
		IntentNavigator.startPageForResultWithExtras(this, nextActivity,
				requestCode, extras);
	}

	@Override
	public void showMessage(int str) {
		// The resource ID is turned into text first, so an unknown ID throws before any toast.
		AppUtils.showToast(context, getString(str));
	}

	@Override
	public void showMessage(String message) {
		AppUtils.showToast(context, message);
	}

	@Override
	public void showContent() {
		NetworkUtils.showNetworkErrorToast(context);
	}

	@Override
	public void setExtra(String extra, Object value) {
		// extra is the tag and value the message, both passed through String.valueOf so nulls log
		// as "null".
		Log.e(String.valueOf(extra), String.valueOf(value));
	}

	@Override
	public <T> void runAsync(Callable<T> action, Callback<T> onSuccess,
			Callback<Exception> onError, boolean noError, String loadingMessage) {
		// loadingMessage, action, the callbacks and noError pass through, while the second
		// argument is always null and the seventh always false.
		AsyncTasks.execute(this, null, loadingMessage, action, onSuccess,
				onError, false, noError);
	}

	@Override
	public <T> void runAsync(Callable<T> action, Callback<T> onSuccess,
			Callback<Exception> onError, boolean noError, int loadingRes) {
		// getString throws Resources.NotFoundException for an ID that is not a string, before the
		// task is started.
		AsyncTasks.execute(this, null, this.getString(loadingRes), action,
				onSuccess, onError, false, noError);
	}

	@Override
	public void hideLoading() {
	}

	@Override
	public void showEmptyText(CharSequence empty) {
	}

	@Override
	public void showEmptyTextRes(int str) {
	}

	@Override
	public void showFooter() {
		// Shows the OK/Cancel dialog with the alert title and give-up-changes text; both listeners
		// are built around this activity.
		DialogUtils.showOkCancelDialogRes(context, R.string.alert_msg_title,
				R.string.giveup_changes, new FinishFragmentActivityListener(
						this), new DismissFragmentActivityListener(
						this));
	}

	@Override
	public void promptLogin() {
		AppConstants.IS_DEBUG = false;
		// Request code 10000 marks the login launch, so result handling in subclasses has to check
		// for that number.
		this.startPageForResult(LoginActivity.class, 10000);
		IntentUtils.applyAlphaTransition(this);
	}

	@Override
	public void hideTopBar() {
	}

	@Override
	public LinearLayout getTopBar() {
		// Callers get null unless a subclass overrides this, so they must check before using the
		// bar.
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

	@Override
	public void showLoading() {
	}

}
