/*
 * ListView measured at the full height of all its items instead of the height its parent offers.
 */
package com.evdevia.caigou.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class FullHeightListView extends ListView {

	public FullHeightListView(Context context ) {
		super( context );

	}

	public FullHeightListView( Context context, AttributeSet attrs ) {
		super( context, attrs );

	}

	public FullHeightListView( Context context, AttributeSet attrs, int defStyle ) {
		super( context, attrs, defStyle );

	}

	

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The size is a quarter of Integer.MAX_VALUE so it fits the MeasureSpec size bits; with
		// AT_MOST the list grows only as tall as its items.
		int expandSpec = MeasureSpec.makeMeasureSpec( Integer.MAX_VALUE>>2,
				MeasureSpec.AT_MOST );
		super.onMeasure( widthMeasureSpec, expandSpec );
	}

}
