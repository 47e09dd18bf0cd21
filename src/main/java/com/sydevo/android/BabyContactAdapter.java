/*
 * Adapter that draws the activity's shared contacts list as one key/value row per ContactItem and
 * wires each row's delete icon to a delete prompt for that position. It reads the list live, so
 * the list must be followed by notifyDataSetChanged after it changes.
 */
package com.sydevo.android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class BabyContactAdapter extends BaseAdapter {
	final BabyContactActivity activity;
	
	BabyContactAdapter(BabyContactActivity act){
		this.activity = act;
	}

	@Override
	public int getCount() {
		// Row count comes straight from the activity's list, so it tracks adds and removes made
		// elsewhere.
		return activity.contacts.size();
	}

	@Override
	public Object getItem(int arg0) {
		// Returns null for every position; rows are read from activity.contacts in getView
		// instead.
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates a row only when no recycled view is offered; reused views are rebound below.
		if(convertView == null){
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.baby_contact_item, null);
		}
		TextView keyView = (TextView)convertView.findViewById(R.id.tv_key);
		TextView valueView = (TextView)convertView.findViewById(R.id.tv_value);
		keyView.setText(((ContactItem) activity.contacts.get(position)).key);
		valueView.setText(((ContactItem) activity.contacts.get(position)).value);
		ImageView deleteImg = (ImageView)convertView.findViewById(R.id.iv_delete);
		// A fresh listener is set on each bind so a recycled row's icon targets its current
		// position.
		deleteImg.setOnClickListener(new ContactDeleteClickListener(this,position));
		return convertView;
	}
}
