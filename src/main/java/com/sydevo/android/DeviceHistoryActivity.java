/*
 * Message history for one watch, with pull-to-refresh and load-more paging on an XListView.
 * onCreate reads the device id and its latitude and longitude, then asks show_device for the
 * device; DeviceHistoryFenceListener handles that reply. loadHistory fetches history pages from
 * show_history, ten records at a time. checkFence adds a timestamped alarm row to alarmRecords
 * when the device position lies outside the circle set by fenceCenter and fenceRadius. The right
 * menu asks for an MMS receiver number and sends it as the shoot setting.
 */
package com.sydevo.android;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.android.volley.Request;
import com.sydevo.android.constants.ApiConfig;
import com.sydevo.android.model.Account;
import com.sydevo.android.util.PrefsUtils;
import com.sydevo.android.widget.RefreshableView;
import com.sydevo.android.widget.XListListener;
import com.sydevo.android.widget.XListView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.mapapi.utils.SpatialRelationUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DeviceHistoryActivity extends BaseTitleActivity implements XListListener {
    private String deviceId = null;
    RefreshableView refreshView;
    ArrayList alarmRecords = new ArrayList();
    private ArrayList history = new ArrayList();
    private int pendingCount = 0;

    BaseAdapter historyAdapter = new DeviceHistoryAdapter(this);
    LatLng deviceLocation;
    LatLng fenceCenter;
    int fenceRadius;
    /**
     * onCreate sets this to 1 before any request, so the first page asked for is 1 and onLoadMore
     * then moves to 2, 3 and so on.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    String deviceName;
    XListView deviceList;
    private Handler handler;

    /**
     * Converts a raw GPS fix into the map SDK's coordinate system and returns it as a new LatLng.
     */
    LatLng convertCoordinate(LatLng source) {
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(source);
        return converter.convert();
    }

    private void initViews() {
        // Needs dataStore loaded with at least one entry. The first account's nickname stands until
        // show_device answers; DeviceHistoryFenceListener then sets this watch's own name.
        deviceName = ((Account) ((BabyCareApplication) getApplication()).dataStore.getData().get(0)).getNickname();
        setTitleText("设备消息");
        setSubtitleText(getString(R.string.back));
        setRightMenuText("彩信");

        deviceList = (XListView) findViewById(R.id.device_list);
        // Enables the load-more footer so that onLoadMore can fire.
        deviceList.setPullLoadEnable(true);
        deviceList.setXListViewListener(this);
        // Created on the UI thread during onCreate, so it is bound to the main looper.
        handler = new Handler();
    }

    final void updateShootSetting(String receiverPhone) {
        String url = ApiConfig.buildUrl("/functions/update_device_config");
        Map params = new HashMap();
        params.put("deviceId", this.deviceId);
        params.put("token", PrefsUtils.loadString(this, "token"));
        params.put("shoot", receiverPhone);
        postJsonRequest(url, Request.Method.POST, new JSONObject(params), new DeviceHistoryResponseCallback(this), new DeviceHistoryErrorCallback(this));
    }

    private void bindAdapter() {
        deviceList.setAdapter(historyAdapter);
    }

    private void loadDeviceInfo(String deviceId) {
        String url = ApiConfig.buildUrl("/functions/show_device");
        Map params = new HashMap();
        params.put("device", deviceId);
        params.put("token", PrefsUtils.loadString(this, "token"));
        postJsonRequest(url, Request.Method.POST, new JSONObject(params), new DeviceHistoryFenceListener(this), new DeviceHistoryFailureListener(this));
    }

    private void showSosDialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.add_sos_dialog, null);

        EditText etSos = (EditText) view.findViewById(R.id.et_sos);
        AlertDialog.Builder customizeDialog = new AlertDialog.Builder(this);
        customizeDialog.setTitle("请输入接收彩信的手机号");
        customizeDialog.setView(view);
        customizeDialog.setPositiveButton(getString(R.string.ok), new HistoryInputConfirmListener(this, etSos));
        customizeDialog.setNegativeButton(getString(R.string.cancel), new HistoryDialogCancelListener(this));
        AlertDialog dialog = customizeDialog.create();
        dialog.show();
    }

    final void loadHistory() {
        String url = ApiConfig.buildUrl("/functions/show_history");
        Map params = new HashMap();
        params.put("device", this.deviceId);
        params.put("token", PrefsUtils.loadString(this, "token"));
        // Sent as JSON numbers, not strings.
        params.put("page_num", this.pageIndex);
        params.put("record_limit", this.pageSize);
        postJsonRequest(url, Request.Method.POST, new JSONObject(params), new DeviceHistoryLoadCallback(this), new DeviceHistoryErrorListener(this));
    }

    private void checkFence() {
        // fenceCenter, fenceRadius and deviceLocation must all be set first; fenceCenter is null
        // until assigned.
        if (!SpatialRelationUtil.isCircleContainsPoint(this.fenceCenter, this.fenceRadius, this.deviceLocation)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The timestamp is the time of the check, not of the device's fix; each call made
            // while the device is outside adds another row.
            String[] row = new String[]{"电子围栏报警", format.format(new Date())};
            this.alarmRecords.add(row);
        }
    }

    @Override
    protected void onRightMenuClick() {
        super.onRightMenuClick();
        showSosDialog();
    }

    @Override
    public void onRefresh() {
        // Alarm rows are cleared and paging restarts at page 1 before the reload.
        this.pageIndex = 1;
        this.alarmRecords.clear();
        loadHistory();
    }

    @Override
    public void onLoadMore() {
        // Advances first, so loadHistory sends the next page number.
        this.pageIndex++;
        loadHistory();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_history);
        this.deviceId = getIntent().getExtras().getString("DeviceId");
        // getDouble returns 0.0 for a missing key, so an absent lat or lng becomes 0.
        this.deviceLocation = new LatLng(getIntent().getExtras().getDouble("lat"), getIntent().getExtras().getDouble("lng"));
        initViews();
        this.bindAdapter();
        this.pageIndex = 1;
        this.loadDeviceInfo(deviceId);
    }
}
