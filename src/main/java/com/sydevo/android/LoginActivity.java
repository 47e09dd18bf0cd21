/*
 * Sign-in screen that prefills the stored name and password and wires the login, forgot-password
 * and register buttons to one click listener, while both inputs share one text watcher.
 * fetchUserInfo looks up the user by the phone and token already saved in preferences, so those
 * must be stored before it is called.
 */
package com.sydevo.android;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.Request;
import com.sydevo.android.constants.ApiConfig;
import com.sydevo.android.util.PrefsUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class LoginActivity extends BaseTitleActivity {
	
	Button loginButton = null;
	EditText nameEdit = null;
	EditText passwordEdit = null;
	
	private TextWatcher textWatcher = new LoginTextWatcher(this); 
	private View.OnClickListener clickListener = new LoginClickListener(this);
	
	private void initViews() {
		nameEdit = (EditText) findViewById(R.id.et_name);
		passwordEdit = (EditText) findViewById(R.id.et_password);
		
		nameEdit.addTextChangedListener(textWatcher);
		passwordEdit.addTextChangedListener(textWatcher);
		
		loginButton = (Button) findViewById(R.id.button_login);
		
		Button forgetPwdButton = (Button) findViewById(R.id.button_foget_password);
		
		Button registerButton = (Button) findViewById(R.id.button_register);
				
		loginButton.setOnClickListener(clickListener);
		forgetPwdButton.setOnClickListener(clickListener);
		registerButton.setOnClickListener(clickListener);
        
        setTitleText(getString(R.string.login));
        
        // The watchers are attached before these values are set, so they also react to the
        // prefill.
        nameEdit.setText(PrefsUtils.loadString(this, "Name"));
		passwordEdit.setText(PrefsUtils.loadString(this, "Password"));
	}
	
	/**
	 * Posts only the saved mobile and token; the reply goes to LoginInfoListener.
	 */
	final void fetchUserInfo(String registerId) {
    	
        String url = ApiConfig.buildUrl("/functions/get_userInfo");
        
        HashMap params = new HashMap();
        params.put("mobile", PrefsUtils.loadString(this, "phone"));
        params.put("token", PrefsUtils.loadString(this, "token"));
                 
        postJsonRequest(url, 
        		Request.Method.POST, 
        		new JSONObject(params), 
        		new LoginInfoListener(this), 
        		new LoginActivityErrorListener(this));
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		
		initViews();
	}
	
	 @Override
	protected void onNewIntent(Intent intent) {

		 
		super.onNewIntent(intent);

	}
}
