/*
 * Plain holder for one fence: watch id, centre point, radius text, name and SIM number, in public
 * fields that are read and changed directly; it also keeps the FenceActivity it belongs to.
 */
package com.sydevo.android;

import com.baidu.mapapi.model.LatLng;

/**
 * One watch's electronic fence as shown and edited on the fence map.
 */
class FenceItem {

	final FenceActivity activity;

	public String deviceId;
	public LatLng center;
	/** The radius in metres, kept as the text the server sent. */
	public String radius;
	public String name;
	/** The watch's SIM number. */
	public String mobile;

	FenceItem(FenceActivity activity, String deviceId, LatLng center, String radius, String name, String mobile) {
		this.activity = activity;
		this.deviceId = deviceId;
		this.center = center;
		this.radius = radius;
		this.name = name;
		this.mobile = mobile;
	}

}
