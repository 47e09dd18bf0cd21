/*
 * After a fence marker is dropped, moves that fence's center to the marker's new position, selects
 * it, redraws the fences and updates the radius label.
 */
package com.sydevo.android;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

class FenceMarkerDragListener implements BaiduMap.OnMarkerDragListener {
	final FenceActivity activity;

	FenceMarkerDragListener(FenceActivity fenceActivity) {
		this.activity = fenceActivity;
	}

	@Override
	public void onMarkerDrag(Marker arg0) {

	}

	@Override
	public void onMarkerDragEnd(Marker arg0) {
		// markers and fenceList share indices. A marker missing from markers gives -1, and get
		// throws.
		activity.selectedIndex = activity.markers.indexOf(arg0);
		activity.fenceList.get(activity.selectedIndex).center = arg0
				.getPosition();
		activity.drawFences(arg0.getPosition());
		int radius = (int) Double.parseDouble(activity.fenceList
				.get(activity.selectedIndex).radius);
		activity.radiusText.setText(activity.fenceList.get(activity.selectedIndex).name
				+ ":" + radius + "米");

		activity.drawFences(arg0.getPosition());
	}

	@Override
	public void onMarkerDragStart(Marker arg0) {

	}

}
