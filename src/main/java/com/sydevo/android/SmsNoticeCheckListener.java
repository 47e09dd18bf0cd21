package com.sydevo.android;

import android.widget.CompoundButton;

/**
 * Mirrors a checkbox change into the owner's flag as "1" or "0". It then saves it under that row's
 * setting code.
 */
class SmsNoticeCheckListener implements CompoundButton.OnCheckedChangeListener {
	private final int position;
	final SmsNoticeAdapter adapter;

	SmsNoticeCheckListener(final SmsNoticeAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean selected) {
		// the first row is the SOS warning, any other row the low power warning
		if (this.position == 0) {
			this.adapter.owner.sosWarning = selected ? "1" : "0";
		} else {
			this.adapter.owner.lowPowerWarning = selected ? "1" : "0";
		}
		// The row keeps the new state too, so binding it again shows it.
		((SmsNoticeItem) this.adapter.owner.settings.get(this.position)).checked = selected;
		this.adapter.owner.saveSetting(
				((SmsNoticeItem) this.adapter.owner.settings
						.get(this.position)).code, selected ? "1" : "0");
	}
}
