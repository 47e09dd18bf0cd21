/*
 * Feeds a list view with rows built from a list of plain strings: each row shows the string as its
 * key, a fixed version value only on one labelled row, and an arrow on every row. Rows are
 * inflated once and then reused by the list view.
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

class AboutAdapter extends BaseAdapter {
	/**
	 * enclosing activity of the adapter
	 */
	final AboutActivity activity;

	/**
	 * The items source of the adapter
	 */
	private ArrayList items = null;

	AboutAdapter(AboutActivity activity, ArrayList items) {

		super();
		this.activity = activity;
		this.items = items;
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
		// Each item is cast to String, so the list must hold only strings.
		keyTextView.setText((String) this.items.get(position));

		TextView valueTextView = (TextView) rowView.findViewById(R.id.tv_value);
		// Both branches set visibility because a reused row may still carry the state of the row
		// it showed before.
		if (((String) this.items.get(position)).equalsIgnoreCase("当前版本")) {
			valueTextView.setVisibility(View.VISIBLE);
			valueTextView.setText("v1.0");
		} else {
			valueTextView.setVisibility(View.INVISIBLE);
		}

		ImageView imageView = (ImageView) rowView.findViewById(R.id.iv_arrow);
		imageView.setVisibility(View.VISIBLE);

		return rowView;
	}
}
