/* Stand-in for an overlay drawn on the Baidu map: keeps the options it was drawn from. */
package com.baidu.mapapi.map;

public class Overlay {

	private final OverlayOptions options;

	Overlay(OverlayOptions options) {
		this.options = options;
	}

	/** The options given to addOverlay, e.g. a CircleOptions or PolylineOptions. */
	public OverlayOptions getOptions() {
		return options;
	}
}
