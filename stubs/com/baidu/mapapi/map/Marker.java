/* Stand-in for a marker drawn on the Baidu map. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {

	private LatLng position;
	private final BitmapDescriptor icon;

	Marker(MarkerOptions options) {
		super(options);
		this.position = options.position;
		this.icon = options.icon;
	}

	public LatLng getPosition() {
		return position;
	}

	/** Moves the marker, as a drag on the map does. */
	public void setPosition(LatLng position) {
		this.position = position;
	}

	public BitmapDescriptor getIcon() {
		return icon;
	}
}
