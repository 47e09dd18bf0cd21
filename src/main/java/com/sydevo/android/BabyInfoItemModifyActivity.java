/*
 * Edits one field of a device's info. The label, current value and JSON field name arrive as the
 * Key, Value and JsonKey extras. On finish, the edited text is written under JsonKey into the
 * application-wide settings map, together with device and token. The whole map is then posted to
 * the update_device function, so the other fields that BabyManagerActivity.saveSettings put there
 * are sent along unchanged.
 */
package com.sydevo.android;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request;
import com.sydevo.android.constants.ApiConfig;
import com.sydevo.android.util.PrefsUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class BabyInfoItemModifyActivity extends BaseTitleActivity {
    private String key = null;
    private String value = null;
    private String deviceId = null;
    private String jsonKey = null;
    private EditText valueInput = null;
    private String[] arrayValues = null;
    private HashMap settings = null;

    private void initViews() {
        TextView tvKey = (TextView) findViewById(R.id.tv_key);
        valueInput = (EditText) findViewById(R.id.et_value);
        tvKey.setText(this.key);
        valueInput.setText(this.value);
        // The Value extra must be non-null, because its length places the cursor at the end.
        valueInput.setSelection(this.value.length());
        setTitleText(getString(R.string.info_update));
        setSubtitleText(getString(R.string.children_manager));
        setRightMenuText(getString(R.string.finish));
    }

    @Override
    protected void onRightMenuClick() {
        super.onRightMenuClick();
        String url = ApiConfig.buildUrl("/functions/update_device");
        this.settings.put("device", this.deviceId);
        this.settings.put("token", PrefsUtils.loadString(this, "token"));
        // Writes into the shared map itself, so the new value stays there for later edits in this
        // process even if the request fails.
        this.settings.put(this.jsonKey, valueInput.getText().toString());
        postJsonRequest(url, Request.Method.POST, new JSONObject(this.settings), new InfoModifyResponseListener(this), new InfoModifyErrorListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baby_info_item_modify);
        this.deviceId = getIntent().getExtras().getString("DeviceId");
        this.key = getIntent().getExtras().getString("Key");
        this.value = getIntent().getExtras().getString("Value");
        this.jsonKey = getIntent().getExtras().getString("JsonKey");
        this.arrayValues = getIntent().getExtras().getStringArray("array");
        initViews();
        // Taken after initViews; onRightMenuClick relies on this map being set.
        this.settings = ((BabyCareApplication) getApplication()).settings;
    }
}
