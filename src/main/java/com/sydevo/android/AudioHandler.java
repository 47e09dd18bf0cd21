package com.sydevo.android;

import android.os.Handler;
import android.os.Message;

class AudioHandler extends Handler {
    final AudioActivity activity;

    AudioHandler(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        // Steps the page back by one, undoing the increment in AudioIncrementListener.onRefresh.
        // A menu reload starts at page 1 with no increment, and the page stays there.
        this.activity.page = Math.max(1, this.activity.page - 1);
        this.activity.progressDialog.dismiss();
        this.activity.refreshView.stopRefresh();
        this.activity.audioAdapter.notifyDataSetChanged();
        super.handleMessage(message);
    }

}
