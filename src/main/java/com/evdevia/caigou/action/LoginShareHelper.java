/*
 * Static helpers for the account session and for social sharing. Login, registration, third-party
 * login, logout and the push-alias jobs all go through the activity's runAsync with a task, a
 * success callback and an error callback, so each entry point needs an object that is both an
 * Activity and a BaseActivityView. onLoginSuccess writes the session into UserPrefs and then
 * starts fetchUserInfo. Logout starts refreshSession, clears UserPrefs and runs a UserInfoTask.
 * The sharing half builds a UMSocialService, turns platform profile maps into AccountBinding
 * objects, and fills per-platform share contents from one ShareInfo.
 */
package com.evdevia.caigou.action;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.R;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.config.MetaDataUtil;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.model.ShareInfo;
import com.evdevia.caigou.ui.base.BaseActivityView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.MailShareContent;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.SmsShareContent;
import com.umeng.socialize.media.TencentWbShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import java.util.Map;

public class LoginShareHelper {

    /**
     * Starts the login flow in the background without a cancelable dialog; success and failure go
     * to LoginStatusCallback and LoginErrorCallback2.
     */
    public static void login(final BaseActivityView activity) {
        // The activity is cast to Activity for getString and LoadHomeCallable, so a
        // BaseActivityView that is not an Activity throws ClassCastException here.
        Logger.log(((Activity) activity).getString(R.string.login_starting));
        activity.runAsync(new LoadHomeCallable((Activity) activity),new LoginStatusCallback(activity), new LoginErrorCallback2(), false, R.string.login_waiting);
    }

    /**
     * Uses the string overload of runAsync with the already resolved waiting text.
     * LoginResultCallback receives the password before the login name, the reverse of this
     * method's parameter order.
     */
    public static void loginWithCredentials(BaseActivityView activityView, String loginName, String password, boolean isThirdPartyLogin) {
        Activity activity = (Activity) activityView;
        activityView.runAsync(new LoginTask(activity, loginName, password),
                new LoginResultCallback(activityView, password, loginName, isThirdPartyLogin, activity),
                new LoginFailureCallback(activityView), true, activity.getString(R.string.login_waiting));
    }

    public static void thirdPartyLogin(BaseActivityView activityView, AccountBinding item) {
        Activity activity = (Activity) activityView;
        activityView.runAsync(new ProfileFetchTask(activity, item),
                new ProfileUpdateCallback(activityView), new DismissProgressErrorCallback(activityView), true, activity.getString(R.string.login_waiting));
    }

    public static void register(BaseActivityView activityView, AccountBinding item) {
        Activity activity = (Activity) activityView;
        activityView.runAsync(new QueryCallable(activity, item), new LoginCallback(activityView, item, activity), new ProgressErrorCallback(activityView), true, activity.getString(R.string.register_waiting));
    }

    /**
     * Sets the global IS_DEBUG flag to true (logout sets it back to false) and shows the success
     * message. It stores the auto-login flag as "1" or "0" and the session id before touching any
     * profile field.
     */
    public static void onLoginSuccess(BaseActivityView activityView, AccountBinding item, boolean isThirdPartyLogin) {
        AppConstants.IS_DEBUG = true;
        activityView.showMessage(R.string.login_success);
        Activity activity = (Activity) activityView;
        UserPrefs.setIsAutoLogin(activity, isThirdPartyLogin ? "1" : "0");
        UserPrefs.setSid(activity, item.getSession_id());
        // Only an auto login copies the profile, including user id, from the binding.
        if (isThirdPartyLogin) {
            UserPrefs.setUna(activity, item.getUser_name());
            UserPrefs.setUid(activity, item.getUser_id());
            UserPrefs.setContactPerson(activity, item.getContact_person());
            UserPrefs.setMobile(activity, item.getMobile_phone());
            UserPrefs.setNickname(activity, item.getReal_name());
            UserPrefs.setLoginName(activity, item.getLogin_name());
            UserPrefs.setPwd(activity, item.getPassword());
        } else {
            // A non-auto login blanks these six profile fields instead. The user id and the
            // profile image URL keep whatever values they had.
            UserPrefs.setLoginName(activity, "");
            UserPrefs.setUna(activity, "");
            UserPrefs.setPwd(activity, "");
            UserPrefs.setMobile(activity, "");
            UserPrefs.setNickname(activity, "");
            UserPrefs.setContactPerson(activity, "");
        }
        fetchUserInfo(activityView);
    }

    /**
     * Obtains the shared controller by its descriptor string and creates the platform handlers.
     * The QQ and QZone handlers share the QQ app id and key, and both WeChat handlers share the
     * WeChat app id and secret, all read through MetaDataUtil from the activity.
     */
    public static UMSocialService createShareService(Activity activity) {
        final UMSocialService controller = UMServiceFactory.getUMSocialService("com.umeng.share");
        UMQQSsoHandler qqHandler = new UMQQSsoHandler(activity, MetaDataUtil.getQqAppId(activity), MetaDataUtil.getQqAppKey(activity));
        qqHandler.d(AppConstants.WEBSITE_URL);
        qqHandler.i();
        new QZoneSsoHandler(activity, MetaDataUtil.getQqAppId(activity), MetaDataUtil.getQqAppKey(activity)).i();
        UMWXHandler wxHandler = new UMWXHandler(activity, MetaDataUtil.getWeixinAppId(activity), MetaDataUtil.getWeixinAppSecret(activity));
        wxHandler.i();
        wxHandler.e(false);
        // second WeChat handler, used for the circle platform
        UMWXHandler circleHandler = new UMWXHandler(activity, MetaDataUtil.getWeixinAppId(activity), MetaDataUtil.getWeixinAppSecret(activity));
        circleHandler.d(true);
        circleHandler.i();
        controller.c().a(new com.umeng.socialize.sso.l());
        controller.c().a(new com.umeng.socialize.sso.q());
        new com.umeng.socialize.sso.n().i();
        new com.umeng.socialize.sso.b().i();
        return controller;
    }

    /**
     * Copies the id, display name and avatar URL from the SDK's profile map into a new
     * AccountBinding, plus the platform enum and a localized platform name. WeChat uses the keys
     * unionid, nickname and headimgurl; QQ and Sina share uid, screen_name and profile_image_url.
     */
    public static AccountBinding buildUserFromPlatform(Context context, SHARE_MEDIA platform, Map<String, Object> info) {
        AccountBinding item = new AccountBinding();
        switch (platform) {
            case WEIXIN:
                // String.valueOf turns a missing key into the text "null" rather than a null
                // field, so absence cannot be detected by a null check on these fields.
                item.setPlatform_uid(String.valueOf(info.get("unionid")));
                item.setReal_name(String.valueOf(info.get("nickname")));
                item.setPortrait(String.valueOf(info.get("headimgurl")));
                item.setPlatform(SHARE_MEDIA.WEIXIN);
                item.setPlatform_name(context.getString(R.string.text_weixin));
                break;
            case QQ:
                item.setPlatform_uid(String.valueOf(info.get("uid")));
                item.setReal_name(String.valueOf(info.get("screen_name")));
                item.setPortrait(String.valueOf(info.get("profile_image_url")));
                item.setPlatform(SHARE_MEDIA.QQ);
                item.setPlatform_name(context.getString(R.string.text_qq));
                break;
            case SINA:
                item.setPlatform_uid(String.valueOf(info.get("uid")));
                item.setReal_name(String.valueOf(info.get("screen_name")));
                item.setPortrait(String.valueOf(info.get("profile_image_url")));
                item.setPlatform(SHARE_MEDIA.SINA);
                item.setPlatform_name(context.getString(R.string.text_sina));
                break;
            // Any other platform returns a binding with none of these fields set.
            default:
                break;
        }
        return item;
    }

    /**
     * Passes eight platforms to the controller, then gives each one a content object built from
     * the same ShareInfo and image. WeChat, circle, QQ and QZone receive the content, the title
     * and the target URL as separate values. Tencent Weibo, SMS and Sina receive only the title
     * and URL joined into one string. Mail gets the image through its constructor, then the title
     * and that joined string.
     */
    public static UMSocialService configureShareContent(final Context context, final UMSocialService controller, final ShareInfo info) {
        controller.c().a(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA, SHARE_MEDIA.TENCENT, SHARE_MEDIA.SMS, SHARE_MEDIA.EMAIL);

        UMImage image = null;
        // TextUtils.isEmpty treats both null and "" as empty, so either falls back to the bundled
        // image resource id; ShareInfo must supply at least one of the two.
        if (TextUtils.isEmpty(info.getImgUrl())) {
            image = new UMImage(context, info.getImgResId());
        } else {
            image = new UMImage(context, info.getImgUrl());
        }
        image.b(info.getTitle());
        image.d(info.getTargetUrl());
        // Title and URL are joined with no separator. For example, title "Sale" and target URL
        // "/p/7" give "Sale/p/7".
        controller.a(info.getTitle() + info.getTargetUrl());

        WeiXinShareContent mWeiXin = new WeiXinShareContent();
        mWeiXin.d(info.getContent());
        mWeiXin.a(info.getTitle());
        mWeiXin.b(info.getTargetUrl());
        mWeiXin.a(image);
        controller.a(mWeiXin);

        CircleShareContent circleMedia = new CircleShareContent();
        circleMedia.d(info.getContent());
        circleMedia.a(info.getTitle());
        circleMedia.a((UMediaObject) image);
        circleMedia.b(info.getTargetUrl());
        controller.a(circleMedia);

        QZoneShareContent qzone = new QZoneShareContent();
        qzone.d(info.getContent());
        qzone.b(info.getTargetUrl());
        qzone.a(info.getTitle());
        qzone.a((UMediaObject) image);
        controller.a(qzone);

        QQShareContent qqShareContent = new QQShareContent();
        qqShareContent.d(info.getContent());
        qqShareContent.a(info.getTitle());
        qqShareContent.a((UMediaObject) image);
        qqShareContent.b(info.getTargetUrl());
        controller.a(qqShareContent);

        TencentWbShareContent tencent = new TencentWbShareContent();
        tencent.d(info.getTitle() + info.getTargetUrl());
        tencent.a(image);
        controller.a(tencent);

        MailShareContent mail = new MailShareContent(image);
        mail.a(info.getTitle());
        mail.d(info.getTitle() + info.getTargetUrl());
        controller.a(mail);

        SmsShareContent sms = new SmsShareContent();
        sms.d(info.getTitle() + info.getTargetUrl());
        sms.a(image);
        controller.a(sms);

        SinaShareContent sinaContent = new SinaShareContent();
        sinaContent.d(info.getTitle() + info.getTargetUrl());
        sinaContent.a(image);
        controller.a(sinaContent);

        return controller;
    }

    /**
     * Clears IS_DEBUG, queues the push-alias removal, blanks UserPrefs synchronously, then queues
     * a UserInfoTask with an empty waiting text.
     */
    public static void logout(BaseActivityView baseActivityView) {
        Activity activity = (Activity) baseActivityView;
        AppConstants.IS_DEBUG = false;
        refreshSession(baseActivityView);
        //clear UserPrefs
        clearUserPrefs(activity);
        baseActivityView.runAsync(new UserInfoTask(activity), new ResultMessageCallback(activity), new ExceptionLogCallback(), false, "");
    }

    /**
     * Sets to an empty string every field that onLoginSuccess writes, plus the profile image URL.
     * It takes a plain Context, so it can be used without a BaseActivityView.
     */
    public static void clearUserPrefs(Context activity) {
        UserPrefs.setProfileImageUrl(activity, "");
        UserPrefs.setSid(activity, "");
        UserPrefs.setPwd(activity, "");
        UserPrefs.setIsAutoLogin(activity, "");
        UserPrefs.setMobile(activity, "");
        UserPrefs.setNickname(activity, "");
        UserPrefs.setProfileImageUrl(activity, "");
        UserPrefs.setUid(activity, "");
        UserPrefs.setUna(activity, "");
        UserPrefs.setLoginName(activity, "");
        UserPrefs.setContactPerson(activity, "");
    }

    /**
     * Queues AddPushAliasTask with EmptyVoidCallback and ExceptionMessageLogCallback;
     * onLoginSuccess calls this as its last step, after all its UserPrefs writes.
     */
    public static void fetchUserInfo(BaseActivityView activityView) {
        Activity activity = (Activity) activityView;
        activityView.runAsync(new AddPushAliasTask(activity), new EmptyVoidCallback(), new ExceptionMessageLogCallback(), false, R.string.alert_msg_loading);
    }

    /**
     * Queues RemovePushAliasTask; logout calls this before clearing UserPrefs.
     */
    public static void refreshSession(BaseActivityView baseActivityView) {
        Activity activity = (Activity) baseActivityView;
        baseActivityView.runAsync(new RemovePushAliasTask(activity), new SilentVoidCallback(), new LocalizedErrorLogCallback(), false, R.string.alert_msg_loading);
    }
}
