package com.sydevo.android;

/** A GET request. */
class TitleGetRequest extends TitleJsonRequest {

	TitleGetRequest(Object tag, String url, com.a.a.y listener, com.a.a.x errorListener) {
		super(tag, 0, url, null, listener, errorListener);
	}
}
