/*
 * Main map screen that builds the title bar, the slide menus and the left menu list, then asks the
 * server for today's track of every account held in the application's data store.
 * TrackLoadListener receives each reply together with its device id. loadDevices empties the
 * devices list before sending. reverseGeocodeFirstDevice, onGetReverseGeoCodeResult and drawTracks
 * read that list in that order: they centre on the first device, draw each device's line and pin,
 * and open the popup for the device at selectedIndex. Each popup sets selectedDeviceId, which
 * updateFenceSwitch later sends. startLocation separately turns on the own-location layer, and the
 * lifecycle methods forward to the MapView and release the location client and geocoder.
 */
package com.sydevo.android;

import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.sydevo.android.constants.ApiConfig;
import com.sydevo.android.model.Account;
import com.sydevo.android.util.DateUtils;
import com.sydevo.android.util.PrefsUtils;
import com.sydevo.android.widget.SlideMenu;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationConfiguration.LocationMode;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.CoordinateConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class MainActivity extends BaseRequestActivity implements View.OnClickListener, OnGetGeoCoderResultListener {

	public static final int MODE_1 = 1;
	public static final int MODE_2 = 2;
	public static final int MODE_3 = 3;
	public static final int MODE_4 = 4;
	public static final int MODE_5 = 5;
	public static final int MODE_6 = 6;
	public static final int MODE_7 = 7;
	public static final int MODE_8 = 8;

	ImageView fenceIcon;
	ImageView locusIcon;
	TextView fenceText;
	TextView locusText;
	View rightMenuView;
	private SlideMenu slideMenu;
	private View drawLocusView;
	private View drawFenceView;
	private ListView leftMenuList = null;
	/**
	 * Rows for the left menu list. initMenuItems fills them once from initViews, and listAdapter
	 * shows them.
	 */
	ArrayList<LeftMenuItem> menuItems = new ArrayList<LeftMenuItem>();
	/**
	 * Built with this activity and registered with locationClient by startLocation.
	 */
	public MyLocationListener locationListener = new MyLocationListener(this);
	Button trackButton;
	MapView mapView = null;
	private LocationMode locationMode;
	LocationClient locationClient;
	BaiduMap baiduMap;
	BitmapDescriptor markerIcon;
	boolean followUser = true;
	boolean locateOnNextFix = false;
	private View.OnClickListener clickListener = new MainMenuClickListener(this);
	public static HashMap cache = null;
	int markerCount = 0;
	private List watches = null;
	/**
	 * Per-device track data that drawTracks and the reverse geocode lookup read. loadDevices
	 * empties it before it sends new track requests.
	 */
	ArrayList<TrackPoint> devices = new ArrayList<TrackPoint>();

	private AdapterView.OnItemClickListener itemClickListener = new LeftMenuItemClickListener(this);
	private BaseAdapter listAdapter = new LeftMenuAdapter(this);
	/**
	 * Markers added by the latest drawTracks call. They are emptied together with the map overlays
	 * at the start of each redraw.
	 */
	ArrayList markers = new ArrayList();
	/**
	 * Pin image for the next marker. drawTracks replaces it only for signal values V or A, so a
	 * device with any other value reuses the previous device's icon.
	 */
	BitmapDescriptor currentIcon = BitmapDescriptorFactory.fromResource(R.drawable.red_pin);
	/**
	 * Index into devices whose popup drawTracks opens. It starts at 0, the first device.
	 */
	int selectedIndex = 0;
	String selectedDeviceId = null;
	/** Made on the first lookup and destroyed with the screen. */
	private GeoCoder geoCoder;

	/**
	 * Converts a raw GPS coordinate into Baidu's BD09 system, which the map draws in. A new
	 * converter is made on each call, so calls share no state.
	 */
	LatLng convertGpsToBd09(LatLng gpsCoords) {
		CoordinateConverter converter = new CoordinateConverter();
		converter.from(CoordinateConverter.CoordType.GPS);
		converter.coord(gpsCoords);
		return converter.convert();
	}

	/**
	 * Must run after setContentView, because every lookup here reads the main layout. baiduMap is
	 * set before loadDevices, so track requests go out only once the map exists.
	 */
	private void initViews() {
		this.slideMenu = ((SlideMenu) findViewById(R.id.slide_menu));
		this.rightMenuView = findViewById(R.id.slide_menu_right);
		this.drawLocusView = findViewById(R.id.draw_locus);
		this.drawFenceView = findViewById(R.id.draw_fence);
		this.locusIcon = ((ImageView) findViewById(R.id.iv_locus));
		this.fenceIcon = ((ImageView) findViewById(R.id.iv_fence));
		this.locusText = ((TextView) findViewById(R.id.tv_locus));
		this.fenceText = ((TextView) findViewById(R.id.tv_fence));
		((LinearLayout) findViewById(R.id.title_bar_menu_btn)).setOnClickListener(this);
		((LinearLayout) findViewById(R.id.title_bar_menu_btn_right)).setOnClickListener(this.clickListener);
		// The left title button goes to this activity's onClick, which toggles the slide menu. The
		// right title button, these two views, the portrait and both location marks use
		// MainMenuClickListener.
		this.drawLocusView.setOnClickListener(this.clickListener);
		this.drawFenceView.setOnClickListener(this.clickListener);
		((ImageButton) findViewById(R.id.portrait)).setOnClickListener(this.clickListener);
		TextView phoneText = (TextView) findViewById(R.id.tv_phone);
		// The number in the header comes from the saved "phone" pref, not from the device list.
		String phone = PrefsUtils.loadString(this, "phone");
		phoneText.setText(phone);
		View phoneMark = findViewById(R.id.location_phone);
		View watchMark = findViewById(R.id.location_watch);
		phoneMark.setOnClickListener(this.clickListener);
		watchMark.setOnClickListener(this.clickListener);
		initMenuItems();
		this.leftMenuList = ((ListView) findViewById(R.id.left_menu_list));
		this.leftMenuList.setAdapter(listAdapter);
		this.leftMenuList.setOnItemClickListener(this.itemClickListener);
		this.mapView = ((MapView) findViewById(R.id.mapView));
		this.mapView.showZoomControls(false);
		// NORMAL is the mode that startLocation later passes to MyLocationConfiguration.
		this.locationMode = LocationMode.NORMAL;
		baiduMap = this.mapView.getMap();
		loadDevices();
	}

	/**
	 * Shows the popup for one marker and re-centres the map on it. The device id is kept as
	 * selectedDeviceId, which updateFenceSwitch later sends.
	 */
	private void showMarkerInfo(LatLng position, String deviceId) {
		selectedDeviceId = deviceId;
		View pop = LayoutInflater.from(getApplicationContext()).inflate(R.layout.map_mark_dialog, null);
		pop.setOnClickListener(new HistoryButtonClickListener(this));
		TextView nameText = (TextView) pop.findViewById(R.id.tv_name);
		TextView phoneText = (TextView) pop.findViewById(R.id.tv_phone);
		ImageView historyButton = (ImageView) pop.findViewById(R.id.iv_info);
		historyButton.setVisibility(View.VISIBLE);
		nameText.setText(deviceId);
		phoneText.setVisibility(View.GONE);

		// The marker position is turned into a screen point and back, and the popup is anchored at
		// the resulting map point with no vertical offset.
		Point point = baiduMap.getProjection().toScreenLocation(position);
		LatLng popLocation = baiduMap.getProjection().fromScreenLocation(point);
		InfoWindow popupInfoWindow = new InfoWindow(pop, popLocation, 0);
		MapStatusUpdate center = MapStatusUpdateFactory.newLatLng(position);

		// The map is centred on the marker's own position, not on the round-tripped one.
		baiduMap.setMapStatus(center);
		baiduMap.showInfoWindow(popupInfoWindow);
	}

	/**
	 * Sends one track request per account, in data-store order. markerCount ends equal to the
	 * number of accounts: three watches give three requests and a count of 3. An empty store sends
	 * nothing and leaves devices empty.
	 */
	final void loadDevices() {
		watches = ((BabyCareApplication) getApplication()).dataStore.getData();
		markerCount = 0;
		devices.clear();
		for (int i = 0; i < watches.size(); i++) {
			requestTrack(((Account) watches.get(i)).getDeviceId());
			markerCount++;
		}
	}

	private void drawTracks(LatLng position) {
		// Both the map overlays and the markers list are emptied first, so each call redraws every
		// device from scratch.
		baiduMap.clear();
		markers.clear();
		for (int i = 0; i < devices.size(); i++) {
			// A device without a position gets neither a line nor a pin.
			if (devices.get(i).position != null) {
				LatLng point = devices.get(i).position;

				// A failure while building or adding the polyline is swallowed, so the device
				// still gets its pin.
				try {
					PolylineOptions option = new PolylineOptions().width(8).color(0xAAFF0000)
							.points(devices.get(i).points);
					baiduMap.addOverlay(option);

				} catch (Exception e) {

				}

				// Signal V gives a green pin and A gives a red one.
				if (devices.get(i).gpsSignal.equalsIgnoreCase("V")) {
					currentIcon = BitmapDescriptorFactory.fromResource(R.drawable.green_pin);
				} else if (devices.get(i).gpsSignal.equalsIgnoreCase("A")) {
					currentIcon = BitmapDescriptorFactory.fromResource(R.drawable.red_pin);

				}
				MarkerOptions markerOption = new MarkerOptions().position(point).icon(currentIcon).draggable(false);

				Marker mMarker = (Marker) baiduMap.addOverlay(markerOption);
				markers.add(mMarker);
			}
		}

		// The popup is placed at the position passed in and labelled with the id of the device at
		// selectedIndex, so devices must hold at least selectedIndex + 1 entries. The click
		// listener is attached after all pins exist.
		showMarkerInfo(position, devices.get(selectedIndex).deviceId);
		BaiduMap.OnMarkerClickListener listener = new MarkerClickListener(this);
		baiduMap.setOnMarkerClickListener(listener);
	}

	/**
	 * Works like showMarkerInfo and also sets selectedDeviceId, but a tap on the popup goes to
	 * DeviceHistoryClickListener instead of HistoryButtonClickListener.
	 */
	final void showPhoneMarker(LatLng position, String deviceId) {
		selectedDeviceId = deviceId;
		View pop = LayoutInflater.from(getApplicationContext()).inflate(R.layout.map_mark_dialog, null);
		pop.setOnClickListener(new DeviceHistoryClickListener(this));
		TextView nameText = (TextView) pop.findViewById(R.id.tv_name);
		TextView phoneText = (TextView) pop.findViewById(R.id.tv_phone);
		ImageView historyButton = (ImageView) pop.findViewById(R.id.iv_info);
		historyButton.setVisibility(View.VISIBLE);
		nameText.setText(deviceId);
		phoneText.setVisibility(View.GONE);

		Point point = baiduMap.getProjection().toScreenLocation(position);
		LatLng popLocation = baiduMap.getProjection().fromScreenLocation(point);
		InfoWindow popupInfoWindow = new InfoWindow(pop, popLocation, 0);
		MapStatusUpdate center = MapStatusUpdateFactory.newLatLng(position);

		baiduMap.setMapStatus(center);
		baiduMap.showInfoWindow(popupInfoWindow);
	}

	/**
	 * The stored "token" pref goes in the token field. begin and
	 * end are both today, so only today's points come back. The device id is also handed to the
	 * listener so each response can be matched to its device.
	 */
	private void requestTrack(String deviceId) {

		String url = ApiConfig.buildUrl("/functions/show_tracking");
		HashMap bodyMap = new HashMap();
		bodyMap.put("deviceId", deviceId);
		bodyMap.put("token", PrefsUtils.loadString(this, "token"));
		bodyMap.put("begin", DateUtils.today());
		bodyMap.put("end", DateUtils.today());
		JSONObject requestData = new JSONObject(bodyMap);
		postJsonRequest(url, Request.Method.POST, requestData, new TrackLoadListener(this, deviceId), new TrackErrorListener(this));

	}

	// Re-centres the map on the first device via a reverse geocode lookup
	final void reverseGeocodeFirstDevice() {
		// The map is read again from the view before the lookup.
		this.mapView.showZoomControls(false);
		baiduMap = this.mapView.getMap();
		if (geoCoder == null)
			geoCoder = GeoCoder.newInstance();
		// Results come back to onGetReverseGeoCodeResult on this activity, which zooms and then
		// calls drawTracks.
		geoCoder.setOnGetGeoCodeResultListener(this);
		// With no devices no lookup is made, so the map is not redrawn.
		if (devices.size() != 0) {
			geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(devices.get(0).position));
		}
	}

	/**
	 * fenceOn is sent as a string, e.g. 1 becomes "1". The target is selectedDeviceId, which stays
	 * null until a marker popup has been shown.
	 */
	final void updateFenceSwitch(int fenceOn) {
		String url = ApiConfig.buildUrl("/functions/update_device_config");
		HashMap bodyMap = new HashMap();
		bodyMap.put("deviceId", selectedDeviceId);
		bodyMap.put("token", PrefsUtils.loadString(this, "token"));
		bodyMap.put("electronicFenceOn", String.valueOf(fenceOn));
		JSONObject requestData = new JSONObject(bodyMap);
		postJsonRequest(url, Request.Method.POST, requestData, new SettingSuccessListener(this), new SettingErrorListener(this));
	}

	/**
	 * Needs baiduMap from initViews. The own-location layer shows direction and uses markerIcon.
	 * The client is made only once, asks for GPS-enabled fixes in bd09ll coordinates every 1000
	 * ms, and reports them to locationListener.
	 */
	final void startLocation() {
		baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(locationMode, true, markerIcon));
		baiduMap.setMyLocationEnabled(true);
		if (locationClient == null) {
			locationClient = new LocationClient(this);
		}
		locationClient.registerLocationListener(locationListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		option.setScanSpan(1000);
		locationClient.setLocOption(option);
		locationClient.start();
	}

	/**
	 * Seven fixed rows; the order added here is the row order in the left list.
	 */
	private void initMenuItems() {
		menuItems.add(new LeftMenuItem(this, getString(R.string.electronic_fence),
				R.drawable.ico_gray_electronic_fence));
		menuItems.add(new LeftMenuItem(this, getString(R.string.talkback), R.drawable.icon_gray_interphone));
		menuItems.add(new LeftMenuItem(this, getString(R.string.children_manager),
				R.drawable.ico_gray_child_management));
		menuItems.add(new LeftMenuItem(this, getString(R.string.baby_health), R.drawable.icon_gray_health));
		menuItems.add(new LeftMenuItem(this, getString(R.string.love_reward), R.drawable.ico_gray_present));
		menuItems.add(new LeftMenuItem(this, getString(R.string.watch_alarm_setting), R.drawable.ico_gray_clock));
		menuItems.add(new LeftMenuItem(this, getString(R.string.about), R.drawable.ico_gray_about_us));

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onClick(View v) {
		// Only the left title button is handled here; any other view id is ignored.
		switch (v.getId()) {
		case R.id.title_bar_menu_btn: {
			if (slideMenu.isMenuOpen()) {
				slideMenu.closeMenu();
			} else {
				slideMenu.openMenu();
			}
			break;

		}
		default: {
			break;
		}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		initViews();
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// locationClient exists only if startLocation ran, hence the null check. The geocoder
		// likewise exists only after a reverse lookup.
		if (locationClient != null) {
			locationClient.stop();
		}
		baiduMap.setMyLocationEnabled(false);
		if (geoCoder != null) {
			geoCoder.destroy();
		}
		// The MapView is destroyed last and the field cleared, so nothing may use the map after
		// this point.
		this.mapView.onDestroy();
		this.mapView = null;
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult arg0) {

	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		// A failed lookup has no location: the map then centres on the point that was looked up.
		LatLng location = result.getLocation() != null ? result.getLocation() : devices.get(0).position;
		baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(location));
		// A second update zooms to level 15 on the same point before the tracks are drawn there.
		MapStatusUpdate zoom = MapStatusUpdateFactory.newLatLngZoom(location, 15);
		baiduMap.setMapStatus(zoom);
		drawTracks(location);

	}

	@Override
	protected void onPause() {
		super.onPause();
		// The Baidu MapView must get the activity's pause and resume calls.
		this.mapView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.mapView.onResume();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// While the right menu is showing, a touch that reaches the activity only hides the menu
		// and is consumed.
		if (rightMenuView.getVisibility() == View.VISIBLE) {
			rightMenuView.setVisibility(View.GONE);
			return true;
		} else {
			return super.onTouchEvent(event);
		}

	}

}
