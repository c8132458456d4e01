/*
 * Takes a keyword typed in, spoken through the Baidu recognition dialog, or tapped from saved
 * history, and records it in history. It then returns the keyword to a caller that started this
 * screen for a result, or opens the goods filter screen. History is stored in UserPrefs as one
 * string, each keyword followed by a middle dot. refreshHistory reloads it into historyKeywords
 * and adds a clear-history label as the last row whenever the list is not empty, and saveHistory
 * and onItemClick both rely on that trailing label.
 */
package com.evdevia.caigou.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.voicerecognition.android.ui.BaiduASRDigitalDialog;
import com.baidu.voicerecognition.android.ui.DialogRecognitionListener;
import com.galvetor.lib.util.ActivityLauncher;
import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.R;
import com.evdevia.caigou.action.DialogUtils;
import com.evdevia.caigou.adapter.V2_SearchHistoryAdapter;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面
 */
public class V2_SearchActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
		TextView.OnEditorActionListener, DialogRecognitionListener {

	private LinearLayout voiceLayout;
	private EditText keywordEdit;
	private ImageView backButton;
	private ImageView searchButton;
	private ImageView clearButton;
	private ListView historyListView;

	private List<String> historyKeywords;
	private V2_SearchHistoryAdapter historyAdapter;

	/** 语音识别对话框 */
	private BaiduASRDigitalDialog voiceDialog = null;

	/** 搜索列表最后加上清除历史项目 */
	private String clearHistoryLabel = "清空搜索历史";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.v2_activity_search);
		initViews();
		initData();
	}

	@Override
	protected void onDestroy() {
		// A dialog still showing when the activity is destroyed would leak its window, so it is
		// dismissed first.
		if (voiceDialog != null)
			voiceDialog.dismiss();
		super.onDestroy();
	}

	@Override
	public void initViews() {
		voiceLayout = (LinearLayout) findViewById(R.id.llVoice);
		voiceLayout.setOnClickListener(this);
		keywordEdit = (EditText) findViewById(R.id.etKeyword);
		keywordEdit.setOnEditorActionListener(this);
		backButton = (ImageView) findViewById(R.id.ivBack);
		backButton.setOnClickListener(this);
		clearButton = (ImageView) findViewById(R.id.ivClear);
		clearButton.setOnClickListener(this);
		searchButton = (ImageView) findViewById(R.id.ivSearch);
		searchButton.setOnClickListener(this);
		historyListView = (ListView) findViewById(R.id.lvSearchHistory);
		historyListView.setOnItemClickListener(this);

		// 设置传入的关键字
		keywordEdit.setText(getIntent().getStringExtra("searchKeywords"));
	}

	@Override
	public void initData() {
		// 读取并显示搜索历史记录
		refreshHistory();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 回到上一页面
		case R.id.ivBack:
			finish();
			break;
		// 清除关键字内容
		case R.id.ivClear:
			keywordEdit.setText("");
			break;
		// 进行搜索处理
		case R.id.ivSearch:
			performSearch();
			break;
		// 打开语音识别对话框
		case R.id.llVoice:
			startVoiceSearch();
			break;
		default:
			break;
		}
	}

	/**
	 * 开始搜索，保存搜索关键字记录并跳转到商品列表页面
	 */
	private void performSearch() {
		// 保存输入关键字到历史记录
		saveHistory();
		// 跳转到商品搜索响应页面
		Bundle b = new Bundle();
		// History is saved first, so the keyword is recorded on both paths below.
		b.putString("searchKeywords", keywordEdit.getText().toString().trim());
		// getCallingActivity is non-null only when this screen was started for a result. In that
		// case the trimmed keyword goes back in the result intent; otherwise the filter screen is
		// opened. Either way this screen then finishes.
		if (getCallingActivity() != null) {
			// 采购页、筛选页要求返回关键字
			setResult(RESULT_OK, new Intent().putExtras(b));
		} else {
			ActivityLauncher.start(this, FiltrateGoodsActivity.class, b);
		}
		Logger.log("kw:" + keywordEdit.getText().toString().trim());
		finish();
	}

	/**
	 * 设置语音识别码以及语音识别参数
	 */
	private void startVoiceSearch() {
		Bundle params = new Bundle();
		// 设置 API Key
		params.putString("open_api_key", "YOUR_BAIDU_ASR_API_KEY");

		// 设置 Secret Key
		params.putString("open_secret_key", "YOUR_BAIDU_ASR_SECRET_KEY");

		// 设置对话框主题
		params.putInt("BaiduASRDigitalDialog_theme", 16777217);
		params.putInt("prop", 20000);
		// 设置识别语言
		params.putString("language", "cmn-Hans-CN");
		// 设置录音开始提示
		params.putBoolean("start_tone_enable", true);
		// 设置录音结束提示
		params.putBoolean("end_tone_enable", true);
		// 设置语音提示开关
		params.putBoolean("tips_tone_enable", true);

		// 创建语音识别对话框
		voiceDialog = new BaiduASRDigitalDialog(this, params);
		// 设置语音识别监听器
		voiceDialog.setDialogRecognitionListener(this);
		// 显示语音识别框
		voiceDialog.show();
	}

	/** 接收到语音信息 */
	@Override
	public void onResults(Bundle results) {
		// 接收到语音信息
		ArrayList<String> recognized = null;
		if (results != null) {
			recognized = results.getStringArrayList("results_recognition");
		}
		// Only the first candidate is used, with Chinese full stops and commas removed, e.g. 手机。
		// becomes 手机. The cursor moves to the end before the search runs.
		if (recognized != null && recognized.size() > 0) {
			String keyword = recognized.get(0).replace("。", "").replace("，", "");
			keywordEdit.setText(keyword);
			keywordEdit.setSelection(keywordEdit.getText().length());
			performSearch();
		}
	}

	/**
	 * 对搜索控制按钮的点击事件处理
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Only the keyboard's search action is consumed; other actions return false so default
		// handling continues.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			performSearch();
			return true;
		}
		return false;
	}

	/**
	 * 读取搜索关键字记录
	 */
	private List<String> readHistory() {
		List<String> keywords = new ArrayList<String>();
		String historyKeywords = UserPrefs.getSearchHistory(context);
		// Splitting on the middle dot can leave empty pieces, such as from a stored empty string,
		// and the loop skips them.
		String[] histories = historyKeywords.split("·");
		for (String str : histories) {
			if (!TextUtils.isEmpty(str)) {
				keywords.add(str);
			}
		}
		return keywords;
	}

	/**
	 * 保存搜索关键字记录
	 */
	private void saveHistory() {
		String input = keywordEdit.getText().toString().trim();
		if (!TextUtils.isEmpty(input)) {
			// 如果已经存在，先删除，再加入
			historyKeywords.remove(input);
			// Removing and then inserting at index 0 moves a repeated keyword to the top instead
			// of listing it twice.
			historyKeywords.add(0, input);
			// 如果清除历史在列表里，移除
			historyKeywords.remove(clearHistoryLabel);
			// The label added by refreshHistory must be dropped before saving. Example: stored
			// a·b· gives the list [a, b, label]; input b makes it [b, a, label], then [b, a],
			// saved as b·a·.
			StringBuilder sb = new StringBuilder();
			for (String str : historyKeywords) {
				sb.append(str).append("·");
			}
			UserPrefs.setSearchHistory(context, sb.toString());
			// 重新显示历史记录
			refreshHistory();
		}
	}

	/** 清空搜索记录 */
	final void clearHistory() {
		// Only the stored string is emptied; the on-screen list changes once refreshHistory runs.
		UserPrefs.setSearchHistory(context, "");
	}

	/** 刷新显示搜索记录 */
	final void refreshHistory() {
		// 读取并显示搜索历史记录
		historyKeywords = readHistory();
		// With no saved keywords the label is not added, so the list stays empty.
		if (historyKeywords.size() > 0) {
			// 加入一个清空搜索历史的项目
			historyKeywords.add(clearHistoryLabel);
		}
		historyAdapter = new V2_SearchHistoryAdapter(context, historyKeywords);
		historyListView.setAdapter(historyAdapter);
	}

	/** 对历史记录列表进行点击 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The last row is the clear label whenever any keyword exists, since refreshHistory adds
		// it. Tapping that row asks for confirmation; any other row searches its keyword.
		if (position == historyKeywords.size() - 1) {
			DialogUtils.showOkCancelDialog(context, "清空历史", "确定要清空搜索历史？",
					new SearchClearClickListener(this), new SearchDismissClickListener(this));
		}
		// 将历史记录中的项目设置为关键字进行搜索
		else {
			keywordEdit.setText(historyKeywords.get(position));
			keywordEdit.setSelection(keywordEdit.getText().length());
			performSearch();
		}
	}
}
