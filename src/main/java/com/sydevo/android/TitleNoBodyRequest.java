/*
 * Forwards every argument unchanged to TitleJsonRequest, so any non-null body given here is still
 * serialized and sent.
 */
package com.sydevo.android;

import com.android.volley.Response;

import org.json.JSONObject;

/** A request that its callers send with no body. */
class TitleNoBodyRequest extends TitleJsonRequest {

	TitleNoBodyRequest(Object tag, int method, String url, JSONObject body, Response.Listener listener, Response.ErrorListener errorListener) {
		super(tag, method, url, body, listener, errorListener);
	}
}
