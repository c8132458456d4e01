/*
 * Starts the favorites add, remove and delete operations from a list screen. Each method pairs a
 * callable that calls FavoriteApi with a result handler and an error handler. All three run
 * through the current activity's runAsync, so the stored context must be a BaseActivityView. The
 * callables and handlers read the manager's package-visible context when they run.
 */
package com.evdevia.caigou.action;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.concurrent.Callable;

import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.listener.CollectUpdateListener;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.FavoriteItem;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.ui.base.BaseActivityView;

/**
 * One process-wide instance; it works with the context of the latest call.
 */
public class CollectManager {

    /**
     * Holds whatever context the last getInstance call passed; it is null if the first call passed
     * null and no later call passed a context.
     */
    Context context;
    /**
     * Package-visible static holder for the single instance; getInstance creates it lazily.
     */
    static CollectManager instance;

    private CollectManager(Context ctx) {
        context = ctx;
    }

    /**
     * Not synchronized; each call with a non-null context replaces the stored one, so operations
     * use the most recent activity.
     */
    public static CollectManager getInstance(Context ctx) {
        // Only the first call creates the instance; a null context on later calls keeps the stored
        // one.
        if (instance == null) {
            instance = new CollectManager(ctx);
        } else if (ctx != null) {
            instance.context = ctx;
        }
        return instance;
    }

    /**
     * The result handler sets is_collect to 1 on the adapter row, and the error handler hides the
     * loading indicator. The true flag and the waiting string resource are passed through to
     * runAsync.
     */
    public void addCollect(final Goods goods, final BaseAdapter adapter) {
        Callable<ApiResponse<FavoriteItem>> callable = new AddCollectCallable(this, goods);
        Callback<ApiResponse<FavoriteItem>> callback = new AddCollectResultHandler(this, adapter, goods);
        ((BaseActivityView) context).runAsync(callable, callback, new AddCollectErrorHandler(this), true, R.string.index_collect_waiting);
    }

    /**
     * Uses the same deleteCollection call as deleteCollect; this variant's handler resets the row
     * to not collected and notifies no listener.
     */
    public void removeCollect(final Goods goods, final BaseAdapter adapter) {
        Callable<ApiResponse<FavoriteItem>> callable;
        Callback<ApiResponse<FavoriteItem>> callback;
        callable = new RemoveCollectCallable(this, goods);
        callback = new RemoveCollectResultHandler(this, adapter, goods);
        ((BaseActivityView) context).runAsync(callable, callback, new RemoveCollectErrorHandler(this), true, R.string.index_collect_del_waiting);
    }

    /**
     * Like removeCollect, but the result handler also reports success to the given
     * CollectUpdateListener, which may be null.
     */
    public void deleteCollect(final Goods goods, final BaseAdapter adapter, final CollectUpdateListener oncallback) {
        Callable<ApiResponse<FavoriteItem>> callable = new DeleteCollectCallable(this, goods);
        Callback<ApiResponse<FavoriteItem>> callback = new DeleteCollectResultHandler(this, adapter, goods, oncallback);
        ((BaseActivityView)context).runAsync(callable, callback, new DeleteCollectErrorHandler(this), true, R.string.index_collect_del_waiting);
    }
}
