/*
 * Shows one device's voice messages as a paged list and lets the user record new ones. onCreate
 * reads the device id from the launching intent and wires the views. It then calls loadAudioList,
 * which posts the page number, the stored phone and the device id to the voice_file_list function,
 * eight records per page. The page and maxPage fields decide whether that request is sent at all.
 * The right menu restarts paging from page 1 with an empty list, and the lifecycle methods pause,
 * resume and release the static AudioPlayer.
 */
package com.sydevo.android;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sydevo.android.constants.ApiConfig;
import com.sydevo.android.record.AudioFinishListener;
import com.sydevo.android.record.AudioListAdapter;
import com.sydevo.android.record.AudioPlayer;
import com.sydevo.android.record.AudioRecordButton;
import com.sydevo.android.record.RecordStateCallback;
import com.sydevo.android.util.PrefsUtils;
import com.sydevo.android.widget.RefreshableView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AudioActivity extends BaseTitleActivity implements RecordStateCallback {
    AudioRecordButton recordButton;
    ListView audioListView;
    ArrayAdapter audioAdapter;
    View emptyView;
    View footerView;
    RefreshableView refreshView = null;
    String deviceId = null;
    /**
     * Backing list shared with AudioListAdapter; any change to it must be followed by
     * notifyDataSetChanged, or the ListView keeps showing stale rows.
     */
    List audioItems = new ArrayList();
    /**
     * Page numbers are 1-based, so the first request asks for page 1.
     */
    int page = 1;
    VoiceUploadTask uploadTask = null;
    Handler handler = new AudioHandler(this);
    /**
     * Starts equal to page, so the first loadAudioList call is allowed to send its request.
     */
    int maxPage = 1;
    View sendAnimView;
    View receiveAnimView;

    AudioFinishListener recordListener = new AudioRecordListener(this);

    private void initViews() {
        setRightMenuText("刷新");

        refreshView = (RefreshableView) findViewById(R.id.refreshable_view);
        audioListView = (ListView) findViewById(R.id.listview);
        recordButton = (AudioRecordButton) findViewById(R.id.recordButton);
        recordButton.setAudioFinishRecorderListener(recordListener);
        audioAdapter = new AudioListAdapter(this, audioItems);
        audioListView.setAdapter(audioAdapter);
        // Pull-to-refresh on the wrapper view is handled by AudioIncrementListener; the 0 is
        // passed to RefreshableView as given.
        refreshView.setOnRefreshListener(new AudioIncrementListener(this), 0);
        audioListView.setOnItemClickListener(new AudioItemClickListener(this));
        setSubtitleText(getString(R.string.back));
    }

    final void loadAudioList() {
        // Once page passes maxPage, no request is sent and message 1 goes to the handler
        // instead.
        if (this.page > this.maxPage) {
            handler.sendEmptyMessage(1);
        } else {
            String url = ApiConfig.buildUrl("/functions/voice_file_list");
            Map params = new HashMap();
            params.put("mobile", PrefsUtils.loadString(this, "phone"));
            params.put("deviceId", this.deviceId);
            // The limit and page number are sent as JSON strings, not numbers.
            params.put("record_limit", "8");
            params.put("page_num", String.valueOf(page));
            postJsonRequest(url, Request.Method.POST, new JSONObject(params), new AudioLoadListener(this), new AudioLoadErrorListener(this));
        }
    }

    @Override
    public void onRecordFinished() {
    }

    @Override
    protected void onRightMenuClick() {
        // Resetting page first matters: if page were still past maxPage, the reload would be
        // skipped and only message 1 would be sent.
        this.page = 1;
        audioItems.clear();
        audioAdapter.notifyDataSetChanged();
        loadAudioList();
    }

    @Override
    protected void postFormRequest(String url, int method, String body, Response.Listener listener, Response.ErrorListener errorListener) {
        try {
            progressDialog.show();
            TitleStringRequest task = new TitleStringRequest(this, method,
                    url,
                    body,
                    listener,
                    errorListener, true);
            requestClient.add(task);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_audio);
        // Must run before initViews and loadAudioList, because the first request carries this id;
        // getExtras() returns null if the intent has no extras.
        this.deviceId = getIntent().getExtras().getString("DeviceId");
        initViews();
        loadAudioList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioPlayer.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AudioPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AudioPlayer.resume();
    }
}
