/*
 * Lists goods as rows with a thumbnail, a name, a price, a stock number and wholesale text, plus
 * collect and price-attention icons and an add control. getView first records each item's list
 * position in its Goods object. It then binds the row and attaches new click listener objects
 * handed this adapter and the position. Owner callbacks are stored in package-private fields
 * through the setOn methods, and two flags decide whether thumbnails and the attention control
 * show. The flag and list setters only change state; visible rows update when next bound.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvetor.lib.widgets.shapeimage.RoundImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evdevia.caigou.R;
import com.evdevia.caigou.listener.CartListener;
import com.evdevia.caigou.listener.GoodsActionListener;
import com.evdevia.caigou.listener.OnAddListener;
import com.evdevia.caigou.model.Goods;

import java.util.List;

public class GoodsAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; getGoods returns this same list, and setGoods replaces it without
     * refreshing the view.
     */
    List<Goods> goods;
    /**
     * 图片是否显示
     */
    private boolean imageVisible = true;

    /**
     * Owner callbacks; package-private, so classes in this package holding the adapter can read
     * them.
     */
    GoodsActionListener collectListener;
    CartListener attentionListener;
    OnAddListener addListener;
    /**
     * 价格关注按钮是否显示
     */
    private boolean attentionVisible = false;

    public GoodsAdapter(Context context, List<Goods> goods) {
        this.context = context;
        this.goods = goods;
    }

    @Override
    public int getCount() {
        return goods.size();
    }

    @Override
    public Object getItem(int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return goods.get(position).getGoods_id();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Writes the position into the Goods before binding, so each object carries the index of
        // the row it was last bound to; with a shared list this changes the caller's objects too.
        goods.get(position).setPosition(position);
        GoodsViewHolder holder = new GoodsViewHolder();
        LayoutInflater inflater = LayoutInflater.from(context);

        //如果缓存convertView为空，则需要创建View
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_goods_item, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tvName);
            holder.numberView = (TextView) convertView.findViewById(R.id.tvNumber);
            holder.wholesaleView = (TextView) convertView.findViewById(R.id.tvWholesale);
            holder.shopPriceView = (TextView) convertView.findViewById(R.id.tvShopPrice);
            holder.collectLayout = (LinearLayout) convertView.findViewById(R.id.llCollect);
            holder.addLayout = (LinearLayout) convertView.findViewById(R.id.llAdd);
            holder.imageView = (RoundImageView) convertView.findViewById(R.id.ivImg);
            holder.collectIcon = (ImageView) convertView.findViewById(R.id.ivCollect);
            holder.attentionLayout = (LinearLayout) convertView.findViewById(R.id.llAttention);
            holder.attentionIcon = (ImageView) convertView.findViewById(R.id.ivAttention);

            //将设置好的布局保存到缓存中，并将其设置在Tag里，以便后面方便取出Tag
            convertView.setTag(holder);
        } else {
            holder = (GoodsViewHolder) convertView.getTag();
        }

        // Any positive is_collect counts as collected, e.g. 1 shows the selected icon and 0 the
        // normal one.
        if (goods.get(position).getIs_collect() > 0) {
            holder.collectIcon.setImageResource(R.drawable.smart_attentioned_selected);
        } else {
            holder.collectIcon.setImageResource(R.drawable.smart_attentioned_nor);
        }

        // Same rule for is_attention, switching between the checked and unchecked price icons.
        if (goods.get(position).getIs_attention() > 0) {
            holder.attentionIcon.setImageResource(R.drawable.ico_price_checked);
        } else {
            holder.attentionIcon.setImageResource(R.drawable.ico_price_unchecked);
        }
        // Visibility is set on every bind, so a recycled row follows the current flag.
        if (attentionVisible) {
            holder.attentionLayout.setVisibility(LinearLayout.VISIBLE);
        } else {
            holder.attentionLayout.setVisibility(LinearLayout.GONE);
        }
        // When images are hidden no load starts and the view is GONE, so it takes no space in the
        // row.
        if (imageVisible) {
            ImageLoader.getInstance().displayImage(goods.get(position).getGoods_thumb(), holder.imageView);
            holder.imageView.setVisibility(RoundImageView.VISIBLE);
        } else {
            holder.imageView.setVisibility(RoundImageView.GONE);
        }

        holder.nameView.setText(goods.get(position).getGoods_name());
        // Without a formatted minimum price the shop price shows alone. Otherwise both go through
        // the index_price format string, minimum first and shop price second.
        if (TextUtils.isEmpty(goods.get(position).getFormated_mini_price())) {
            holder.shopPriceView.setText(goods.get(position).getFormated_shop_price());
        } else {
            holder.shopPriceView.setText(String.format(context.getString(R.string.index_price),
                    goods.get(position).getFormated_mini_price(), goods.get(position).getFormated_shop_price()));
        }
        // The stock number is filled into the index_goods_number format string.
        holder.numberView.setText(String.format(context.getString(R.string.index_goods_number), goods.get(position).getGoods_number()));

        // The specification is appended after the formatted wholesale text only when it is not
        // null.
        if (goods.get(position).getSpecification() != null) {
            holder.wholesaleView.setText(String.format(context.getString(R.string.index_wholesale), goods.get(position).getWholesale()) + goods.get(position).getSpecification());
        } else {
            holder.wholesaleView.setText(String.format(context.getString(R.string.index_wholesale), goods.get(position).getWholesale()));
        }

        // New listener objects on every bind let a recycled row act on its current position.
        holder.addLayout.setOnClickListener(new GoodsClickListener(this, position));
        holder.collectLayout.setOnClickListener(new GoodsSecondaryClickListener(this, position));
        holder.attentionLayout.setOnClickListener(new GoodsItemClickListener(this, position));

        return convertView;
    }

    /**
     * Caches the row's child views so a recycled row skips the findViewById lookups.
     */
    static class GoodsViewHolder {
        RoundImageView imageView;
        TextView nameView;
        TextView shopPriceView;
        TextView numberView;
        TextView wholesaleView;
        ImageView collectIcon;
        LinearLayout collectLayout;
        LinearLayout addLayout;
        ImageView attentionIcon;
        LinearLayout attentionLayout;
    }

    public void setOnCollectListener(GoodsActionListener listener) {
        this.collectListener = listener;
    }

    public void setOnAttentionListener(CartListener listener) {
        this.attentionListener = listener;
    }

    public void setOnAddListener(OnAddListener addListener) {
        this.addListener = addListener;
    }

    public boolean isImageVisible() {
        return imageVisible;
    }

    /**
     * Only stores the flag; visible rows change once rebound, e.g. after notifyDataSetChanged.
     */
    public void setImageVisible(boolean imageVisible) {
        this.imageVisible = imageVisible;
    }

    public boolean isAttentionVisible() {
        return attentionVisible;
    }

    public List<Goods> getGoods() {
        return goods;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }

    /**
     * Only stores the flag; the attention control shows or hides on each row's next bind.
     */
    public void setAttentionVisible(boolean attentionVisible) {
        this.attentionVisible = attentionVisible;
    }
}
