/*
 * Lists a seller's own goods with image, name, current and initial price, stock, sales and the
 * month-day part of the add time, and each row carries edit, copy and share buttons. Callers
 * register three listeners through the setters. Each bind attaches new click listeners to the
 * buttons, and each listener carries this adapter and the row position. Rows reuse a holder cached
 * in the view tag, so every field is rebound on each call.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evdevia.caigou.R;
import com.evdevia.caigou.action.NumberUtils;
import com.evdevia.caigou.listener.GoodsCopyListener;
import com.evdevia.caigou.listener.GoodsDeleteListener;
import com.evdevia.caigou.listener.GoodsShareListener;
import com.evdevia.caigou.model.Goods;

import java.util.List;

//卖家商品适配器
public class SellerGoodsAdapter extends BaseAdapter {

    private Context context;
    List<Goods> goods;

    /**
     * Set through setEditListener, which takes a GoodsDeleteListener.
     */
    GoodsDeleteListener editListener;

    GoodsCopyListener copyListener;

    GoodsShareListener shareListener;

    public SellerGoodsAdapter(Context context, List<Goods> goods) {

        this.context = context;
        this.goods = goods;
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

        // Replaced by the tag's holder when a row is recycled.
        SellerGoodsViewHolder sellerGoodsViewHolder = new SellerGoodsViewHolder();
        LayoutInflater inflater = LayoutInflater.from(context);

        if (convertView == null) {

            convertView = inflater.inflate(R.layout.view_seller_goods_item, null);
            sellerGoodsViewHolder.imageView = (ImageView) convertView.findViewById(R.id.seller_goods_item_imageview_image);
            sellerGoodsViewHolder.nameView = (TextView) convertView.findViewById(R.id.seller_goods_item_textview_name);
            sellerGoodsViewHolder.priceView = (TextView) convertView.findViewById(R.id.tvPrice);
            sellerGoodsViewHolder.initPriceView = (TextView) convertView.findViewById(R.id.tvInitPrice);
            sellerGoodsViewHolder.stockView = (TextView) convertView.findViewById(R.id.seller_goods_item_textview_stock);
            sellerGoodsViewHolder.salesView = (TextView) convertView.findViewById(R.id.seller_goods_item_textview_sales);
            sellerGoodsViewHolder.dateView = (TextView) convertView.findViewById(R.id.seller_goods_item_textview_date);
            sellerGoodsViewHolder.editView = (LinearLayout) convertView.findViewById(R.id.llEdit);
            sellerGoodsViewHolder.copyView = (LinearLayout) convertView.findViewById(R.id.llCopy);
            sellerGoodsViewHolder.shareView = (LinearLayout) convertView.findViewById(R.id.llShare);
            convertView.setTag(sellerGoodsViewHolder);

        } else {

            sellerGoodsViewHolder = (SellerGoodsViewHolder) convertView.getTag();
        }

        ImageLoader.getInstance().displayImage(goods.get(i).getDefault_image(), sellerGoodsViewHolder.imageView);
        sellerGoodsViewHolder.nameView.setText(goods.get(i).getGoods_name());
        // Both prices go through NumberUtils.formatMoney, while sales and stock are wrapped in
        // Chinese count labels; for example, sales of 5 give "销量5件".
        sellerGoodsViewHolder.priceView.setText(NumberUtils.formatMoney(goods.get(i).getPrice()));
        sellerGoodsViewHolder.initPriceView.setText(NumberUtils.formatMoney(goods.get(i).getInit_price()));
        sellerGoodsViewHolder.salesView.setText(String.format("销量%s件", goods.get(i).getSales()));
        sellerGoodsViewHolder.stockView.setText(String.format("库存%s件", goods.get(i).getStock()));

        // substring(5, 10) keeps characters 5 through 9, which for a yyyy-MM-dd style value is the
        // MM-dd part. A value shorter than ten characters, or a null one, throws. The exception is
        // caught and printed, and the date view keeps its existing text.
        try {
            sellerGoodsViewHolder.dateView.setText(goods.get(i).
                    getAdd_time().substring(5, 10));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Listeners are rebuilt on every bind so the position they hold matches the row's current
        // item after recycling.
        sellerGoodsViewHolder.editView.setOnClickListener(
                new SellerGoodsClickListener(this, i));

        sellerGoodsViewHolder.copyView.setOnClickListener(
                new SellerGoodsSecondClickListener(this, i));

        sellerGoodsViewHolder.shareView.setOnClickListener(
                new SellerGoodsThirdClickListener(this, i));

        return convertView;
    }

    /**
     * Each setter replaces the stored listener; the fields stay null until they are set.
     */
    public void setEditListener(GoodsDeleteListener deleteListener) {
        editListener = deleteListener;
    }

    public void setCopyListener(GoodsCopyListener copyListener) {
        this.copyListener = copyListener;
    }

    public void setShareListener(GoodsShareListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * Holds the ten child views that are found once per inflated row.
     */
    static class SellerGoodsViewHolder {

        ImageView imageView;
        TextView nameView;
        TextView priceView;
        TextView initPriceView;
        TextView stockView;
        TextView salesView;
        TextView dateView;
        LinearLayout editView;
        LinearLayout copyView;
        LinearLayout shareView;
    }
}
