/*
 * Abstract popup base whose view-based constructor sets up a focusable popup that dismisses on
 * outside touches, then calls the subclass hooks initViews, initListeners and initData in that
 * order. Only that constructor stores contentView; the other constructors pass straight to
 * PopupWindow and run no hooks.
 */
package com.evdevia.caigou.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import com.evdevia.caigou.R;

/**
 * 封装一个基础PopupWindow,重新加载初始化方法，加载视图属性，在不同的页面中只需要初始化自己需要的类即可。
 */
public abstract class BasePopupWindow extends PopupWindow {
    protected View contentView;

    public BasePopupWindow() {
        super();
    }

    public BasePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BasePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePopupWindow(Context context) {
        super(context);
    }

    public BasePopupWindow(int width, int height) {
        super(width, height);
    }

    public BasePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public BasePopupWindow(View contentView) {
        super(contentView);
    }

    /**
     * 根据自定义View初始化方法
     */
    public BasePopupWindow(View view, int width, int _height) {
        super(view, width, _height, true);
        this.contentView = view;
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.Popup_Animation_Alpha);// 设置动画
        // A non-null background is set so that outside touches are handled and dismiss the popup.
        setBackgroundDrawable(new ColorDrawable());
        setTouchable(true);
        // These hooks run inside the superclass constructor, before subclass field initializers,
        // so they cannot rely on values those initializers assign.
        initViews();
        initListeners();
        initData();
    }

    /**
     * 注意，需要用contentView.findViewById
     */
    public View findViewById(int id) {
        // Works only after the view-based constructor has set contentView; otherwise contentView
        // is null here.
        return contentView.findViewById(id);
    }

    public abstract void initViews();

    public abstract void initListeners();

    public abstract void initData();

}
