/*
 * Edit text with a clear icon on the right that shows only while the field has focus and holds
 * text. A tap released on the icon empties the field. The view listens to its own focus and text
 * changes to keep the icon in sync, and it also offers a horizontal shake animation.
 */
package com.evdevia.caigou.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.evdevia.caigou.R;

/**
 * 自动清空editext 文本内容
 */
public class AutoClearEditText extends EditText implements TextWatcher,
		View.OnFocusChangeListener {

	private Drawable clearIcon;
	/**
	 * Tracks focus so that text changes made while unfocused do not show the icon.
	 */
	private boolean focused = false;

	/** 构造函数 */
	public AutoClearEditText(Context context) {
		this(context, null);
	}

	/** 构造函数 */
	public AutoClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	/** 构造函数 */
	public AutoClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initClearIcon();
	}

	private void initClearIcon() {
		// Index 2 is the right drawable from the layout; when none is set, the selector resource
		// is used instead. Bounds must be set here because setCompoundDrawables uses a drawable's
		// existing bounds.
		clearIcon = getCompoundDrawables()[2];
		if (clearIcon == null) {
			clearIcon = getResources().getDrawable(R.drawable.auto_clear_selector);
		}
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),
				clearIcon.getIntrinsicHeight());
		setClearIconVisible(false);
		setOnFocusChangeListener(this);
		addTextChangedListener(this);
	}

	/** 根据触摸的位置，判断是否点击了清空按钮 */
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// The hit test runs only while the icon is shown. A tap counts when x falls between
			// the start of the right padding and the inner padding edge, which is the drawable's
			// area.
			if (getCompoundDrawables()[2] != null) {
				boolean flag = event.getX() > getWidth() - getTotalPaddingRight()
						&& event.getX() < getWidth() - getPaddingRight();
				if (flag) {
					this.setText("");
				}
			}
		}
		return super.onTouchEvent(event);
	}

	/** 设置点击焦点 */
	public void onFocusChange(View v, boolean hasFocus) {
		focused = hasFocus;
		if (hasFocus) {
			setClearIconVisible(getText().length() > 0);
		} else {
			setClearIconVisible(false);
		}
	}

	protected void setClearIconVisible(boolean visible) {
		// The left, top and bottom drawables are kept; only the right one is swapped.
		Drawable right = visible ? clearIcon : null;
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}

	public void onTextChanged(CharSequence s, int start, int count,
			int after) {
		if (focused) {
			setClearIconVisible(s.length() > 0);
		}
	}

	public void beforeTextChanged(CharSequence s, int start,
			int count, int after) {
	}

	public void afterTextChanged(Editable s) {
	}

	/** 设置晃动动画 */
	public void shake() {
		this.setAnimation(createShakeAnimation(5));
	}

	// CycleTimes：动画的重复次数
	public static Animation createShakeAnimation(int CycleTimes) {
		// Moves up to 10 px to the right, and CycleInterpolator repeats the swing CycleTimes times
		// within the 1000 ms.
		Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
		translateAnimation.setInterpolator(new CycleInterpolator(CycleTimes));
		translateAnimation.setDuration(1000);
		return translateAnimation;
	}

}
