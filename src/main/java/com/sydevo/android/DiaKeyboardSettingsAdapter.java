/*
 * Binds the keypad settings rows from the activity's items list. Each row shows the item's title
 * and a checkbox for its enabled flag. Checkbox changes go to a KeyboardSwitchListener that is
 * bound to the row's position.
 */
package com.sydevo.android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

class DiaKeyboardSettingsAdapter extends BaseAdapter {

    final DiaKeyboardSettingsActivity activity;

	DiaKeyboardSettingsAdapter(DiaKeyboardSettingsActivity diaKeyboardSettingsActivity) {
		this.activity = diaKeyboardSettingsActivity;
	}

	@Override
	public int getCount() {
		return activity.items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		
		View layout = view;
		
		// Reuses the recycled row and inflates sms_notice_settings_list_item only when none is
		// passed.
		if(layout == null){
			LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);				
			layout = mInflater.inflate(R.layout.sms_notice_settings_list_item, null);			
		}
		
		TextView tv = (TextView)layout.findViewById(R.id.tv_key);			
		tv.setText((activity.items.get(pos)).title);
		
		CheckBox ckb= (CheckBox)layout.findViewById(R.id.checkBox);

		// The listener left from the row's last binding is dropped first, so showing this item's
		// state saves nothing.
		ckb.setOnCheckedChangeListener(null);
		if((activity.items.get(pos)).enabled){
			ckb.setChecked(true);
		}else{
			ckb.setChecked(false);
		}

		// Attached after setChecked, so only user changes reach it. A new listener on each bind
		// keeps the position right when a row is recycled.
		ckb.setOnCheckedChangeListener(new KeyboardSwitchListener(this ,pos));


		return layout;
	}

}
