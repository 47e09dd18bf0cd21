/*
 * Callback with no arguments, so the receiver learns only that a recording ended.
 */
package com.sydevo.android.record;

/**
 * Callback for the end of a recording.
 */
public interface RecordStateCallback {
	void onRecordFinished();
}
