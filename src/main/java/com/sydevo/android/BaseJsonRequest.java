/*
 * Adds nothing to TitleJsonRequest; every argument passes straight through, so a null body sends
 * none and any other is sent as its JSON text.
 */
package com.sydevo.android;

import com.android.volley.Response;

import org.json.JSONObject;

/** TitleJsonRequest as BaseRequestActivity sends it. */
class BaseJsonRequest extends TitleJsonRequest {

	BaseJsonRequest(Object tag, int method, String url, JSONObject body, Response.Listener listener, Response.ErrorListener errorListener) {
		super(tag, method, url, body, listener, errorListener);
	}
}
