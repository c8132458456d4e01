/*
 * Holds the comments tab of a goods detail page. The view is inflated once and cached across view
 * recreations. On that first inflation a background task is started with the goods id, and its
 * load and show steps are hook methods of the inner task class.
 */
package com.evdevia.caigou.ui;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevia.caigou.R;
import com.evdevia.caigou.ui.base.BaseFragment;

/**
 * 商品详情-评论
 */
@SuppressLint("ValidFragment")
public class V2_GoodsDetailsCommentFragment extends BaseFragment {
    private View view;
    /**
     * Set only by the one-argument constructor. When the system rebuilds the fragment through the
     * empty constructor, this is null.
     */
    private String goodsId;

    public V2_GoodsDetailsCommentFragment() {}

    public V2_GoodsDetailsCommentFragment(String goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (view == null) {
            CommentLoadTask task = new CommentLoadTask();
            task.execute(goodsId);
            view = createView(inflater);
        }

        // A cached view may still be attached to its previous container. It is detached first,
        // because a view cannot be added to a second parent.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }

        return view;
    }

    private View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.v2_fragment_goods_details_comment, null);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onFirstLoad() {

    }

    /**
     * doInBackground runs loadComment on a worker thread. onPostExecute then runs showComment on
     * the main thread with that result.
     */
    class CommentLoadTask extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... strings) {
            return loadComment(strings);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            showComment(aVoid);
        }

        protected Void loadComment(String... strings) {
            return null;
        }

        protected void showComment(Void aVoid) {
        }
    }
}
