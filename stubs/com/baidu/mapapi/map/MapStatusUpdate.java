/* Stand-in for the Baidu map SDK's camera change: a new centre and/or zoom level. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {

	/** The new centre, or null to keep it. */
	public final LatLng target;
	/** The new zoom level, or NaN to keep it. */
	public final float zoom;

	MapStatusUpdate(LatLng target, float zoom) {
		this.target = target;
		this.zoom = zoom;
	}
}
