/*
 * Device management screen with four short lists: one watch-settings entry, two groups of baby
 * info and one take-image entry. onCreate reads the device id and calls loadDevice, which posts to
 * the show_device function; ManagerResponseListener handles the reply. setupLists gives each list
 * its own BabyManagerAdapter and BabyManagerItemClickListener, tagged with one of the ID constants
 * so the shared classes know which list they serve. saveSettings copies the baby info into the
 * application-wide settings map, which BabyInfoItemModifyActivity edits and posts. A return for
 * request code 101 reloads the device.
 */
package com.sydevo.android;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.android.volley.Request;
import com.sydevo.android.constants.ApiConfig;
import com.sydevo.android.util.ListViewUtils;
import com.sydevo.android.util.PrefsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BabyManagerActivity extends BaseTitleActivity {
    /**
     * Tags passed to the adapters and click listeners to tell the four lists apart.
     */
    private static final int WATCH_SETTING_ID = 1;
    private static final int BABY_INFO_ID_1 = 2;
    private static final int BABY_INFO_ID_2 = 3;
    private static final int TAKE_IMAGE_ID = 4;
    /**
     * Any return under this request code triggers a reload, whatever its result code.
     */
    private static final int REQUEST_CODE_REFRESH = 101;

    private ListView watchSettingList;
    private ListView babyInfoList1;
    private ListView babyInfoList2;
    private ListView takeImageList;
    private ArrayList watchSettingItems = new ArrayList();
    /**
     * Filled outside this class before setupLists runs; saveSettings reads its first two entries.
     */
    ArrayList babyInfoItems1 = new ArrayList();
    /**
     * saveSettings reads indices 0 to 3, so this list needs at least four entries.
     */
    ArrayList babyInfoItems2 = new ArrayList();
    private ArrayList takeImageItems = new ArrayList();
    private BabyManagerAdapter watchSettingAdapter = null;
    private BabyManagerAdapter babyInfoAdapter1 = null;
    private BabyManagerAdapter babyInfoAdapter2 = null;
    private BabyManagerAdapter takeImageAdapter = null;
    private BabyManagerItemClickListener watchSettingClickListener = null;
    private BabyManagerItemClickListener babyInfoClickListener1 = null;
    private BabyManagerItemClickListener babyInfoClickListener2 = null;
    private BabyManagerItemClickListener takeImageClickListener = null;
    String deviceId = null;
    String deviceConfigJson = null;

    private void initViews() {
        setTitleText(getString(R.string.children_manager));
        setSubtitleText(getString(R.string.children_manager));
        this.watchSettingList = (ListView) findViewById(R.id.listview_watch_setting);
        this.babyInfoList1 = (ListView) findViewById(R.id.listview_baby_info_1);
        this.babyInfoList2 = (ListView) findViewById(R.id.listview_baby_info_2);
        this.takeImageList = (ListView) findViewById(R.id.listview_takeimage);
    }

    final void setupLists() {
        // The two single-entry lists are cleared first so that repeated calls do not stack copies;
        // the baby info lists are used as they stand.
        this.watchSettingItems.clear();
        this.watchSettingItems.add(new ManagerItem(this, getString(R.string.watch_setting), ""));
        this.watchSettingAdapter = new BabyManagerAdapter(this, this.watchSettingItems, WATCH_SETTING_ID);
        this.watchSettingList.setAdapter(this.watchSettingAdapter);
        this.watchSettingClickListener = new BabyManagerItemClickListener(this, WATCH_SETTING_ID);
        this.watchSettingList.setOnItemClickListener(this.watchSettingClickListener);
        this.babyInfoAdapter1 = new BabyManagerAdapter(this, this.babyInfoItems1, BABY_INFO_ID_1);
        this.babyInfoList1.setAdapter(this.babyInfoAdapter1);
        this.babyInfoClickListener1 = new BabyManagerItemClickListener(this, BABY_INFO_ID_1);
        this.babyInfoList1.setOnItemClickListener(this.babyInfoClickListener1);
        this.babyInfoAdapter2 = new BabyManagerAdapter(this, this.babyInfoItems2, BABY_INFO_ID_2);
        this.babyInfoList2.setAdapter(this.babyInfoAdapter2);
        this.babyInfoClickListener2 = new BabyManagerItemClickListener(this, BABY_INFO_ID_2);
        this.babyInfoList2.setOnItemClickListener(this.babyInfoClickListener2);
        this.takeImageItems.clear();
        this.takeImageItems.add(new ManagerItem(this, getString(R.string.take_image), ""));
        this.takeImageAdapter = new BabyManagerAdapter(this, this.takeImageItems, TAKE_IMAGE_ID);
        this.takeImageList.setAdapter(this.takeImageAdapter);
        this.takeImageClickListener = new BabyManagerItemClickListener(this, TAKE_IMAGE_ID);
        this.takeImageList.setOnItemClickListener(this.takeImageClickListener);
        // Runs only after every adapter is set, so each list is sized with its final items.
        ListViewUtils.setHeightToContent(this.watchSettingList);
        ListViewUtils.setHeightToContent(this.babyInfoList1);
        ListViewUtils.setHeightToContent(this.babyInfoList2);
        ListViewUtils.setHeightToContent(this.takeImageList);
    }

    private void loadDevice() {
        String url = ApiConfig.buildUrl("/functions/show_device");
        Map params = new HashMap();
        params.put("device", this.deviceId);
        params.put("token", PrefsUtils.loadString(this, "token"));
        postJsonRequest(url, Request.Method.POST, new JSONObject(params), new ManagerResponseListener(this), new ManagerErrorListener(this));
    }

    final void updateShootSetting(String receiverPhone) {
        String url = ApiConfig.buildUrl("/functions/update_device_config");
        Map params = new HashMap();
        params.put("deviceId", this.deviceId);
        params.put("token", PrefsUtils.loadString(this, "token"));
        // The receiver phone goes to update_device_config as the shoot setting.
        params.put("shoot", receiverPhone);
        postJsonRequest(url, Request.Method.POST, new JSONObject(params), new ImageUploadResponseListener(this), new ImageUploadErrorListener(this));
    }

    final void saveSettings() {
        HashMap settings = ((BabyCareApplication) getApplication()).settings;
        // Cleared first so only the six entries below remain; two items with the same key keep
        // only the later value.
        settings.clear();
        settings.put(((ManagerItem) this.babyInfoItems1.get(0)).key, ((ManagerItem) this.babyInfoItems1.get(0)).value);
        settings.put(((ManagerItem) this.babyInfoItems1.get(1)).key, ((ManagerItem) this.babyInfoItems1.get(1)).value);
        settings.put(((ManagerItem) this.babyInfoItems2.get(0)).key, ((ManagerItem) this.babyInfoItems2.get(0)).value);
        settings.put(((ManagerItem) this.babyInfoItems2.get(1)).key, ((ManagerItem) this.babyInfoItems2.get(1)).value);
        settings.put(((ManagerItem) this.babyInfoItems2.get(2)).key, ((ManagerItem) this.babyInfoItems2.get(2)).value);
        settings.put(((ManagerItem) this.babyInfoItems2.get(3)).key, ((ManagerItem) this.babyInfoItems2.get(3)).value);
    }

    final void showSosDialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.add_sos_dialog, null);
        EditText etSos = (EditText) view.findViewById(R.id.et_sos);
        AlertDialog.Builder customizeDialog = new AlertDialog.Builder(this);
        customizeDialog.setTitle("请输入接收彩信的手机号");
        customizeDialog.setView(view);
        // The confirm listener gets the EditText so that it can read the number when tapped.
        customizeDialog.setPositiveButton(getString(R.string.ok), new ManagerInputConfirmListener(this, etSos));
        customizeDialog.setNegativeButton(getString(R.string.cancel), new EmptyDialogClickListener(this));
        AlertDialog dialog = customizeDialog.create();
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_REFRESH) {
            // Fetches show_device again when an activity started under this request code returns.
            loadDevice();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baby_manager);
        // Must be set before loadDevice, whose request carries it.
        this.deviceId = getIntent().getExtras().getString("DeviceId");
        initViews();
        this.loadDevice();
    }
}
