/*
 * Binds the owner's settings list to sms_notice_settings_list_item rows, one SmsNoticeItem per
 * row. Each row shows the item's title and a checkbox set from its checked flag. The row then gets
 * a fresh SmsNoticeCheckListener for that position, which writes changes back to the owner.
 * getItem and getItemId return fixed placeholders, so callers must index settings by position.
 */
package com.sydevo.android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

class SmsNoticeAdapter extends BaseAdapter {
	final SmsNoticeSettingsActivity owner;

	SmsNoticeAdapter(final SmsNoticeSettingsActivity owner) {
		this.owner = owner;
	}

	@Override
	public int getCount() {
		return this.owner.settings.size();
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
	public View getView(final int position, View view, ViewGroup viewGroup) {
		// Only a null view is inflated. A recycled row is rebound in place, so every field below
		// must be set on each call.
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) this.owner
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.sms_notice_settings_list_item,
					null);
		}
		((TextView) view.findViewById(R.id.tv_key))
				.setText(((SmsNoticeItem) this.owner.settings.get(position)).title);
		CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkBox);
		// The listener left from the position this recycled row last showed is dropped first, so
		// showing this row's state saves nothing.
		checkbox.setOnCheckedChangeListener(null);
		if (((SmsNoticeItem) this.owner.settings.get(position)).checked) {
			checkbox.setChecked(true);
		} else {
			checkbox.setChecked(false);
		}
		checkbox.setOnCheckedChangeListener(new SmsNoticeCheckListener(this,
				position));
		return view;
	}
}
