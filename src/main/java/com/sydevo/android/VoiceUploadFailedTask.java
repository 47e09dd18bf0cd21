/*
 * Holds only the AudioActivity it reports to; run shows one toast with the request_error string
 * and changes nothing else.
 */
package com.sydevo.android;

/**
 * Runs on the main thread after a voice upload failed, and tells the user with the request-error
 * text.
 */
class VoiceUploadFailedTask implements Runnable {
    final AudioActivity activity;

    VoiceUploadFailedTask(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.showToast(this.activity.getString(R.string.request_error));
    }
}
