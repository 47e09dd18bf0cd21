/*
 * Tests the main map screen: watch pins and tracks, refresh, pin popups, the fence switch,
 * locating the phone, the slide and right menus, and the account screen. openMain signs in, stores
 * the activity in main for the helpers and waits for its loading dialog to close. count tallies
 * overlays by type, click presses a view and returns the next started intent, and seededLat gives
 * each seeded watch's latitude.
 */
package com.sydevo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.PolylineOptions;
import com.sydevo.android.widget.SlideMenu;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 6-13: the map screen. */
public class MainMapTest extends ServerTest {

	private MainActivity main;

	private MainActivity openMain() {
		signIn();
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		await(() -> !main.progressDialog.isShowing());
		return main;
	}

	private long count(Class<?> type) {
		// Markers are matched as overlays and other overlays by their options, so
		// count(PolylineOptions.class) counts drawn tracks.
		return main.baiduMap.getOverlays().stream().filter(o -> type.isInstance(o instanceof Marker ? o : o.getOptions())).count();
	}

	private double seededLat(String watch) {
		// Any watch other than WATCH_1 is given the second watch's latitude.
		return watch.equals(WATCH_1) ? 22.5431 : 22.5330;
	}

	private Intent click(int id) {
		main.findViewById(id).performClick();
		// Gives null when the click started nothing.
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void pinsTracksAndRefresh() {
		openMain();
		// Opening the map sends one show_tracking request per watch.
		assertEquals(2, server.requests().stream().filter(r -> r.startsWith("POST /functions/show_tracking")).count());
		// Tracks are not drawn until draw_locus is chosen.
		assertEquals(0, count(PolylineOptions.class));
		for (TrackPoint watch : main.devices) {
			assertEquals(seededLat(watch.deviceId), watch.position.latitude, 1e-9);
		}

		// Opens the right menu so that draw_locus can be clicked.
		click(R.id.title_bar_menu_btn_right);
		click(R.id.draw_locus);
		await(() -> !main.progressDialog.isShowing());
		assertEquals(2, count(Marker.class));
		// One track per watch, and the two pins are still present.
		assertEquals(2, count(PolylineOptions.class));

		// pick the second pin, then refresh: still two pins, and the popup opens the picked watch
		BaiduMap map = main.baiduMap;
		map.getOnMarkerClickListener().onMarkerClick((Marker) main.markers.get(1));
		// location_watch reloads positions; the counts after it show that nothing was drawn twice.
		click(R.id.location_watch);
		await(() -> !main.progressDialog.isShowing());
		assertEquals(2, count(Marker.class));
		assertEquals(2, count(PolylineOptions.class));
		View popup = map.getInfoWindow().getView();
		String shown = ((TextView) popup.findViewById(R.id.tv_name)).getText().toString();
		popup.performClick();
		Intent history = shadowOf(main).getNextStartedActivity();
		// The popup's name text carries the watch id, which both the DeviceId and lat extras must
		// match.
		assertEquals(shown, history.getStringExtra("DeviceId"));
		assertEquals(seededLat(shown), history.getDoubleExtra("lat", 0), 1e-9);
	}

	@Test
	public void markerPopupOpensMessagesAndFenceSwitchSavesForIt() throws Exception {
		openMain();
		Marker pin = (Marker) main.markers.get(1);
		String watch = main.devices.get(1).deviceId;
		// The watch that was not picked is checked at the end to be untouched by the switch.
		String other = watch.equals(WATCH_1) ? WATCH_2 : WATCH_1;
		String otherBefore = server.device(other).getJSONObject("device_config").getString("electronicFenceOn");
		main.baiduMap.getOnMarkerClickListener().onMarkerClick(pin);
		main.baiduMap.getInfoWindow().getView().performClick();
		Intent history = shadowOf(main).getNextStartedActivity();
		assertEquals(DeviceHistoryActivity.class.getName(), history.getComponent().getClassName());
		assertEquals(watch, history.getStringExtra("DeviceId"));

		click(R.id.title_bar_menu_btn_right);
		// Each click of draw_fence flips the picked watch's fence, on ("1") and then off ("0").
		for (String on : new String[] { "1", "0" }) {
			click(R.id.draw_fence);
			await(() -> !main.progressDialog.isShowing());
			assertEquals(on, server.device(watch).getJSONObject("device_config").getString("electronicFenceOn"));
		}
		// The switch saves only for the picked watch.
		assertEquals(otherBefore, server.device(other).getJSONObject("device_config").getString("electronicFenceOn"));
	}

	@Test
	public void locatePhoneShowsAndCentresOnTheFix() {
		openMain();
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(22.61);
		fix.setLongitude(114.02);
		fix.setAccuracy(20);
		// Sets the GPS last known fix that the screen reads when locating the phone.
		shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
		click(R.id.location_phone);
		assertEquals(22.61, main.baiduMap.getMyLocationData().latitude, 1e-9);
		assertEquals(114.02, main.baiduMap.getMyLocationData().longitude, 1e-9);
		assertEquals(22.61, main.baiduMap.getMapStatusUpdate().target.latitude, 1e-9);
		// Since a fix was already available, the screen is not left waiting for a later one.
		assertFalse(main.locateOnNextFix);
	}

	@Test
	public void menusAndAccountOpenTheirScreens() {
		openMain();
		SlideMenu slide = (SlideMenu) main.findViewById(R.id.slide_menu);
		click(R.id.title_bar_menu_btn);
		assertTrue(slide.isMenuOpen());
		assertEquals(View.VISIBLE, slide.getChildAt(0).getVisibility());
		// Runs pending main-looper work so that child widths and positions are laid out.
		ShadowLooper.idleMainLooper();
		assertTrue(slide.getChildAt(0).getWidth() > 0);
		// When the menu is open, the content child starts where the menu child ends, offset by the
		// menu's width.
		assertEquals(slide.getChildAt(0).getWidth(), slide.getChildAt(1).getLeft());
		click(R.id.title_bar_menu_btn);
		assertFalse(slide.isMenuOpen());
		ShadowLooper.idleMainLooper();
		assertEquals(0, slide.getChildAt(1).getLeft());
		click(R.id.title_bar_menu_btn_right);
		assertEquals(View.VISIBLE, main.rightMenuView.getVisibility());
		click(R.id.title_bar_menu_btn_right);
		assertEquals(View.GONE, main.rightMenuView.getVisibility());

		ListView rows = (ListView) main.findViewById(R.id.left_menu_list);
		// Seven rows: the fence screen, five watch-list types and the about screen.
		assertEquals(7, rows.getAdapter().getCount());
		Class<?>[] screens = { FenceActivity.class, WatchListActivity.class, WatchListActivity.class, WatchListActivity.class,
				WatchListActivity.class, WatchListActivity.class, AboutActivity.class };
		for (int i = 0; i < 7; i++) {
			rows.performItemClick(null, i, 0);
			Intent next = shadowOf(main).getNextStartedActivity();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			if (i > 0 && i < 6) {
				// Rows 1 to 5 pass Type 2 to 6, which is the row index plus one.
				assertEquals(i + 1, next.getIntExtra("Type", 0));
			}
		}

		Intent account = click(R.id.portrait);
		// The account screen is started from the intent the portrait click produced.
		UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, account).setup().get();
		ListView person = (ListView) info.findViewById(R.id.user_info_list1);
		ListView watches = (ListView) info.findViewById(R.id.user_info_list2);
		assertEquals("张三", value(person, 0));
		assertEquals(PHONE, value(person, 1));
		assertEquals(2, watches.getAdapter().getCount());
		// Row 1 of the watch list is the second watch, 小红.
		assertEquals("小红", ((TextView) watches.getAdapter().getView(1, null, watches).findViewById(R.id.tv_key)).getText().toString());
		assertEquals("13900000002", value(watches, 1));
		watches.performItemClick(null, 1, 0);
		Intent profile = shadowOf(info).getNextStartedActivity();
		assertEquals(BabyManagerActivity.class.getName(), profile.getComponent().getClassName());
		// Clicking the row opens that watch's profile, keyed by its device id.
		assertEquals(WATCH_2, profile.getStringExtra("DeviceId"));
	}

	private static String value(ListView list, int row) {
		// Builds the row fresh from the adapter and reads its tv_value text.
		return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.tv_value)).getText().toString();
	}
}
