/*
 * Binds a watch to the signed-in account. The device id can be typed in or filled from a scan
 * result that reaches onActivityResult. The right menu posts it with the stored token and phone to
 * the bind_device function, with devicemobile sent empty, and BindWatchResponseCallback handles
 * the reply.
 */
package com.sydevo.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.Request;
import com.sydevo.android.constants.ApiConfig;
import com.sydevo.android.util.PrefsUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BindWatchActivity extends BaseTitleActivity {
    private EditText deviceIdInput = null;
    private Button scanButton = null;

    @Override
    protected void onRightMenuClick() {
        String url = ApiConfig.buildUrl("/functions/bind_device");
        Map params = new HashMap();
        params.put("token", PrefsUtils.loadString(this, "token"));
        params.put("deviceId", deviceIdInput.getText().toString());
        // Sent as an empty string rather than left out.
        params.put("devicemobile", "");
        params.put("mobile", PrefsUtils.loadString(this, "phone"));
        postJsonRequest(url, Request.Method.POST, new JSONObject(params), new BindWatchResponseCallback(this), new BindWatchErrorCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the result code is checked, so any activity returning RESULT_OK fills the field
        // from its result extra; intent must then be non-null.
        if (resultCode == Activity.RESULT_OK) {
            Bundle bundle = intent.getExtras();
            String scanResult = bundle.getString("result");
            deviceIdInput.setText(scanResult);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_watch);
        deviceIdInput = (EditText) findViewById(R.id.et_device_no);
        scanButton = (Button) findViewById(R.id.button_scan);
        setTitleText(getString(R.string.bind_watch));
        setSubtitleText(getString(R.string.user_info));
        setRightMenuText(getString(R.string.bind));
        // Starting the scan is left to BindWatchScanListener.
        scanButton.setOnClickListener(new BindWatchScanListener(this));
    }
}
