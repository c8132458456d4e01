/*
 * Ignores category-load exceptions: no message is shown and the activity is left as it is.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

/**
 * 加载商品分类的异常
 */
class CategoryErrorCallback implements Callback<Exception> {
    final V2_CategoryActivity activity;

    CategoryErrorCallback(V2_CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
        // 不弹提示
    }
}
