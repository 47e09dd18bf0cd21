/*
 * Drives one recording per touch gesture: a press starts the MediaRecorder and the dialog, moves
 * update the cancel flag and hint, and release or cancel stops it. recorder, file, startTime,
 * cancel and the dialog fields are shared between start and stop, and a null recorder means
 * nothing is recording, so moves and stops after a failed start do nothing.
 * setAudioFinishRecorderListener must be called before the first kept recording, since
 * stopRecording calls the listener directly.
 */
package com.sydevo.android.record;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.TextView;

import com.sydevo.android.R;

import java.io.File;

/**
 * Press and hold to record: the voice goes as AMR into a file in the cache folder while a dialog
 * (dialog_manager) shows. Letting go hands the length and the file to the AudioFinishListener;
 * sliding above the button first, or holding it under a second, drops the recording.
 */
public class AudioRecordButton extends Button {
	private static final float MIN_SECONDS = 1f;
	private AudioFinishListener listener;
	private MediaRecorder recorder;
	private File file;
	private long startTime;
	private boolean cancel;
	private Dialog dialog;
	private TextView dialogText;

	public AudioRecordButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText(R.string.normal);
	}

	public void setAudioFinishRecorderListener(AudioFinishListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startRecording();
			break;
		case MotionEvent.ACTION_MOVE:
			if (recorder != null) {
				// A negative y means the finger is above the button's top edge; sliding back down
				// clears the flag again.
				cancel = event.getY() < 0;
				dialogText.setText(cancel ? R.string.want_to_cancle : R.string.shouzhishanghua);
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			// A cancelled gesture always drops the recording.
			cancel = true;
			stopRecording();
			break;
		case MotionEvent.ACTION_UP:
			stopRecording();
			break;
		}
		// Always consumes the event, so the later moves and the release of the same gesture come
		// to this view.
		return true;
	}

	private void startRecording() {
		recorder = new MediaRecorder();
		try {
			file = File.createTempFile("voice", ".amr", getContext().getCacheDir());
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setOutputFile(file.getAbsolutePath());
			recorder.prepare();
			recorder.start();
		} catch (Exception e) {
			// No file or no microphone: nothing is recorded.
			recorder.release();
			recorder = null;
			return;
		}
		startTime = SystemClock.elapsedRealtime();
		cancel = false;
		setText(R.string.recording);
		dialog = new Dialog(getContext());
		dialog.setContentView(R.layout.dialog_manager);
		dialogText = (TextView) dialog.findViewById(R.id.recorder_dialogtext);
		dialogText.setText(R.string.shouzhishanghua);
		dialog.show();
	}

	private void stopRecording() {
		if (recorder == null) {
			return;
		}
		// Example: 0.8 seconds is below MIN_SECONDS and deletes the file, while 2.3 is kept and
		// reported as 2.3.
		float seconds = (SystemClock.elapsedRealtime() - startTime) / 1000f;
		try {
			recorder.stop();
		} catch (RuntimeException e) {
			// stop throws when no audio was taken yet.
		}
		recorder.release();
		recorder = null;
		setText(R.string.normal);
		if (cancel || seconds < MIN_SECONDS) {
			file.delete();
		} else {
			listener.onFinish(seconds, file.getAbsolutePath());
		}
		// Only a short recording that was not cancelled keeps the dialog one more second to show
		// the too-short text; every other case closes it at once.
		if (!cancel && seconds < MIN_SECONDS) {
			dialogText.setText(R.string.tooshort);
			postDelayed(dialog::dismiss, 1000);
		} else {
			dialog.dismiss();
		}
	}
}
