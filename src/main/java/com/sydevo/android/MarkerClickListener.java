/*
 * Handles a tap on a map marker. It finds the marker's index in the markers list by identity,
 * records that index as selectedIndex, and shows the phone marker with that device's id.
 */
package com.sydevo.android;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

class MarkerClickListener implements BaiduMap.OnMarkerClickListener {
	
	final MainActivity activity;
	
	MarkerClickListener(MainActivity activity){
		this.activity = activity;
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		LatLng ll = marker.getPosition();
		String deviceId = "";
		// The loop assumes markers and devices are parallel lists. If no marker matches,
		// selectedIndex stays unchanged and an empty id is passed.
		for(int i=0;i<activity.markers.size();i++){
			if(activity.markers.get(i)==marker){
				deviceId = activity.devices.get(i).deviceId;
				activity.selectedIndex = i;
				break;
			}
		}
		activity.showPhoneMarker(ll,deviceId);							
		return true;
	}

}
