/* Stand-in for the obfuscated Volley request queue (com.android.volley.RequestQueue). */
package com.a.a;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class t extends RequestQueue {
	public t(Cache cache, Network network) {
		super(cache, network);
	}

	/** Queues a request. */
	public <T> Request<T> a(Request<T> request) {
		return add(request);
	}

	/** Cancels every queued request tagged with this object. */
	public void a(Object tag) {
		cancelAll(tag);
	}
}
