/* Stand-in for the Baidu geocoding search: with no geocoding server, a reverse lookup answers with the location asked about. */
package com.baidu.mapapi.search.geocode;

public class GeoCoder {

	private OnGetGeoCoderResultListener listener;

	private GeoCoder() {
	}

	public static GeoCoder newInstance() {
		return new GeoCoder();
	}

	public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
		this.listener = listener;
	}

	/** Answers the listener at once with a result at the option's location. */
	public boolean reverseGeoCode(ReverseGeoCodeOption option) {
		if (listener != null) {
			listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(option.location));
		}
		return true;
	}

	/** Frees the search: the listener is dropped and no answer comes any more. */
	public void destroy() {
		listener = null;
	}
}
