/* Stand-in for the Baidu location client's fix callback. */
package com.baidu.location;

public interface BDLocationListener {

	void onReceiveLocation(BDLocation location);
}
