/*
 * Opens the activity's edit dialog for the tapped contact row, passing the row position arg2 on to
 * showEditDialog.
 */
package com.sydevo.android;

import android.view.View;
import android.widget.AdapterView;

class BabyContactItemClickListener implements AdapterView.OnItemClickListener {
	final BabyContactActivity activity;
	
	BabyContactItemClickListener(BabyContactActivity act){
		this.activity = act;
	}

	@Override
	public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
		activity.showEditDialog(arg2);
	}

}
