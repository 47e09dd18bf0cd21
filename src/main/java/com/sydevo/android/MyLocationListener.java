/*
 * Receives phone location fixes and shows each one as the map's my-location data, including its
 * accuracy radius. The map moves only once per request, when locateOnNextFix is set, so later
 * fixes update the dot without moving the user's view.
 */
package com.sydevo.android;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

public class MyLocationListener implements BDLocationListener {
	
	final MainActivity activity;
	
	public MyLocationListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onReceiveLocation(BDLocation location) {
		// A fix that arrives with no location, or before the map view exists, is dropped.
		if (location == null || activity.mapView == null) {
			return;
		}
		
		MyLocationData locData = new MyLocationData.Builder()
				.accuracy(location.getRadius())
				.direction(100).latitude(location.getLatitude())
				.longitude(location.getLongitude()).build();
		activity.baiduMap.setMyLocationData(locData);

		// center the map only on the first fix after the user asked for it
		if (activity.locateOnNextFix) {
			activity.locateOnNextFix = false;

			MapStatusUpdate status = MapStatusUpdateFactory
					.newLatLng(new LatLng(location.getLatitude(), location
							.getLongitude()));
			activity.baiduMap.animateMapStatus(status);
		}
	}
	
	/**
	 * This method is empty; onReceiveLocation does all the work.
	 */
	public void handleLocation(BDLocation location) {
	}

}
