/*
 * Store management screen. It loads the store through StoreManagementTask on creation, and again
 * whenever StoreSettingActivity returns RESULT_OK. onResumeView fills in the name, main business,
 * recommend word and logo from the loaded store. The rows route clicks to sharing, settings, a
 * waiting title or preview handling. The share service is created once in onCreate and replaced by
 * the configured service on each share.
 */
package com.evdevia.caigou.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evdevia.caigou.R;
import com.evdevia.caigou.image.ImageLoaderHelper;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.ShareInfo;
import com.evdevia.caigou.model.Store;
import com.evdevia.caigou.ui.base.MasterActivity;
import com.evdevia.caigou.action.LoginShareHelper;
import com.umeng.socialize.controller.UMSocialService;

import org.apache.http.util.TextUtils;

public class StoreManagementActivity extends MasterActivity {

    private TextView nameView, introView, recommendWordView;
    private ImageView logoView, bannerView;
    private LinearLayout noteLayout, editLayout, previewLayout, topLayout, linkLayout, codeLayout;

    ApiResponse<Store> storeResponse;
    ApiResponse<Store> storeEditResponse;
    Store store;

    private UMSocialService shareService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateContent(R.layout.activity_store_management);
        context = this;
        logTag = StoreManagementActivity.class.getSimpleName();
        // Created before any click can reach share, which reconfigures this same instance.
        shareService = LoginShareHelper.createShareService((Activity) this);

        initViews();
        // Only the store request starts here; onResumeView has nothing to show until store is set.
        loadStore();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitle("店铺管理");
        getDoneButton().setVisibility(View.GONE);
        nameView = (TextView) findViewById(R.id.tvStoreName);
        introView = (TextView) findViewById(R.id.tvStoreIntroduction);
        logoView = (ImageView) findViewById(R.id.ivStoreLogo);
        bannerView = (ImageView) findViewById(R.id.ivStoreBanner);

        noteLayout = (LinearLayout) findViewById(R.id.llNote);
        noteLayout.setOnClickListener(this);
        editLayout = (LinearLayout) findViewById(R.id.llEdit);
        editLayout.setOnClickListener(this);
        previewLayout = (LinearLayout) findViewById(R.id.llPreview);
        previewLayout.setOnClickListener(this);
        topLayout = (LinearLayout) findViewById(R.id.llStoreTop);
        topLayout.setOnClickListener(this);
        linkLayout = (LinearLayout) findViewById(R.id.llLink);
        linkLayout.setOnClickListener(this);
        codeLayout = (LinearLayout) findViewById(R.id.llCode);
        codeLayout.setOnClickListener(this);
        recommendWordView = (TextView) findViewById(R.id.tvWord);
    }

    @Override
    public void onResumeView() {
      super.onResumeView();
      // Skips everything until a store has been loaded; empty text fields are skipped so the
      // layout's defaults stay visible.
      if (store != null) {
          if (!TextUtils.isEmpty(store.getStore_name())) {
              nameView.setText(store.getStore_name());
          }
          if (!TextUtils.isEmpty(store.getThe_main())) {
            introView.setText(store.getThe_main());
          }
          if (!TextUtils.isEmpty(store.getRecommend_word())) {
            recommendWordView.setText(store.getRecommend_word());
          }
        // The logo is requested whenever a store exists, even if its URL is empty.
        ImageLoader.getInstance().displayImage(store.getStore_logo(), logoView,
                  ImageLoaderHelper.createDefaultOptions(false));
     }
    }

    @Override
    public void onClick(View v) {
      super.onClick(v);
      // The link and note rows both share, and the top and edit rows both open settings.
      switch (v.getId()) {
          case R.id.llLink:
          case R.id.llNote:
              share();
              break;
          case R.id.llCode:
              setTitle(getResources().getString(R.string.waiting));
              break;
          case R.id.llStoreTop:
          case R.id.llEdit:
              openSettings();
              break;
          case R.id.llPreview:
              openPreview();
          default:
              break;
      }
    }

    private void openPreview() {
        if (store != null) {
            Bundle b = new Bundle();
            b.putString("storeId", String.valueOf(store.getStore_id()));
        }
    }

    private void openSettings() {
        // Request code 0 is ignored by onActivityResult, which checks only the result code.
        startPageForResult(StoreSettingActivity.class, 0);
    }

    private void loadStore() {
        runAsync(new StoreManagementTask(this),
                new StoreManagementCallback(this),
                new StoreManagementErrorCallback(this), true, getResources()
                        .getString(R.string.alert_msg_loading, true));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled settings screen leaves the shown data as it is; any RESULT_OK reloads the
        // store from the server.
        if (resultCode == RESULT_OK) {
            loadStore();
        }
    }

    private void share() {
        if (store != null) {
            ShareInfo shareInfo = new ShareInfo();
            // Joins name, recommend word and main business with commas; String.format writes a
            // null field as the text "null".
            shareInfo.setContent(String.format("%s,%s,%s",
                    store.getStore_name(),
                    store.getRecommend_word(),
                    store.getThe_main()));
            shareInfo.setImgUrl(store.getStore_logo());
            // The target link is the store page base with the store id appended as the id query
            // parameter.
            shareInfo.setTargetUrl(String.format("%s?app=store&id=%s",
                            "http://www.shop-portal.example/store/", 
                            store.getStore_id()));
            shareInfo.setTitle(store.getStore_name());
            // The helper returns the service to use, which replaces the field for later shares.
            shareService = LoginShareHelper.configureShareContent(this,
                    shareService, shareInfo);
            shareService.a(this, false);
        }
    }
}
