package com.sydevo.android;

import org.json.JSONObject;

/** TitleJsonRequest as BaseRequestActivity sends it. */
class BaseJsonRequest extends TitleJsonRequest {

	BaseJsonRequest(Object tag, int method, String url, JSONObject body, com.a.a.y listener, com.a.a.x errorListener) {
		super(tag, method, url, body, listener, errorListener);
	}
}
