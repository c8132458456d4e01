/*
 * Wraps a platform Spinner, inflated from view_spinner, inside a LinearLayout and forwards
 * adapter, selection and listener calls to it. Each forwarder checks the inner spinner for null,
 * so if inflation yields no spinner, the calls do nothing or return fallbacks.
 */
package com.evdevia.caigou.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.evdevia.caigou.R;

/**
 * 自定义Spinner控件，对原生Spinner进行封装
 *
 */
public class CustomSpinner extends LinearLayout {
    private Spinner spinner;

    public CustomSpinner(Context context) {
        super(context);
        initView(context);
    }

    @SuppressLint("NewApi")
    public CustomSpinner(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        initView(context);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @SuppressLint("InlinedApi")
    private void initView(Context context) {
        if(context != null){
            // Inflating with a null root drops the layout root's own params, so addView below
            // supplies full width and wrapped height.
            View view = LayoutInflater.from(context).inflate(R.layout.view_spinner,null);
            if(view != null){
               spinner = (Spinner) view.findViewById(R.id.spinner);
            }
            this.addView(view,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
        }
    }

    //设置数据
    public void setAdapter(SpinnerAdapter adapter) {
        if(spinner != null){
            spinner.setAdapter(adapter);
        }
    }

    public int getSelectedItemPosition() {
        // Falls back to position 0 when there is no inner spinner, which looks the same as a real
        // first selection.
        return spinner != null ? spinner.getSelectedItemPosition():0;
    }
    public Object getSelectedItem() {
        // Without an inner spinner an empty String is returned instead of an item.
        return spinner != null ? spinner.getSelectedItem():"";
    }

    public void  setSelection(int position){
        if(spinner != null){
            spinner.setSelection(position);
        }
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener){
        if(spinner != null){
            spinner.setOnItemSelectedListener(listener);
        }
    }

}
