/*
 * When a recording finishes, adds it as a "send" item at the end of the voice list and scrolls to
 * it. It then starts a VoiceUploadTask on a new thread that posts the file with the device id and
 * the stored "phone" value.
 */
package com.sydevo.android;

import com.sydevo.android.constants.ApiConfig;
import com.sydevo.android.record.AudioFinishListener;
import com.sydevo.android.record.AudioRecord;
import com.sydevo.android.util.PrefsUtils;

import java.io.File;

class AudioRecordListener implements AudioFinishListener {
    final AudioActivity activity;

    AudioRecordListener(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(float duration, String filePath) {
        AudioRecord audio = new AudioRecord("send", duration, filePath);

        this.activity.audioItems.add(audio);
        this.activity.audioAdapter.notifyDataSetChanged();
        // The adapter is notified first so that the last index exists when it is selected.
        this.activity.audioListView.setSelection(this.activity.audioItems.size() - 1);

        String url = ApiConfig.buildUrl("/functions/send_voice_file");
        File amrFile = new File(filePath);
        this.activity.uploadTask = new VoiceUploadTask(this.activity, amrFile, url, this.activity.deviceId, PrefsUtils.loadString(this.activity, "phone"));
        // The upload runs on its own thread because VoiceUploadTask makes blocking
        // HttpURLConnection calls.
        new Thread(this.activity.uploadTask).start();
    }
}
