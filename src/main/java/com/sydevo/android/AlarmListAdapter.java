/*
 * Builds alarm rows from the activity's alarmList, showing each alarm's time, enabled state and
 * formatted weekdays. Each row's checkbox gets its own AlarmToggleClickListener bound to that
 * position. The row count follows the list size, so alarmList must be set before the list view
 * asks for rows.
 */
package com.sydevo.android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sydevo.android.util.ValidationUtils;

class AlarmListAdapter extends BaseAdapter {
    final AlarmSettingListActivity activity;

    AlarmListAdapter(AlarmSettingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.alarmList.size();
    }

    /**
     * Always null; the click listeners index alarmList by position instead of asking the adapter.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused without inflating again; every field is set below, so values
        // left from another position are overwritten.
        if (convertView == null) {
            convertView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.alarm_setting_list_item, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(((AlarmItem) activity.alarmList.get(position)).time);
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
        checkBox.setChecked(((AlarmItem) activity.alarmList.get(position)).enabled);
        // A new listener replaces the old one on a recycled row, so the position it holds matches
        // the row now shown.
        checkBox.setOnClickListener(new AlarmToggleClickListener(this, position));
        ((TextView) convertView.findViewById(R.id.tv_day)).setText(ValidationUtils.formatWeekdays(((AlarmItem) activity.alarmList.get(position)).days));

        return convertView;
    }
}
