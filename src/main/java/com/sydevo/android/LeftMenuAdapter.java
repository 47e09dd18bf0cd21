/*
 * Supplies the main activity's side menu with one row per entry of its menuItems list, reading
 * that list live. Each row is inflated once, then reused, and shows the item's title and icon
 * resource.
 */
package com.sydevo.android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class LeftMenuAdapter extends BaseAdapter {

	final MainActivity activity;

	LeftMenuAdapter(MainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.menuItems.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			LayoutInflater vi = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.left_menu_list_item, null);
		}
		TextView textView = (TextView) v.findViewById(R.id.item_text);
		textView.setText(activity.menuItems.get(position).title);

		ImageView iconView = (ImageView) v.findViewById(R.id.left_icon);
		// Title and icon are set on every call, so a recycled row never keeps the icon of an
		// earlier item.
		iconView.setImageResource(activity.menuItems.get(position).iconRes);
		return v;
	}

}
