/*
 * Plays a tapped voice message and animates its bubble. It first resets whichever send or receive
 * animation is running to its idle image and clears that field. It then starts the animation on
 * the tapped row and keeps that view in sendAnimView or receiveAnimView, which the completion
 * listeners reset later. Items with a url play from the address built from that path; others play
 * from their filePath.
 */
package com.sydevo.android;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.AdapterView;

import com.sydevo.android.constants.ApiConfig;
import com.sydevo.android.record.AudioPlayer;
import com.sydevo.android.record.AudioRecord;

class AudioItemClickListener implements AdapterView.OnItemClickListener {
    final AudioActivity activity;

    AudioItemClickListener(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position,
                            long id) {
        // The type picks both the view and the drawable: "send" uses id_recorder_anim with play,
        // and any other type uses id_recorder_anim_left with play_left.
        if (((AudioRecord) this.activity.audioItems.get(position)).type.equalsIgnoreCase("send")) {
            // Both fields are cleared before either is set again, so at most one bubble animates
            // at a time.
            if (this.activity.sendAnimView != null) {
                this.activity.sendAnimView.setBackgroundResource(R.drawable.adj);
                this.activity.sendAnimView = null;
            }

            if (this.activity.receiveAnimView != null) {
                this.activity.receiveAnimView.setBackgroundResource(R.drawable.adj_right);
                this.activity.receiveAnimView = null;
            }

            this.activity.sendAnimView = itemView.findViewById(R.id.id_recorder_anim);
            // The background is set first so that getBackground below returns the animation to
            // start.
            this.activity.sendAnimView.setBackgroundResource(R.drawable.play);
            ((AnimationDrawable) this.activity.sendAnimView.getBackground()).start();
        } else {
            if (this.activity.sendAnimView != null) {
                this.activity.sendAnimView.setBackgroundResource(R.drawable.adj);
                this.activity.sendAnimView = null;
            }

            if (this.activity.receiveAnimView != null) {
                this.activity.receiveAnimView.setBackgroundResource(R.drawable.adj_right);
                this.activity.receiveAnimView = null;
            }

            this.activity.receiveAnimView = itemView.findViewById(R.id.id_recorder_anim_left);
            this.activity.receiveAnimView.setBackgroundResource(R.drawable.play_left);
            ((AnimationDrawable) this.activity.receiveAnimView.getBackground()).start();
        }

        // A non-null url is joined with a leading slash before going to ApiConfig.buildUrl, e.g.
        // "v/a.amr" is passed as "/v/a.amr".
        if (((AudioRecord) this.activity.audioItems.get(position)).url != null) {
            String path = ((AudioRecord) this.activity.audioItems.get(position)).url;
            String url = ApiConfig.buildUrl("/" + path);
            AudioPlayer.play(url, new AudioUrlCompletionListener(this, position));
        } else {
            // Each completion listener keeps this item's type, so the right idle image is restored
            // when playback ends.
            AudioPlayer.play(((AudioRecord) this.activity.audioItems.get(position)).filePath,
                    new AudioFileCompletionListener(this, position));
        }
    }
}
