/*
 * Loads the store's current profile into an editable form, lets the user replace the logo and
 * banner through a crop screen, and saves the edited fields back; both the load and the save run
 * through runAsync with a waiting message. Picking an image stores the crop settings and the
 * target ImageView in currentCrop and currentTarget, then opens a popup. The popup's camera or
 * gallery choice starts CropPictureActivity, and onActivityResult matches the result back to those
 * two fields. On each valid submit, validateForm rebuilds formParams and imageParams before
 * saveStore starts its task.
 */
package com.evdevia.caigou.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvetor.lib.entity.CropInfo;
import com.galvetor.lib.widgets.CropPictureActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evdevia.caigou.R;
import com.evdevia.caigou.action.FileUtil;
import com.evdevia.caigou.image.ImageLoaderHelper;
import com.evdevia.caigou.model.Store;
import com.evdevia.caigou.ui.base.MasterActivity;
import com.evdevia.caigou.widgets.CropPopupWindow;

import java.util.HashMap;

/**
 * 补充门店信息
 *
 */
public class StoreSettingActivity extends MasterActivity implements CropPopupWindow.CropPopupListener {

    private ImageView logoView, bannerView, currentTarget;
    private FrameLayout logoContainer;
    private EditText storeNameEdit, mobileEdit, ownerEdit, recommendEdit, mainEdit;
    private TextView regionView;//地区
    private EditText addressEdit;
    private Button submitButton;

    /**
     * fillForm reads every text field and both image URLs from this object without a null check,
     * so it must be set before fillForm runs.
     */
    Store storeInfo;
    /**
     * A fresh CropInfo replaces each of these on every pick, even if that pick is later cancelled;
     * pickedLogo and pickedBanner keep the last accepted one.
     */
    CropInfo logoCrop, bannerCrop;
    /**
     * The crops whose pick returned a result; only these are uploaded.
     */
    private CropInfo pickedLogo, pickedBanner;
    /**
     * Crop settings of the pick in progress. onCameraClick and onPhotoClick send it to
     * CropPictureActivity, and onActivityResult reads its output URI, so pickLogo or pickBanner
     * must set it before the popup is shown.
     */
    private CropInfo currentCrop;

    /**
     * Only a successful validateForm rebuilds these maps; a failed validation leaves the maps from
     * the previous attempt in place.
     */
    HashMap<String, Object> formParams;
    HashMap<String, String> imageParams;
    private String storeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_store_setting);
        context = this;
        logTag = StoreSettingActivity.class.getSimpleName();

        initViews();
        initData();
        requestStoreInfo();
    }

    @Override
    public void initViews() {
        super.initViews();
        doneButton.setImageResource(R.drawable.regenter);

        logoView = (ImageView) findViewById(R.id.ivLogo);
        logoContainer = (FrameLayout) findViewById(R.id.flLogo);
        logoContainer.setOnClickListener(this);
        bannerView = (ImageView) findViewById(R.id.ivBanner);
        bannerView.setOnClickListener(this);

        storeNameEdit = (EditText) findViewById(R.id.etStoreName);//店铺名称
        mobileEdit = (EditText) findViewById(R.id.etMobile);//手机号
        addressEdit = (EditText) findViewById(R.id.etAddress);//门店详情地址
        regionView = (TextView) findViewById(R.id.tvRegionName);//所在地区
        submitButton = (Button) findViewById(R.id.btSubmit);
        submitButton.setOnClickListener(this);
        ownerEdit = (EditText) findViewById(R.id.etOwnerName);//法定代表人
        recommendEdit = (EditText) findViewById(R.id.etRecommend);//推荐语
        mainEdit = (EditText) findViewById(R.id.etMain);//主营商品
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(R.string.store_setting_title);
    }

    @Override
    public void onBackClick() {
        // The title-bar back calls showFooter instead of finishing; onKeyDown does the same for
        // the hardware back key.
        showFooter();
    }

    @Override
    public void onDoneClick() {
        submit();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.flLogo:
                pickLogo();
                break;
            case R.id.ivBanner:
                pickBanner();
                break;
            case R.id.btSubmit:
                submit();
                break;
        }
    }

    /**
     * Copies the loaded store into the form. The logo and banner are loaded by ImageLoader in the
     * background with the default options from ImageLoaderHelper, so they can appear after the
     * text.
     */
    final void fillForm() {
        storeNameEdit.setText(storeInfo.getStore_name());
        regionView.setText(storeInfo.getRegion_name());
        addressEdit.setText(storeInfo.getAddress());
        mobileEdit.setText(storeInfo.getTel());
        recommendEdit.setText(storeInfo.getRecommend_word());
        mainEdit.setText(storeInfo.getThe_main());
        ownerEdit.setText(storeInfo.getOwner_name());
        ImageLoader.getInstance().displayImage(storeInfo.getStore_logo(), logoView, ImageLoaderHelper.createDefaultOptions(false));
        ImageLoader.getInstance().displayImage(storeInfo.getStore_banner(), bannerView, ImageLoaderHelper.createDefaultOptions(false));
    }

    /**
     * 请求商铺信息
     */
    private void requestStoreInfo() {
        // Called once from onCreate, after initViews, because the result is shown in those views.
        runAsync(new StoreSettingTask(this), new StoreSettingCallback(this), new StoreSettingErrorCallback(this), true, getString(R.string.alert_msg_loading));
    }

    private void submit() {
        if (validateForm()) {
            saveStore();
        }
    }

    /**
     * 校验表单
     */
    private boolean validateForm() {
        // Only the store name is required. It is trimmed, so a name of only spaces fails with the
        // hint message, while recommend_word and the_main are sent untrimmed, even if empty.
        // Region, address, mobile and owner are shown in the form but are not put into formParams.
        boolean result = true;
        storeName = storeNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(storeName)) {
            showMessage(R.string.apply_store_name_hint);
            result = false;
        } else {
            formParams = new HashMap<>();
            formParams.put("store_name", storeName);
            formParams.put("recommend_word", recommendEdit.getText().toString());
            formParams.put("the_main", mainEdit.getText().toString());
            imageParams = new HashMap<>();
            // An image is sent only if a pick this session returned a cropped result.
            if (pickedBanner != null) {
                // getPath gives the file path of the cropped image, which is written under the
                // cache directory set in pickBanner or pickLogo.
                imageParams.put("store_banner", pickedBanner.getOutputUri().getPath());
            }
            if (pickedLogo != null) {
                imageParams.put("store_logo", pickedLogo.getOutputUri().getPath());
            }
            setExtra(logTag, formParams.toString());
            setExtra(logTag, imageParams.toString());
        }

        return result;
    }

    /**
     * 保存数据
     */
    private void saveStore() {
        runAsync(new StoreSettingLoadTask(this), new StoreSettingResultCallback(this), new StoreSettingFailureCallback(this), true, getString(R.string.saving));
    }

    private void pickLogo() {
        // Square crop: a 1:1 aspect and a 500 by 500 output. Source and output both use the cache
        // path. setReturnData(false) matches how onActivityResult reads the result, from
        // getOutputUri rather than from the returned intent.
        logoCrop = new CropInfo();
        logoCrop.setSourceDir(FileUtil.getCachePath(context));
        logoCrop.setOutputDir(FileUtil.getCachePath(context));

        logoCrop.setAspectX(1);
        logoCrop.setAspectY(1);
        logoCrop.setOutputX(500);
        logoCrop.setOutputY(500);
        logoCrop.setReturnData(false);

        currentCrop = logoCrop;
        currentTarget = logoView;
        showPickPopup();
    }

    private void pickBanner() {
        bannerCrop = new CropInfo();
        bannerCrop.setSourceDir(FileUtil.getCachePath(context));
        bannerCrop.setOutputDir(FileUtil.getCachePath(context));

        // An 8:1 banner crop. The 1200 by 150 output keeps the same ratio, since 1200 / 150 = 8.
        bannerCrop.setAspectX(8);
        bannerCrop.setAspectY(1);
        bannerCrop.setOutputX(1200);
        bannerCrop.setOutputY(150);
        bannerCrop.setReturnData(false);

        currentCrop = bannerCrop;
        currentTarget = bannerView;
        showPickPopup();
    }

    /**
     * 显示选择popup
     */
    private void showPickPopup() {
        // The popup fills the window and is shown at the bottom, with submitButton only used as
        // the anchor. Because this activity is its listener, the user's choice arrives in
        // onCameraClick or onPhotoClick.
        CropPopupWindow popupWindow = new CropPopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setListener(this);
        popupWindow.showAtLocation(submitButton, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result counts as the crop in progress, whatever the request code (1 for camera, 2
        // for gallery). Any target other than logoView is treated as the banner.
        if (resultCode == Activity.RESULT_OK) {
            currentTarget.setImageURI(currentCrop.getOutputUri());
            if (currentTarget == logoView) {
                pickedLogo = currentCrop;
            } else {
                pickedBanner = currentCrop;
            }
        }
    }

    @Override
    public void onCameraClick() {
        // Sends the crop settings under "info" with action 1. The request code equals the action:
        // 1 here and 2 in onPhotoClick.
        Bundle args = new Bundle();
        args.putParcelable("info", currentCrop);
        args.putInt("action", 1);
        startPageForResultWithExtras(CropPictureActivity.class, 1, args);
    }

    @Override
    public void onPhotoClick() {
        Bundle args = new Bundle();
        args.putParcelable("info", currentCrop);
        args.putInt("action", 2);
        startPageForResultWithExtras(CropPictureActivity.class, 2, args);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The footer is shown, and the event still goes on to the superclass, whose result is
        // returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showFooter();
        }
        return super.onKeyDown(keyCode, event);
    }
}
