package com.galvetor.lib.widgets.viewpagerindicator;

/**
 * A pager adapter whose tabs also show an icon.
 */
public interface IconPagerAdapter {

    /**
     * Drawable resource shown beside the title of tab index; 0 for none.
     */
    int getIconResId(int index);

    /**
     * Page count; valid index values for getIconResId are below it.
     */
    int getCount();
}
