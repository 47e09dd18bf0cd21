/*
 * Handles one device's track reply; several replies may be pending, and the activity's markerCount
 * counts down how many remain. From today's array of points it builds a TrackPoint for the last
 * point, using that point's time and GPS signal. When the Locus flag is on, it also attaches the
 * converted path of all points. When the count reaches zero, the dialog closes and the first
 * device's address is looked up.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.baidu.mapapi.model.LatLng;
import com.sydevo.android.util.DateUtils;
import com.sydevo.android.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class TrackLoadListener implements Response.Listener {
	
	final MainActivity activity;
	private final String deviceId;
	TrackLoadListener(MainActivity activity,String deviceId)
	{
		this.activity = activity;
		this.deviceId = deviceId;
	}

	@Override
	public void onResponse(Object response) {
		handleTrackResponse((JSONObject)response);
	}

	public void handleTrackResponse(JSONObject response){
		try {
        	// The count drops before parsing, so a reply that fails below still counts as
        	// received.
        	activity.markerCount--;
        	JSONObject data=response.getJSONObject("data");
        	JSONArray array = data.getJSONArray(DateUtils.today());
        	int ct = array.length();
        	List<LatLng> latlngs = new ArrayList<LatLng>();
        	// A bad point is skipped by the inner catch. If that point is the last one, no
        	// TrackPoint is added for this device.
        	for(int i=0;i<ct;i++){
        		try
        		{
	        		if(PrefsUtils.loadBoolean(activity,"Locus")){
		        		String loc = array.getJSONObject(i).getString("geo_loc");
			        	// latitude and longitude are the first and third comma-separated parts
			        	String sArray[] = loc.split(",");
			        	LatLng ll = activity.convertGpsToBd09(new LatLng(Double.parseDouble(sArray[0]), Double.parseDouble(sArray[2])));
			        	latlngs.add(ll);
		        	}
	        		if(i==ct-1){
		        		String loc = array.getJSONObject(i).getString("geo_loc");
			        	String sArray[] = loc.split(",");
			        	LatLng ll = activity.convertGpsToBd09(new LatLng(Double.parseDouble(sArray[0]), Double.parseDouble(sArray[2])));
			        	
			        	String time=array.getJSONObject(i).getString("time");
			        	String gpsSignal = array.getJSONObject(i).getString("gps_sig");
			        	TrackPoint trackPoint=new TrackPoint(activity,deviceId,time,gpsSignal,ll,null,null,null,latlngs);			        	
			        	activity.devices.add(trackPoint);
		        	}
        		} catch(Exception e) {}
        	}
        	// Only the last reply to arrive closes the dialog and starts the lookup. For example,
        	// if markerCount was set to 3 for three requests, it goes 2, 1, then 0 on the third
        	// reply.
        	if(activity.markerCount==0)
        	{
        		activity.progressDialog.dismiss();
        		activity.reverseGeocodeFirstDevice();
        	}      		
		} catch (Exception e) {
			activity.progressDialog.dismiss();
			e.printStackTrace();
		}
	}

}
