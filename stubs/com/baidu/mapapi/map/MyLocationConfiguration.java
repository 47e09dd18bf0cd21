/* Stand-in for the Baidu map SDK's my-location display settings. */
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

	/** How the map follows the phone's position. */
	public enum LocationMode {
		NORMAL
	}

	final LocationMode mode;
	final boolean enableDirection;
	final BitmapDescriptor customMarker;

	public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
		this.mode = mode;
		this.enableDirection = enableDirection;
		this.customMarker = customMarker;
	}
}
