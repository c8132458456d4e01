package com.evdevia.caigou.action;

import android.content.Context;
import android.content.DialogInterface.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.widgets.DrawerDialog;

/**
 * Every helper creates the dialog, shows it and returns it already on screen.
 */
public class DialogUtils {

    /**
     * 创建Dialog Content View
     */
    private static View createMessageView(Context context, String message) {
        // Inflated with no parent view; the text goes into alert_textview_content.
        View view = LayoutInflater.from(context).inflate(R.layout.view_alter_content, null);
        TextView textView = (TextView) view.findViewById(R.id.alert_textview_content);
        textView.setText(message);
        return view;
    }

    /**
     * 创建Dialog Content View
     */
    private static View createMessageViewFromRes(Context context, int messageId) {
        // An unknown resource id throws Resources.NotFoundException before any dialog is built.
        String message = context.getResources().getString(messageId);
        return createMessageView(context, message);
    }

    /**
     * 显示自定义消息内容、按钮文字对话框
     * 
     * @param context context
     * @param title title
     * @param positiveBtnText positiveBtnText
     * @param contentView 对话框内容(UI view)
     * @param positiveListener 确定事件
     * @param negativeListener 取消事件
     */
    public static DrawerDialog showCustomDialog(Context context, String title, String positiveBtnText, String negativeBtnText,
                                                View contentView, OnClickListener positiveListener, OnClickListener negativeListener, boolean cancelable) {
        // Every helper except showMessageDialog and showMessageDialogRes ends up here. Texts and
        // listeners are passed to the builder unchanged.
        final DrawerDialog.Builder builder = new DrawerDialog.Builder(context);
        builder.setTitle(title);
        builder.setContentView(contentView);
        builder.setCancelable(cancelable);
        builder.setPositiveButton(positiveBtnText, positiveListener);
        builder.setNegativeButton(negativeBtnText, negativeListener);
        // Shown before returning, so callers receive a visible dialog.
        DrawerDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * 显示普通消息对话框（标题、确定按钮）
     * 
     * @param context Context
     * @param title 标题
     * @param message 内容
     * @param positiveListener 按钮事件
     */
    public static DrawerDialog showMessageDialog(Context context, String title, String message, OnClickListener positiveListener) {
        // Has a single OK button and no negative button.
        View contentView = createMessageView(context, message);
        final DrawerDialog.Builder builder = new DrawerDialog.Builder(context);
        builder.setTitle(title);
        builder.setContentView(contentView);
        // Of all these helpers, only this path is fixed to not cancelable.
        builder.setCancelable(false);
        builder.setPositiveButton(context.getResources().getString(R.string.ok), positiveListener);
        DrawerDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * 显示自定义消息内容、按钮文字对话框，通过资源id载入字符串
     * 
     * @param context Context
     * @param title 标题
     * @param positiveBtnText 确定按钮文字
     * @param negativeBtnText 取消按钮文字
     * @param contentView 对话框内容(UI view)
     * @param positiveListener 确定事件
     * @param negativeListener 取消事件
     */
    public static DrawerDialog showCustomDialogRes(Context context, int title, int positiveBtnText, int negativeBtnText, View contentView,
                                                   OnClickListener positiveListener, OnClickListener negativeListener, boolean cancelable) {
        // title and both button texts are resource ids, all resolved before delegating.
        return showCustomDialog(context, context.getResources().getString(title), context.getResources().getString(positiveBtnText), context
                .getResources().getString(negativeBtnText), contentView, positiveListener, negativeListener, cancelable);
    }

    /**
     * 显示自定义消息内容、按钮文字对话框
     * 
     * @param context 上下文对象
     * @param title 消息框标题
     * @param positiveText 确定按钮文字
     * @param negativeText 取消按钮文字
     * @param content 消息框内容
     * @param positiveListener 确定按钮监听器
     * @param negativeListener 取消按钮监听器
     * @param cancelable 对话框是否可以通过back键取消
     */
    public static DrawerDialog showTextDialog(Context context, String title, String positiveText, String negativeText, String content,
                                              OnClickListener positiveListener, OnClickListener negativeListener, boolean cancelable) {
        View contentView = createMessageView(context, content);
        return showCustomDialog(context, title, positiveText, negativeText, contentView, positiveListener, negativeListener, cancelable);
    }

    /**
     * 显示确定、取消的确认对话框
     * 
     * @param context 上下文对象
     * @param title 消息框标题
     * @param positiveText 确定按钮文字
     * @param negativeText 取消按钮文字
     * @param content 消息框内容
     * @param positiveListener 确定按钮监听器
     * @param negativeListener 取消按钮监听器
     */
    public static DrawerDialog showConfirmDialog(Context context, String title, String positiveText, String negativeText, String content,
                                                 OnClickListener positiveListener, OnClickListener negativeListener) {
        // Always cancelable.
        return showTextDialog(context, title, positiveText, negativeText, content, positiveListener, negativeListener, true);
    }

    /**
     * 显示OK And Cancel的确认对话框
     */
    public static DrawerDialog showOkCancelDialog(Context context, String title, String content, OnClickListener positiveListener,
                                                  OnClickListener negativeListener) {
        // The button texts always come from R.string.ok and R.string.cancel.
        View contentView = createMessageView(context, content);
        return showCustomDialog(context, title, context.getResources().getString(R.string.ok), context.getResources()
                .getString(R.string.cancel), contentView, positiveListener, negativeListener, true);
    }

    /**
     * 显示OK And Cancel的确认对话框，通过资源id载入消息内容字符串
     */
    public static DrawerDialog showOkCancelDialogRes(Context context, int title, int messageId, OnClickListener positiveListener,
                                                     OnClickListener negativeListener) {
        // title and messageId are both resource ids.
        return showCustomDialogRes(context, title, R.string.ok, R.string.cancel, createMessageViewFromRes(context, messageId), positiveListener,
                negativeListener, true);
    }

    /**
     * 显示View对话框
     * 
     * @param context 上下文对象
     * @param title 消息框标题
     * @param positiveText 确定按钮文字
     * @param negativeText 取消按钮文字
     * @param contentView 对话框内容View
     * @param positiveListener 确定按钮监听器
     * @param negativeListener 取消按钮监听器
     */
    public static DrawerDialog showViewDialog(Context context, String title, String positiveText, String negativeText, View contentView,
                                              OnClickListener positiveListener, OnClickListener negativeListener) {
        // Always cancelable.
        return showCustomDialog(context, title, positiveText, negativeText, contentView, positiveListener, negativeListener, true);
    }

    /**
     * 显示View对话框，OK、Cancel选项
     * 
     * @param context 上下文对象
     * @param title 消息框标题
     * @param contentView 对话框内容View
     * @param okClickListener 确定按钮监听器
     * @param cancelClickListener 取消按钮监听器
     */
    public static DrawerDialog showViewOkCancelDialog(Context context, String title, View contentView, OnClickListener okClickListener,
                                                      OnClickListener cancelClickListener) {
        // The same as showViewDialog with the button texts fixed to ok and cancel.
        return showCustomDialog(context, title, context.getResources().getString(R.string.ok), context.getResources()
                .getString(R.string.cancel), contentView, okClickListener, cancelClickListener, true);
    }

    /**
     * 显示普通消息对话框（标题、确定按钮）
     * 
     * @param context Context
     * @param title 标题
     * @param messageId 内容字符串id
     * @param positiveListener 确定按钮事件
     */
    public static DrawerDialog showMessageDialogRes(Context context, int title, int messageId, OnClickListener positiveListener) {
        // Inherits showMessageDialog's non-cancelable, single-button setup.
        String titleStr = context.getResources().getString(title);
        String messageStr = context.getResources().getString(messageId);
        return showMessageDialog(context, titleStr, messageStr, positiveListener);
    }

}
