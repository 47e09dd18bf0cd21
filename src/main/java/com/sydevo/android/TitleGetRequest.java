/*
 * Fixes the method to GET and the body to null, so TitleJsonRequest sends no body; tag, URL and
 * listeners pass through.
 */
package com.sydevo.android;

import com.android.volley.Request;
import com.android.volley.Response;

/** A GET request. */
class TitleGetRequest extends TitleJsonRequest {

	TitleGetRequest(Object tag, String url, Response.Listener listener, Response.ErrorListener errorListener) {
		super(tag, Request.Method.GET, url, null, listener, errorListener);
	}
}
