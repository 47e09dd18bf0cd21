/*
 * Item click listener holding a SmsNoticeSettingsActivity. Its onItemClick has an empty body, so
 * clicking a row changes nothing.
 */
package com.sydevo.android;

import android.view.View;
import android.widget.AdapterView;

class SmsNoticeItemClickListener implements AdapterView.OnItemClickListener {
	final SmsNoticeSettingsActivity owner;
	
	SmsNoticeItemClickListener(final SmsNoticeSettingsActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public void onItemClick(AdapterView adapterView, View view, int position, long id) {
	}
}
