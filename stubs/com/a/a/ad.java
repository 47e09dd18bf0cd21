/* Stand-in for the obfuscated Volley error (com.android.volley.VolleyError). */
package com.a.a;

import com.android.volley.VolleyError;

public class ad extends VolleyError {
	public ad(VolleyError cause) {
		super(cause.networkResponse);
		initCause(cause);
	}
}
