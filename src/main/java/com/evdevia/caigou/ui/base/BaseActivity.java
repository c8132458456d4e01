/*
 * Gives plain Activity screens shared lifecycle bookkeeping and a default BaseActivityView.
 * onCreate pushes the instance onto ActivityStack, which onDestroy undoes. It also warns when
 * offline, sets up the process-wide image loader if needed and notifies the push agent. onResume
 * and onPause report to the analytics agent. Navigation, toasts and background work are handed to
 * library helpers with this activity as context. The view hooks stay empty and the view getters
 * return null until a subclass such as a top-bar screen overrides them.
 */
package com.evdevia.caigou.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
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

/**
 * Shared base for plain activities. It keeps each live instance in ActivityStack, warns when
 * offline, initializes the image loader and push agent, and reports pause and resume to analytics.
 * View hooks are empty here, and the view getters return null, so callers must handle null when a
 * subclass has no top bar.
 */
public abstract class BaseActivity extends Activity implements BaseActivityView {

	/**
	 * Built from BaseActivity's simple name, not the runtime class, so every subclass logs under
	 * the same tag unless it assigns its own.
	 */
	public String logTag = BaseActivity.class.getSimpleName();
	/**
	 * Set to this in onCreate and null before that, so the toast, dialog and async methods below
	 * depend on onCreate having run.
	 */
	public Context context;
	/**
	 * Nothing in this class assigns it; it stays null unless a subclass creates one.
	 */
	public Handler handler = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// Pushed once per creation and removed only in onDestroy, so the pair must stay balanced
		// in overrides that call super.
		ActivityStack.getInstance().push(this);
		// Checked against the application context and only warns; creation carries on when no
		// network is connected.
		if (!NetworkUtils.isAnyNetworkConnected(getApplication())) {
			NetworkUtils.showNetworkErrorToast(getApplication());
		}
		// The loader is shared by the whole process, so only the first activity created sets it up
		// with the app cache path and later ones skip it.
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoaderHelper.initImageLoader(this, AppConstants.IMAGE_CACHE_PATH);
		}
	    PushAgent mPushAgent = PushAgent.getInstance(this);
	    // Runs on every activity creation, not once per app launch.
	    mPushAgent.onAppStart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Balances the push in onCreate; without it the stack would keep a reference to a
		// destroyed activity.
		ActivityStack.getInstance().remove(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The analytics pause and resume calls work as a pair, so subclasses overriding onPause or
		// onResume must call super to keep both.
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
	public void showMessage(String message) {
		AppUtils.showToast(context, message);
	}

	@Override
	public void showMessage(int str) {
		// str is a string resource ID resolved to text first, so an unknown ID throws before any
		// toast appears.
		AppUtils.showToast(context, getString(str));
	}

	@Override
	public void showContent() {
		NetworkUtils.showNetworkErrorToast(context);
	}

	@Override
	public void setExtra(String extra, Object value) {
		AppUtils.logError(extra, value);
	}

	@Override
	public <T> void runAsync(Callable<T> action, Callback<T> onSuccess,
			Callback<Exception> onError, boolean noError, String loadingMessage) {
		// loadingMessage, action, both callbacks and noError pass through unchanged, while the
		// second argument is always null and the seventh always false.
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
	public void hideTopBar() {
	}

	@Override
	public void showLoading() {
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
		// Shows an OK/Cancel dialog with the alert title and the give-up-changes text; both
		// listeners are built around this activity.
		DialogUtils.showOkCancelDialogRes(context, R.string.alert_msg_title,
				R.string.giveup_changes, new FinishActivityListener(
						this), new DismissActivityDialogListener(this));
	}

	@Override
	public void promptLogin() {
		AppConstants.IS_DEBUG = false;
		// 10000 is the request code sent with the login page, so a subclass reacting to the login
		// result has to match that number.
		this.startPageForResult(LoginActivity.class, 10000);
		IntentUtils.applyAlphaTransition(this);
	}

	@Override
	public LinearLayout getTopBar() {
		// Callers get null here and must check for it; only an overriding subclass returns a real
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

	public void logBanner(String banner) {
		// All three lines go out at error level under logTag, so a subclass that never sets its
		// own tag logs them under the base class name.
		Log.e(this.logTag, "====================");
		Log.e(this.logTag, "============>>> " + banner);
		Log.e(this.logTag, "====================");
	}

}
