/*
 * Two constructors, one per source: the server form fills url and the recorded form fills
 * filePath, leaving the other null.
 */
package com.sydevo.android.record;

/**
 * One voice message of the talkback list. type is "send" for the phone's own messages and anything
 * else for the watch's. A message from the server has a url (a path under the base address), one
 * recorded here has a filePath. time is what its row shows.
 */
public class AudioRecord {
	public String type;
	public String url;
	public String filePath;
	public String time;

	public AudioRecord(String type, String url, String time) {
		this.type = type;
		this.url = url;
		this.time = time;
	}

	/**
	 * A recording of the given length in seconds, shown as its rounded length, for example 3".
	 */
	public AudioRecord(String type, float duration, String filePath) {
		this.type = type;
		this.filePath = filePath;
		// Math.round rounds half up, so 2.5 seconds shows as 3" and 2.4 as 2".
		this.time = Math.round(duration) + "\"";
	}
}
