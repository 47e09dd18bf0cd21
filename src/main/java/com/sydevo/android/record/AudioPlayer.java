/*
 * Keeps one static MediaPlayer for the whole app, created on the first play and reused after
 * reset, with paused recording whether resume may restart it. The expected order is play, then
 * pause or resume, then release; play after release builds a new player.
 */
package com.sydevo.android.record;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one voice message at a time, from a file path or a URL, through a single MediaPlayer.
 */
public class AudioPlayer {
	private static MediaPlayer mediaPlayer;
	private static boolean paused;

	/**
	 * Stops what is playing and plays path; listener is told when it ends. A source that cannot be
	 * read plays nothing.
	 */
	public static void play(String path, MediaPlayer.OnCompletionListener listener) {
		// reset returns the player to its idle state, the only state in which a new data source
		// may be set.
		if (mediaPlayer == null) {
			mediaPlayer = new MediaPlayer();
		} else {
			mediaPlayer.reset();
		}
		paused = false;
		try {
			mediaPlayer.setOnCompletionListener(listener);
			mediaPlayer.setDataSource(path);
			// prepare blocks until the source is ready, which for a URL includes loading it on the
			// calling thread.
			mediaPlayer.prepare();
			mediaPlayer.start();
		} catch (IOException e) {
		}
	}

	public static void pause() {
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
			paused = true;
		}
	}

	/** Goes on with what pause stopped. */
	public static void resume() {
		if (mediaPlayer != null && paused) {
			mediaPlayer.start();
			paused = false;
		}
	}

	public static void release() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
}
