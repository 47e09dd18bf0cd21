package com.sydevo.android;

/** TitleGetRequest as BaseRequestActivity sends it. */
class BaseGetRequest extends TitleGetRequest {

	BaseGetRequest(Object tag, String url, com.a.a.y listener, com.a.a.x errorListener) {
		super(tag, url, listener, errorListener);
	}
}
