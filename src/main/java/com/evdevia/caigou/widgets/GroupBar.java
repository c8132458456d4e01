/*
 * Row widget inflated from widget_group_bar, showing an optional icon, left and right labels, and
 * optional top and bottom divider lines. Its look comes from GroupBar XML attributes read once in
 * initView. Afterwards the setters change the labels and icon on the inflated views.
 */
package com.evdevia.caigou.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevia.caigou.R;

/**
 * 组控件
 *
 */
public class GroupBar extends LinearLayout{
    private ImageView iconView;
    private TextView leftTextView;
    private TextView rightTextView;

    private View topLine;
    private View bottomLine;
    
    private Drawable icon = null;
    private boolean showTopLine = true ,showBottomLine = true;
    private String leftLabel = "",rightLabel = "";
    private int leftTextColor,rightTextColor;
    
	public GroupBar(Context context) {
		super(context);
		initView(context,null);
	}
	
	public GroupBar(Context context, AttributeSet attrs) {
		super(context,attrs);
		initView(context,attrs);
	}
	
	@SuppressLint("NewApi")
	public GroupBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context,attrs);
	}
	
	private void initView(Context context, AttributeSet attrs) {
		if(attrs != null){
			// Indices 0 to 6 are used instead of the generated R.styleable constants, so they must
			// stay in step with the attribute order of the GroupBar styleable.
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GroupBar);
			icon = a.getDrawable(0);
			leftLabel = a.getString(1);
			rightLabel = a.getString(3);
			// Colors fall back to black and both lines to visible when an attribute is absent;
			// absent labels come back as null.
			leftTextColor = a.getColor(2,Color.BLACK);
			rightTextColor = a.getColor(4,Color.BLACK);
			showTopLine = a.getBoolean(5, true);
			showBottomLine = a.getBoolean(6, true);
			a.recycle();
		}
		
		if(context != null){
			// Inflated without a root and added with no params, so the row gets this
			// LinearLayout's default layout params.
			View view = LayoutInflater.from(context).inflate(R.layout.widget_group_bar,null);
			if(view != null){
				this.addView(view);
				
				iconView = (ImageView) view.findViewById(R.id.ivGroupIco);
				// Without an icon attribute the layout's own image is left as it is.
				if(icon != null){
					iconView.setImageDrawable(icon);
				}
				
				leftTextView = (TextView) view.findViewById(R.id.tvGroupLeftText);
				leftTextView.setText(leftLabel);
				leftTextView.setTextColor(leftTextColor);

				rightTextView = (TextView) view.findViewById(R.id.tvGroupRightText);
				rightTextView.setText(rightLabel);
				rightTextView.setTextColor(rightTextColor);

				// GONE rather than INVISIBLE, so a hidden line also gives up its height.
				topLine = view.findViewById(R.id.lineTop);
				if(showTopLine){
					topLine.setVisibility(View.VISIBLE);
				}else{
					topLine.setVisibility(View.GONE);
				}

				bottomLine = view.findViewById(R.id.lineBottom);
				if(showBottomLine){
					bottomLine.setVisibility(View.VISIBLE);
				}else{
					bottomLine.setVisibility(View.GONE);
				}
				
			}
		}
	}
	
	/**
	 * The setters act on views created in initView, so they assume the inflation succeeded.
	 */
	public void setLeftText(CharSequence text){
		leftTextView.setText(text);
	}
	
	public void setLeftText(int resid){
		leftTextView.setText(resid);
	}
	
	public void setRightText(CharSequence text){
		rightTextView.setText(text);
	}
	
	public void setRightText(int resid){
		rightTextView.setText(resid);
	}
	
	public void setIcon(int resid){
		iconView.setImageResource(resid);
	}

}
