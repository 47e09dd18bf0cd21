/* Stand-in for the Baidu SDK's coordinate converter: the datum shift into the map maker's system is the map maker's and is not reproduced, so points come back unchanged. */
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class CoordinateConverter {

	/** The systems a point can be converted from. */
	public enum CoordType {
		GPS
	}

	private LatLng source;

	public CoordinateConverter from(CoordType type) {
		return this;
	}

	public CoordinateConverter coord(LatLng point) {
		source = point;
		return this;
	}

	/** The point given to coord, unshifted. */
	public LatLng convert() {
		return source;
	}
}
