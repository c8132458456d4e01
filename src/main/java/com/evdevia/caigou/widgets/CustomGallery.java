/*
 * Horizontal row that builds one child view per adapter item all at once, with no recycling, and
 * keeps an AdapterView.OnItemClickListener for taps. setAdapter only appends views, while
 * resetAdapter removes the existing ones first, so calling setAdapter twice duplicates the items.
 */
package com.evdevia.caigou.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.evdevia.caigou.adapter.IndexGalleryAdapter;

public class CustomGallery extends LinearLayout {
    private IndexGalleryAdapter adapter;
    AdapterView.OnItemClickListener itemClickListener;
    private Context context;

    public CustomGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.setOrientation(LinearLayout.HORIZONTAL);
    }

    public CustomGallery(Context context) {
        super(context);
        this.context = context;
        this.setOrientation(LinearLayout.HORIZONTAL);
    }

    public void setAdapter(IndexGalleryAdapter adp) {
        adapter = adp;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null for convertView and parent makes the adapter build a fresh view for
            // each position.
            View v = adapter.getView(i, null, null);
            final long id = adapter.getItemId(i);
            final int index = i;

            // Each view gets its own listener holding this gallery, the item's index and the
            // item's id.
            v.setOnClickListener(new GalleryItemClickListener(this, index, id));
            v.setPadding(0, 0, 0, 0);
            // Each child is sized to its content, so the row's width is the sum of the item
            // widths.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            this.addView(v, lp);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void resetAdapter(IndexGalleryAdapter adp) {
        this.removeAllViews();
        setAdapter(adp);
    }
}
