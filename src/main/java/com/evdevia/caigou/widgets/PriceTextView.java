/*
 * TextView that shows a price as a ¥ symbol followed by the text. The symbol is scaled by
 * relativeSize, and an optional strikethrough covers the whole string; both settings are read from
 * PriceTextView attributes.
 */
package com.evdevia.caigou.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evdevia.caigou.R;

import java.text.DecimalFormat;

/**
 * 商品价格
 *
 */
public class PriceTextView extends TextView {

	private float relativeSize;
	private boolean strikethrough;
	/**
	 * TextView's constructor calls setText before initView runs. Until this is true the override
	 * drops the text, including any text given in XML.
	 */
	private boolean initialized;

	public PriceTextView(Context context) {
		super(context);
		initView(context, null);
	}

	public PriceTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	public PriceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs);
	}

	private CharSequence formatPrice(CharSequence text) {
		SpannableString spannableString = new SpannableString("¥" + text);
		RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(relativeSize);
		// The size span covers only index 0, the ¥ symbol; 0.6 draws it at 60% of the text size.
		spannableString.setSpan(relativeSizeSpan, 0, 1,
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		if (strikethrough) {
			spannableString.setSpan(new StrikethroughSpan(), 0,
					spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		}
		return spannableString;
	}

	private void initView(Context context, AttributeSet attrs) {
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs,
					R.styleable.PriceTextView);
			relativeSize = a.getFloat(0,
					0.6f);
			strikethrough = a.getBoolean(
					1, false);
			a.recycle();
		}
		initialized = true;
		// Goes to TextView directly, so the starting 0.00 shows without the ¥ symbol.
		super.setText("0.00");
	}

	public void setText(double value) {
		// Always two decimals: 3.5 becomes "3.50" and is shown as ¥3.50.
		DecimalFormat df = new DecimalFormat("0.00");
		setText(df.format(value));
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		if (initialized) {
			super.setText(formatPrice(text), type);
		}
	}
}
