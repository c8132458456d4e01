/*
 * Acts on the stock-check response in goodsCallback: failure shows the server message, success
 * opens OrderActivity with the goods id, quantity and optional spec id, any other status shows a
 * fetch-failed message, and no response just restores the content view.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;

import com.evdevia.caigou.task.Callback;

class IntroStockCallback implements Callback<Void> {
    final V2_GoodsDetailsIntroFragment fragment;

    IntroStockCallback(V2_GoodsDetailsIntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Void result) {
        if (fragment.goodsCallback != null) {
            switch (fragment.goodsCallback.getStatus()) {
                case FAIL:
                    fragment.showMessage(fragment.goodsCallback.getMessage());
                    break;
                case SUCCESS:
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", fragment.goodsId);
                    bundle.putInt("quantity", fragment.quantityInput.getNumber());
                    // specId is added only when a spec is selected, so the bundle may lack that
                    // key.
                    if (fragment.selectedSpec != null) {
                        bundle.putString("specId", fragment.selectedSpec.getSpec_id());
                    }
                    fragment.startPageWithExtras(OrderActivity.class, bundle);
                    break;
                default:
                    fragment.showMessage("获取商品信息失败");
            }
        } else {
            fragment.showContent();
        }
    }
}
