/*
 * Item-click handler for the about list that starts AboutDetailsActivity from the given activity.
 */
package com.sydevo.android;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class AboutItemClickListener implements AdapterView.OnItemClickListener {
	final AboutActivity activity;
	AboutItemClickListener(AboutActivity act){
		this.activity = act;
	}
	
	@Override
	public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
		Intent intent = new Intent(activity, AboutDetailsActivity.class);
		// arg2 is the tapped row's position, passed on under the "index" key.
		intent.putExtra("index",arg2);
		activity.startActivity(intent);
	}
}
