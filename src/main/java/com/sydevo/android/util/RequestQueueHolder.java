package com.sydevo.android.util;

import android.content.Context;

import com.a.a.a.aj;
import com.a.a.t;

public class RequestQueueHolder {
	private static t requestQueue;

	public static t getRequestQueue(Context ctx) {
		if (requestQueue == null) {
			requestQueue = aj.a(ctx);
		}
		return requestQueue;
	}
}
