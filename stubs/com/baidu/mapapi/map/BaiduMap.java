/* Stand-in for the Baidu map controller: keeps what the app draws and sets so a run can read it. */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

	/** Called when the user taps a marker. */
	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	/** Called while the user drags a draggable marker. */
	public interface OnMarkerDragListener {
		void onMarkerDrag(Marker marker);

		void onMarkerDragEnd(Marker marker);

		void onMarkerDragStart(Marker marker);
	}

	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private final Projection projection = new Projection();
	private InfoWindow infoWindow;
	private MapStatusUpdate mapStatusUpdate;
	private OnMarkerClickListener markerClickListener;
	private OnMarkerDragListener markerDragListener;
	private boolean myLocationEnabled;
	private MyLocationConfiguration myLocationConfiguration;
	private MyLocationData myLocationData;

	BaiduMap() {
	}

	/** Draws an overlay; marker options give a {@link Marker}. */
	public Overlay addOverlay(OverlayOptions options) {
		Overlay overlay = options instanceof MarkerOptions ? new Marker((MarkerOptions) options) : new Overlay(options);
		overlays.add(overlay);
		return overlay;
	}

	/** Removes every overlay and the info window. */
	public void clear() {
		overlays.clear();
		infoWindow = null;
	}

	public Projection getProjection() {
		return projection;
	}

	public void showInfoWindow(InfoWindow window) {
		infoWindow = window;
	}

	public void setMapStatus(MapStatusUpdate update) {
		mapStatusUpdate = update;
	}

	/** No animation here: the status is applied at once. */
	public void animateMapStatus(MapStatusUpdate update) {
		mapStatusUpdate = update;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	public void setOnMarkerDragListener(OnMarkerDragListener listener) {
		markerDragListener = listener;
	}

	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
	}

	public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
		myLocationConfiguration = configuration;
	}

	public void setMyLocationData(MyLocationData data) {
		myLocationData = data;
	}

	/** What is drawn, in drawing order. */
	public List<Overlay> getOverlays() {
		return overlays;
	}

	/** The info window shown, or null. */
	public InfoWindow getInfoWindow() {
		return infoWindow;
	}

	/** The last status update applied, or null. */
	public MapStatusUpdate getMapStatusUpdate() {
		return mapStatusUpdate;
	}

	public OnMarkerClickListener getOnMarkerClickListener() {
		return markerClickListener;
	}

	public OnMarkerDragListener getOnMarkerDragListener() {
		return markerDragListener;
	}

	public boolean isMyLocationEnabled() {
		return myLocationEnabled;
	}

	public MyLocationData getMyLocationData() {
		return myLocationData;
	}
}
