/* Stand-in for the Baidu map view: a plain View (no tiles are rendered) holding the map model. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {

	private final BaiduMap map = new BaiduMap();

	public MapView(Context context) {
		super(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** The map that keeps what the app draws. */
	public BaiduMap getMap() {
		return map;
	}

	/** No controls are drawn by this stand-in. */
	public void showZoomControls(boolean show) {
	}

	/** Lifecycle calls: there is no renderer to resume, pause or free. */
	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}
}
