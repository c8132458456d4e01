/*
 * Splash screen: it shows a loading animation, sets app-wide flags and a default city, starts
 * login, analytics and push, and moves on to the guide or home screen. onCreate fills context
 * before initViews and the animation, which read it. Tapping the container calls goHome, which
 * picks the guide on a first start or when the stored version name differs from the running one.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galvetor.lib.util.DeviceUtils;
import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.R;
import com.evdevia.caigou.action.LoginShareHelper;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.ui.base.BaseActivity;
import com.evdevia.caigou.ui.base.BaseActivityView;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;

import org.apache.http.util.TextUtils;

/**
 * Splash界面
 */
public class SplashActivity extends BaseActivity implements View.OnClickListener {

    //views
    private ImageView loadingView;
    private LinearLayout containerLayout;

    /**
     * onCreate
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Set before initViews, whose preference reads and writes use context.
        context = this;

        //初始化界面，配置，以及友盟
        findViews();
        initViews();

        startLoadingAnimation();
        // Login starts here, alongside the animation, with this activity passed as its view.
        LoginShareHelper.login((BaseActivityView) this);
        initAnalytics();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 初始化View
     */
    public void findViews() {
        containerLayout = (LinearLayout) findViewById(R.id.llContainer);
        containerLayout.setOnClickListener(this);
        loadingView = (ImageView) findViewById(R.id.ivLoading);
    }

    /**
     * 初始化配置
     */
    @Override
    public void initViews() {
        // Push and location are switched on every time the splash runs.
        AppConstants.enablePush = true;
        AppConstants.enableLocation = true;
        // The default city name and code are written only when no city code is stored yet.
        if (TextUtils.isEmpty(UserPrefs.getSelectedCityCode(context))) {
            UserPrefs.setSelectedCityName(context, AppConstants.DEFAULT_CITY_NAME);
            UserPrefs.setSelectedCityCode(context, AppConstants.DEFAULT_CITY_ID);
            UserPrefs.setSelectedCityName(context, AppConstants.DEFAULT_CITY_NAME);
            UserPrefs.setSelectedCityCode(context, AppConstants.DEFAULT_CITY_ID);
        }
    }

    @Override
    public void onClick(View view) {
        goHome();
    }

    /**
     * 前往Home界面
     */
    final void goHome() {
        // Goes to the guide on a first start or when the stored version name does not equal the
        // current one, so after an update the guide shows again.
        if (UserPrefs.isFirstStart(context) || !DeviceUtils.getVersionName(context).equals(UserPrefs.getOldVersionName(context))) {
            //第一次启动
            startPage(GuideFragmentActivity.class);
        } else {
            startPage(HomeActivity.class);
        }
        // The slide-left transition is applied right after starting the next page, as
        // overridePendingTransition requires.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * 显示Loading动画
     */
    private void startLoadingAnimation() {
        // Display metrics are logged only when the logger is in debug mode.
        if (Logger.isDebug()) {
            DisplayMetrics dm = DeviceUtils.getDisplayMetrics(context);
            Logger.log("density：" + dm.density);
            Logger.log("densityDpi：" + dm.densityDpi);
            Logger.log("heightPixels：" + dm.heightPixels);
            Logger.log("widthPixels：" + dm.widthPixels);
            Logger.log("scaledDensity：" + dm.scaledDensity);
            Logger.log("xdpi：" + dm.xdpi);
            Logger.log("ydpi：" + dm.ydpi);
        }

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.splash_loading);
        animation.setAnimationListener(new SplashAnimationListener(this));
        // setAnimation attaches the animation to the image, and the listener gets this activity.
        loadingView.setAnimation(animation);
    }

    /**
     * 初始化友盟统计
     */
    private void initAnalytics() {
        com.umeng.a.f.d(context);
        // Enables push delivery and logs the device's push registration id.
        PushAgent.getInstance(context).enable();
        Logger.log(UmengRegistrar.getRegistrationId(context));

        com.umeng.fb.a_2 feedback = new com.umeng.fb.a_2(context);
        feedback.c();
        feedback.i();
    }




}
