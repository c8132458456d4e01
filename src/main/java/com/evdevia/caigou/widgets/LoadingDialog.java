/*
 * Centered loading dialog with an animated image and an optional message. createLoadingDialog
 * builds a new dialog on each call and stores it in a static field. onWindowFocusChanged and
 * setMessage act on that most recently created dialog, not on the receiver.
 */
package com.evdevia.caigou.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdevia.caigou.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Shared by every LoadingDialog and replaced on each createLoadingDialog call.
     */
    private static LoadingDialog instance = null;

    public static LoadingDialog createLoadingDialog(Context context) {
        instance = new LoadingDialog(context, R.style.CustomProgressDialog);
        instance.setContentView(R.layout.customprogressdialog);
        instance.getWindow().getAttributes().gravity = Gravity.CENTER;
        return instance;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (instance == null)
            return;
        ImageView imageView = (ImageView) instance.findViewById(R.id.ivLoadingImage);
        // The image's background must be an AnimationDrawable, or this cast throws. Starting it
        // once the window has focus begins the frame animation.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        animationDrawable.start();
    }

    // Leaves the message unchanged and returns the shared dialog.
    public LoadingDialog setMessage(String strMessage) {
        return instance;
    }

    /**
     * A String argument binds to the overload above, so this one runs only for other CharSequence
     * types. Null or empty text hides the message view instead of showing a blank line.
     */
    public LoadingDialog setMessage(CharSequence message) {
        if (instance == null)
            return null;

        TextView tvMsg = (TextView) instance.findViewById(R.id.tvLoadingMsg);

        if (tvMsg != null) {
            if (!TextUtils.isEmpty(message)) {
                tvMsg.setText(message);
                tvMsg.setVisibility(View.VISIBLE);
            } else {
                tvMsg.setVisibility(View.GONE);
            }
        }

        return instance;
    }
}
