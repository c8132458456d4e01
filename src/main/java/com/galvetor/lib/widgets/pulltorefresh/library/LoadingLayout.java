package com.galvetor.lib.widgets.pulltorefresh.library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evdevia.caigou.R;

/**
 * The pull-to-refresh header: arrow, progress, tip text and last-updated text, from the same
 * list_view_header layout that CustomListView uses.
 */
public class LoadingLayout extends FrameLayout {

    private final ImageView arrowImage;

    private final ProgressBar progressBar;

    private final TextView tipsText;

    private final TextView lastUpdatedText;

    /**
     * This constructor is package-private; PullToRefreshBase creates the header.
     */
    LoadingLayout(Context context) {
        super(context);
        // The layout is inflated into this frame, so the lookups below search the header layout.
        LayoutInflater.from(context).inflate(R.layout.list_view_header, this);
        arrowImage = (ImageView) findViewById(R.id.head_arrowImageView);
        progressBar = (ProgressBar) findViewById(R.id.head_progressBar);
        tipsText = (TextView) findViewById(R.id.head_tipsTextView);
        lastUpdatedText = (TextView) findViewById(R.id.head_lastUpdatedTextView);
        // The header starts in the pull state: arrow shown and unrotated, progress hidden.
        reset();
    }

    /**
     * 设置最后更新时间的文字; null hides it.
     */
    public void setLastUpdatedLabel(CharSequence label) {
        lastUpdatedText.setText(label);
        lastUpdatedText.setVisibility(label == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Pulled, but not far enough to refresh on release.
     */
    void pullToRefresh() {
        // Rotation 0 undoes the flip from releaseToRefresh when the user pulls back up.
        arrowImage.setRotation(0);
        tipsText.setText(R.string.p2refresh_pull_to_refresh);
    }

    /**
     * Pulled far enough; the arrow turns to point up.
     */
    void releaseToRefresh() {
        arrowImage.setRotation(180);
        tipsText.setText(R.string.p2refresh_release_refresh);
    }

    void refreshing() {
        // The arrow is hidden while refreshing; reset shows it again.
        arrowImage.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        tipsText.setText(R.string.p2refresh_doing_head_refresh);
    }

    void reset() {
        arrowImage.setRotation(0);
        arrowImage.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        tipsText.setText(R.string.p2refresh_pull_to_refresh);
    }
}
