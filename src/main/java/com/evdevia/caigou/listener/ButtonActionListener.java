/*
 * Two callbacks, one per button, each given the clicked View.
 */
package com.evdevia.caigou.listener;

import android.view.View;

/**
 * 确定/取消按钮
 */
public interface ButtonActionListener {
    public void onConfirmClick(View view);

    public void onCancelClick(View view);
}
