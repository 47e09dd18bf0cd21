package com.sydevo.android;

import org.json.JSONObject;

/** TitleNoBodyRequest as BaseRequestActivity sends it. */
class BaseNoBodyRequest extends TitleNoBodyRequest {

	BaseNoBodyRequest(Object tag, int method, String url, JSONObject body, com.a.a.y listener, com.a.a.x errorListener) {
		super(tag, method, url, body, listener, errorListener);
	}
}
