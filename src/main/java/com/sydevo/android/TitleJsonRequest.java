/*
 * Turns the JSON body into text with toString and always flags it as JSON, so TitleStringRequest
 * reports Volley's JSON content type rather than the form type.
 */
package com.sydevo.android;

import com.android.volley.Response;

import org.json.JSONObject;

/** A request whose body is the given JSON object; none when it is null. */
class TitleJsonRequest extends TitleStringRequest {

	TitleJsonRequest(Object tag, int method, String url, JSONObject body, Response.Listener listener, Response.ErrorListener errorListener) {
		super(tag, method, url, body == null ? null : body.toString(), listener, errorListener, true);
	}
}
