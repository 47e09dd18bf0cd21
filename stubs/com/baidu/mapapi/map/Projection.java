/* Stand-in for the Baidu map projection: a fixed linear mapping, 100000 px per degree, north up. */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {

	private static final double SCALE = 100000;

	Projection() {
	}

	public Point toScreenLocation(LatLng position) {
		return new Point((int) Math.round(position.longitude * SCALE), (int) Math.round(-position.latitude * SCALE));
	}

	public LatLng fromScreenLocation(Point point) {
		return new LatLng(-point.y / SCALE, point.x / SCALE);
	}
}
