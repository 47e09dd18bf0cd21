/* Stand-in for the obfuscated Volley factory (com.android.volley.toolbox.Volley.newRequestQueue). */
package com.a.a.a;

import android.content.Context;

import com.a.a.t;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public class aj {
	public static t a(Context context) {
		t queue = new t(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
		queue.start();
		return queue;
	}
}
