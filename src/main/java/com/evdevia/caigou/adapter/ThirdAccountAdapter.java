/*
 * Lists account types as rows with a logo, a name, a bound/unbound status line and a toggle. The
 * account's status drives both the status text (green when bound, gray when not) and the toggle's
 * checked state. Toggle changes go to an optional AccountListener. Each bind installs a fresh
 * change listener that captures the row's position.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.evdevia.caigou.R;
import com.evdevia.caigou.listener.AccountListener;
import com.evdevia.caigou.model.AccountTypeInfo;

import java.util.List;

public class ThirdAccountAdapter extends BaseAdapter {
	
	private Context context;
	List<AccountTypeInfo> accounts;
	AccountListener listener;
	
	public ThirdAccountAdapter(Context context,List<AccountTypeInfo> accounts){
		this.context=context;
		this.accounts=accounts;
	}
	
	
	@Override
	public int getCount() {
		return accounts.size();
	}

	@Override
	public Object getItem(int position) {
		return accounts.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so an id does not follow its item if the list changes order.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		AccountHolder holder=new AccountHolder();
		
		if(convertView==null){
			convertView=LayoutInflater.from(context).inflate(R.layout.view_third_account_item, null);
			holder.logoImage=(ImageView)convertView.findViewById(R.id.ivLogo);
			holder.nameText=(TextView)convertView.findViewById(R.id.tvName);
			holder.statusText=(TextView)convertView.findViewById(R.id.tvStatus);
			holder.bindToggle=(ToggleButton)convertView.findViewById(R.id.tbBind);
			
			convertView.setTag(holder);
		}else{
			holder=(AccountHolder)convertView.getTag();
		}
		
		holder.logoImage.setImageResource(accounts.get(position).getLogo());
		holder.nameText.setText(accounts.get(position).getName());
		
		// Both branches set the text and the color, so a recycled row never keeps the previous
		// item's color.
		if(accounts.get(position).getStatus()){
			holder.statusText.setText(R.string.third_account_bind);
			holder.statusText.setTextColor(context.getResources().getColor(R.color.green));
		}else{
			holder.statusText.setText(R.string.third_account_unbind);
			holder.statusText.setTextColor(context.getResources().getColor(R.color.gray));
		}
		
		// The checked state is set before the new listener is attached. Any listener already on a
		// recycled row is detached first, so it does not see this change.
		holder.bindToggle.setOnCheckedChangeListener(null);
		holder.bindToggle.setChecked(accounts.get(position).getStatus());
		// A new listener per bind captures this position, so a recycled row reports the account it
		// now shows. A change in either direction reports the same account to onAccountClick. The
		// listener field is read when the change happens, so setListener may be called after rows
		// are bound.
		holder.bindToggle.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {				
				
				if(isChecked){
					if(listener!=null){
						listener.onAccountClick(accounts.get(position));
					}
				}else{
					if(listener!=null){
						listener.onAccountClick(accounts.get(position));
					}
				}
			}
		});
		
		return convertView;
	}

	public void setListener(AccountListener listener) {
		this.listener = listener;
	}


	static class AccountHolder{
		ImageView logoImage;
		TextView nameText;
		TextView statusText;
		ToggleButton bindToggle;
	}
}
