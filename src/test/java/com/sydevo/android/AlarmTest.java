/*
 * Signs in, opens the alarm list of WATCH_1 and compares what the screens show with the alarms the
 * server holds for that watch. Rows are built straight from the adapter, and saved reads the
 * server's remindInfo entries, so each check sets screen against server. The edit test walks the
 * list, edit and repeat-day screens, handing each result back by hand.
 */
package com.sydevo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.sydevo.android.util.ValidationUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 38, 39: the watch's alarms listed, toggled and edited, against the stand-in. */
public class AlarmTest extends ServerTest {
	private AlarmSettingListActivity list;
	private ListView listView;

	@Before
	public void openList() {
		signIn();
		// The explicit component names the list screen; the watch id goes in the DeviceId extra.
		list = Robolectric.buildActivity(AlarmSettingListActivity.class, new Intent()
				.setClassName("com.sydevo.android", AlarmSettingListActivity.class.getName()).putExtra("DeviceId", WATCH_1))
				.setup().get();
		settle(list);
		listView = (ListView) list.findViewById(R.id.listview);
	}

	/**
	 * Builds a new view from the adapter, so rows can be read without the list being laid out.
	 */
	private View row(int position) {
		return listView.getAdapter().getView(position, null, listView);
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** The stand-in's alarm at index i as "time count days enabled". */
	private String saved(int i) throws Exception {
		// Reads the server's live config, so it shows what the last save sent.
		JSONObject alarm = server.device(WATCH_1).getJSONObject("device_config").getJSONArray("remindInfo").getJSONObject(i);
		return alarm.getString("time") + " " + alarm.getString("count") + " " + alarm.getString("days") + " "
				+ alarm.getString("enabled");
	}

	@Test
	public void listShowsTheSeededAlarmsAndAToggleSavesTheList() throws Exception {
		assertEquals(2, listView.getAdapter().getCount());
		View row = row(1);
		assertEquals("20:30", text(row, R.id.tv_time));
		assertEquals(ValidationUtils.formatWeekdays("0000011"), text(row, R.id.tv_day));
		assertEquals(ValidationUtils.formatWeekdays("1111100"), text(row(0), R.id.tv_day));
		assertTrue(((CheckBox) row(0).findViewById(R.id.checkBox)).isChecked());
		// A disabled alarm does not open the edit screen.
		listView.performItemClick(row, 1, 0);
		assertNull(shadowOf(list).getNextStartedActivity());

		// Ticking row 1 saves the whole list: row 0 is sent unchanged and row 1's enabled goes
		// from 0 to 1.
		row.findViewById(R.id.checkBox).performClick();
		settle(list);
		assertEquals("07:00 1 1111100 1", saved(0));
		assertEquals("20:30 3 0000011 1", saved(1));
	}

	@Test
	public void anEditedAlarmIsSavedAndListed() throws Exception {
		listView.performItemClick(row(0), 0, 0);
		Intent editIntent = shadowOf(list).getNextStartedActivityForResult().intent;
		AlarmSettingActivity edit = Robolectric.buildActivity(AlarmSettingActivity.class, editIntent).setup().get();
		assertEquals("1", text(edit.getWindow().getDecorView(), R.id.tv_frequency));
		TimePicker picker = (TimePicker) edit.findViewById(R.id.timePicker);
		picker.setCurrentHour(6);
		picker.setCurrentMinute(5);
		edit.findViewById(R.id.button_minus).performClick();
		for (int i = 0; i < 3; i++) {
			edit.findViewById(R.id.button_add).performClick();
		}
		// After three adds the counter shows 3, and the minus below leaves 2, the count saved
		// later.
		assertEquals("3", edit.countText.getText().toString());
		edit.findViewById(R.id.button_minus).performClick();

		edit.findViewById(R.id.layout_repeat).performClick();
		Intent repeatIntent = shadowOf(edit).getNextStartedActivityForResult().intent;
		AlarmRepeatActivity repeat = Robolectric.buildActivity(AlarmRepeatActivity.class, repeatIntent).setup().get();
		ListView days = (ListView) repeat.findViewById(R.id.listview);
		// Tapping days 0 and 5 turns 1111100 into 0111110: the first day off, the sixth on.
		days.performItemClick(null, 0, 0);
		days.performItemClick(null, 5, 0);
		repeat.getActionBar().getCustomView().findViewById(R.id.title_back).performClick();
		shadowOf(edit).receiveResult(repeatIntent, shadowOf(repeat).getResultCode(), shadowOf(repeat).getResultIntent());
		assertEquals(6, (int) picker.getCurrentHour());
		assertEquals(ValidationUtils.formatWeekdays("0111110"), text(edit.getWindow().getDecorView(), R.id.tv_day));

		edit.titleRightMenuView.performClick();
		settle(edit);
		// The edit screen closes with result 102, which the list is handed below to reload.
		assertEquals(102, shadowOf(edit).getResultCode());
		assertEquals("06:05 2 0111110 1", saved(0));
		// Saving alarm 0 also sends alarm 1 as seeded, still disabled.
		assertEquals("20:30 3 0000011 0", saved(1));

		shadowOf(list).receiveResult(editIntent, 102, null);
		settle(list);
		assertEquals("06:05", text(row(0), R.id.tv_time));
		assertEquals(ValidationUtils.formatWeekdays("0111110"), text(row(0), R.id.tv_day));
	}
}
