/*
 * GridView measured at the full height of its rows, ignoring the height its parent offers.
 */
package com.evdevia.caigou.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class FullHeightGridView extends GridView {

	public FullHeightGridView(Context context ) {
		super( context );

	}

	public FullHeightGridView( Context context, AttributeSet attrs ) {
		super( context, attrs );

	}

	public FullHeightGridView( Context context, AttributeSet attrs, int defStyle ) {
		super( context, attrs, defStyle );

	}

	

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Shifting right by two keeps the size within the 30 bits a MeasureSpec leaves beside its
		// mode bits; AT_MOST lets the grid take only what its rows need.
		int expandSpec = MeasureSpec.makeMeasureSpec( Integer.MAX_VALUE>>2,
				MeasureSpec.AT_MOST );
		super.onMeasure( widthMeasureSpec, expandSpec );
	}

}
