/*
 * When a message played from its url finishes, puts the play animation back to its idle image. For
 * a "send" item the send view is reset, and for any other type the receive view is.
 */
package com.sydevo.android;

import android.media.MediaPlayer;

import com.sydevo.android.record.AudioRecord;

class AudioUrlCompletionListener implements MediaPlayer.OnCompletionListener {
    final AudioItemClickListener parent;
    /** The tapped item's type, read at the tap: the list may change while it plays. */
    private final String type;

    AudioUrlCompletionListener(AudioItemClickListener parent, int position) {
        this.parent = parent;
        // The type is read now, not at completion, because new pages are inserted at index 0 and
        // can shift positions during playback.
        this.type = ((AudioRecord) parent.activity.audioItems.get(position)).type;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        if (this.type.equalsIgnoreCase("send"))
            this.parent.activity.sendAnimView.setBackgroundResource(R.drawable.adj);
        else
            this.parent.activity.receiveAnimView.setBackgroundResource(R.drawable.adj_right);
    }
}
