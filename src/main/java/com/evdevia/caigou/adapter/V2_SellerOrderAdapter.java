/*
 * Builds the seller's order rows. Each row shows the buyer, consignee, amount, status, order
 * number, time and payment name, a nested list of the order's goods, and a set of action buttons.
 * The button containers are shown or hidden according to the order's status string. Each getView
 * call binds fresh click listeners that carry the row position, so a recycled row always acts on
 * the order it currently shows. The OnOrderActionListener given to setListener is kept in a
 * package-visible field next to the orders list.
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
import com.evdevia.caigou.enums.PaymentType;
import com.evdevia.caigou.listener.OnOrderActionListener;
import com.evdevia.caigou.model.OrderItem;
import com.evdevia.caigou.widgets.PriceTextView;

import java.util.List;

import org.apache.http.util.TextUtils;

public class V2_SellerOrderAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor stores the caller's list itself, so later edits to that list are what
     * getCount and getView see on the next refresh.
     */
    List<OrderItem> orders;
    /**
     * Stays null until setListener is called with a callback.
     */
    OnOrderActionListener listener;

    public V2_SellerOrderAdapter(Context context, List<OrderItem> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int i) {
        return orders.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Rows are identified by the order's id rather than by their position in the list.
        return orders.get(i).getOrder_id();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SellerOrderViewHolder holder = new SellerOrderViewHolder();

        // A null view means no row is available for reuse. The layout is then inflated, and every
        // widget is looked up once and cached in the holder through setTag. Recycled rows reach
        // the same widgets through getTag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.v2_view_seller_order_item, null);
            holder.buyerAccount = (TextView) view.findViewById(R.id.tvBuyerAccount);
            holder.buyerName = (TextView) view.findViewById(R.id.tvBuyerName);
            holder.orderSum = (PriceTextView) view.findViewById(R.id.tvSum);
            holder.status = (TextView) view.findViewById(R.id.tvStatus);
            holder.orderSn = (TextView) view.findViewById(R.id.tvOrderSn);
            holder.addTime = (TextView) view.findViewById(R.id.tvAddTime);
            holder.payment = (TextView) view.findViewById(R.id.tvDefray);

            holder.adjustFeeLayout = (LinearLayout) view.findViewById(R.id.llAdjustFee);
            holder.cancelLayout = (LinearLayout) view.findViewById(R.id.llCancel);
            holder.confirmLayout = (LinearLayout) view.findViewById(R.id.llConfirm);
            holder.editInvoiceLayout = (LinearLayout) view.findViewById(R.id.llEditInvoiceNo);
            holder.finishLayout = (LinearLayout) view.findViewById(R.id.llFinish);
            holder.shippedLayout = (LinearLayout) view.findViewById(R.id.llShipped);
            holder.viewLayout = (LinearLayout) view.findViewById(R.id.llView);

            holder.adjustFeeButton = (Button) view.findViewById(R.id.btAdjustFee);
            holder.cancelButton = (Button) view.findViewById(R.id.btCancel);
            holder.confirmButton = (Button) view.findViewById(R.id.btConfirm);
            holder.editInvoiceButton = (Button) view.findViewById(R.id.btEditInvoiceNo);
            holder.finishButton = (Button) view.findViewById(R.id.btFinish);
            holder.shippedButton = (Button) view.findViewById(R.id.btShipped);
            holder.viewButton = (Button) view.findViewById(R.id.btView);

            holder.goodsList = (ListView) view.findViewById(R.id.lvGoods);


            view.setTag(holder);
        } else {
            holder = (SellerOrderViewHolder) view.getTag();
        }

        //操作按钮绑定事件
        holder.adjustFeeButton.setOnClickListener(new AdjustFeeClickListener(this, i));
        // Listeners are replaced on every bind because a recycled row may now stand for a
        // different index i. Each listener holds this adapter and that index.
        holder.cancelButton.setOnClickListener(new CancelOrderClickListener(this, i));
        holder.confirmButton.setOnClickListener(new ConfirmOrderClickListener(this, i));
        holder.editInvoiceButton.setOnClickListener(new EditInvoiceClickListener(this, i));
        holder.finishButton.setOnClickListener(new FinishOrderClickListener(this, i));
        holder.shippedButton.setOnClickListener(new ShippedClickListener(this, i));
        holder.viewButton.setOnClickListener(new ViewOrderClickListener(this, i));

        //根据订单状态显示操作
        String status = orders.get(i).getOrderStatus();
        // Each status branch sets all seven action containers, so when a branch matches, a
        // recycled row keeps none of its earlier visibility. Here "待付款" offers adjust fee, cancel
        // and view.
        if (status.equals("待付款")) {
            holder.adjustFeeLayout.setVisibility(View.VISIBLE);
            holder.cancelLayout.setVisibility(View.VISIBLE);
            holder.confirmLayout.setVisibility(View.GONE);
            holder.editInvoiceLayout.setVisibility(View.GONE);
            holder.finishLayout.setVisibility(View.GONE);
            holder.shippedLayout.setVisibility(View.GONE);
            holder.viewLayout.setVisibility(View.VISIBLE);
        } else if (status.equals("已提交")) {
            holder.adjustFeeLayout.setVisibility(View.VISIBLE);
            holder.cancelLayout.setVisibility(View.VISIBLE);
            holder.confirmLayout.setVisibility(View.VISIBLE);
            holder.editInvoiceLayout.setVisibility(View.GONE);
            holder.finishLayout.setVisibility(View.GONE);
            holder.shippedLayout.setVisibility(View.GONE);
            holder.viewLayout.setVisibility(View.VISIBLE);
        } else if (status.equals("待发货")) {
            holder.adjustFeeLayout.setVisibility(View.GONE);
            holder.cancelLayout.setVisibility(View.VISIBLE);
            holder.confirmLayout.setVisibility(View.GONE);
            holder.editInvoiceLayout.setVisibility(View.GONE);
            holder.finishLayout.setVisibility(View.GONE);
            holder.shippedLayout.setVisibility(View.VISIBLE);
            holder.viewLayout.setVisibility(View.VISIBLE);
        } else if (status.equals("已发货")) {
            // A payment code equal to PaymentType.COD's value, ignoring case, shows finish and
            // hides edit invoice. Any other code does the reverse.
            if (orders.get(i).getPayment_code().equalsIgnoreCase(PaymentType.COD.getValue())) {
                holder.finishLayout.setVisibility(View.VISIBLE);
                holder.editInvoiceLayout.setVisibility(View.GONE);
            } else {
                holder.finishLayout.setVisibility(View.GONE);
                holder.editInvoiceLayout.setVisibility(View.VISIBLE);
            }
            holder.adjustFeeLayout.setVisibility(View.GONE);
            holder.cancelLayout.setVisibility(View.VISIBLE);
            holder.confirmLayout.setVisibility(View.GONE);
            holder.shippedLayout.setVisibility(View.GONE);
            holder.viewLayout.setVisibility(View.VISIBLE);
        } else if (status.equals("已完成")) {
            holder.adjustFeeLayout.setVisibility(View.GONE);
            holder.cancelLayout.setVisibility(View.GONE);
            holder.confirmLayout.setVisibility(View.GONE);
            holder.editInvoiceLayout.setVisibility(View.GONE);
            holder.finishLayout.setVisibility(View.GONE);
            holder.shippedLayout.setVisibility(View.GONE);
            holder.viewLayout.setVisibility(View.VISIBLE);
        } else if (status.equals("已取消")) {
            holder.adjustFeeLayout.setVisibility(View.GONE);
            holder.cancelLayout.setVisibility(View.GONE);
            holder.confirmLayout.setVisibility(View.GONE);
            holder.editInvoiceLayout.setVisibility(View.GONE);
            holder.finishLayout.setVisibility(View.GONE);
            holder.shippedLayout.setVisibility(View.GONE);
            holder.viewLayout.setVisibility(View.VISIBLE);
        }

        // The account field shows getBuyer_name, while the name field shows the consignee, not the
        // buyer.
        holder.buyerAccount.setText(orders.get(i).getBuyer_name());
        holder.buyerName.setText(orders.get(i).getConsignee());
        holder.orderSum.setText(orders.get(i).getOrder_amount());
        holder.status.setText(orders.get(i).getOrderStatus());
        holder.orderSn.setText(orders.get(i).getOrder_sn());
        holder.addTime.setText(orders.get(i).getOrder_time());
        // Apache's TextUtils.isEmpty is true for a null or zero-length payment name. In that case
        // the fixed text "未选择" is shown instead.
        if (TextUtils.isEmpty(orders.get(i).getPayment_name())) {
            holder.payment.setText("未选择");
        } else {
            holder.payment.setText(orders.get(i).getPayment_name());
        }

        // The goods list is rebound when the order has goods. Otherwise its adapter is cleared so a
        // recycled row shows no goods from its earlier order.
        if (orders.get(i).getOrder_goods() != null) {
            BuyerOrderGoodsAdapter adapter = new BuyerOrderGoodsAdapter(context, orders.get(i).getOrder_goods());
            holder.goodsList.setAdapter(adapter);
        } else {
            holder.goodsList.setAdapter(null);
        }

        return view;
    }

    /**
     * Replaces the stored callback. Passing null clears it again.
     */
    public void setListener(OnOrderActionListener listener) {
        this.listener = listener;
    }

    /**
     * Caches one row's widgets: seven action containers, each paired with its button, the text
     * fields and the nested goods list.
     */
    static class SellerOrderViewHolder {
        TextView buyerAccount;
        TextView buyerName;
        PriceTextView orderSum;
        TextView status;
        TextView orderSn;
        TextView addTime;

        TextView payment;
        LinearLayout adjustFeeLayout;
        LinearLayout confirmLayout;
        LinearLayout cancelLayout;
        LinearLayout editInvoiceLayout;
        LinearLayout finishLayout;
        LinearLayout shippedLayout;
        LinearLayout viewLayout;

        Button adjustFeeButton;
        Button confirmButton;
        Button cancelButton;
        Button editInvoiceButton;
        Button finishButton;
        Button shippedButton;
        Button viewButton;

        ListView goodsList;
    }
}
