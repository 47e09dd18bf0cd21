/* Stand-in for the obfuscated Volley error listener (com.android.volley.Response.ErrorListener). */
package com.a.a;

public interface x {
	void a(ad error);
}
