/*
 * Handles clicks in the single-alarm editor. The repeat row opens AlarmRepeatActivity, and the
 * minus and plus buttons step the count in countText within 1 to 3. Before opening the picker it
 * stores the chosen time and count in the activity's selectedTime and selectedCount fields.
 */
package com.sydevo.android;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

class AlarmSettingClickListener implements View.OnClickListener {
    final AlarmSettingActivity activity;

    AlarmSettingClickListener(AlarmSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any id other than the three cases below returns without effect.
        switch (view.getId()) {
            default:
                return;
            case R.id.layout_repeat:
                // Builds "HH:mm" by prefixing "0" to one-digit values: hour 7 and minute 5 give
                // "07:05", while hour 14 and minute 30 give "14:30".
                this.activity.selectedTime = (this.activity.timePicker.getCurrentHour().toString().length() == 1 ? "0" + this.activity.timePicker.getCurrentHour() : this.activity.timePicker.getCurrentHour()) + ":"
                        + (this.activity.timePicker.getCurrentMinute().toString().length() == 1 ? "0" + this.activity.timePicker.getCurrentMinute() : this.activity.timePicker.getCurrentMinute());
                this.activity.selectedCount = this.activity.countText.getText().toString();
                Intent intent = new Intent(this.activity, AlarmRepeatActivity.class);
                // Only when currentIndex is -1 is the alarm's days string passed; otherwise the
                // picker gets the index alone.
                if (this.activity.currentIndex == -1)
                    intent.putExtra("DayArrayString", this.activity.alarm.days);
                intent.putExtra("DeviceId", this.activity.deviceId);
                intent.putExtra("CurrentIndex", this.activity.currentIndex);
                this.activity.startActivityForResult(intent, 101);
                break;
            case R.id.button_minus:
                int current = Integer.parseInt(this.activity.countText.getText().toString());
                // The count never drops below 1. From 3 it becomes 2 in black; from 2 it becomes 1
                // in gray, marking the limit; at 1 nothing changes.
                if (current - 1 != 0) {
                    if (current - 1 == 1)
                        this.activity.countText.setTextColor(Color.GRAY);
                    else
                        this.activity.countText.setTextColor(Color.BLACK);
                    this.activity.countText.setText(String.valueOf(current - 1));
                }
                break;
            case R.id.button_add:
                int value = Integer.parseInt(this.activity.countText.getText().toString());
                // The count never rises above 3. From 1 it becomes 2 in black; from 2 it becomes 3
                // in gray; at 3 nothing changes. parseInt throws if the text is not a number.
                if (value + 1 <= 3) {
                    if (value + 1 == 3)
                        this.activity.countText.setTextColor(Color.GRAY);
                    else
                        this.activity.countText.setTextColor(Color.BLACK);
                    this.activity.countText.setText(String.valueOf(value + 1));
                }
                break;
        }
    }
}
