package com.evdevia.caigou.widgets;

import android.view.View;

/**
 * Reports a tap on one gallery item with the index and id captured when it was added.
 */
class GalleryItemClickListener implements View.OnClickListener {
    final CustomGallery gallery;
    private final int index;
    private final long id;

    GalleryItemClickListener(CustomGallery gallery, int index, long id) {
        this.gallery = gallery;
        this.index = index;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after the items were added still gets the
        // taps.
        if (gallery.itemClickListener != null) {
            // The parent is passed as null; listeners must not use it.
            gallery.itemClickListener.onItemClick(null, v, index, id);
        }
    }
}
