/*
 * Quantity input built from a minus button, a plus button and an EditText inflated from
 * widget_edit_number. The button and editor-action listeners receive this widget. decrement and
 * increment read the current text through getNumber, step it by one and clamp it to maxValue. They
 * then write it back, move the cursor to the end and notify the OnNumberChangedListener. Empty or
 * non-integer text counts as 0.
 */
package com.evdevia.caigou.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.R;

/**
 * 数字控件
 */
public class EditNumber extends LinearLayout {
    
    OnNumberChangedListener numberListener;
    /**
     * Cap applied by both step methods; it stays at Integer.MAX_VALUE until setMaxValue is called.
     */
    int maxValue=Integer.MAX_VALUE;
    private int minValue=0;
  
    /**
     * 数量减
     */
    private ImageButton minusButton;

    /**
     * 数量增
     */
    private ImageButton plusButton;

    /**
     * 显示当前所选数量
     */
    EditText editText;


    public EditNumber(Context context)
    {
        super(context);
        initView(context);
    }

    public EditNumber(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }
    @TargetApi(11) public EditNumber(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
        
    }

    public int getNumber() {
		return TextUtils.isEmpty(editText.getText()) ? 0 : getIntValue();
	}

    
    private void initView(Context context)
    {
        // In the layout editor nothing is inflated, so the buttons and editText stay null there.
        if (!isInEditMode())
        {
            //载入布局文件
        	View container =LayoutInflater.from(context).inflate(R.layout.widget_edit_number,null);
            addView(container); 

            minusButton = (ImageButton) container.findViewById(R.id.btnMinus);
            plusButton = (ImageButton) container.findViewById(R.id.btnPlus);            
            editText = (EditText) container.findViewById(R.id.etNumber);
            
            //添加事件监听
            minusButton.setOnClickListener(new DecreaseClickListener(EditNumber.this));
            plusButton.setOnClickListener(new IncreaseClickListener(EditNumber.this));
            editText.setOnEditorActionListener(new SubmitActionListener(EditNumber.this));
        }
    }


    final void decrement() {

    	    	
    	int value = getNumber() - 1;
    	// Clamps first, then checks the floor. With min 0 and text "0", the value -1 is rejected
    	// and neither the text nor the listener changes. With max 100 and text "150", the result
    	// is 100.
    	if(value >= maxValue){
    		value = maxValue;
    	}
        if (value >= minValue) {
        	
        	editText.setText(Integer.toString(value));
        	editText.setSelection(editText.getText().length());
        	
            if (numberListener != null) {
                numberListener.onNumberChanged(value);
            }
        }
    }

    final void increment() {

    	// Unlike decrement, only the cap applies, with no minValue check. Text "99" with max 100
    	// gives 100, and text "100" stays 100 but still notifies the listener.
    	int value = getNumber() + 1;
    	if(value >= maxValue){
    		value = maxValue;
    	}
        editText.setText(Integer.toString(value));
        editText.setSelection(editText.getText().length());
        
        if (numberListener != null) {
            numberListener.onNumberChanged(value);
        }
    }
    
    public void setMaxValue(int maxValue){
    	this.maxValue = maxValue;
    }
    
    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {            
        this.minValue = minValue;
    }


    /**
     * Writes the text directly: no clamping to the bounds and no listener call.
     */
    public void setNumber(int number) {
    	
        editText.setText(String.valueOf(number));        
    }
    
    public void setOnNumberChangedListener(OnNumberChangedListener listener) {
        numberListener = listener;
    }
    
    
    public interface OnNumberChangedListener {
        void onNumberChanged(int number);
    }
    
	public int getIntValue() {

		int value = 0;
		try {
			// Non-numeric or out-of-range text is logged and read as 0.
			value = Integer.parseInt(editText.getText().toString());
		} catch (Exception e) {
			Logger.error(e.toString());
		}

		return value;
	}
 
    public void selectAllOnFocus(){
    	editText.setSelectAllOnFocus(true);
    }
    
    public EditText getEditText(){
    	return editText;
    }
    
}
