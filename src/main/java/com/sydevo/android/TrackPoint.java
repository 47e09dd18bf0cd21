/*
 * Data holder for one watch's marker and track on MainActivity's map, filled by TrackLoadListener;
 * the map code reads and sets the public fields directly. The activity reference is kept but not
 * read here.
 */
package com.sydevo.android;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * One watch on the map: its last reported point of today and the track that leads to it.
 */
class TrackPoint {

	final MainActivity activity;

	/** The watch's device id. */
	public String deviceId;
	/**
	 * The time of the last point in the form the track answer gives; this class does not parse it.
	 */
	public String time;
	/** The gps_sig of the last point: "A" or "V". */
	public String gpsSignal;
	/** The last point, already in map coordinates. */
	public LatLng position;
	/** Today's points in order; empty when track lines are off. */
	public List<LatLng> points;

	/**
	 * The three values between the position and the points are not reported by the track
	 * request; TrackLoadListener passes them as null and nothing reads them.
	 */
	TrackPoint(MainActivity activity, String deviceId, String time, String gpsSignal, LatLng position,
			Object unused1, Object unused2, Object unused3, List<LatLng> points) {
		this.activity = activity;
		this.deviceId = deviceId;
		this.time = time;
		this.gpsSignal = gpsSignal;
		this.position = position;
		this.points = points;
	}

}
