/*
 * Builds a dialog that sits at the bottom of the screen at full width. The Builder only records
 * the title, the content view, the cancelable flag and each button's text and listener. create
 * inflates dialog_normal_layout, fills it from those values and wires each visible button through
 * a DrawerButtonListener tied to the new dialog.
 */
package com.evdevia.caigou.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevia.caigou.R;

/**
 * 底部弹出的对话框：标题、内容视图、确定和取消按钮。按钮的监听器自己关闭对话框；没有监听器的按钮只关闭对话框。
 */
public class DrawerDialog extends Dialog {

    public DrawerDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String title;
        private View contentView;
        /**
         * Defaults to true, so the back key closes the dialog unless setCancelable(false) is
         * called.
         */
        private boolean cancelable = true;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public DrawerDialog create() {
            DrawerDialog dialog = new DrawerDialog(context, R.style.Dialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_normal_layout, null);
            ((TextView) layout.findViewById(R.id.tvTitle)).setText(title);
            // The content view is optional; when one is given, it fills the width of the content
            // area and takes its own height.
            if (contentView != null) {
                ((LinearLayout) layout.findViewById(R.id.llContent)).addView(contentView,
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            Button positiveButton = (Button) layout.findViewById(R.id.btPositive);
            // A button whose text was never set is hidden, so a dialog may show one, two or no
            // buttons. A button with text but a null listener still shows and only closes the
            // dialog.
            if (positiveText != null) {
                positiveButton.setText(positiveText);
                // The which value BUTTON_POSITIVE or BUTTON_NEGATIVE lets a single listener tell
                // the two buttons apart.
                positiveButton.setOnClickListener(new DrawerButtonListener(dialog, positiveListener, DialogInterface.BUTTON_POSITIVE));
            } else {
                positiveButton.setVisibility(View.GONE);
            }
            Button negativeButton = (Button) layout.findViewById(R.id.btNegative);
            if (negativeText != null) {
                negativeButton.setText(negativeText);
                negativeButton.setOnClickListener(new DrawerButtonListener(dialog, negativeListener, DialogInterface.BUTTON_NEGATIVE));
            } else {
                negativeButton.setVisibility(View.GONE);
            }
            dialog.setContentView(layout);
            dialog.setCancelable(cancelable);
            // Gravity and size are set on the window after setContentView. The MATCH_PARENT width
            // makes the dialog span the screen instead of wrapping its content.
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return dialog;
        }
    }
}
