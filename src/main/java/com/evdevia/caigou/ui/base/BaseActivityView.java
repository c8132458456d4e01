package com.evdevia.caigou.ui.base;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.evdevia.caigou.task.Callback;

import java.util.concurrent.Callable;

/**
 * Contract shared by page hosts: top bar and footer containers, the loading, content and
 * empty-result states, navigation by class or class name, and background work reporting to a result
 * and an error callback. The runAsync variants take the prompt as a string resource or as literal
 * text.
 */
public interface BaseActivityView {
	// 初始化视图和事件
	void initViews();

	// 初始化设置
	void onResumeView();

	// 取消或返回上一页
	void onBackClick();

	// 执行选项
	void onDoneClick();

	// 提示是否放弃修改
	void showFooter();

	// 隐藏顶部栏
	void hideTopBar();

	// 显示加载
	void showLoading();

	// 显示加载完成
	void hideLoading();

	// 显示网络错误提示
	void showContent();

	// 提示登录
	void promptLogin();

	// 显示消息
	void showMessage(String message);

	// 记录日志
	void setExtra(String extra, Object value);

	// 打开新页面
	void startPageByName(String clsName);

	// 打开新页面，并携带参数
	void startPageByNameWithExtras(String clsName, Bundle bundle);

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
	void startPageForResultWithExtras(Class<?> c, int requestCode, Bundle bundle);

	// 运行后台线程
	<T> void runAsync(Callable<T> callable, Callback<T> callback, Callback<Exception> exception, boolean force, int resId);

	// 运行后台线程
	<T> void runAsync(Callable<T> callable, Callback<T> callback, Callback<Exception> exception, boolean force,
			String promptMsg);

	// 显示提示
	void showMessage(int resid);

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
