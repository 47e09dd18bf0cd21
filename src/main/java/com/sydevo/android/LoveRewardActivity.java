/*
 * Lets the user rate with whole stars and send that count as a flower reward to the device named
 * by the DeviceId extra. submitReward posts the count with the saved token and phone.
 */
package com.sydevo.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import com.android.volley.Request;
import com.sydevo.android.constants.ApiConfig;
import com.sydevo.android.util.PrefsUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class LoveRewardActivity extends BaseTitleActivity {
	
	private String deviceId = null;
  
	RatingBar ratingBar;
	
	private void initViews() {
		setSubtitleText(getString(R.string.love_reward));
		setTitleText(getString(R.string.love_reward));
		
		ratingBar = (RatingBar) findViewById(R.id.ratingBar);
		// A step of 1 keeps the rating to whole stars, so the count has no fraction.
		ratingBar.setStepSize(1.0f);
		
		Button okButton = (Button) findViewById(R.id.button_ok);
		
		View.OnClickListener clickListener = new LoveRewardClickListener(this);
		
		okButton.setOnClickListener(clickListener);
	}
	
	void submitReward(int count) {
		String url = ApiConfig.buildUrl("/functions/flower_reward");
        
		HashMap params = new HashMap();
        params.put("device", deviceId);
        params.put("token", PrefsUtils.loadString(this, "token"));
        params.put("mobile", PrefsUtils.loadString(this, "phone"));
        // The count is sent as a string, so 3 stars goes as "3".
        params.put("flower", String.valueOf(count));

        postJsonRequest(url, 
        		Request.Method.POST, 
        		new JSONObject(params), 
        		new LoveRewardSuccessListener(this),
        		new LoveRewardErrorListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);		

		setContentView(R.layout.love_reward);
		
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		
		this.deviceId = extras.getString("DeviceId"); 
		
		initViews();
	}
	
	@Override
	protected void onStart() {	
		super.onStart();
	}
}
