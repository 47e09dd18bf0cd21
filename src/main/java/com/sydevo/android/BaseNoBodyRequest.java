/*
 * Passes every argument unchanged to TitleNoBodyRequest and on to TitleJsonRequest, so a non-null
 * body is still serialized and sent.
 */
package com.sydevo.android;

import com.android.volley.Response;

import org.json.JSONObject;

/** TitleNoBodyRequest as BaseRequestActivity sends it. */
class BaseNoBodyRequest extends TitleNoBodyRequest {

	BaseNoBodyRequest(Object tag, int method, String url, JSONObject body, Response.Listener listener, Response.ErrorListener errorListener) {
		super(tag, method, url, body, listener, errorListener);
	}
}
