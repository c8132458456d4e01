package com.galvetor.lib.util;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView 工具
 */
public class ListViewUtils {

    /**
     * Sum of every row's measured height plus the dividers between rows, header and footer rows
     * included; 0 without an adapter.
     */
    public static int getTotalHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return 0;
        }
        int total = 0;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // A fresh view is built for every row, rather than the list's own children.
            View item = adapter.getView(i, null, listView);
            // measure(0, 0) gives UNSPECIFIED both ways, so each row takes its natural height as
            // if the width were unbounded.
            item.measure(0, 0);
            total += item.getMeasuredHeight();
        }
        if (count > 1) {
            // Dividers are counted only between rows: 4 rows of 50 with divider 2 give 206. List
            // padding is not added.
            total += listView.getDividerHeight() * (count - 1);
        }
        return total;
    }
}
