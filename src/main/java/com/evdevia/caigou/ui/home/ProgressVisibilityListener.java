/*
 * Tile-drawable initialization listener that shows or hides the host's progress view, which it
 * reaches through the owning GalleryImageLoader.
 */
package com.evdevia.caigou.ui.home;

import android.view.View;

class ProgressVisibilityListener implements com.galvetor.lib.widgets.byakugallery.TileBitmapDrawable.OnInitializeListener {
    final GalleryImageLoader owner;

    ProgressVisibilityListener( GalleryImageLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onStartInitialization() {
        // The start makes the progress view visible and the end hides it.
        this.owner.host.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEndInitialization() {
        this.owner.host.progressView.setVisibility(View.GONE);
    }

    /**
     * The empty body means the progress view keeps whatever visibility it had when the error
     * arrived.
     */
    @Override
    public void onError(Exception e) {
    }
}
