/*
 * Favorites the fragment's goods under type "goods", leaving the response in specListCallback for
 * IntroGoodsCallback.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.CartApi;

import java.util.concurrent.Callable;

class IntroGoodsTask implements Callable {
    final V2_GoodsDetailsIntroFragment fragment;

    IntroGoodsTask(V2_GoodsDetailsIntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call() throws Exception {
        return loadGoods();
    }

    public Void loadGoods() throws Exception {
        // parseInt throws NumberFormatException for a non-numeric goodsId, so then no response is
        // stored.
        fragment.specListCallback = new CartApi(fragment.context).addFavorite(Integer.parseInt(fragment.goodsId), "goods");
        return null;
    }
}
