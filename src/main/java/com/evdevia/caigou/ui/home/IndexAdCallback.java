package com.evdevia.caigou.ui.home;

import android.os.Bundle;

import com.galvetor.lib.widgets.infiniteindicator.InfiniteIndicatorLayout;
import com.galvetor.lib.widgets.infiniteindicator.slider.ScaleTypes;
import com.galvetor.lib.widgets.infiniteindicator.slider.SliderView;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.AdInfo;
import com.evdevia.caigou.model.AdListResponse;
import com.evdevia.caigou.model.ApiResponse;

class IndexAdCallback implements Callback<ApiResponse<AdListResponse>> {
    final IndexFragment fragment;

    IndexAdCallback(IndexFragment indexFragment) {
        this.fragment = indexFragment;
    }

    @Override
    public void onResult(ApiResponse<AdListResponse> response) {
        switch (response.getStatus()) {
            case FAIL:
                fragment.showMessage(response.getMessage());
                break;
            case SUCCESS:
                // Each ad becomes one slider. Sliders are appended, never replaced, so running
                // this twice duplicates them.
                for (AdInfo adInfo : response.getData().getAd_list()) {
                    final SliderView slider = new SliderView(fragment.context);
                    slider.setImageUrl(adInfo.getAd_code())
                        .setScaleType(ScaleTypes.ScaleType.Fit)
                        .setOnSliderClickListener(fragment);
                    final Bundle bundle = slider.getBundle();
                    // The ad link is stored under "goodsId" in the slider bundle, for the
                    // fragment's slider click handler.
                    bundle.putString("goodsId", adInfo.getAd_link());
                    fragment.adLayout.addSlider(slider);
                }
                fragment.adLayout.setIndicatorPosition(InfiniteIndicatorLayout.IndicatorPosition.Center_Bottom);
                // 3000L ms, so each slide shows for 3 seconds.
                fragment.adLayout.setInterval(3000L);
                fragment.adLayout.startAutoScroll();
                // Set only after sliders are added. FAIL leaves it false, so a later region load
                // retries.
                fragment.adsLoaded = true;
                break;
            default:
                return;
        }
    }
}
