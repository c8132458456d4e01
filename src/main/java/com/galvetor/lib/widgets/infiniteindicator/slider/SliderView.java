package com.galvetor.lib.widgets.infiniteindicator.slider;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * One page of an InfiniteIndicatorLayout: an image loaded from a url, with a bundle for the
 * caller's own data. The setters return this, so they can be chained.
 */
public class SliderView {

    /**
     * 点击监听
     */
    public interface OnSliderClickListener {
        void onSliderClick(SliderView slider);
    }

    private final Context context;

    /**
     * The bundle is made once and never replaced, so callers may write to it at any time.
     */
    private final Bundle bundle = new Bundle();

    private String imageUrl;

    private ScaleTypes.ScaleType scaleType = ScaleTypes.ScaleType.Fit;

    private OnSliderClickListener onSliderClickListener;

    /**
     * Made on the first getView call.
     */
    private ImageView view;

    public SliderView(Context context) {
        this.context = context;
    }

    public SliderView setImageUrl(String url) {
        imageUrl = url;
        return this;
    }

    public SliderView setScaleType(ScaleTypes.ScaleType type) {
        scaleType = type;
        return this;
    }

    public SliderView setOnSliderClickListener(OnSliderClickListener listener) {
        onSliderClickListener = listener;
        return this;
    }

    /**
     * The caller's data for this slider; the same bundle on every call.
     */
    public Bundle getBundle() {
        return bundle;
    }

    /**
     * The slider's image view. The image is loaded through ImageLoader, which the app must have
     * initialised.
     */
    public View getView() {
        // The view is built once and cached. Later calls to setImageUrl or setScaleType do not
        // change it.
        if (view == null) {
            view = new ImageView(context);
            // Other scale types leave ImageView's default.
            if (scaleType == ScaleTypes.ScaleType.Fit) {
                view.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it can still be set or cleared after
                    // the view exists.
                    if (onSliderClickListener != null) {
                        onSliderClickListener.onSliderClick(SliderView.this);
                    }
                }
            });
            // This loads the url set at this moment; the cached view is never reloaded.
            ImageLoader.getInstance().displayImage(imageUrl, view);
        }
        return view;
    }
}
