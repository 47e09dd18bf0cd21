/*
 * Adds nothing to TitleGetRequest: tag, URL and listeners pass straight through to a bodiless GET.
 */
package com.sydevo.android;

import com.android.volley.Response;

/** TitleGetRequest as BaseRequestActivity sends it. */
class BaseGetRequest extends TitleGetRequest {

	BaseGetRequest(Object tag, String url, Response.Listener listener, Response.ErrorListener errorListener) {
		super(tag, url, listener, errorListener);
	}
}
