package com.sydevo.android;

import android.view.View;
import android.widget.AdapterView;

class SosContactItemClickListener implements AdapterView.OnItemClickListener {
	final SOSContactActivity owner;

	SosContactItemClickListener(final SOSContactActivity owner) {
		this.owner = owner;
	}

	/**
	 * Hands only the clicked row position to the activity's showContactDialog.
	 */
	@Override
	public void onItemClick(AdapterView adapterView, View view, int position,
			long id) {
		owner.showContactDialog(position);
	}
}
