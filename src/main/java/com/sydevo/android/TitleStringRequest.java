/*
 * Base of the request chain. It hands the text body to Volley's JsonRequest, sets the tag and a
 * retry policy with ApiConfig.timeoutMillis and Volley's default retry count and backoff, picks
 * the content type from jsonBody, and parses every answer body as a JSON object.
 */
package com.sydevo.android;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.sydevo.android.constants.ApiConfig;

import org.json.JSONObject;

/**
 * A request whose body is the given text, tagged with the activity that sends it so that its
 * onStop cancels it. The answer reaches the listener as a JSONObject.
 */
class TitleStringRequest extends JsonRequest<JSONObject> {

	/**
	 * True labels the body as JSON; false labels it as URL-encoded form data.
	 */
	private final boolean jsonBody;

	TitleStringRequest(Object tag, int method, String url, String body, Response.Listener listener, Response.ErrorListener errorListener, boolean jsonBody) {
		super(method, url, body, listener, errorListener);
		this.jsonBody = jsonBody;
		setTag(tag);
		setRetryPolicy(new DefaultRetryPolicy(ApiConfig.timeoutMillis, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
	}

	@Override
	public String getBodyContentType() {
		return jsonBody ? super.getBodyContentType() : "application/x-www-form-urlencoded; charset=utf-8";
	}

	@Override
	protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
		try {
			// Decodes with the charset the headers name, UTF-8 when none is named; a body that is
			// not a JSON object, such as an array or empty text, becomes a ParseError for the
			// error listener.
			String text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
			return Response.success(new JSONObject(text), HttpHeaderParser.parseCacheHeaders(response));
		} catch (Exception e) {
			return Response.error(new ParseError(e));
		}
	}
}
