/*
 * Single callback from the record button; seconds is unrounded, measured from the start of
 * recording to the release.
 */
package com.sydevo.android.record;

/**
 * Told by AudioRecordButton when a recording was kept: its length in seconds and its AMR file.
 */
public interface AudioFinishListener {
	void onFinish(float seconds, String filePath);
}
