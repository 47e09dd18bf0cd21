/*
 * Shows the details of a tapped fence marker. Its index in markers also indexes fenceList. That
 * index is stored as selectedIndex, and the name, mobile and radius go to showMarkerInfo.
 */
package com.sydevo.android;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

/**
 * marker 点击事件
 */
class FenceMarkerClickListener implements BaiduMap.OnMarkerClickListener {

	final FenceActivity activity;

	FenceMarkerClickListener(FenceActivity fenceActivity) {
		this.activity = fenceActivity;
	}

	@Override
	public boolean onMarkerClick(final Marker marker) {
		// 获得marker中的数据 LatLng
		LatLng latLng = marker.getPosition();
		String deviceName = "";
		String mobile = "";
		String radius = "";

		// Markers are compared by identity. An unknown marker leaves selectedIndex unchanged and
		// shows empty strings.
		for (int i = 0; i < activity.markers.size(); i++) {
			if (activity.markers.get(i) == marker) {
				deviceName = activity.fenceList.get(i).name;
				mobile = activity.fenceList.get(i).mobile;
				radius = activity.fenceList.get(i).radius;
				activity.selectedIndex = i;
				break;
			}
		}

		activity.showMarkerInfo(latLng, deviceName, mobile, radius);

		return true;
	}

}
