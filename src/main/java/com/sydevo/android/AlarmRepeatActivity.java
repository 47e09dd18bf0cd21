/*
 * Lets the user choose the repeat days of one alarm and hands them back to the caller. The
 * incoming seven-character string becomes seven AlarmRepeatItem rows, one per weekday;
 * AlarmRepeatItemClickListener flips a row's repeat flag and the adapter shows it. goBack walks
 * the rows in the same order to rebuild the string, so position i always stands for weekday i.
 */
package com.sydevo.android;

import android.content.Intent;
import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The seven weekdays, Monday first, each marked when the alarm repeats on it. A tap flips a day;
 * going back returns the days as seven '1'/'0' in the "DayArrayString" extra, result 102.
 */
public class AlarmRepeatActivity extends BaseTitleActivity {
	/**
	 * Filled in onCreate in weekday order, the order goBack relies on.
	 */
	ArrayList<AlarmRepeatItem> repeatItems = new ArrayList<AlarmRepeatItem>();
	BaseAdapter adapter = new AlarmRepeatAdapter(this);

	@Override
	protected void goBack() {
		StringBuilder days = new StringBuilder();
		for (AlarmRepeatItem item : this.repeatItems) {
			days.append(item.repeat ? '1' : '0');
		}
		Intent intent = new Intent();
		intent.putExtra("DayArrayString", days.toString());
		setResult(102, intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_listview);
		setTitleText(getString(R.string.repeat));
		setSubtitleText(getString(R.string.watch_alarm_setting));
		// The edit screen sends the days only for a new alarm (index -1); an existing alarm's days
		// are in the list it left in cachedItems.
		int currentIndex = getIntent().getExtras().getInt("CurrentIndex");
		String days = currentIndex == -1 ? getIntent().getExtras().getString("DayArrayString")
				: ((AlarmItem) ((BabyCareApplication) getApplication()).cachedItems.get(currentIndex)).days;
		int[] names = { R.string.week_1, R.string.week_2, R.string.week_3, R.string.week_4,
				R.string.week_5, R.string.week_6, R.string.week_7 };
		// The days string needs at least seven characters or charAt throws; for "1111100" Monday
		// to Friday start marked and the weekend unmarked.
		for (int i = 0; i < names.length; i++) {
			this.repeatItems.add(new AlarmRepeatItem(this, getString(names[i]), days.charAt(i) == '1'));
		}
		ListView listView = (ListView) findViewById(R.id.listview);
		listView.setAdapter(this.adapter);
		listView.setOnItemClickListener(new AlarmRepeatItemClickListener(this));
	}
}
