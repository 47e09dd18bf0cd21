/*
 * Shows ManagerItem entries as key/value rows, with the title as key and the value as text, while
 * the mode given at construction only decides whether the arrow appears. Rows are reused by the
 * list view, so every field is set again on each call.
 */
package com.sydevo.android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class BabyManagerAdapter extends BaseAdapter {
	/**
	 * enclosing activity of the adapter
	 */
	final BabyManagerActivity activity;

	/**
	 * The items source of the adapter
	 */
	private ArrayList items = null;
	
	/**
	 * The mode of current adapter; the arrow is only shown in mode 1
	 */
	private int mode = -1;

	BabyManagerAdapter(BabyManagerActivity activity, ArrayList items, int mode) {

		super();
		this.activity = activity;
		this.items = items;
		this.mode = mode;
	}

	public int getCount() {

		return items.size();
	}

	public Object getItem(int arg0) {

		return null;
	}

	public long getItemId(int arg0) {

		return 0;
	}

	public View getView(int position, View rowView, ViewGroup parent) {

		if (rowView == null) {
			LayoutInflater layoutInflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = layoutInflater.inflate(R.layout.key_value_item, null);
		}

		TextView keyTextView = (TextView) rowView.findViewById(R.id.tv_key);
		keyTextView.setText(((ManagerItem) this.items.get(position)).title);

		TextView valueTextView = (TextView) rowView.findViewById(R.id.tv_value);
		String valueStr = ((ManagerItem) this.items.get(position)).value;
		// A value that is null or merely contains the text "null" anywhere, such as "null" or
		// "nullable", shows as empty.
		if (valueStr != null && !valueStr.contains("null")) {
			valueTextView.setText(((ManagerItem) this.items.get(position)).value);
		} else {
			valueTextView.setText("");
		}
		
		ImageView imageView = (ImageView) rowView.findViewById(R.id.iv_arrow);

		// Mode 1 shows the arrow; any other mode uses GONE so the arrow takes no space in the row.
		if (this.mode == 1)
			imageView.setVisibility(View.VISIBLE);
		else
			imageView.setVisibility(View.GONE);
		
		return rowView;
	}
}
