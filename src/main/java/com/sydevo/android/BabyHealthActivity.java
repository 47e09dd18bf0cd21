/*
 * Shows health figures for one device (walking, sport, walk length and sleep roll) over a date
 * range. The range is kept in the text of the two date buttons, which start as yesterday and today
 * in yyyy-MM-dd. loadHealthInfo reads those texts back and posts them, with the device, token and
 * phone, to the baby_health_info function. HealthDataResponseListener receives the answer, and
 * both buttons share one click listener.
 */
package com.sydevo.android;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.Request;
import com.sydevo.android.constants.ApiConfig;
import com.sydevo.android.util.PrefsUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

public class BabyHealthActivity extends BaseTitleActivity {
    TextView walkValue;
    TextView sportValue;
    TextView walkLengthValue;
    TextView sleepRollValue;
    Button dayStart;
    Button dayEnd;
    private String deviceId;
    private View.OnClickListener dateClickListener = new HealthDatePickerClickListener(this);

    private void initViews() {
        setSubtitleText(getString(R.string.baby_health));
        setTitleText(getString(R.string.baby_health));
        walkValue = (TextView) findViewById(R.id.walk_value);
        sportValue = (TextView) findViewById(R.id.sport_value);
        walkLengthValue = (TextView) findViewById(R.id.walk_lenght_value);
        sleepRollValue = (TextView) findViewById(R.id.sleep_roll_value);
        dayStart = (Button) findViewById(R.id.day_start);
        dayEnd = (Button) findViewById(R.id.day_end);
        dayStart.setText(formatYesterday());
        dayEnd.setText(formatToday());
        dayStart.setOnClickListener(dateClickListener);
        dayEnd.setOnClickListener(dateClickListener);
    }

    private String formatToday() {
        TimeZone timeZone = TimeZone.getDefault();
        // Formats in the default time zone, so the result is the local calendar date.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(timeZone);
        return format.format(new Date());
    }

    private String formatYesterday() {
        // 24*60*60*1000 is 86,400,000 ms, one day; it fits in an int before being added to the
        // long timestamp.
        long time = new Date().getTime() + (24 * 60 * 60 * 1000 * -1);
        Date date = new Date(time);
        TimeZone timeZone = TimeZone.getDefault();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(timeZone);
        return format.format(date);
    }

    void loadHealthInfo() {
        String url = ApiConfig.buildUrl("/functions/baby_health_info");
        Map params = new HashMap();
        params.put("device", this.deviceId);
        params.put("token", PrefsUtils.loadString(this, "token"));
        params.put("mobile", PrefsUtils.loadString(this, "phone"));
        // Both dates are sent exactly as the buttons show them, so the range is whatever the user
        // last picked, or yesterday to today if untouched.
        params.put("endTime", this.dayEnd.getText().toString());
        params.put("beginTime", this.dayStart.getText().toString());
        postJsonRequest(url, Request.Method.POST, new JSONObject(params), new HealthDataResponseListener(this), new HealthDataErrorListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baby_health);
        // Must be read before loadHealthInfo, whose request needs it.
        this.deviceId = getIntent().getExtras().getString("DeviceId");
        initViews();
        loadHealthInfo();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
