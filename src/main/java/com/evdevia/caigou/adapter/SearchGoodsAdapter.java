/*
 * Lists search result goods with image, name, price and a buy icon. Rows use a cached holder. Each
 * bind attaches a new click listener to the buy icon, built from this adapter, the icon view and
 * the row position. A GoodsBuyListener can be registered through setBuyListener and stays null
 * until then.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evdevia.caigou.R;
import com.evdevia.caigou.model.Goods;

import java.util.List;

//商品视图适配器
public class SearchGoodsAdapter extends BaseAdapter {

    private Context context;
    List<Goods> goods;
    GoodsBuyListener buyListener = null;

    public SearchGoodsAdapter(Context context, List<Goods> goods) {
        this.context = context;
        this.goods = goods;
    }

    /**
     * Replaces any previous listener; passing null clears it.
     */
    public void setBuyListener(GoodsBuyListener listener) {
        buyListener = listener;
    }


    @Override
    public int getCount() {
        return goods.size();
    }

    @Override
    public Object getItem(int i) {
        return goods.get(i);
    }

    @Override
    public long getItemId(int i) {
        return goods.get(i).getGoods_id();
    }


    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        GoodsViewHolder goodsViewHolder = new GoodsViewHolder();
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        if (convertView == null) {

            convertView = layoutInflater.inflate(R.layout.activity_store_goods_item, null);
            goodsViewHolder.imageView = (ImageView) convertView.findViewById(R.id.store_goods_item_image);
            goodsViewHolder.nameView = (TextView) convertView.findViewById(R.id.store_goods_item_name);
            goodsViewHolder.priceView = (TextView) convertView.findViewById(R.id.store_goods_item_price);
            goodsViewHolder.buyView = (ImageView) convertView.findViewById(R.id.store_goods_item_buy);

            convertView.setTag(goodsViewHolder);

        } else {

            goodsViewHolder = (GoodsViewHolder) convertView.getTag();

        }
        // Set on every bind, not only at inflation, so a recycled icon reports its current
        // position rather than the one it was created for.
        goodsViewHolder.buyView.setOnClickListener(new SearchGoodsImageClickListener(this, goodsViewHolder.buyView, i));

        ImageLoader.getInstance().displayImage(goods.get(i).getDefault_image(), goodsViewHolder.imageView);
        goodsViewHolder.nameView.setText(goods.get(i).getGoods_name());
        // The price is shown as given with a yen sign in front, so "12.50" becomes "￥12.50".
        goodsViewHolder.priceView.setText("￥" + goods.get(i).getPrice());

        return convertView;
    }

    /**
     * Callback contract for buy taps: it receives the icon view and the goods that icon stands
     * for.
     */
    public interface GoodsBuyListener {
        void onBuyClick(ImageView view, Goods goods);
    }

    static class GoodsViewHolder {

        ImageView imageView;
        TextView nameView;
        TextView priceView;
        ImageView buyView;
    }
}
