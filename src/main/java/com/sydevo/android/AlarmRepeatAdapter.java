/*
 * Feeds a list view with one row per entry of the activity's repeatItems list, reading that list
 * on every call so the count and rows follow its current contents. Each row shows the item's name,
 * keeps the subtitle hidden, and shows the check image only when the item's repeat flag is set.
 */
package com.sydevo.android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class AlarmRepeatAdapter extends BaseAdapter {
	
	final AlarmRepeatActivity activity;
	
	AlarmRepeatAdapter(AlarmRepeatActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public int getCount() {
		return activity.repeatItems.size();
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
			v = vi.inflate(R.layout.work_mode_listview_item, null);
		}
		TextView titleView = (TextView) v.findViewById(R.id.tv_title);
		titleView.setText(activity.repeatItems.get(position).name);
		TextView subTitle = (TextView) v.findViewById(R.id.tv_sub_title);
		subTitle.setVisibility(View.GONE);
		ImageView showImg = (ImageView) v.findViewById(R.id.iv_yes);
		// Both branches set visibility because a recycled row may still show the previous item's
		// check state.
		if (activity.repeatItems.get(position).repeat) {
			showImg.setVisibility(View.VISIBLE);
		} else {
			showImg.setVisibility(View.GONE);
		}

		return v;
	}
	
}
