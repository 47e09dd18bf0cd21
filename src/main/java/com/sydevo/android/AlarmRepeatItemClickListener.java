/*
 * Toggles the repeat flag of the tapped row in the activity's repeatItems list, then has the
 * activity's adapter redraw.
 */
package com.sydevo.android;

import android.view.View;
import android.widget.AdapterView;

class AlarmRepeatItemClickListener implements AdapterView.OnItemClickListener {

	final AlarmRepeatActivity activity;

	AlarmRepeatItemClickListener(AlarmRepeatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int pos,
			long id) {
		// The click position indexes repeatItems directly, so the list must be in row order.
		activity.repeatItems.get(pos).repeat = !activity.repeatItems.get(pos).repeat;
		activity.adapter.notifyDataSetChanged();
	}

}
