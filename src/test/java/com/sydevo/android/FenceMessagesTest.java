/*
 * Drives the fence screen and the device-history screen against the test server and checks what
 * they draw and what they save. The fence helper reads a watch's stored fence from the server, and
 * circle finds the circle drawn at a centre, so tests can compare map overlays with server data.
 * openMessages reaches the history screen as a user would, from a map pin's popup. rows and pages
 * then read back the list rows and count the paged history requests the server logged. Each test
 * signs in first and uses await for the screens' requests to finish before asserting.
 */
package com.sydevo.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.sydevo.android.widget.XListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 14-17: the fence map, the device messages and the MMS request. */
public class FenceMessagesTest extends ServerTest {

	/**
	 * Goes through device_config and then electronicFence of the server's record for the watch; a
	 * missing key throws, which the wait loop below counts as not yet saved.
	 */
	private JSONObject fence(String watch) throws Exception {
		return server.device(watch).getJSONObject("device_config").getJSONObject("electronicFence");
	}

	private static CircleOptions circle(BaiduMap map, LatLng center) {
		for (Overlay o : map.getOverlays()) {
			// Centres are compared by their printed text, not by LatLng identity, so any LatLng
			// with the same printed coordinates matches. Overlays whose options are not circles,
			// such as markers, are skipped.
			if (o.getOptions() instanceof CircleOptions && ((CircleOptions) o.getOptions()).getCenter().toString().equals(center.toString())) {
				return (CircleOptions) o.getOptions();
			}
		}
		// Failing here instead of returning null turns a missing circle into an assertion that
		// names the centre.
		throw new AssertionError("no circle at " + center);
	}

	@Test
	public void fencesDrawnThenPickedResizedDraggedAndSaved() throws Exception {
		signIn();
		FenceActivity screen = Robolectric.buildActivity(FenceActivity.class).setup().get();
		// Two pins mean both seeded watches' fences have loaded.
		await(() -> screen.markers.size() == 2);
		BaiduMap map = screen.baiduMap;
		FenceItem first = screen.fenceList.get(0), second = screen.fenceList.get(1);
		for (FenceItem item : screen.fenceList) {
			// Each drawn radius must equal the server's radius string parsed as an integer.
			assertEquals(Integer.parseInt(fence(item.deviceId).getString("radius")), circle(map, item.center).getRadius());
		}
		// Kept for the later check that dragging the first fence leaves its radius unchanged.
		String firstRadius = first.radius;
		// button_add must grow the picked fence by 100; for example, a stored radius of "300"
		// should show and save 400.
		int grown = Integer.parseInt(second.radius) + 100;

		// Clicking the second pin makes the second watch the picked fence, so the add button acts
		// on it.
		map.getOnMarkerClickListener().onMarkerClick((Marker) screen.markers.get(1));
		TextView phone = (TextView) map.getInfoWindow().getView().findViewById(R.id.tv_phone);
		assertEquals(server.device(second.deviceId).getJSONObject("device_info").getString("mobile"), phone.getText().toString());
		screen.findViewById(R.id.button_add).performClick();
		// The label is the watch name, a colon, the new radius and 米.
		assertEquals(second.name + ":" + grown + "米", screen.radiusText.getText().toString());
		assertEquals(grown, circle(map, second.center).getRadius());

		Marker pin = (Marker) screen.markers.get(0);
		LatLng moved = new LatLng(22.55, 114.07);
		// The marker is moved and the drag-end listener is called by hand, which is how a real
		// drag would end.
		pin.setPosition(moved);
		map.getOnMarkerDragListener().onMarkerDragEnd(pin);
		// The circle follows the pin to its new centre but keeps its radius.
		assertEquals(Integer.parseInt(firstRadius), circle(map, moved).getRadius());

		screen.titleRightMenuView.performClick();
		// The wait ends only when the server holds both the grown radius and the moved centre in
		// "lat,N,lng,E" form.
		await(() -> {
			try {
				return fence(second.deviceId).getString("radius").equals("" + grown)
						&& fence(first.deviceId).getString("center").equals("22.55,N,114.07,E");
			} catch (Exception e) {
				// While the save is in flight, a read error counts as not yet done rather than
				// failing the test.
				return false;
			}
		});
		assertEquals(firstRadius, fence(first.deviceId).getString("radius"));
		// The second fence was not dragged, so the latitude in the first field of its stored
		// centre is still the drawn one.
		assertEquals(second.center.latitude, Double.parseDouble(fence(second.deviceId).getString("center").split(",")[0]), 1e-9);
	}

	@Test
	public void fencesThatLoadAreDrawnWhenAnotherWatchFails() throws Exception {
		signIn();
		// The second watch's reply fails on the server, then it cannot be read (a new watch's empty
		// fence).
		JSONObject config = (JSONObject) server.device(WATCH_2).remove("device_config");
		FenceActivity screen = Robolectric.buildActivity(FenceActivity.class).setup().get();
		// Only the watch whose reply could be read gets a pin, and the failed one shows the
		// request_error toast.
		await(() -> screen.markers.size() == 1);
		assertEquals(screen.getString(R.string.request_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

		// Restores the config so the reply succeeds, then blanks the centre and radius to check
		// that an empty fence is skipped, not drawn.
		server.device(WATCH_2).put("device_config", config);
		fence(WATCH_2).put("center", "").put("radius", "");
		FenceActivity again = Robolectric.buildActivity(FenceActivity.class).setup().get();
		await(() -> again.markers.size() == 1);
		// The one pin left belongs to the first watch.
		assertEquals(WATCH_1, again.fenceList.get(0).deviceId);
	}

	/** Opens the second watch's messages from its pin's popup on the map. */
	private DeviceHistoryActivity openMessages() {
		signIn();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		await(() -> !main.progressDialog.isShowing());
		// Pin order follows main.devices, which may list either watch first, so the index is
		// chosen by device id.
		int pin = main.devices.get(0).deviceId.equals(WATCH_2) ? 0 : 1;
		main.baiduMap.getOnMarkerClickListener().onMarkerClick((Marker) main.markers.get(pin));
		main.baiduMap.getInfoWindow().getView().performClick();
		// The started intent is captured and passed to a new history activity, because Robolectric
		// does not launch it.
		Intent intent = shadowOf(main).getNextStartedActivity();
		DeviceHistoryActivity history = Robolectric.buildActivity(DeviceHistoryActivity.class, intent).setup().get();
		// Three seeded alarm records must load before the tests look at the list.
		await(() -> history.alarmRecords.size() == 3);
		return history;
	}

	private static List<String> rows(XListView list) {
		ListAdapter adapter = list.getAdapter();
		List<String> rows = new ArrayList<String>();
		// The first and last adapter positions are skipped as the list's outer rows, the last
		// being the load-more footer; for example, a count of 5 gives rows 1 to 3.
		for (int i = 1; i < adapter.getCount() - 1; i++) {
			rows.add(((TextView) adapter.getView(i, null, list).findViewById(R.id.tv_key)).getText().toString());
		}
		return rows;
	}

	private long pages(int page) {
		// Counts only show_history POSTs whose body carries that page_num, so paging is checked
		// from the server's request log.
		return server.requests().stream().filter(r -> r.startsWith("POST /functions/show_history") && r.contains("\"page_num\":" + page)).count();
	}

	@Test
	public void messagesListedWithFenceRowsThenLoadMoreAndPullRefresh() {
		DeviceHistoryActivity history = openMessages();
		XListView list = history.deviceList;
		// The seeded rows in display order, with the fence rows first.
		List<String> seeded = Arrays.asList("小红正在电子围栏中", "电子围栏报警", "低电量告警");
		assertEquals(seeded, rows(list));

		ListAdapter adapter = list.getAdapter();
		// Clicking the footer's content asks for page 2.
		adapter.getView(adapter.getCount() - 1, null, list).findViewById(R.id.xlistview_footer_content).performClick();
		await(() -> !history.progressDialog.isShowing());
		assertEquals(1, pages(2));
		// The rows are unchanged, so page 2 added nothing to the list.
		assertEquals(seeded, rows(list));

		// A 300-pixel downward drag from y 100 to 400, then release, pulls the header to refresh.
		touch(list, MotionEvent.ACTION_DOWN, 100);
		touch(list, MotionEvent.ACTION_MOVE, 250);
		touch(list, MotionEvent.ACTION_MOVE, 400);
		touch(list, MotionEvent.ACTION_UP, 400);
		await(() -> !history.progressDialog.isShowing());
		// The refresh asks for page 1 again, which makes two page-1 requests counting the opening
		// load.
		assertEquals(2, pages(1));
		assertEquals(seeded, rows(list));
	}

	@Test
	public void mmsDialogSavesShoot() {
		DeviceHistoryActivity history = openMessages();
		// The right title button opens the MMS dialog, whose et_sos field takes the number.
		history.titleRightMenuView.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.et_sos)).setText("13700000000");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Waits until the server stores the typed number as the watch's shoot setting.
		await(() -> "13700000000".equals(server.device(WATCH_2).optJSONObject("device_config").optString("shoot")));
	}
}
