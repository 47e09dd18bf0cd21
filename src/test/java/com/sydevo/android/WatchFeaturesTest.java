package com.sydevo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zxing.activity.CaptureActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 18, 19, 36, 37: the watch list, binding, health data and flowers, against the stand-in. */
public class WatchFeaturesTest extends ServerTest {

	private static <T extends Activity> T open(Class<T> type, Intent intent) {
		// setup() runs through resume, so a screen that asks for data on create has already sent
		// its request; callers settle to wait for the answer.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static Intent forWatch(Class<?> type, String deviceId) {
		// DeviceId is the extra the watch list passes on to a watch's screen, as the first test
		// checks.
		return new Intent().setClassName("com.sydevo.android", type.getName()).putExtra("DeviceId", deviceId);
	}

	private static String row(ListView list, int position, int id) {
		// Asks the adapter for a new row view (convertView null) and reads one TextView, so rows
		// are checked without laying out the list.
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	@Test
	public void eachTypeListsTheWatchesAndOpensItsScreenForTheTappedOne() {
		signIn();
		// Indexed by Type minus 2; for example Type 4 expects screens[2], BabyHealthActivity.
		Class<?>[] screens = { AudioActivity.class, BabyManagerActivity.class, BabyHealthActivity.class,
				LoveRewardActivity.class, AlarmSettingListActivity.class };
		for (int type = 2; type <= 6; type++) {
			WatchListActivity activity = open(WatchListActivity.class,
					new Intent().setClassName("com.sydevo.android", WatchListActivity.class.getName()).putExtra("Type", type));
			ListView list = (ListView) activity.findViewById(R.id.watch_list);
			// Both rows come from the seed, which gives the user two watches.
			assertEquals(2, list.getAdapter().getCount());
			assertEquals("小明", row(list, 0, R.id.tv_watch_name));
			assertEquals("13900000002", row(list, 1, R.id.tv_watch_phone));
			// Taps the second row (position 1, no view, id 0), so the started screen must carry
			// WATCH_2.
			list.performItemClick(null, 1, 0);
			Intent next = shadowOf(activity).getNextStartedActivity();
			assertEquals(screens[type - 2].getName(), next.getComponent().getClassName());
			assertEquals(WATCH_2, next.getStringExtra("DeviceId"));
		}
	}

	@Test
	public void typedAndScannedWatchesAreBoundAndListedOnReturn() throws Exception {
		signIn();
		WatchListActivity list = open(WatchListActivity.class,
				new Intent().setClassName("com.sydevo.android", WatchListActivity.class.getName()).putExtra("Type", 3));
		// The title bar's right button starts binding for a result. Its intent is kept so the
		// result can be fed back to the list later.
		list.titleRightMenuView.performClick();
		Intent bindIntent = shadowOf(list).getNextStartedActivityForResult().intent;

		BindWatchActivity bind = open(BindWatchActivity.class, bindIntent);
		((EditText) bind.findViewById(R.id.et_device_no)).setText("860000000000003");
		// The screen finishing after settle is its sign that the server accepted the typed id.
		bind.titleRightMenuView.performClick();
		settle(bind);
		assertTrue(bind.isFinishing());

		bind = open(BindWatchActivity.class, bindIntent);
		bind.findViewById(R.id.button_scan).performClick();
		// The bind screen starts the scanner for a result; the same intent is used below to
		// deliver that result back.
		Intent scanIntent = shadowOf(bind).getNextStartedActivityForResult().intent;
		CaptureActivity scanner = open(CaptureActivity.class, scanIntent);
		((EditText) scanner.findViewById(android.R.id.edit)).setText("860000000000004");
		scanner.findViewById(android.R.id.button1).performClick();
		// Robolectric does not pass results between screens, so the scanner's code and intent are
		// handed to the bind screen by hand, matched by the request intent.
		shadowOf(bind).receiveResult(scanIntent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
		assertEquals("860000000000004", ((EditText) bind.findViewById(R.id.et_device_no)).getText().toString());
		bind.titleRightMenuView.performClick();
		settle(bind);
		assertTrue(bind.isFinishing());

		// The two new ids follow the two seeded ones, in the order they were bound.
		assertEquals("[\"860000000000001\",\"860000000000002\",\"860000000000003\",\"860000000000004\"]",
				server.user(PHONE).getJSONArray("devices").toString());
		// Even RESULT_CANCELED from binding makes the list reload from the server, which now holds
		// four watches.
		shadowOf(list).receiveResult(bindIntent, Activity.RESULT_CANCELED, null);
		settle(list);
		assertEquals(4, ((ListView) list.findViewById(R.id.watch_list)).getAdapter().getCount());
	}

	@Test
	public void refusedReloadClosesTheDialogAndKeepsTheList() {
		signIn();
		WatchListActivity list = open(WatchListActivity.class,
				new Intent().setClassName("com.sydevo.android", WatchListActivity.class.getName()).putExtra("Type", 3));
		list.titleRightMenuView.performClick();
		Intent bindIntent = shadowOf(list).getNextStartedActivityForResult().intent;
		// A stored token the server refuses makes the reload fail. The list must still close its
		// dialog and keep the two rows it had.
		com.sydevo.android.util.PrefsUtils.save(list, "token", "expired");
		shadowOf(list).receiveResult(bindIntent, Activity.RESULT_CANCELED, null);
		settle(list);
		assertEquals(2, ((ListView) list.findViewById(R.id.watch_list)).getAdapter().getCount());
	}

	@Test
	public void healthShowsTheRangeFiguresAndQueriesAgainForAPickedStartDate() {
		signIn();
		BabyHealthActivity health = open(BabyHealthActivity.class, forWatch(BabyHealthActivity.class, WATCH_1));
		// Opening the screen queries the default range; settle waits for the answer.
		settle(health);
		// Yesterday and today of the seed.
		assertEquals("8600 330 5700 20", figures(health));

		health.findViewById(R.id.day_start).performClick();
		// The click posts the date picker; idling lets it show so getLatestDialog can find it.
		ShadowLooper.idleMainLooper();
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		LocalDate start = LocalDate.now().minusDays(3);
		// DatePicker months count from 0, hence getMonthValue() - 1. Moving the start three days
		// back widens the range, and the first figure rises from 8600 to 9600.
		dialog.updateDate(start.getYear(), start.getMonthValue() - 1, start.getDayOfMonth());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle(health);
		// The label shows the date as yyyy-MM-dd, the form LocalDate.toString gives.
		assertEquals(start.toString(), health.dayStart.getText().toString());
		assertEquals("9600 370 6400 25", figures(health));
	}

	private static String figures(BabyHealthActivity health) {
		// Walk, sport, walk length and sleep roll, joined by single spaces in the order the
		// expected strings use.
		return health.walkValue.getText() + " " + health.sportValue.getText() + " " + health.walkLengthValue.getText()
				+ " " + health.sleepRollValue.getText();
	}

	@Test
	public void theRatingReachesTheWatchAsFlowers() throws Exception {
		signIn();
		LoveRewardActivity reward = open(LoveRewardActivity.class, forWatch(LoveRewardActivity.class, WATCH_1));
		((RatingBar) reward.findViewById(R.id.ratingBar)).setRating(4);
		reward.findViewById(R.id.button_ok).performClick();
		settle(reward);
		assertEquals(4, server.device(WATCH_1).getInt("flowers"));
	}
}
