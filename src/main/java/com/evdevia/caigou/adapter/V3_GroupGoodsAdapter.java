/*
 * Shows Goods rows with an image, name, sales count, spec, current and original price, a tag icon
 * and a discount label, and identifies each row by goods id. getView reuses the tagged holder of a
 * recycled view and resets every shown text, visibility and icon on each bind, so nothing carries
 * over from the previously shown goods. Both the original price label and the discount depend on
 * the original price being positive.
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
import com.evdevia.caigou.action.NumberUtils;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.widgets.PriceTextView;

import java.util.List;

public class V3_GroupGoodsAdapter extends BaseAdapter {
    private Context context;
    private List<Goods> goods;

    public V3_GroupGoodsAdapter(Context context, List<Goods> goods) {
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        GroupGoodsViewHolder holder = new GroupGoodsViewHolder();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Widgets are looked up only when a row is first inflated. Recycled rows return the cached
        // holder from the view's tag.
        if (view == null) {
            view = inflater.inflate(R.layout.v3_view_group_goods_item, null);
            holder.tag = (ImageView) view.findViewById(R.id.ivTag);
            holder.goodsImage = (ImageView) view.findViewById(R.id.ivGoodsImage);
            holder.goodsName = (TextView) view.findViewById(R.id.tvGoodsName);
            holder.sales = (TextView) view.findViewById(R.id.tvSales);
            holder.spec = (TextView) view.findViewById(R.id.tvSpec);
            holder.discount = (TextView) view.findViewById(R.id.tvDiscount);
            holder.price = (PriceTextView) view.findViewById(R.id.tvPrice);
            holder.initPrice = (PriceTextView) view.findViewById(R.id.tvInitPrice);
            holder.buyButton = (TextView) view.findViewById(R.id.btBuy);

            view.setTag(holder);
        } else {
            holder = (GroupGoodsViewHolder) view.getTag();
        }

        ImageLoader.getInstance().displayImage(goods.get(i).getDefault_image(), holder.goodsImage);
        holder.goodsName.setText(goods.get(i).getGoods_name());
        // The sales value fills the %s of "已有%s人购买" through its string form.
        holder.sales.setText(String.format("已有%s人购买", goods.get(i).getSales()));
        holder.spec.setText(goods.get(i).getSpec());
        holder.price.setText(goods.get(i).getPrice());
        holder.initPrice.setText(goods.get(i).getInit_price());
        // A non-positive original price hides its label with INVISIBLE rather than GONE, so the
        // label keeps its space and the row layout does not shift. The else branch restores the
        // label on recycled rows.
        if(goods.get(i).getInit_price() <= 0.0F) {
            holder.initPrice.setVisibility(View.INVISIBLE);
        } else {
            holder.initPrice.setVisibility(View.VISIBLE);
        }
        // Only a recommended value of exactly 1 gets the ico_v3_group_goods_tj icon. A value of 0,
        // 2 or any other gets ico_v3_group_goods_xp.
        if(goods.get(i).getRecommended() == 1) {
            holder.tag.setImageResource(R.drawable.ico_v3_group_goods_tj);
        } else {
            holder.tag.setImageResource(R.drawable.ico_v3_group_goods_xp);
        }
        // The discount is the price over the original price times ten, rounded to one place. For
        // example, 8.5 over 10.0 gives "8.5折". The guard avoids dividing by zero. When it fails,
        // the discount text is cleared.
        if(goods.get(i).getInit_price() > 0.0F) {
            float discount = NumberUtils.roundFloat((goods.get(i).getPrice() / goods.get(i).getInit_price()) * 10.0F, 1);
            // The float goes into %s through its string form, so a price equal to the original
            // price gives 10 and reads "10.0折".
            holder.discount.setText(String.format("%s折",discount));
        } else {
            holder.discount.setText("");
        }

        return view;
    }

    /**
     * Caches the nine widgets that are looked up when a row is first inflated.
     */
    static class GroupGoodsViewHolder {
        ImageView tag;
        ImageView goodsImage;
        TextView goodsName;
        TextView sales;
        TextView spec;
        PriceTextView price;
        PriceTextView initPrice;
        TextView discount;
        TextView buyButton;
    }
}
