/*
 * Base activity that replaces the action bar with a custom title bar (back text, title, optional
 * right menu) and offers request helpers built on the Title* request classes. Each request method
 * shows the loading dialog and then enqueues, and any exception thrown while doing so is caught
 * and ignored. onStop dismisses the dialog and cancels this activity's queued requests. The build*
 * helpers turn string maps into JSON text for request bodies.
 */
package com.sydevo.android;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.sydevo.android.util.RequestQueueHolder;
import com.sydevo.android.util.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map.Entry;
import java.util.Set;

import org.json.JSONObject;

/**
 * The base activity class of the application which includes a title bar
 * 
 * <p>
 * This activity includes request functions as well
 * </p>
 * 
 */
public class BaseTitleActivity extends Activity {

	/**
	 * The back title view.
	 */
	private TextView titleBackView;
	/**
	 * The name title view.
	 */
	private TextView titleNameView;

	/**
	 * The right menu title view.
	 */
	protected TextView titleRightMenuView;

	/**
	 * The request client for http request
	 */
	protected RequestQueue requestClient;

	/**
	 * The progress dialog to show waiting progress
	 */
	protected ProgressDialog progressDialog;

	/**
	 * Called by TitleMenuClickListener when the right menu is tapped; does nothing unless a
	 * subclass overrides it.
	 */
	protected void onRightMenuClick() {

	}

	/**
	 * Setting a background or a text also makes the right menu visible.
	 */
	protected void setRightMenuBackground(int resId) {

		this.titleRightMenuView.setBackgroundResource(resId);
		this.titleRightMenuView.setVisibility(TextView.VISIBLE);
	}

	protected void setRightMenuText(String text) {

		this.titleRightMenuView.setText(text);
		this.titleRightMenuView.setVisibility(TextView.VISIBLE);
	}

	/**
	 * The subtitle is written into the back view, which also carries the back click listener.
	 */
	protected void setSubtitleText(String text) {

		this.titleBackView.setText(text);
		this.titleBackView.setVisibility(TextView.VISIBLE);
	}

	protected void setTitleText(String text) {

		this.titleNameView.setText(text);
	}

	/**
	 * Back to the previous activity
	 */
	protected void goBack() {

		this.finish();
	}

	protected void showToast(String text) {

		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// get request queue
		this.requestClient = RequestQueueHolder.getRequestQueue(this);

		// set custom title
		final ActionBar actionBar = getActionBar();
		// Passing DISPLAY_SHOW_CUSTOM alone clears the default title and home options so only the
		// custom layout shows; setCustomView must come before getCustomView, whose view is used
		// for the lookups below.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.custom_title);

		View view = actionBar.getCustomView();
		this.titleBackView = (TextView) view.findViewById(R.id.title_back);
		// Both listeners hold this activity and call back into goBack and onRightMenuClick.
		this.titleBackView.setOnClickListener(new TitleBackClickListener(this));

		this.titleNameView = (TextView) view.findViewById(R.id.title_name);

		this.titleRightMenuView = (TextView) view.findViewById(R.id.title_right_menu);
		this.titleRightMenuView.setOnClickListener(new TitleMenuClickListener(this));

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
		// cancelAll(this) drops queued requests tagged with this activity, so no callback reaches
		// a stopped screen.
		this.requestClient.cancelAll(this);
	}

	protected void sendRequest(String url, Response.Listener responseCallback, Response.ErrorListener errorCallback) {

		try {
			this.progressDialog.show();
			TitleGetRequest request = new TitleGetRequest(this, url, responseCallback, errorCallback);
			this.requestClient.add(request);
		} catch (Exception e) {

		}
	}

	protected void postRequest(String url, int method, Response.Listener responseCallback, Response.ErrorListener errorCallback) {

		try {
			this.progressDialog.show();
			// null is passed in the slot where postJsonRequest passes its JSON object.
			TitleNoBodyRequest request = new TitleNoBodyRequest(this, method, url, null, responseCallback, errorCallback);
			this.requestClient.add(request);
		} catch (Exception e) {

		}
	}

	protected void postJsonRequest(String url, int method, JSONObject paramObject, Response.Listener responseCallback, Response.ErrorListener errorCallback) {

		try {
			this.progressDialog.show();
			TitleJsonRequest request = new TitleJsonRequest(this, method, url, paramObject, responseCallback, errorCallback);
			this.requestClient.add(request);
		} catch (Exception e) {

		}
	}

	/**
	 * For example code 20301 maps to a string resource named code_20301; an id of zero or less
	 * means no message.
	 */
	protected boolean isNoErrorMessage(int code) {

		int resourceId = ResourceUtils.getStringId(this, "code_" + code);
		return resourceId <= 0;
	}

	protected String getErrorMessage(int code) {

		// Meant to follow a false isNoErrorMessage, as the id goes straight into getString.
		return this.getString(ResourceUtils.getStringId(this, "code_" + code));
	}

	protected void postFormRequest(String url, int method, String params, Response.Listener responseCallback, Response.ErrorListener errorCallback) {

		try {
			this.progressDialog.show();
			// params goes to TitleStringRequest as one prebuilt string.
			TitleStringRequest request = new TitleStringRequest(this, method, url, params, responseCallback, errorCallback, true);
			this.requestClient.add(request);
		} catch (Exception e) {

		}
	}

	/**
	 * Builds the JSON text by hand: the map's entries become string members, then mapKey holds an
	 * array with one object per list map. For example, {a=1}, "items", [{b=2}] gives
	 * {"a":"1","items":[{"b":"2"}]}. Keys and values are quoted as JSON strings, and member order
	 * follows HashMap iteration.
	 */
	protected String buildNestedJsonWithList(HashMap<String, String> paramMap, String mapKey, ArrayList<HashMap<String, String>> paramList) {

		StringBuilder jsonBuilder = new StringBuilder();
		jsonBuilder.append("{");
		Set<Entry<String, String>> paramSet = paramMap.entrySet();
		int elementCount = 0;
		int mapSize = paramMap.size();
		for (Entry<String, String> entry : paramSet) {
			jsonBuilder.append(JSONObject.quote(entry.getKey()) + ":" + JSONObject.quote(String.valueOf(entry.getValue())));
			// The comma goes after every entry except the last, counted by position in the
			// iteration.
			if (elementCount != mapSize - 1) {
				jsonBuilder.append(",");
			}
			elementCount++;
		}

		// Unlike the entries, mapKey is written between literal quotes without escaping.
		jsonBuilder.append("," + "\"" + mapKey + "\"" + ":" + "[");
		int listSize = paramList.size();
		for (int i = 0; i < listSize; i++) {
			// Each list map becomes one object; its own counter places commas between its entries.
			int itemSize = paramList.get(i).size();
			int itemCount = 0;
			jsonBuilder.append("{");
			Set<Entry<String, String>> itemSet = paramList.get(i).entrySet();
			for (Entry<String, String> entry : itemSet) {
				jsonBuilder.append(JSONObject.quote(entry.getKey()) + ":" + JSONObject.quote(String.valueOf(entry.getValue())));
				if (itemCount != itemSize - 1) {
					jsonBuilder.append(",");
				}
				itemCount++;
			}
			jsonBuilder.append("}");
			if (i != listSize - 1) {
				jsonBuilder.append(",");
			}
		}
		jsonBuilder.append("]");

		jsonBuilder.append("}");
		return jsonBuilder.toString();
	}

	/**
	 * Like buildNestedJsonWithList, but listKey holds an array of quoted strings: {a=1}, "tags",
	 * [x, y] gives {"a":"1","tags":["x","y"]}.
	 */
	protected String buildJsonWithList(HashMap<String, String> paramMap, String listKey, ArrayList<String> paramList) {

		StringBuilder jsonBuilder = new StringBuilder();
		jsonBuilder.append("{");
		Set<Entry<String, String>> paramSet = paramMap.entrySet();
		int elementCount = 0;
		int mapSize = paramMap.size();
		for (Entry<String, String> entry : paramSet) {
			jsonBuilder.append(JSONObject.quote(entry.getKey()) + ":" + JSONObject.quote(String.valueOf(entry.getValue())));
			if (elementCount != mapSize - 1) {
				jsonBuilder.append(",");
			}
			elementCount++;
		}

		jsonBuilder.append("," + "\"" + listKey + "\"" + ":" + "[");
		int listSize = paramList.size();
		for (int i = 0; i < listSize; i++) {
			// String.valueOf turns a null element into the four-letter text "null", which is then
			// quoted.
			jsonBuilder.append(JSONObject.quote(String.valueOf(paramList.get(i))));
			if (i != listSize - 1) {
				jsonBuilder.append(",");
			}
		}
		jsonBuilder.append("]");
		jsonBuilder.append("}");
		return jsonBuilder.toString();
	}

	/**
	 * Like buildJsonWithList, but mapKey holds a nested object: {a=1}, "m", {b=2} gives
	 * {"a":"1","m":{"b":"2"}}, where paramList is a map whose entries become string members.
	 */
	protected String buildJsonWithMap(HashMap<String, String> paramMap, String mapKey, HashMap<String, String> paramList) {

		StringBuilder jsonBuilder = new StringBuilder();
		jsonBuilder.append("{");
		Set<Entry<String, String>> paramSet = paramMap.entrySet();
		int elementCount = 0;
		int mapSize = paramMap.size();
		for (Entry<String, String> entry : paramSet) {
			jsonBuilder.append(JSONObject.quote(entry.getKey()) + ":" + JSONObject.quote(String.valueOf(entry.getValue())));
			if (elementCount != mapSize - 1) {
				jsonBuilder.append(",");
			}
			elementCount++;
		}

		jsonBuilder.append("," + "\"" + mapKey + "\"" + ":" + "{");
		int listSize = paramList.size();
		Set<Entry<String, String>> itemSet = paramList.entrySet();
		int i = 0;
		for (Entry<String, String> entry : itemSet) {
			jsonBuilder.append(JSONObject.quote(entry.getKey()) + ":" + JSONObject.quote(String.valueOf(entry.getValue())));
			// listSize here is the nested map's size, so the last nested entry gets no comma.
			if (i != listSize - 1) {
				jsonBuilder.append(",");
			}
			i++;
		}
		jsonBuilder.append("}");
		jsonBuilder.append("}");
		return jsonBuilder.toString();
	}
}
