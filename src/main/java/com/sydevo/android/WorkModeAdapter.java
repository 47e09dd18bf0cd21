/*
 * Binds the owner's modes list to work_mode_listview_item rows. Each WorkModeEntry shows its
 * title, its value as subtitle, and the iv_yes checkmark only when checked. After a click,
 * WorkModeItemClickListener leaves only the clicked entry checked and notifies this adapter, which
 * redraws the marks. getItem and getItemId are fixed placeholders.
 */
package com.sydevo.android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class WorkModeAdapter extends BaseAdapter {
	final WorkModeActivity owner;

	WorkModeAdapter(final WorkModeActivity owner) {
		this.owner = owner;
	}

	@Override
	public int getCount() {
		return this.owner.modes.size();
	}

	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0L;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		// Only a missing view is inflated. Reused rows are rebound field by field below.
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) this.owner
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.work_mode_listview_item, null);
		}
		((TextView) view.findViewById(R.id.tv_title))
				.setText(((WorkModeEntry) this.owner.modes.get(position)).title);
		((TextView) view.findViewById(R.id.tv_sub_title))
				.setText(((WorkModeEntry) this.owner.modes.get(position)).value);
		ImageView iv_yes = (ImageView) view.findViewById(R.id.iv_yes);
		// Visibility is set both ways on every bind. A recycled row
		// therefore never keeps an old checkmark.
		if (((WorkModeEntry) this.owner.modes.get(position)).checked) {
			iv_yes.setVisibility(View.VISIBLE);
		} else {
			iv_yes.setVisibility(View.GONE);
		}
		return view;
	}
}
