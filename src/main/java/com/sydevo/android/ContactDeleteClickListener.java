/*
 * Bound to one row's delete icon; a click asks the adapter's activity to show the delete prompt
 * for that row's captured position.
 */
package com.sydevo.android;

import android.view.View;

class ContactDeleteClickListener implements View.OnClickListener {
	final BabyContactAdapter adapter;
	private final int position;
	
	ContactDeleteClickListener(BabyContactAdapter adt,int arg2){
		this.adapter = adt;
		this.position = arg2;
	}

	@Override
	public void onClick(View v) {
		adapter.activity.showDeleteDialog(position);
	}
}
