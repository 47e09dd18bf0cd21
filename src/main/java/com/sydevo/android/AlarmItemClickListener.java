/*
 * Opens the editor for a tapped alarm row, passing the row index and device id as extras and the
 * list through the application object. The editor starts for a result under request code 101.
 */
package com.sydevo.android;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class AlarmItemClickListener implements AdapterView.OnItemClickListener {
    final AlarmSettingListActivity activity;

    AlarmItemClickListener(AlarmSettingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Taps on a disabled alarm do nothing; only AlarmToggleClickListener can turn it back on.
        if (((AlarmItem) this.activity.alarmList.get(position)).enabled == false) {
            return;
        }
        Intent intent = new Intent(this.activity, AlarmSettingActivity.class);
        ((BabyCareApplication) this.activity.getApplication()).cachedItems = this.activity.alarmList;
        intent.putExtra("CurrentIndex", position);
        intent.putExtra("DeviceId", this.activity.deviceId);
        this.activity.startActivityForResult(intent, 101);
    }
}
