/*
 * Base activity that owns a shared Volley queue and a loading dialog: each send method shows the
 * dialog and enqueues a request built with this activity, and onStop hides the dialog and cancels
 * requests tagged with the activity. It also maps numeric result codes to string resources named
 * code_<n>.
 */
package com.sydevo.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.sydevo.android.util.RequestQueueHolder;
import com.sydevo.android.util.ResourceUtils;

import org.json.JSONObject;

/**
 * The base activity class of the application
 * 
 * <p>
 * This activity implements functions for send request also.
 * </p>
 */
public class BaseRequestActivity extends Activity{
	/**
	 * The request client for http request
	 */
	protected RequestQueue requestClient;

	/**
	 * The progress dialog to show waiting progress
	 */
	protected ProgressDialog progressDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// get request queue
		this.requestClient = RequestQueueHolder.getRequestQueue(this);
		
		// dialog
		this.progressDialog = new ProgressDialog(this);
		String message = this.getString(R.string.loading);
		this.progressDialog.setMessage(message);
		
	}
	
	@Override
	public void onStop() {

		super.onStop();

		if (this.progressDialog != null && this.progressDialog.isShowing()) {
			this.progressDialog.dismiss();
		}
		// Volley's cancelAll(tag) drops requests whose tag equals this activity, so their
		// callbacks are not delivered after the screen stops.
		this.requestClient.cancelAll(this);
	}
	
	protected boolean isNoErrorMessage(int code) {

		// For example code 20301 looks up a string resource named code_20301; a result of zero or
		// less means no such message exists.
		int resourceId = ResourceUtils.getStringId(this, "code_" + code);
		return resourceId <= 0;
	}

	protected String getErrorMessage(int code) {

		// Call only after isNoErrorMessage returned false, since the lookup result is passed
		// straight to getString.
		return this.getString(ResourceUtils.getStringId(this, "code_" + code));
	}
	
	protected void showToast(String text) {

		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}
	
	protected void postRequest(String url, int method, Response.Listener responseCallback, Response.ErrorListener errorCallback) {
		this.progressDialog.show();
		// The fourth argument is passed as null; postJsonRequest puts its JSON object in that
		// place.
		BaseNoBodyRequest request = new BaseNoBodyRequest(this, method, url, null, responseCallback, errorCallback);
		this.requestClient.add(request);
	}

	protected void postJsonRequest(String url, int method, JSONObject paramObject, Response.Listener responseCallback, Response.ErrorListener errorCallback) {
		this.progressDialog.show();
		BaseJsonRequest request = new BaseJsonRequest(this, method, url, paramObject, responseCallback, errorCallback);
		this.requestClient.add(request);
	}

	protected void sendRequest(String url, Response.Listener responseCallback, Response.ErrorListener errorCallback) {
		this.progressDialog.show();
		BaseGetRequest request = new BaseGetRequest(this, url, responseCallback, errorCallback);
		this.requestClient.add(request);
	}
}
