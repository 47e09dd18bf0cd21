/*
 * Supplies the rows of a device settings list. Each row shows a KeyValueItem's key and value from
 * the list passed in, with its arrow always visible.
 */
package com.sydevo.android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

class DeviceSettingsAdapter extends BaseAdapter {
	
	final DeviceSettingsActivity activity; 
	/**
	 * Raw list whose entries are cast to KeyValueItem on use. The reference is kept as given, so
	 * changes the caller makes appear after notifyDataSetChanged.
	 */
	private ArrayList items = null;
	/**
	 * Set and read through setEditable and isEditable; getView does not consult it.
	 */
	private boolean editable = false;

	DeviceSettingsAdapter(DeviceSettingsActivity deviceSettingsActivity,ArrayList items) {
		this.activity = deviceSettingsActivity;
		this.items = items;
	}

	void setEditable(boolean b){
		editable = b;
	}
	
	boolean isEditable(){
		return editable;
	}
	
	@Override
	public int getCount() {
		return items.size();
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
		
		// Reuses the recycled row when one is passed and inflates key_value_item only otherwise.
		if(layout == null){
			LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);				
			layout = mInflater.inflate(R.layout.key_value_item, null);			
		}
		
		TextView tv = (TextView)layout.findViewById(R.id.tv_key);			
		tv.setText(((KeyValueItem)items.get(pos)).key);
		
		tv = (TextView)layout.findViewById(R.id.tv_value);

		// A null value, or any value containing the text null, such as "null", shows as an empty
		// cell.
		if(((KeyValueItem)items.get(pos)).value == null ||((KeyValueItem)items.get(pos)).value.contains("null"))
			tv.setText("");
		else
			tv.setText(((KeyValueItem)items.get(pos)).value);
	
		layout.findViewById(R.id.iv_arrow).setVisibility(View.VISIBLE);
		
		return layout;
	}

}
