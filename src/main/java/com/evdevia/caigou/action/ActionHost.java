/*
 * Keeps one shared ActionHost whose context is the screen that runs favoriting work for goods.
 * collect and uncollect each pass a background task, a result callback and an error callback to
 * that screen's runAsync, with the collect waiting text shown meanwhile. The task and callbacks
 * get this host and read its context field only when they run, so they use whatever context
 * getInstance stored last.
 */
package com.evdevia.caigou.action;

import android.content.Context;

import com.galvetor.lib.widgets.CustomListView;
import com.evdevia.caigou.R;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.ui.base.BaseActivityView;

public class ActionHost {
  /**
   * Read by the tasks and callbacks as outer.context.
   */
  Context context;
  /**
   * Created on the first getInstance call and reused after that.
   */
  static ActionHost instance;

  private ActionHost(Context ctx) {
    context = ctx;
  }

  /**
   * The context from the latest call is kept and used for later work; it must be a
   * BaseActivityView.
   */
  public static ActionHost getInstance(Context ctx) {
    if (instance == null) {
      instance = new ActionHost(ctx);
    } else {
      instance.context = ctx;
    }
    return instance;
  }

  // 商品收藏
  public void collect(Goods goods, CustomListView.OnRefreshListener listener) {
    ((BaseActivityView) context).runAsync(
        new CollectGoodsTask(this, goods),
        new CollectResultCallback(this, listener),
        new LoginErrorCallback(this),
        true, R.string.index_collect_waiting);
  }

  /**
   * Has the same runAsync shape as collect, with a different task, result handler and error
   * callback; the refresh listener goes to the result handler.
   */
  public void uncollect(Goods goods, CustomListView.OnRefreshListener listener) {
    ((BaseActivityView) context).runAsync(
        new FetchGoodsTask(this, goods),
        new ResultStatusHandler(this, listener),
        new RegisterErrorCallback(this),
        true, R.string.index_collect_waiting);

  }
}
