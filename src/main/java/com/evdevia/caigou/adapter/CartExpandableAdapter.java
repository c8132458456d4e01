/*
 * Expandable cart list adapter: each group is a store (CartItem2) and each child is one of that
 * store's CartGoods. Group rows show the store name and quantity. The row at a group's last child
 * index is drawn as a settle row with the store amount and a settle button; other child rows show
 * one goods with an editable quantity and a delete button. Clicks and edits are handled by small
 * listener objects that keep this adapter and read its stores list, settleListener and
 * quantityListener. The two callbacks stay null until their setters run, and while null those
 * listeners ignore the event.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evdevia.caigou.R;
import com.evdevia.caigou.model.CartGoods;
import com.evdevia.caigou.model.CartItem2;
import com.evdevia.caigou.listener.OnCartGoodsChangeListener;
import com.evdevia.caigou.widgets.EditNumber;
import com.evdevia.caigou.widgets.PriceTextView;

import java.util.List;

public class CartExpandableAdapter extends BaseExpandableListAdapter{

    Context context;
    /**
     * Store groups in display order. The listeners look stores up here by the group index they
     * captured when the row was bound.
     */
    List<CartItem2> stores;
    /**
     * Receives the store when its settle button is clicked; while null, settle clicks are ignored.
     */
    OnCartGoodsChangeListener settleListener;
    /**
     * Receives quantity edits from child rows, and deletions reported as quantity 0; while null,
     * both are ignored.
     */
    CartGoodsAdapter.OnQuantityChangeListener quantityListener;

    public CartExpandableAdapter(Context context, List<CartItem2> stores) {
        this.context = context;
        this.stores = stores;
    }

    @Override
    public int getGroupCount() {
        return stores.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return stores.get(groupPosition).getGoods().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return stores.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return stores.get(groupPosition).getGoods().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // hasStableIds returns true, so group ids are taken to stay with the same store as data
        // changes; the id comes from getStore_id.
        return stores.get(groupPosition).getStore_id();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return stores.get(groupPosition).getGoods().get(childPosition).getGoods_id();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A fresh holder is built on every call but is replaced by the tagged one when a view is
        // recycled; the cast requires recycled group views to come from this layout.
        GroupHolder holder = new GroupHolder();
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.v2_view_cart_group_item, null);
            holder.groupTitle = (TextView)convertView.findViewById(R.id.tvGroup);
            convertView.setTag(holder);
        }else{
            holder = (GroupHolder)convertView.getTag();
        }
        // With store name "Shop A" and quantity 3, the title reads "Shop A(共3件)".
        holder.groupTitle.setText(String.format("%s(共%s件)", stores.get(groupPosition).getStore_name(), stores.get(groupPosition).getQuantity()));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // For a store with 3 goods, child positions 0 and 1 become goods rows and position 2
        // becomes the settle row.
        if(isLastChild){
            //是最后一条，添加结算
            SettleHolder settleHolder = new SettleHolder();
            // convertView is ignored and a new view is inflated on every call, so a recycled view
            // of the other row type is never rebound here.
            convertView = inflater.inflate(R.layout.v2_view_cart_settle_item, null);
            settleHolder.totalView = (PriceTextView)convertView.findViewById(R.id.tvTotal);
            settleHolder.settleButton = (Button)convertView.findViewById(R.id.btSettle);
            settleHolder.totalView.setText(stores.get(groupPosition).getAmount());
            // The listener keeps the group index rather than the store, and reads the store from
            // stores when clicked.
            settleHolder.settleButton.setOnClickListener(new SettleClickListener(this, groupPosition));
        }else {
            GoodsChildHolder holder = new GoodsChildHolder();
            convertView = inflater.inflate(R.layout.v2_view_cart_child_item, null);
            holder.imageView = (ImageView)convertView.findViewById(R.id.ivImage);
            holder.nameView = (TextView)convertView.findViewById(R.id.tvGoodsName);
            holder.specView = (TextView)convertView.findViewById(R.id.tvSpec);
            holder.priceView = (PriceTextView)convertView.findViewById(R.id.tvPrice);
            holder.deleteButton = (ImageButton)convertView.findViewById(R.id.ibDelete);
            holder.quantityEdit = (EditNumber)convertView.findViewById(R.id.enQuantity);
            holder.addButton = (ImageView)convertView.findViewById(R.id.ivAdd);
            CartGoods goods = stores.get(groupPosition).getGoods().get(childPosition);
            ImageLoader.getInstance().displayImage(goods.getGoods_image(), holder.imageView);
            holder.nameView.setText(goods.getGoods_name());
            holder.priceView.setText(goods.getPrice());
            holder.specView.setText(goods.getSpecification());
            // The number is set before this row's listener is attached, so that listener does not
            // receive the initial value.
            holder.quantityEdit.setNumber(goods.getQuantity());
            // The listeners keep the goods object itself, so edits are written into the model
            // object in the stores list.
            holder.quantityEdit.setOnNumberChangedListener(new QuantityChangeListener(this, goods));
            holder.deleteButton.setOnClickListener(new DeleteGoodsClickListener(this, goods));
        }
        // Every child row, the settle row included, opens the goods detail for its group and child
        // index when clicked.
        convertView.setOnClickListener(new GoodsDetailClickListener(this, groupPosition, childPosition));
        return convertView;
    }

    public void setSettleListener(OnCartGoodsChangeListener settleListener) {
        this.settleListener = settleListener;
    }

    public void setQuantityListener(CartGoodsAdapter.OnQuantityChangeListener quantityListener) {
        this.quantityListener = quantityListener;
    }

    /**
     * Kept in the group view's tag so a recycled group row skips findViewById.
     */
    static class GroupHolder{
        TextView groupTitle;
    }

    static class GoodsChildHolder{
        ImageView imageView;
        TextView nameView;
        TextView specView;
        PriceTextView priceView;
        ImageButton deleteButton;
        EditNumber quantityEdit;
        ImageView addButton;
    }

    static class SettleHolder{
        PriceTextView totalView;
        Button settleButton;
    }

}
