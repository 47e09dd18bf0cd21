/* Stand-in for the Baidu geocoding search's forward lookup answer (the app never asks one). */
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {

	GeoCodeResult() {
	}
}
