/*
 * Shows the goods of one cart as list rows, each with an image, a name, a price, a specification
 * and an editable quantity with minus and plus buttons. getView fills a row from the CartGoods at
 * its position. On every bind it attaches new focus and click listener objects that are handed
 * this adapter and the row position. The three callback fields are set from outside through the
 * setters. They are package-private, so classes in this package that hold the adapter can read
 * them.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evdevia.caigou.R;
import com.evdevia.caigou.model.CartGoods;

import java.util.List;

public class CartGoodsAdapter extends BaseAdapter {
    private Context context;
    /**
     * Backing list, held by reference as the constructor received it. getCount, getItem and
     * getItemId all index it directly, so a position outside it throws.
     */
    List<CartGoods> goods;
    OnGoodsClickListener clickListener = null;
    OnGoodsSelectListener selectListener = null;
    OnQuantityChangeListener quantityListener = null;

    public CartGoodsAdapter(Context context, List<CartGoods> goods) {
        this.context = context;
        this.goods = goods;
    }

    public void setQuantityListener(OnQuantityChangeListener quantityListener) {
        this.quantityListener = quantityListener;
    }

    public void setClickListener(OnGoodsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSelectListener(OnGoodsSelectListener selectListener) {
        this.selectListener = selectListener;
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
        // Row ids are the goods ids, so two rows for the same goods report the same id.
        return goods.get(position).getGoods_id();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder is built on each call but is only filled when a row is inflated; for a
        // recycled row it is replaced by the one stored in the view's tag.
        CartGoodsViewHolder holder = new CartGoodsViewHolder();
        LayoutInflater inflater = LayoutInflater.from(context);

        //如果缓存convertView为空，则需要创建View
        if (convertView == null) {
            // With a null parent the item layout's root layout_ attributes are not applied to the
            // inflated view.
            convertView = inflater.inflate(R.layout.activity_cart_goods_item, null);
            holder.goodsImage = (ImageView) convertView.findViewById(R.id.cart_imageview_goods_item_image);
            holder.nameView = (TextView) convertView.findViewById(R.id.cart_textview_goods_item_name);
            holder.priceView = (TextView) convertView.findViewById(R.id.cart_textview_goods_item_price);
            holder.specView = (TextView) convertView.findViewById(R.id.cart_textview_goods_item_spec);

            holder.quantityView = (EditText) convertView.findViewById(R.id.cart_edittext_goods_quantity);
            holder.subButton = (ImageButton) convertView.findViewById(R.id.cart_imagebutton_goods_sub);
            holder.addButton = (ImageButton) convertView.findViewById(R.id.cart_imagebutton_goods_add);

            //将设置好的布局保存到缓存中，并将其设置在Tag里，以便后面方便取出Tag
            convertView.setTag(holder);
        } else {
            holder = (CartGoodsViewHolder) convertView.getTag();
        }
        // The quantity listeners are wired on every bind, so a recycled row acts on its current
        // position. The minus and plus listeners get the same EditText, so all three quantity
        // controls act on one field.
        holder.quantityView.setOnFocusChangeListener(new GoodsQuantityFocusListener(this, position));
        holder.subButton.setOnClickListener(new QuantityMinusListener(this, position, holder.quantityView));
        holder.addButton.setOnClickListener(new QuantityPlusListener(this, holder.quantityView, position));
        // The image loads asynchronously into the reused ImageView from the goods image address.
        // The texts below are set on every bind, so no value from an earlier row stays.
        ImageLoader.getInstance().displayImage(goods.get(position).getGoods_image(), holder.goodsImage);
        holder.nameView.setText(goods.get(position).getGoods_name());

        // Price text is the ￥ sign followed by the price as string concatenation prints it, e.g. a
        // price of 12.5 shows as ￥12.5.
        holder.priceView.setText("￥" + goods.get(position).getPrice());

        // String.valueOf turns the stored quantity into the field's text, e.g. 3 becomes "3",
        // replacing any text the reused field held.
        holder.quantityView.setText(String.valueOf(goods.get(position).getQuantity()));

        holder.specView.setText(goods.get(position).getSpecification());

        return convertView;
    }

    /**
     * Caches the row's child views so a recycled row skips the findViewById lookups.
     */
    static class CartGoodsViewHolder {
        ImageView goodsImage;
        TextView nameView;
        TextView priceView;
        TextView specView;

        EditText quantityView;
        ImageButton subButton;
        ImageButton addButton;
    }

    /**
     * Each of the three callback types below passes the CartGoods concerned; the quantity callback
     * also passes an int quantity.
     */
    public interface OnGoodsClickListener {
        public void onGoodsClick(CartGoods goods);
    }

    public interface OnGoodsSelectListener {
        public void onGoodsSelected(CartGoods goods);
    }

    public interface OnQuantityChangeListener {
        public void onQuantityChanged(CartGoods goods, int quantity);
    }
}
