/*
 * Drives the voice message screen for WATCH_1 against the test server: listing, refreshing, paging
 * back by pulling, recording and sending, and playing. open waits for the progress dialog to close
 * before a test reads the list. listRequests counts list requests, so a test can tell whether a
 * pull reached the server. Playback works only for urls registered with ShadowMediaPlayer first,
 * here with 2000 ms of audio, so idling three seconds lets a clip finish.
 */
package com.sydevo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sydevo.android.constants.ApiConfig;
import com.sydevo.android.record.AudioRecord;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Talkback (jobs 20-22): the voice list of WATCH_1, recording and sending, playing. */
public class AudioActivityTest extends ServerTest {

	private AudioActivity open() {
		signIn();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioActivity.class).putExtra("DeviceId", WATCH_1);
		AudioActivity activity = Robolectric.buildActivity(AudioActivity.class, intent).setup().get();
		// The dialog closes once the first list request has answered; idling then lets the rows
		// lay out.
		await(() -> !activity.progressDialog.isShowing());
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private AudioRecord item(AudioActivity activity, int i) {
		return (AudioRecord) activity.audioItems.get(i);
	}

	/** A pull longer than the header, which asks for the next older page. */
	private static void pull(View list) {
		// The move is 300 pixels, far past the 20 pixel pull used below.
		touch(list, MotionEvent.ACTION_DOWN, 100);
		touch(list, MotionEvent.ACTION_MOVE, 400);
		touch(list, MotionEvent.ACTION_UP, 400);
	}

	private long listRequests() {
		return server.requests().stream().filter(r -> r.startsWith("POST /functions/voice_file_list")).count();
	}

	@Test
	public void listShowsSeededMessagesAndRefreshReloadsFirstPage() {
		AudioActivity activity = open();
		assertEquals(2, activity.audioListView.getCount());
		// Oldest first: yesterday's message from the watch on the left, today's sent one on the right.
		View received = activity.audioListView.getChildAt(0), sent = activity.audioListView.getChildAt(1);
		assertEquals(View.VISIBLE, received.findViewById(R.id.left_item).getVisibility());
		assertEquals(View.GONE, received.findViewById(R.id.right_item).getVisibility());
		assertEquals(View.VISIBLE, sent.findViewById(R.id.right_item).getVisibility());
		assertEquals("voices/" + WATCH_1 + "/2.amr", item(activity, 1).url);
		assertEquals(item(activity, 1).time, ((TextView) sent.findViewById(R.id.recorder_time)).getText().toString());

		activity.titleRightMenuView.performClick();
		await(() -> !activity.progressDialog.isShowing());
		// One request comes from open and one from the refresh.
		assertEquals(2, listRequests());
		String last = server.requests().get(server.requests().size() - 1);
		// The refresh asks for page 1 again, with the signed-in phone number.
		assertTrue(last, last.contains("\"page_num\":\"1\"") && last.contains("\"mobile\":\"" + PHONE + "\""));
		assertEquals(2, activity.audioItems.size());
	}

	@Test
	public void pullLoadsOlderPagesUntilMaxPage() throws Exception {
		// Eight older messages before the two seeded ones make a second page.
		JSONArray voices = new JSONArray(), seeded = server.device(WATCH_1).getJSONArray("voices");
		// Times from 2000-01-01 00:00:00 to 00:00:07 place these eight before the two seeded
		// messages, ten in all.
		for (int i = 0; i < 8; i++) {
			voices.put(new JSONObject().put("type", "receive").put("url", "old/" + i + ".amr").put("time", "2000-01-01 00:00:0" + i));
		}
		voices.put(seeded.get(0)).put(seeded.get(1));
		server.device(WATCH_1).put("voices", voices);
		AudioActivity activity = open();
		// A page holds eight, newest first: of ten messages the first page has old/2 to old/7 and
		// the two seeded ones, so item 0 is old/2.
		assertEquals(8, activity.audioItems.size());
		assertEquals("old/2.amr", item(activity, 0).url);

		// A pull that the server fails is shown, closes the header and keeps the page.
		View list = activity.audioListView;
		// A value that is not an array makes the server fail the list request.
		server.device(WATCH_1).put("voices", "unreadable");
		pull(list);
		await(() -> !activity.progressDialog.isShowing());
		assertEquals(activity.getString(R.string.request_error), ShadowToast.getTextOfLatestToast());
		// The failed pull neither advances the page nor leaves the header showing anything but its
		// normal text.
		assertEquals(1, activity.page);
		assertEquals(activity.getString(R.string.pull_to_refresh),
				((TextView) activity.refreshView.findViewById(R.id.description)).getText().toString());
		server.device(WATCH_1).put("voices", voices);

		// The sent message plays while the older page comes in ahead of it.
		String url = ApiConfig.buildUrl("/voices/" + WATCH_1 + "/2.amr");
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(2000, 0));
		// Position 7 is the sent message, the last of the first page.
		activity.audioListView.performItemClick(activity.audioListView.getAdapter().getView(7, null, activity.audioListView), 7, 0);
		pull(list);
		// The older page goes in front, so old/0 and old/1 now come before old/2.
		await(() -> activity.audioItems.size() == 10);
		assertEquals(2, activity.page);
		assertEquals("old/0.amr", item(activity, 0).url);
		assertEquals("old/2.amr", item(activity, 2).url);
		// Three seconds outlast the 2000 ms clip, so the sent message's animation is back to its
		// still drawable.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(R.drawable.adj, shadowOf(activity.sendAnimView.getBackground()).getCreatedFromResId());

		// A pull shorter than the header does nothing.
		touch(list, MotionEvent.ACTION_DOWN, 100);
		// A 20 pixel move is shorter than the header, so no page is requested.
		touch(list, MotionEvent.ACTION_MOVE, 120);
		touch(list, MotionEvent.ACTION_UP, 120);
		assertEquals(2, activity.page);

		// Past the last page no request goes out and the page stays.
		pull(list);
		shadowOf(Looper.getMainLooper()).idle();
		// Three requests: open, the failed pull and the page 2 pull; ten messages make two pages,
		// so this last pull sends none.
		assertEquals(3, listRequests());
		assertEquals(2, activity.page);
		assertEquals(10, activity.audioItems.size());
	}

	/** Holds the record button for three seconds over a voice and returns the file it went to. */
	private static File record(AudioActivity activity) throws Exception {
		View button = activity.recordButton;
		touch(button, MotionEvent.ACTION_DOWN, 10);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// The shadow recorder writes nothing: put the voice into the file it was given.
		File[] files = activity.getCacheDir().listFiles((dir, name) -> name.endsWith(".amr"));
		assertEquals(1, files.length);
		Files.write(files[0].toPath(), "#!AMR\nvoice".getBytes());
		// Holding for three seconds gives the 3" length checked afterwards.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		touch(button, MotionEvent.ACTION_UP, 10);
		return files[0];
	}

	@Test
	public void recordingIsListedAndUploaded() throws Exception {
		AudioActivity activity = open();
		File file = record(activity);

		// The recording is listed at once, before its upload answers.
		assertEquals(3, activity.audioItems.size());
		assertEquals(file.getPath(), item(activity, 2).filePath);
		assertEquals("3\"", item(activity, 2).time);
		await(() -> server.device(WATCH_1).optJSONArray("voices").length() == 3);
		// The upload carries the device id and the phone number in its query.
		assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("POST /functions/send_voice_file?deviceId=" + WATCH_1 + "&mobile=" + PHONE + " ")));

		activity.titleRightMenuView.performClick();
		await(() -> !activity.progressDialog.isShowing());
		// After a refresh the local item is replaced by the server's copy, a sent message at
		// 3.amr.
		assertEquals(3, activity.audioItems.size());
		assertEquals("send", item(activity, 2).type);
		assertEquals("voices/" + WATCH_1 + "/3.amr", item(activity, 2).url);
	}

	@Test
	public void failedUploadIsShown() throws Exception {
		AudioActivity activity = open();
		// With voices unreadable on the server, the upload fails and the request error toast
		// shows.
		server.device(WATCH_1).put("voices", "unreadable");
		record(activity);
		await(() -> activity.getString(R.string.request_error).equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void tooShortOrCancelledRecordingIsDropped() {
		AudioActivity activity = open();
		View button = activity.recordButton;
		touch(button, MotionEvent.ACTION_DOWN, 10);
		// Released at once, the recording is too short, and the dialog says so.
		touch(button, MotionEvent.ACTION_UP, 10);
		TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.recorder_dialogtext);
		assertEquals(activity.getString(R.string.tooshort), text.getText().toString());

		touch(button, MotionEvent.ACTION_DOWN, 10);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// Moving 50 pixels above the button before release cancels the recording: nothing is
		// listed and no .amr file remains.
		touch(button, MotionEvent.ACTION_MOVE, -50);
		touch(button, MotionEvent.ACTION_UP, -50);
		assertEquals(2, activity.audioItems.size());
		assertEquals(0, activity.getCacheDir().listFiles((dir, name) -> name.endsWith(".amr")).length);
	}

	@Test
	public void tappingMessagePlaysItsUrlAndAnimatesUntilTheEnd() {
		AudioActivity activity = open();
		String url = ApiConfig.buildUrl("/voices/" + WATCH_1 + "/1.amr");
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(2000, 0));
		View row = activity.audioListView.getChildAt(0);
		// Row 0 is the received message, so only the left animation is set and running.
		activity.audioListView.performItemClick(row, 0, 0);

		View anim = row.findViewById(R.id.id_recorder_anim_left);
		assertEquals(anim, activity.receiveAnimView);
		assertNull(activity.sendAnimView);
		assertEquals(R.drawable.play_left, shadowOf(anim.getBackground()).getCreatedFromResId());
		assertTrue(((AnimationDrawable) anim.getBackground()).isRunning());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// After the clip ends, the left view shows adj_right.
		assertEquals(R.drawable.adj_right, shadowOf(anim.getBackground()).getCreatedFromResId());
	}
}
