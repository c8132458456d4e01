/*
 * Quantity stepper for a cart line, made of a minus button, a plus button and a number button
 * whose text holds the current count. Click listeners created in initView call back into this
 * view, and count changes from stepping are reported through OnNumberChangedListener.
 * showEditDialog opens a dialog with an EditNumber for typing a value, and showKeyboardDelayed
 * requests the keyboard 200 ms later from a Timer thread.
 */
package com.evdevia.caigou.widgets;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.action.DialogUtils;
import com.galvetor.lib.util.Logger;

import java.util.Timer;

public class CartEditNumber extends LinearLayout {
    private Context context;
    private ImageButton minusButton;
    private ImageButton plusButton;
    private Button numberButton;
    /**
     * Bounds used when stepping. decrease never goes below minValue, and both decrease and
     * increase clamp results at maxValue.
     */
    private int maxValue = Integer.MAX_VALUE;
    private int minValue = 0;
    OnNumberChangedListener listener;
    Goods cartItem;
    int position;
    Dialog dialog;

    public int getNumber() {
        // Empty text counts as 0, and non-numeric text also yields 0 through getIntValue.
        if (TextUtils.isEmpty(numberButton.getText())) return 0;
        return getIntValue();
    }

    private void initView(Context context) {
        // In the layout preview nothing is inflated, so the buttons stay null.
        if (isInEditMode())
            return;

        final View view = LayoutInflater.from(context).inflate(
                R.layout.widget_cart_edit_number, null);
        this.addView(view);

        minusButton = (ImageButton) view.findViewById(R.id.btnMinus);
        plusButton = (ImageButton) view.findViewById(R.id.btnPlus);
        numberButton = (Button) view.findViewById(R.id.btnNumber);

        minusButton.setOnClickListener(new MinusClickListener(this));

        numberButton.setOnClickListener(new NumberClickListener(this));

        plusButton.setOnClickListener(new PlusClickListener(this));
    }

    /**
     * 减少数量
     */
    final void decrease() {
        // A value below minValue is rejected, leaving the text and listener untouched. For
        // example, at 0 with min 0, the result -1 fails the check. A result at or above maxValue
        // is clamped to it.
        int number = (getNumber() - 1);
        if (number >= maxValue)
            number = maxValue;
        if (number >= minValue) {
            numberButton.setText(Integer.toString(number));
            if (listener != null)
                listener.onNumberChanged(number);
        }
    }

    /**
     * 增加数量
     */
    final void increase() {
        // For example, with max 5 and text 5, the sum 6 clamps to 5 and the listener still
        // receives 5.
        int number = (getNumber() + 1);
        if (number >= maxValue)
            number = maxValue;
        numberButton.setText(Integer.toString(number));
        if (listener != null)
            listener.onNumberChanged(number);
    }


    public CartEditNumber(Context context) {
        super(context);
        // initView runs before the context field is stored, so initView must use its parameter and
        // not the field.
        initView(context);
        this.context = context;
    }

    public CartEditNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        this.context = context;
    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public CartEditNumber(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
        this.context = context;
    }

    public void setMaxValue(int max) {
        maxValue = max;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int min) {
        minValue = min;
    }

    public void setNumber(int number) {
        // Only sets the text; the listener is not notified.
        numberButton.setText(String.valueOf(number));
    }

    public void setOnNumberChangedListener(OnNumberChangedListener listener) {
        this.listener = listener;
    }

    public int getIntValue() {
        int val = 0;

        try {
            // Parse failures are logged and leave the result at 0.
            val = Integer.parseInt(numberButton.getText().toString());
        } catch (Exception e) {
            Logger.error(e.toString());
        }

        return val;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
    }

    /**
     * 显示编辑框
     */
    final void showEditDialog(final Goods item, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cart_editnum, null);

        final EditNumber mEditNumber = (EditNumber) view.findViewById(R.id.edtNum);
        mEditNumber.setNumber(position);
        mEditNumber.selectAllOnFocus();

        final EditText input = mEditNumber.getEditText();

        // The confirm listener gets this view, the editor and position, and the cancel listener
        // gets this view. The dialog is shown right away, before the delayed keyboard request.
        dialog = DialogUtils.showCustomDialogRes(context,
                R.string.dialog_modify_cart_num,
                R.string.ok,
                R.string.cancel,
                view, new EditNumberConfirmListener(this, mEditNumber, position),
                new EditNumberCancelListener(this),
                false);

        // 将编辑框设置为焦点
        showKeyboardDelayed(input);

    }

    public interface OnNumberChangedListener {
        void onNumberChanged(int number);
    }

    public void setCartItem(Goods item, int position) {
        this.cartItem = item;
        this.position = position;
    }

    public void hideKeyboard(Dialog dialog) {
        try {
            InputMethodManager imm = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus may return null; any failure, including that one, is caught and
            // ignored.
            imm.hideSoftInputFromWindow(dialog.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {

        }
    }

    /**
     * 延时，然后显示软键盘
     */
    public void showKeyboardDelayed(final EditText view) {
        Timer timer = new Timer();
        // The task is scheduled 200 ms later on the Timer's background thread.
        timer.schedule(new ShowKeyboardTask(this, view), 200);
    }
}
