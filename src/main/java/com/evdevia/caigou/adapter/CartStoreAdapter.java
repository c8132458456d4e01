/*
 * Builds the cart as one row per store. Each row holds the store name with its quantity, the store
 * amount, a settle button and a nested ListView of that store's goods. On each bind getView
 * creates a new CartGoodsAdapter over the store's goods and gives it wrapper listeners built from
 * this adapter. Owners therefore register goods callbacks on this adapter, not on the inner ones.
 * The callback fields are package-private, so classes in this package that hold the adapter can
 * read them.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.CartItem2;

import java.util.List;

public class CartStoreAdapter extends BaseAdapter {
    private Context context;
    /**
     * Backing list held by reference; each CartItem2 supplies the store id, name, quantity, amount
     * and goods list used below.
     */
    List<CartItem2> stores;
    OnStoreClickListener storeListener = null;
    CartGoodsAdapter.OnGoodsClickListener goodsClickListener = null;
    CartGoodsAdapter.OnGoodsSelectListener goodsSelectListener = null;
    CartGoodsAdapter.OnQuantityChangeListener goodsQuantityListener = null;

    public CartStoreAdapter(Context context, List<CartItem2> stores) {
        this.context = context;
        this.stores = stores;
    }

    public void setStoreClickListener(OnStoreClickListener storeListener) {
        this.storeListener = storeListener;
    }

    public void setGoodsClickListener(CartGoodsAdapter.OnGoodsClickListener listener) {
        this.goodsClickListener = listener;
    }

    public void setGoodsSelectListener(CartGoodsAdapter.OnGoodsSelectListener listener) {
        this.goodsSelectListener = listener;
    }

    public void setGoodsQuantityListener(CartGoodsAdapter.OnQuantityChangeListener listener) {
        this.goodsQuantityListener = listener;
    }

    @Override
    public int getCount() {
        return stores.size();
    }

    @Override
    public Object getItem(int position) {
        return stores.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the store ids.
        return stores.get(position).getStore_id();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CartStoreViewHolder holder = new CartStoreViewHolder();
        LayoutInflater inflater = LayoutInflater.from(context);

        //如果缓存convertView为空，则需要创建View
        if (convertView == null) {
            // With a null parent the item layout's root layout_ attributes are not applied to the
            // inflated view.
            convertView = inflater.inflate(R.layout.activity_cart_store_item, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.cart_store_textview_store_name);
            holder.goodsList = (ListView) convertView.findViewById(R.id.cart_store_listview_goods);
            holder.sumView = (TextView) convertView.findViewById(R.id.cart_textview_sum);
            holder.contentLayout = (LinearLayout) convertView.findViewById(R.id.cart_store_linearlayout_content);
            holder.settleButton = (Button) convertView.findViewById(R.id.cart_button_settle);
            convertView.setTag(holder);
        } else {
            holder = (CartStoreViewHolder) convertView.getTag();
        }
        // The settle button is wired on every bind, so a recycled row settles its current store.
        holder.settleButton.setOnClickListener(new CartStoreClickListener(this, position));

        // Title is the store name with the quantity in parentheses, e.g. a store named A with
        // quantity 3 shows "A(3)".
        holder.titleView.setText(stores.get(position).getStore_name() + "(" + stores.get(position).getQuantity() + ")");
        // Sum is the ￥ sign followed by the store amount as concatenation prints it, e.g. 30.5
        // shows as ￥30.5.
        holder.sumView.setText("￥" + stores.get(position).getAmount());

        // A new inner adapter is made on every bind, even for a recycled row, so the nested list
        // always shows the current store's goods.
        CartGoodsAdapter goodsAdapter = new CartGoodsAdapter(context, stores.get(position).getGoods());
        // The three wrappers are given this adapter but no store position.
        goodsAdapter.setSelectListener(new CartStoreSelectListener(this));
        goodsAdapter.setClickListener(new CartStoreDeleteListener(this));
        goodsAdapter.setQuantityListener(new CartStoreQuantityListener(this));
        holder.goodsList.setAdapter(goodsAdapter);

        return convertView;
    }

    /**
     * Caches the row's child views so a recycled row skips the findViewById lookups.
     */
    static class CartStoreViewHolder {
        TextView titleView;
        ListView goodsList;
        LinearLayout contentLayout;
        TextView sumView;
        Button settleButton;
    }

    /**
     * Owner callback for one store row, receiving that row's CartItem2.
     */
    public interface OnStoreClickListener {
        public void onStoreClick(CartItem2 store);
    }
}
