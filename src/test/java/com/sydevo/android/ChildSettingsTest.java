/*
 * Signs in and walks the child's profile, the watch settings and the screens they open, checking
 * what each shows against the server's device_info and device_config. follow starts the screen a
 * click just opened, from its intent, and back closes a screen and hands its result to the one
 * below, so tests move through screens in the order a user would. settle runs after each click,
 * before the screen or server is read. Some tests set the saved token to expired or change server
 * data to make a save fail, then check that nothing changed.
 */
package com.sydevo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 17 (take image), 23-35: the child's profile and the watch settings, against the stand-in. */
public class ChildSettingsTest extends ServerTest {

	/** A contact's name, with quotes that the request body must keep. */
	static final String NANA = "奶奶 \"Nana\"";

	/** The address book the family-number screen picks from: one contact with one number. */
	public static class Contacts extends ContentProvider {
		@Override
		public boolean onCreate() {
			// Returning true leaves the provider usable once it is set up under the
			// com.android.contacts authority.
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Ignores its uri, columns and filters and always returns the same single row, so both
			// the contact lookup and the number lookup read from it.
			MatrixCursor cursor = new MatrixCursor(new String[] {"display_name", "has_phone_number", "_id", "data1"});
			cursor.addRow(new Object[] {NANA, "1", "7", "13700000000"});
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			// The other operations are inert: no type, no insert, nothing deleted or updated.
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	private JSONObject config() throws Exception {
		// The server's live config object: reads see the last save, and a test can change it
		// before opening a screen.
		return server.device(WATCH_1).getJSONObject("device_config");
	}

	private static void title(Activity activity, int id) {
		// Title buttons are in the action bar's custom view, not in the content view.
		activity.getActionBar().getCustomView().findViewById(id).performClick();
	}

	private static View row(Activity activity, int list, int pos) {
		ListView listView = (ListView) activity.findViewById(list);
		// Builds a new view from the adapter, readable without layout.
		return listView.getAdapter().getView(pos, null, listView);
	}

	/** The checkbox of the row that the list shows at pos. */
	private static CheckBox box(Activity activity, int pos) {
		// Unlike row, this takes the laid-out child, the view the screen listens to, so clicking
		// it acts like a tap.
		return (CheckBox) ((ListView) activity.findViewById(R.id.listview)).getChildAt(pos).findViewById(R.id.checkBox);
	}

	/** The list binds its rows again, as after a change of its data. */
	private static void relayout(Activity activity) {
		((android.widget.BaseAdapter) ((ListView) activity.findViewById(R.id.listview)).getAdapter()).notifyDataSetChanged();
		settle(activity);
	}

	private static String value(Activity activity, int list, int pos) {
		return ((TextView) row(activity, list, pos).findViewById(R.id.tv_value)).getText().toString();
	}

	private static void click(Activity activity, int list, int pos) {
		((ListView) activity.findViewById(list)).performItemClick(row(activity, list, pos), pos, 0);
		settle(activity);
	}

	/** Starts the screen that from opened last, with the intent it was given. */
	private static <T extends Activity> T follow(Activity from, Class<T> type) {
		// Fails if the click started a different screen than the one expected.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		T next = Robolectric.buildActivity(type, intent).setup().get();
		settle(next);
		return next;
	}

	/** Leaves child by its title's back view (unless it closed itself) and hands its result to parent. */
	private static void back(Activity parent, Activity child) {
		// Some screens finish themselves after a save; only the others need their back view
		// pressed.
		if (!child.isFinishing()) {
			title(child, R.id.title_back);
		}
		// The child's own intent is passed as the request intent, together with its result code
		// and data.
		shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
		settle(parent);
	}

	private static void confirm() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	}

	private static View dialogView(int id) {
		return ShadowAlertDialog.getLatestAlertDialog().findViewById(id);
	}

	private BabyManagerActivity manager() {
		signIn();
		return manager(WATCH_1);
	}

	/**
	 * Does not sign in; callers that use it directly sign in first.
	 */
	private static BabyManagerActivity manager(String watch) {
		Intent intent = new Intent().putExtra("DeviceId", watch);
		BabyManagerActivity manager = Robolectric.buildActivity(BabyManagerActivity.class, intent).setup().get();
		settle(manager);
		return manager;
	}

	private DeviceSettingsActivity settings() {
		return settings(manager());
	}

	private static DeviceSettingsActivity settings(BabyManagerActivity manager) {
		// Row 0 of the watch setting list opens the settings screen.
		click(manager, R.id.listview_watch_setting, 0);
		return follow(manager, DeviceSettingsActivity.class);
	}

	@Test
	public void profileShowsTheWatchAndSavesAnEditedField() throws Exception {
		BabyManagerActivity manager = manager();
		assertEquals("小明", value(manager, R.id.listview_baby_info_1, 0));
		// Row 2 of the first profile list shows the watch's id.
		assertEquals(WATCH_1, value(manager, R.id.listview_baby_info_1, 2));
		assertEquals("2016-05-01", value(manager, R.id.listview_baby_info_2, 1));
		assertEquals("120", value(manager, R.id.listview_baby_info_2, 3));

		click(manager, R.id.listview_baby_info_1, 0);
		BabyInfoItemModifyActivity edit = follow(manager, BabyInfoItemModifyActivity.class);
		assertEquals(manager.getString(R.string.name), ((TextView) edit.findViewById(R.id.tv_key)).getText().toString());
		EditText input = (EditText) edit.findViewById(R.id.et_value);
		assertEquals("小明", input.getText().toString());
		input.setText("小刚");
		title(edit, R.id.title_right_menu);
		settle(edit);
		// Saving closes the edit screen by itself, so back below does not press the back view.
		assertTrue(edit.isFinishing());
		JSONObject info = server.device(WATCH_1).getJSONObject("device_info");
		assertEquals("小刚", info.getString("device_name"));
		// Only the name changes; the stored mobile number is kept.
		assertEquals("13900000001", info.getString("mobile"));

		back(manager, edit);
		assertEquals("小刚", value(manager, R.id.listview_baby_info_1, 0));
	}

	@Test
	public void takeImageSavesTheNumberAsShoot() throws Exception {
		BabyManagerActivity manager = manager();
		click(manager, R.id.listview_takeimage, 0);
		((EditText) dialogView(R.id.et_sos)).setText("13711112222");
		confirm();
		settle(manager);
		assertEquals("13711112222", config().getString("shoot"));
		assertEquals(manager.getString(R.string.takeimage_success), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void settingsRowsComeFromTheConfig() {
		DeviceSettingsActivity settings = settings();
		assertEquals("13800138000", value(settings, R.id.listview_device_setting_1, 0));
		assertEquals(settings.getString(R.string.normal_mode) + settings.getString(R.string.ten_minutes_once),
				value(settings, R.id.listview_device_setting_2, 1));
		assertEquals("12:00-14:00", value(settings, R.id.listview_device_setting_2, 2));
		// The second settings list keeps seven rows and the third keeps two.
		assertEquals(7, ((ListView) settings.findViewById(R.id.listview_device_setting_2)).getCount());
		assertEquals(2, ((ListView) settings.findViewById(R.id.listview_device_setting_3)).getCount());
	}

	@Test
	public void commandsAreSentAndConfirmed() throws Exception {
		DeviceSettingsActivity settings = settings();
		// Row 0 of the second list and rows 0 and 1 of the third each send a command, seen as its
		// config flag set to 1 and a toast.
		click(settings, R.id.listview_device_setting_2, 0);
		assertEquals("1", config().getString("monitor"));
		assertEquals(settings.getString(R.string.monitor_send_success), ShadowToast.getTextOfLatestToast());
		click(settings, R.id.listview_device_setting_3, 0);
		assertEquals("1", config().getString("closeWatch"));
		assertEquals(settings.getString(R.string.remote_shutdown_succes), ShadowToast.getTextOfLatestToast());
		click(settings, R.id.listview_device_setting_3, 1);
		assertEquals("1", config().getString("findWatch"));
		assertEquals(settings.getString(R.string.send_success), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sosNumberIsEditedAndSavedAndTheListIsFull() throws Exception {
		DeviceSettingsActivity settings = settings();
		click(settings, R.id.listview_device_setting_1, 0);
		SOSContactActivity sos = follow(settings, SOSContactActivity.class);
		assertEquals("13800138001", value(sos, R.id.listview, 1));

		click(sos, R.id.listview, 0);
		EditText input = (EditText) dialogView(R.id.et_sos);
		assertEquals("13800138000", input.getText().toString());
		input.setText("13911112222");
		confirm();
		settle(sos);
		// The whole three-number array is saved, with only slot 0 changed.
		assertEquals("[\"13911112222\",\"13800138001\",\"13800138002\"]", config().getJSONArray("sos").toString());
		assertEquals("13911112222", value(sos, R.id.listview, 0));

		title(sos, R.id.title_right_menu);
		// With three numbers, the add button refuses with the full message.
		assertEquals(sos.getString(R.string.sos_item_full), ShadowToast.getTextOfLatestToast());

		back(settings, sos);
		assertEquals("13911112222", value(settings, R.id.listview_device_setting_1, 0));
	}

	@Test
	public void shortSosListShowsThreeSlotsAndFillsAnEmptyOne() throws Exception {
		signIn();
		// The server holds one number, and the screen pads its list to three slots with empty
		// values.
		config().put("sos", new org.json.JSONArray().put("13800138000"));
		DeviceSettingsActivity settings = settings(manager(WATCH_1));
		click(settings, R.id.listview_device_setting_1, 0);
		SOSContactActivity sos = follow(settings, SOSContactActivity.class);
		assertEquals(3, ((ListView) sos.findViewById(R.id.listview)).getCount());
		assertEquals("", value(sos, R.id.listview, 2));

		click(sos, R.id.listview, 2);
		((EditText) dialogView(R.id.et_sos)).setText("13911112222");
		confirm();
		settle(sos);
		// Filling slot 2 keeps the empty slot between, so the saved array has three entries.
		assertEquals("[\"13800138000\",\"\",\"13911112222\"]", config().getJSONArray("sos").toString());
		assertEquals("13911112222", value(sos, R.id.listview, 2));
	}

	@Test
	public void rejectedSosSaveKeepsTheNumberAndShowsTheServerMessage() throws Exception {
		DeviceSettingsActivity settings = settings();
		click(settings, R.id.listview_device_setting_1, 0);
		SOSContactActivity sos = follow(settings, SOSContactActivity.class);
		// An expired token makes the server reject the save.
		com.sydevo.android.util.PrefsUtils.save(sos, "token", "expired");
		click(sos, R.id.listview, 1);
		((EditText) dialogView(R.id.et_sos)).setText("13911112222");
		confirm();
		settle(sos);
		// The toast is the server's message, and both screen and server keep the old number.
		assertEquals("Token错误", ShadowToast.getTextOfLatestToast());
		assertEquals("13800138001", value(sos, R.id.listview, 1));
		assertEquals("13800138001", config().getJSONArray("sos").getString(1));
	}

	@Test
	public void familyNumbersAreAddedEditedAndDeleted() throws Exception {
		DeviceSettingsActivity settings = settings();
		click(settings, R.id.listview_device_setting_1, 1);
		BabyContactActivity contacts = follow(settings, BabyContactActivity.class);
		assertEquals("13800138001", value(contacts, R.id.listview, 1));

		// The provider must be set up before the add button opens the picker.
		Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
		title(contacts, R.id.title_right_menu);
		Intent pick = shadowOf(contacts).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		// The picked uri ends in 7, the _id of the provider's only row.
		shadowOf(contacts).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/contacts/7")));
		settle(contacts);
		// The name keeps its quotes and is saved as the third entry.
		assertEquals(NANA, config().getJSONArray("babyPhoneNumber").getJSONObject(2).getString("name"));
		assertEquals("13700000000", value(contacts, R.id.listview, 2));

		click(contacts, R.id.listview, 0);
		((EditText) dialogView(R.id.et_contact_no)).setText("13922223333");
		confirm();
		settle(contacts);
		JSONObject first = config().getJSONArray("babyPhoneNumber").getJSONObject(0);
		assertEquals("爸爸", first.getString("name"));
		assertEquals("13922223333", first.getString("value"));

		// Deleting row 1 moves the picked contact to index 1 and leaves two entries.
		row(contacts, R.id.listview, 1).findViewById(R.id.iv_delete).performClick();
		confirm();
		settle(contacts);
		assertEquals(2, config().getJSONArray("babyPhoneNumber").length());
		assertEquals(NANA, config().getJSONArray("babyPhoneNumber").getJSONObject(1).getString("name"));
		assertEquals(2, ((ListView) contacts.findViewById(R.id.listview)).getCount());

		back(settings, contacts);
		assertEquals(2, settings.babyPhoneNumbers.length());
	}

	@Test
	public void workModeIsSavedAndShownInSettings() throws Exception {
		DeviceSettingsActivity settings = settings();
		click(settings, R.id.listview_device_setting_2, 1);
		WorkModeActivity mode = follow(settings, WorkModeActivity.class);
		// Row 1 is marked as the current mode.
		assertEquals(View.VISIBLE, row(mode, R.id.listview, 1).findViewById(R.id.iv_yes).getVisibility());
		click(mode, R.id.listview, 2);
		// Tapping row 2 saves mode 2 at once, which settings then shows as the battery-saving mode
		// with its 60 minute rate.
		assertEquals("2", config().getString("workMode"));
		back(settings, mode);
		assertEquals(settings.getString(R.string.save_battery_mode) + settings.getString(R.string.sixty_minutes_once),
				value(settings, R.id.listview_device_setting_2, 1));
	}

	private static void pick(TimeSettingSelectActivity select, int id, int hour, int minute) {
		TimePicker picker = (TimePicker) select.findViewById(id);
		picker.setHour(hour);
		picker.setMinute(minute);
	}

	/** Adds a period from the list's title button, saves it and returns to the list. */
	private static void addPeriod(TimeSettingListActivity list, int startHour, int startMinute, int endHour, int endMinute) {
		title(list, R.id.title_right_menu);
		TimeSettingSelectActivity select = follow(list, TimeSettingSelectActivity.class);
		pick(select, R.id.timePicker_start, startHour, startMinute);
		pick(select, R.id.timePicker_end, endHour, endMinute);
		title(select, R.id.title_right_menu);
		settle(select);
		// Saving closes the select screen, so back only hands its result to the list.
		back(list, select);
	}

	@Test
	public void troubleFreePeriodsAreAddedEditedAndCapped() throws Exception {
		DeviceSettingsActivity settings = settings();
		click(settings, R.id.listview_device_setting_2, 2);
		TimeSettingListActivity list = follow(settings, TimeSettingListActivity.class);
		assertEquals("12:00-14:00", value(list, R.id.listview, 0));

		for (int i = 0; i < 3; i++) {
			// Starts at 20:00, 20:01 and 20:02, so with the seeded 12:00-14:00 there are four
			// periods and the last is 20:02-21:30.
			addPeriod(list, 20, i, 21, 30);
		}
		assertEquals("20:02-21:30", config().getJSONArray("freeTime").getString(3));
		assertEquals("20:02-21:30", value(list, R.id.listview, 3));
		title(list, R.id.title_right_menu);
		// A fifth add is refused with a toast.
		assertEquals("只能添加四个时段", ShadowToast.getTextOfLatestToast());

		click(list, R.id.listview, 0);
		TimeSettingSelectActivity select = follow(list, TimeSettingSelectActivity.class);
		// The select screen opens on the period's start time.
		assertEquals(12, ((TimePicker) select.findViewById(R.id.timePicker_start)).getHour());
		pick(select, R.id.timePicker_end, 14, 5);
		title(select, R.id.title_right_menu);
		settle(select);
		assertEquals("12:00-14:05", config().getJSONArray("freeTime").getString(0));
		// The edit replaced period 0 in place, so there are still four.
		assertEquals(4, config().getJSONArray("freeTime").length());

		back(list, select);
		back(settings, list);
		assertEquals("12:00-14:05", value(settings, R.id.listview_device_setting_2, 2));
	}

	@Test
	public void periodRetriedAfterAFailedSaveIsAddedOnce() throws Exception {
		DeviceSettingsActivity settings = settings();
		click(settings, R.id.listview_device_setting_2, 2);
		TimeSettingListActivity list = follow(settings, TimeSettingListActivity.class);
		title(list, R.id.title_right_menu);
		TimeSettingSelectActivity select = follow(list, TimeSettingSelectActivity.class);
		pick(select, R.id.timePicker_start, 20, 0);
		pick(select, R.id.timePicker_end, 21, 0);
		// Without device_config the server fails the save; the config is put back for the retry.
		JSONObject config = (JSONObject) server.device(WATCH_1).remove("device_config");
		title(select, R.id.title_right_menu);
		settle(select);
		assertEquals(select.getString(R.string.request_error), ShadowToast.getTextOfLatestToast());

		server.device(WATCH_1).put("device_config", config);
		title(select, R.id.title_right_menu);
		settle(select);
		// The retry adds the period once: the seeded period plus 20:00-21:00.
		assertEquals("[\"12:00-14:00\",\"20:00-21:00\"]", config().getJSONArray("freeTime").toString());
	}

	@Test
	public void newlyBoundWatchShowsItsRowsAndSavesItsFirstQuietPeriod() throws Exception {
		signIn();
		// A watch number that has no config on the server yet.
		String watch = "860000000000005";
		BindWatchActivity bind = Robolectric.buildActivity(BindWatchActivity.class).setup().get();
		((EditText) bind.findViewById(R.id.et_device_no)).setText(watch);
		bind.titleRightMenuView.performClick();
		settle(bind);
		BabyManagerActivity manager = manager(watch);
		assertEquals(watch, value(manager, R.id.listview_baby_info_1, 2));
		DeviceSettingsActivity settings = settings(manager);
		// With no quiet periods the row is empty, but the list still has seven rows.
		assertEquals("", value(settings, R.id.listview_device_setting_2, 2));
		assertEquals(7, ((ListView) settings.findViewById(R.id.listview_device_setting_2)).getCount());

		click(settings, R.id.listview_device_setting_2, 2);
		TimeSettingListActivity list = follow(settings, TimeSettingListActivity.class);
		addPeriod(list, 21, 0, 22, 0);
		// The first period is saved as a one-element array.
		assertEquals("[\"21:00-22:00\"]", server.device(watch).getJSONObject("device_config").getJSONArray("freeTime").toString());
		back(settings, list);
		assertEquals("21:00-22:00", value(settings, R.id.listview_device_setting_2, 2));
	}

	@Test
	public void schoolPeriodsAreSavedUnderTheirOwnKey() throws Exception {
		DeviceSettingsActivity settings = settings();
		// Row 4 of the second list opens the school periods.
		click(settings, R.id.listview_device_setting_2, 4);
		TimeSettingListActivity list = follow(settings, TimeSettingListActivity.class);
		assertEquals("14:00-17:00", value(list, R.id.listview, 1));

		click(list, R.id.listview, 1);
		TimeSettingSelectActivity select = follow(list, TimeSettingSelectActivity.class);
		// The select screen's title back view shows the school subtitle.
		TextView subtitle = (TextView) select.getActionBar().getCustomView().findViewById(R.id.title_back);
		assertEquals(select.getString(R.string.school_location_time), subtitle.getText().toString());
		pick(select, R.id.timePicker_end, 16, 45);
		title(select, R.id.title_right_menu);
		settle(select);
		// Only schoolPositioning changes; weekend periods and quiet time keep their seeded values.
		assertEquals("[\"08:00-11:30\",\"14:00-16:45\"]", config().getJSONArray("schoolPositioning").toString());
		assertEquals("[\"09:00-18:00\"]", config().getJSONArray("weekendPositioning").toString());
		assertEquals("[\"12:00-14:00\"]", config().getJSONArray("freeTime").toString());

		back(list, select);
		back(settings, list);
		assertEquals("14:00-16:45", settings.schoolPositionings.getString(1));
		assertEquals(1, settings.weekendPositionings.length());
	}

	@Test
	public void dialKeypadSwitchIsSaved() throws Exception {
		DeviceSettingsActivity settings = settings();
		click(settings, R.id.listview_device_setting_2, 3);
		DiaKeyboardSettingsActivity keypad = follow(settings, DiaKeyboardSettingsActivity.class);
		CheckBox box = box(keypad, 0);
		assertFalse(box.isChecked());
		box.performClick();
		settle(keypad);
		assertEquals("1", config().getString("watch_keypad"));
		// Laid out again, the row shows the new state and saves nothing.
		relayout(keypad);
		assertTrue(box.isChecked());
		assertEquals("1", config().getString("watch_keypad"));
		back(settings, keypad);
		assertEquals("1", settings.watchKeypad);
	}

	@Test
	public void smsNoticeSwitchesAreSavedApart() throws Exception {
		DeviceSettingsActivity settings = settings();
		click(settings, R.id.listview_device_setting_2, 6);
		SmsNoticeSettingsActivity notices = follow(settings, SmsNoticeSettingsActivity.class);
		CheckBox lowPower = box(notices, 1);
		assertTrue(box(notices, 0).isChecked());
		assertTrue(lowPower.isChecked());
		lowPower.performClick();
		settle(notices);
		// Turning off the low-battery notice leaves the SOS notice on.
		assertEquals("0", config().getString("lowPowerWarning"));
		assertEquals("1", config().getString("sosWarning"));
		// Laid out again, the rows show their states and save nothing, also when the list hands
		// the low-battery row's view to the SOS row.
		relayout(notices);
		assertFalse(box(notices, 1).isChecked());
		ListView list = (ListView) notices.findViewById(R.id.listview);
		// Binding the SOS row into the low-battery row's view saves nothing: lowPowerWarning stays
		// 0 on the server and on the screen.
		list.getAdapter().getView(0, list.getChildAt(1), list);
		settle(notices);
		assertEquals("0", config().getString("lowPowerWarning"));
		assertEquals("0", notices.lowPowerWarning);
		back(settings, notices);
		assertEquals("0", settings.lowPowerWarning);
		assertEquals("1", settings.sosWarning);
	}

	@Test
	public void refusedSwitchSavesShowTheMessageAndSwitchBack() throws Exception {
		DeviceSettingsActivity settings = settings();
		com.sydevo.android.util.PrefsUtils.save(settings, "token", "expired");
		click(settings, R.id.listview_device_setting_2, 6);
		SmsNoticeSettingsActivity notices = follow(settings, SmsNoticeSettingsActivity.class);
		box(notices, 1).performClick();
		settle(notices);
		assertEquals("Token错误", ShadowToast.getTextOfLatestToast());
		// The refused save flips the box back to checked, and settings keeps 1.
		assertTrue(box(notices, 1).isChecked());
		back(settings, notices);
		assertEquals("1", settings.lowPowerWarning);

		click(settings, R.id.listview_device_setting_2, 3);
		DiaKeyboardSettingsActivity keypad = follow(settings, DiaKeyboardSettingsActivity.class);
		box(keypad, 0).performClick();
		settle(keypad);
		assertEquals("Token错误", ShadowToast.getTextOfLatestToast());
		// The keypad box goes back to unchecked, and both settings and server keep 0.
		assertFalse(box(keypad, 0).isChecked());
		back(settings, keypad);
		assertEquals("0", settings.watchKeypad);
		assertEquals("0", config().getString("watch_keypad"));
	}
}
