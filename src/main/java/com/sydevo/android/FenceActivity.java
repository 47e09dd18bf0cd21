/*
 * Shows each device's electronic fence on a Baidu map as a draggable pin inside a circle of its
 * radius, and saves all fences when the finish menu is tapped. onCreate sets up the views and,
 * through loadDevices, sends one show_device request per account in the application's data store,
 * whose replies go to the load listeners. setupMap creates the geocoder and, when fenceList is
 * non-empty, reverse-geocodes the first fence's center; the callback centers the map there at zoom
 * 15 and draws every fence. fenceList is the shared state that drawing, info display and saving
 * all read.
 */
package com.sydevo.android;

import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.Request;
import com.sydevo.android.constants.ApiConfig;
import com.sydevo.android.model.Account;
import com.sydevo.android.util.PrefsUtils;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.CoordinateConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class FenceActivity extends BaseTitleActivity implements  OnGetGeoCoderResultListener{
    
	MapView mapView = null;
	
	BaiduMap baiduMap;
	private MyLocationConfiguration.LocationMode locationMode;

	boolean isFirstLoad = true;
	
	/**
	 * One entry per fence; only entries with a non-null center are drawn, and every entry is
	 * posted on finish.
	 */
	ArrayList<FenceItem> fenceList = new ArrayList<FenceItem>();
	/**
	 * Counts show_device requests sent, so after loadDevices it equals the number of accounts.
	 */
	int deviceCount = 0;
	TextView radiusText = null;	
	Button confirmButton;

	int selectedIndex = 0;
	
	/**
	 * Markers of the last drawFences call in drawing order; fences without a center add none, so
	 * an index here matches fenceList only when every center is set.
	 */
	ArrayList markers = new ArrayList();
	
	/**
	 * Loaded once with the activity and reused for every pin.
	 */
	BitmapDescriptor pinIcon = BitmapDescriptorFactory.fromResource(R.drawable.green_pin);	
	BitmapDescriptor markerIcon ;
	
	private List devices = null;

	/** Made when the map is set up and destroyed with the screen. */
	private GeoCoder geoCoder;
	
	private LatLng convertGpsCoordinate(LatLng sourceLatLng) {
    	
    	 // 将GPS设备采集的原始GPS坐标转换成百度坐标
        CoordinateConverter converter  = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.GPS);
        // sourceLatLng待转换坐标
        converter.coord(sourceLatLng);
        LatLng desLatLng = converter.convert();
        
        return desLatLng;
    }
	
	/**
	 * Posts one fence with its device id and token; the center is written as latitude, N,
	 * longitude, E, so a center at 22.54, 113.95 becomes "22.54,N,113.95,E", with N and E fixed
	 * whatever the signs. The fence map is passed to buildJsonWithMap under the electronicFence
	 * key.
	 */
	private void updateFence(FenceItem fenceItem) {
        String url = ApiConfig.buildUrl("/functions/update_device_config");
        
        HashMap params = new HashMap();
        params.put("deviceId", fenceItem.deviceId);
        params.put("token", PrefsUtils.loadString(this, "token"));
        
        HashMap electronicFence = new HashMap();
        electronicFence.put("center", ""+fenceItem.center.latitude 
        		                             + ",N," +  
        		                             fenceItem.center.longitude 
        		                             + ",E");
        // The radius goes out as stored, a string, while the map draws it truncated to whole
        // meters.
        electronicFence.put("radius", fenceItem.radius);
         
        postFormRequest(url, 
        		Request.Method.POST, 
        		buildJsonWithMap(params, "electronicFence", electronicFence),
        		new FenceSaveResponseListener(this),
        		new FenceSaveErrorListener(this));
    }

   /**
    * The radius is truncated to whole meters: "150.7" shows as 150. A non-numeric string throws
    * NumberFormatException. The phone row is hidden when the phone is null, empty, or the text
    * "null".
    */
   void showMarkerInfo(final LatLng ptCenter,String name,String phone,String radius) {
    	
   		radiusText.setText(name+":"+(int)Double.parseDouble(radius)+"米");
    	
    	View markInfoDialog = LayoutInflater.from(getApplicationContext()).inflate(R.layout.fence_mark_dialog, null);
    			
    	TextView nameText = (TextView) markInfoDialog.findViewById(R.id.tv_name);
    	TextView phoneText = (TextView) markInfoDialog.findViewById(R.id.tv_phone);
    	nameText.setText(name);
    	if(phone != null && !phone.equalsIgnoreCase("null") && !phone.equals(""))
    	    phoneText.setText(phone);
    	else
    		phoneText.setVisibility(View.GONE);
    	
    	//将marker所在的经纬度的信息转化成屏幕上的坐标  

        Point p = baiduMap.getProjection().toScreenLocation(ptCenter);  

        // The anchor is lifted 47 screen pixels above the fence center and converted back to a map
        // point, and the InfoWindow is also given a -47 y offset.
        p.y -= 47;  

        LatLng ll = baiduMap.getProjection().fromScreenLocation(p);  

        //创建infowindow  

        InfoWindow mInfoWindow = new InfoWindow(markInfoDialog, ll, -47); 
        // The map recenters on the fence center itself, not on the lifted anchor.
        MapStatusUpdate update_Size = MapStatusUpdateFactory.newLatLng(ptCenter);
 		baiduMap.setMapStatus(update_Size);

        //显示infowindow  

        baiduMap.showInfoWindow(mInfoWindow);
 	   
    }
   /**
    * Clears every overlay and the marker list first, so repeated calls do not stack pins or
    * circles; the click and drag listeners are set again on each call.
    */
   void drawFences(LatLng center) {
    	
    	baiduMap.clear();
    	markers.clear();
    	for (int i=0; i<fenceList.size(); i++) {
	   		if( fenceList.get(i).center != null) {
	    		LatLng centralPoint = fenceList.get(i).center;
	    		
	    		MarkerOptions options = new MarkerOptions()
	    	      .position(centralPoint)
	    	      .icon(pinIcon)
	    	      .draggable(true);
	    	    Marker marker=(Marker) (baiduMap.addOverlay(options));
	    	    markers.add(marker);
	    		
	    		CircleOptions overlayWayOptions = new CircleOptions()
	    		.fillColor(getResources().getColor(R.color.fence_circle_color))
	    		.center(centralPoint)
	    		.radius((int)Double.parseDouble(fenceList.get(i).radius))
	    		.stroke(new Stroke(1, getResources().getColor(R.color.fence_circle_color_out)));
	    		baiduMap.addOverlay(overlayWayOptions);
	    		
	    	}		
    	}
    	
    	baiduMap.setOnMarkerClickListener(new FenceMarkerClickListener(this));
    	baiduMap.setOnMarkerDragListener(new FenceMarkerDragListener(this));
    	
   }
   
   /**
    * Same steps as showMarkerInfo, but the anchor and the InfoWindow offset use 70 pixels instead
    * of 47.
    */
   private void showMarkerInfoLargeOffset(final LatLng ptCenter,String name,String phone,String radius) {
	   	
	   	radiusText.setText(name+":"+(int)Double.parseDouble(radius)+"米");
	   	
	   	View markInfoDialog = LayoutInflater.from(getApplicationContext()).inflate(R.layout.fence_mark_dialog, null);
	   			
	   	TextView nameText = (TextView) markInfoDialog.findViewById(R.id.tv_name);
	   	TextView phoneText = (TextView) markInfoDialog.findViewById(R.id.tv_phone);
	   	nameText.setText(name);
	   	if(phone != null && !phone.equalsIgnoreCase("null") && !phone.equals(""))
	   	    phoneText.setText(phone);
	   	else
	   		phoneText.setVisibility(View.GONE);
	   	
	   	//将marker所在的经纬度的信息转化成屏幕上的坐标  

	       Point p = baiduMap.getProjection().toScreenLocation(ptCenter);  

	       p.y -= 70;  

	       LatLng ll = baiduMap.getProjection().fromScreenLocation(p);  

	       //创建infowindow  

	       InfoWindow mInfoWindow = new InfoWindow(markInfoDialog, ll, -70); 
	       MapStatusUpdate update_Size = MapStatusUpdateFactory.newLatLng(ptCenter);
			baiduMap.setMapStatus(update_Size);

	       //显示infowindow  

	       baiduMap.showInfoWindow(mInfoWindow);
		   
	   } 
	
	
	private void initViews() {
		
		setTitleText(getString(R.string.electronic_fence));
		setSubtitleText(getString(R.string.back));
		
		// The finish item leads to onRightMenuClick, which posts every fence.
		setRightMenuText(getString(R.string.finish));

		Button addButton = (Button) findViewById(R.id.button_add);
		Button minusButton = (Button) findViewById(R.id.button_minus);
		
		addButton.setOnClickListener(clickListener);
		minusButton.setOnClickListener(clickListener);
		
		// The radius label is the tv_deviceName view; the info methods write "name:radius米" into
		// it.
		radiusText = (TextView) findViewById(R.id.tv_deviceName);
		 
		mapView = (MapView) findViewById(R.id.mapView);
		
	}


	/**
	 * Sends all requests at once without waiting for replies, so responses can arrive in any
	 * order.
	 */
	private void loadDevices() {
		BabyCareApplication application = (BabyCareApplication) this.getApplication();
		devices = application.dataStore.getData();
		deviceCount = 0;
		for (int i=0; i<devices.size(); i++) {
			fetchDevice(((Account)(devices.get(i))).getDeviceId());
			deviceCount++;
		}
	}
	
	private void reloadDevices() {
		loadDevices(); 
	}
	
	/**
	 * Asks show_device for one device by id with the saved token; each reply goes to a
	 * FenceDeviceLoadListener.
	 */
	private void fetchDevice(String deviceId) {
		 
		String url = ApiConfig.buildUrl("/functions/show_device");
		
		HashMap params = new HashMap();
        params.put("device", deviceId);
        params.put("token", PrefsUtils.loadString(this, "token"));
		
		postJsonRequest(url, 
				Request.Method.POST, 
				new JSONObject(params), 
				new FenceDeviceLoadListener(this), 
				new FenceLoadErrorListener(this));
	}
	
	private View.OnClickListener clickListener = new FenceClickListener(this);
	
	/**
	 * Needs mapView from initViews. The reverse lookup is made only when fences exist, so with
	 * none the callback never fires and nothing is centered or drawn along this path.
	 */
	final void setupMap() {
		mapView.showZoomControls(false);
		baiduMap = mapView.getMap();
		
		geoCoder = GeoCoder.newInstance();
		geoCoder.setOnGetGeoCodeResultListener(this);
		if ( fenceList.size() != 0) {
			geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(fenceList.get(0).center));
		} 
	}
	

	@Override
    protected void onRightMenuClick() {
 	   // One separate request per fence, sent in list order.
 	   for (int i=0; i<fenceList.size(); i++) {
 		   updateFence(fenceList.get(i));
 	   }
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);		

		setContentView(R.layout.fence);
		
		initViews();
		
		reloadDevices();
	}
	
	@Override  
    protected void onDestroy() {
		super.onDestroy();  

		if(baiduMap != null) {
			baiduMap.setMyLocationEnabled(false);
		}
		if(geoCoder != null) {
			geoCoder.destroy();
		}
        // mapView is nulled after its own onDestroy, so it must not be touched once the activity
        // is destroyed.
        mapView.onDestroy();
        
        mapView = null;

		
	}
	
	/**
	 * Only reverseGeoCode is requested in this class, so nothing is handled here.
	 */
	@Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        
    }
	
	@Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		 
		// A failed lookup has no location: the first fence's center, which was looked up, serves.
		LatLng location = result.getLocation() != null ? result.getLocation() : fenceList.get(0).center;
		baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(location));
        //定义地图状态
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(location, 15);  
        //设置地图中心点以及缩放级别
        baiduMap.setMapStatus(mMapStatusUpdate);
        
		drawFences(location);        
    }
	
	@Override
	protected void onPause() {
		super.onPause();
		// The map view is paused and resumed along with the activity.
		mapView.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}
}
