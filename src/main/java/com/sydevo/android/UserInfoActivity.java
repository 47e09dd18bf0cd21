/*
 * Shows the user's info in two lists backed by the application's shared dataStore, with a
 * bind-watch button and item clicks on the second list. The adapters and listeners are built with
 * this activity at field initialization, and onCreate must inflate the layout, then find the
 * views, then attach the adapters.
 */
package com.sydevo.android;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sydevo.android.model.ApiResponse;

public class UserInfoActivity extends BaseTitleActivity{
	
	private ListView firstList = null;
	private ListView secondList = null;
	/**
	 * Set in initData from the application's dataStore just before the adapters are attached.
	 */
	ApiResponse userData = null;
	private AdapterView.OnItemClickListener itemClickListener = new UserInfoWatchClickListener(this);
	private View.OnClickListener bindWatchClickListener = new UserInfoClickListener(this);
	private BaseAdapter firstAdapter = new UserInfoAdapter(this);
	private BaseAdapter secondAdapter = new UserInfoDeviceAdapter(this);
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	
	private void initViews(){
		TextView bindWatch = (TextView)findViewById(R.id.button_bind_watch);
		bindWatch.setOnClickListener(bindWatchClickListener);
		firstList = (ListView)findViewById(R.id.user_info_list1);
		secondList = (ListView)findViewById(R.id.user_info_list2);
		// Only the second list reacts to item clicks; the first is display-only here.
		secondList.setOnItemClickListener(itemClickListener);
		setTitleText(getString(R.string.user_info));
		setSubtitleText(getString(R.string.back));
	}
	
	/**
	 * Runs after initViews, because it needs the list views that method looks up.
	 */
	private void initData(){
		userData = ((BabyCareApplication)this.getApplication()).dataStore;
		firstList.setAdapter(firstAdapter);
		secondList.setAdapter(secondAdapter);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_info);
		initViews();
		initData();
	}
}
