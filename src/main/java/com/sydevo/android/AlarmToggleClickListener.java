/*
 * Flips the enabled flag of the alarm at its stored row position, then asks the activity to save
 * the alarm list.
 */
package com.sydevo.android;

import android.view.View;

class AlarmToggleClickListener implements View.OnClickListener {
    private final int position;
    final AlarmListAdapter adapter;

    AlarmToggleClickListener(AlarmListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ((AlarmItem) this.adapter.activity.alarmList.get(this.position)).enabled = (!((AlarmItem) this.adapter.activity.alarmList.get(this.position)).enabled);
        this.adapter.activity.saveAlarmList();
    }
}
