package com.evdevia.caigou.action;

import android.app.Activity;

import com.evdevia.caigou.R;

public class IntentUtils2 {
  // 应用 alpha淡入淡出过渡动画
  public static void applyAlphaTransition(Activity activity) {
    // Call right after startActivity or finish, or the default transition applies.
    activity.overridePendingTransition(R.anim.layout_alpha_in, R.anim.layout_alpha_out);
  }
}
