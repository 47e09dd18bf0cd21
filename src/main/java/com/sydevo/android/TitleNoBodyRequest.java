package com.sydevo.android;

import org.json.JSONObject;

/** A request that its callers send with no body. */
class TitleNoBodyRequest extends TitleJsonRequest {

	TitleNoBodyRequest(Object tag, int method, String url, JSONObject body, com.a.a.y listener, com.a.a.x errorListener) {
		super(tag, method, url, body, listener, errorListener);
	}
}
