/*
 * Builds the "more" screen. onCreateView inflates the layout, binds every row and the login button
 * to onClick, and writes the version name with a build tag into the update row. onClick dispatches
 * on the clicked view id to other pages, the dialer, cache clearing, an update check or the
 * login/logout flow. The login button's text and background are set by onFirstLoad, which runs
 * after the view is built, on each visible resume and after logout. Logout goes through a
 * confirmation dialog whose listeners receive this fragment, and it sets four static flags in
 * AppConstants back to true.
 */
package com.evdevia.caigou.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.galvetor.lib.util.AppUtils;
import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.R;
import com.evdevia.caigou.action.IntentUtils;
import com.evdevia.caigou.action.DialogUtils;
import com.evdevia.caigou.action.LoginShareHelper;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.ui.AboutActivity;
import com.evdevia.caigou.ui.FeedbackActivity;
import com.evdevia.caigou.ui.GuideFragmentActivity;
import com.evdevia.caigou.ui.InterestCategoryActivity;
import com.evdevia.caigou.ui.LoginActivity;
import com.evdevia.caigou.ui.base.BaseFragment;
import com.evdevia.caigou.ui.base.BaseFragmentActivity;
import com.evdevia.caigou.widgets.GroupBar;
import com.evdevia.caigou.widgets.LoadingDialog;
import com.umeng.update.c;
import com.umeng.update.l;

/**
 * <h1>更多</h1>
 */
public class MoreFragment extends BaseFragment implements View.OnClickListener {

	private GroupBar interestButton;
	private GroupBar updateButton;
	private GroupBar aboutButton;
	private GroupBar feedbackButton;
	private GroupBar guideButton;
	private GroupBar cleanButton;
	private GroupBar serviceButton;
	private Button loginButton;

	public static MoreFragment newInstance() {
		return new MoreFragment();
	}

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
		View layout = inflater.inflate(R.layout.fm_more, container, false);

		guideButton = (GroupBar) layout.findViewById(R.id.gbGuide);
		guideButton.setOnClickListener(this);

		aboutButton = (GroupBar) layout.findViewById(R.id.gbAbout);
		aboutButton.setOnClickListener(this);

		updateButton = (GroupBar) layout.findViewById(R.id.gbUpdate);
		updateButton.setOnClickListener(this);

		serviceButton = (GroupBar) layout.findViewById(R.id.gbService);
		serviceButton.setOnClickListener(this);

		interestButton = (GroupBar) layout.findViewById(R.id.gbInterest);
		interestButton.setOnClickListener(this);

		cleanButton = (GroupBar) layout.findViewById(R.id.gbClean);
		cleanButton.setOnClickListener(this);

		feedbackButton = (GroupBar) layout.findViewById(R.id.gbFeedback);
		feedbackButton.setOnClickListener(this);

		loginButton = (Button) layout.findViewById(R.id.btLogin);
		loginButton.setOnClickListener(this);

		// The version label uses the tag "(β)" when Logger debug output is enabled and "(γ)"
		// otherwise. Any failure is only logged, so the view is still returned.
		try {
			String tag = "";
			if (Logger.isDebugEnabled()) {
				tag = "(β)";
			} else {
				tag = "(γ)";
			}
			updateButton.setRightText(String.format(this.getString(R.string.more_now_version),
					AppUtils.getVersionName(context), tag));
		} catch (Exception e) {
			Logger.error(e.toString());
		}

		// The fragment is marked initialized before onFirstLoad runs, because onFirstLoad does
		// nothing until isInitialized() is true and the button fields are bound.
		setInitialized(true);
		onFirstLoad();
		return layout;
	}

	@Override
	public void onClick(View v) {
		Bundle data;
		switch (v.getId()) {
		case R.id.gbInterest:
			// Interest categories open only when AppConstants.IS_DEBUG is true; otherwise the user
			// is asked to log in.
			if (AppConstants.IS_DEBUG) {
				startPage(InterestCategoryActivity.class);
			} else {
				//未登录时提示登录
				this.promptLogin();
			}
			break;
		case R.id.gbAbout:
			startPage(AboutActivity.class);
			break;
		case R.id.gbUpdate:
			this.checkUpdate();
			break;
		case R.id.gbGuide:
			data = new Bundle();
			// The guide page gets "index" set to true in its extras.
			data.putBoolean("index", true);
			startPageWithExtras(GuideFragmentActivity.class, data);
			break;
		case R.id.gbService:
			IntentUtils.dial(context, "tel:" + AppConstants.SERVICE_PHONE);
			break;
		case R.id.gbClean:
			// Both the in-memory and the disk image caches of the shared ImageLoader are cleared
			// before the success message is shown.
			ImageLoader.getInstance().clearMemoryCache();
			ImageLoader.getInstance().clearDiskCache();
			showMessage(R.string.clean_success);
			break;
		case R.id.gbFeedback:
			startPage(FeedbackActivity.class);
			break;
		case R.id.btLogin:
			// When IS_DEBUG is true, the button asks the user to confirm logout. Otherwise it
			// opens the login page and applies the alpha transition to the host activity.
			if (AppConstants.IS_DEBUG) {
				this.confirmLogout();
			} else {
				startPage(LoginActivity.class);
				IntentUtils.applyAlphaTransition(getActivity());
			}
			break;
		}
	}

	private void checkUpdate() {
		// The loading dialog is shown before the update calls and is handed, together with this
		// fragment, to UpdateCheckCallback. This method never dismisses the dialog itself.
		final LoadingDialog dialog = LoadingDialog.createLoadingDialog(getActivity());
		dialog.setMessage(this.getString(R.string.check_version_waiting));
		dialog.show();

		// 更新设置
		l.a(Logger.isDebugEnabled());
		c.a();
		c.c(false);
		c.d(false);
		c.a(new UpdateCheckCallback(this, dialog));
		c.b(this.getActivity());
	}

	private void confirmLogout() {
		// MoreConfirmListener and MoreCancelListener are built with this fragment. logout is
		// package-private, so listeners in this package can call it.
		DialogUtils.showOkCancelDialogRes(context, R.string.alert_msg_title, R.string.more_logout, new MoreConfirmListener(this), new MoreCancelListener(this));
	}

	final void logout() {
		LoginShareHelper.logout((BaseFragmentActivity) getActivity());
		// onFirstLoad repaints the login button from IS_DEBUG, and then all four static switches
		// are set back to true.
		this.onFirstLoad();
		showMessage(R.string.more_logout_success);
		AppConstants.enablePush = true;
		AppConstants.enableCache = true;
		AppConstants.enableLocation = true;
		AppConstants.enableUpdateCheck = true;
	}

	@Override
	public void onFirstLoad() {
		// Both checks are needed: before onCreateView the button is unbound, and a page that is
		// not visible is skipped. This tab has no view-created flag, so the button is repainted on
		// every call.
		if (isInitialized() && getUserVisibleHint()) {
			if (AppConstants.IS_DEBUG) {
				loginButton.setText(R.string.logout_accout);
				loginButton.setBackgroundResource(R.drawable.btn_orange_bg_selector);
			} else {
				loginButton.setText(R.string.login_or_register);
				loginButton.setBackgroundResource(R.drawable.btn_green_bg_selector);
			}
		}//End of if
	}

	@Override
	public void onResume() {
		super.onResume();
		if (this.getUserVisibleHint()) {
			this.onFirstLoad();
		}//End of if
	}
}
