/*
 * Pull-to-refresh handler that moves to the next page and loads it; AudioLoadErrorListener steps
 * the page back if that load fails.
 */
package com.sydevo.android;

import com.sydevo.android.widget.ActionListener;

class AudioIncrementListener implements ActionListener {
    final AudioActivity activity;

    AudioIncrementListener(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.page++;
        this.activity.loadAudioList();
    }
}
