package com.evdevia.caigou.ui.base;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.evdevia.caigou.task.Callback;

import java.util.concurrent.Callable;

/**
 * Contract shared by page hosts: top bar and footer containers, the loading, content and
 * empty-result states, navigation by class, tag or URI, and background work reporting to a result
 * and an error callback. The runAsync variants take the prompt as a string resource or as literal
 * text.
 */
public interface BaseActivityView {
	// 初始化视图和事件
	void initViews();

	// 初始化设置
	void initSettings();

	// 取消或返回上一页
	void goBack();

	// 执行选项
	void onDoneClick();

	void showTopBar();

	// 隐藏顶部栏
	void hideTopBar();

	// 显示加载
	void showLoading();

	// 显示加载完成
	void hideLoading();

	// 显示结果为空
	void showEmpty();

	// 提示登录
	void promptLogin();

	// 显示消息
	void showMessage(String message);

	// 打开新页面，并携带参数
	void startPageWithItem(String tag, Object item);

	// 打开新页面
	void startPageByUri(String url);

	// 打开新页面，并携带参数
	void startPageByUriWithExtras(String uri, Bundle bundle);

	// 显示空结果提示
	void showEmptyTextRes(int resId);

	/**
	 * 用户显示空结果
	 * 
	 * @param message
	 */
	void showEmptyText(CharSequence message);

	// 打开新页面
	void startPage(Class<?> c);

	// 打开新页面并能够取回结果
	void startPageForResult(Class<?> c, int requestCode);

	// 打开新页面，并携带参数
	void startPageWithExtras(Class<?> c, Bundle bundle);

	// 打开新页面，并携带参数并能够取回结果
	void startPageWithExtrasForResult(Class<?> c, int requestCode, Bundle bundle);

	// 运行后台线程
	<T> void runAsync(Callable<T> callable, Callback<T> callback, Callback<Exception> exception, boolean force, int resId);

	// 运行后台线程
	<T> void runAsyncWithMessage(Callable<T> callable, Callback<T> callback, Callback<Exception> exception, boolean force,
			String promptMsg);

	// 显示提示
	void showTip(int resid);

	// 获取返回按钮
	ImageButton getBackButton();

	// 获取完成按钮
	ImageButton getDoneButton();

	// 获取头部容器
	LinearLayout getTopBar();

	// 获取左侧容器
	LinearLayout getLeftFooter();

	// 获取中间容器
	LinearLayout getCenterFooter();

	// 获取右侧容器
	LinearLayout getRightFooter();
}
