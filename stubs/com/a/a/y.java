/* Stand-in for the obfuscated Volley response listener (com.android.volley.Response.Listener). */
package com.a.a;

public interface y<T> {
	void a(T response);
}
