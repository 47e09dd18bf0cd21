/*
 * Handles a click on a work mode row. It makes that row the only checked entry and redraws the
 * list. It calls WorkModeActivity.changeWorkMode for a new choice, then stores the position as
 * selectedMode and as the workMode string; for example, position 2 gives "2".
 */
package com.sydevo.android;

import android.view.View;
import android.widget.AdapterView;

class WorkModeItemClickListener implements AdapterView.OnItemClickListener {
	final WorkModeActivity owner;

	WorkModeItemClickListener(final WorkModeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView adapterView, View view, int position,
			long id) {
		// Every entry is cleared before the clicked one is set, so exactly one stays checked after
		// the click.
		int i = 0;
		while (i < this.owner.modes.size()) {
			((WorkModeEntry) this.owner.modes.get(i)).checked = false;
			i++;
		}
		((WorkModeEntry) this.owner.modes.get(position)).checked = true;
		this.owner.modeAdapter.notifyDataSetChanged();
		// changeWorkMode runs only when the selection changes. Clicking the current mode again skips
		// it.
		if (this.owner.selectedMode != position) {
			WorkModeActivity.changeWorkMode(this.owner, position);
		}
		this.owner.selectedMode = position;
		this.owner.workMode = String.valueOf(position);
	}
}
