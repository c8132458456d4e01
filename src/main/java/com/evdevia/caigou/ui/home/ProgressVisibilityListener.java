package com.evdevia.caigou.ui.home;

import android.view.View;

/**
 * Toggles the host's progress view through the owner.
 */
class ProgressVisibilityListener implements com.galvetor.lib.widgets.byakugallery.c.d {
    final GalleryImageLoader owner;

    ProgressVisibilityListener( GalleryImageLoader owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        // a() makes the progress view visible and b() hides it.
        this.owner.host.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void b() {
        this.owner.host.progressView.setVisibility(View.GONE);
    }

    /**
     * A failure leaves the progress view's visibility unchanged.
     */
    @Override
    public void a(Exception e) {
    }
}
