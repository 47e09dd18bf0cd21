/*
 * Lists the user's watches from the application's shared dataStore, with a title chosen by the
 * Type extra. The right menu, labelled only for type 3, opens BindWatchActivity; when that screen
 * returns, the user info is fetched again from the server, reported to WatchListLoadListener or
 * WatchListErrorListener.
 */
package com.sydevo.android;

import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.android.volley.Request;
import com.sydevo.android.constants.ApiConfig;
import com.sydevo.android.model.ApiResponse;
import com.sydevo.android.util.PrefsUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class WatchListActivity extends BaseTitleActivity {

	/**
	 * Request code that marks results coming back from the bind screen.
	 */
	private static final int REQUEST_BIND_WATCH = 101;
	private ListView watchListView;
	int type = -1;
	/**
	 * Replaced from the shared dataStore on each refreshWatchList call.
	 */
	List watches = null;
	private AdapterView.OnItemClickListener itemClickListener = new WatchListItemClickListener(this);
	private BaseAdapter adapter = new WatchListAdapter(this);

	private void setupTitle() {
		// Types 2 to 6 each get their own title; any other type leaves the title unset. Only type
		// 3 also shows the add menu.
		if (this.type == 2) {
			super.setTitleText(getString(R.string.talkback));
		} else if (this.type == 3) {
			super.setTitleText(getString(R.string.children_manager));
			super.setRightMenuText(getString(R.string.add));
		} else if (this.type == 4) {
			super.setTitleText(getString(R.string.baby_health));
		} else if (this.type == 5) {
			super.setTitleText(getString(R.string.love_reward));
		} else if (this.type == 6) {
			super.setTitleText(getString(R.string.watch_alarm_setting));
		}
		
	}

	private void fetchUserInfo() {
		String url = ApiConfig.buildUrl("/functions/get_userInfo");

		HashMap<String, String> params = new HashMap<String, String>();
		// Phone and token are read from saved preferences and posted as a JSON body.
		params.put("mobile", PrefsUtils.loadString(this, "phone"));
		params.put("token", PrefsUtils.loadString(this, "token"));

		JSONObject obj = new JSONObject(params);
		postJsonRequest(url, Request.Method.POST, obj, new WatchListLoadListener(this),
				new WatchListErrorListener(this));
	}

	final void refreshWatchList() {
		ApiResponse response = ((BabyCareApplication) this.getApplication()).dataStore;
		this.watches = response.getData();
		// Setting the adapter again makes the list redraw from the new watches.
		this.watchListView.setAdapter(this.adapter);
	}

	@Override
	protected void onRightMenuClick() {
		Intent intent = new Intent(this, BindWatchActivity.class);
		startActivityForResult(intent, REQUEST_BIND_WATCH);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Refetches on any result from the bind screen, including a cancel, since resultCode is
		// not checked.
		if (requestCode == REQUEST_BIND_WATCH) {
			fetchUserInfo();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.watch_list);
		this.watchListView = (ListView) this.findViewById(R.id.watch_list);
		this.watchListView.setOnItemClickListener(this.itemClickListener);
		setSubtitleText(getString(R.string.back));
		// getExtras() must not be null here; a missing "Type" gives 0, which matches no title.
		this.type = getIntent().getExtras().getInt("Type");
		setupTitle();
		// The first fill uses whatever dataStore already holds; no request is made at start.
		refreshWatchList();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
}
