package com.sydevo.android;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * One watch on the map: its last reported point of today and the track that leads to it.
 */
class TrackPoint {

	final MainActivity activity;

	/** The watch's device id. */
	public String phone;
	public String time;
	/** The gps_sig of the last point: "A" or "V". */
	public String type;
	/** The last point, already in map coordinates. */
	public LatLng position;
	/** Today's points in order; empty when track lines are off. */
	public List<LatLng> points;

	/**
	 * The three values between the position and the points are not reported by the track
	 * request; TrackLoadListener passes them as null and nothing reads them.
	 */
	TrackPoint(MainActivity activity, String phone, String time, String type, LatLng position,
			Object unused1, Object unused2, Object unused3, List<LatLng> points) {
		this.activity = activity;
		this.phone = phone;
		this.time = time;
		this.type = type;
		this.position = position;
		this.points = points;
	}

}
