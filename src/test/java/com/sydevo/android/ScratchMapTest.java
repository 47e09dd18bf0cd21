package com.sydevo.android;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.content.Intent;
import com.sydevo.android.widget.XListView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class ScratchMapTest extends ServerTest {
	@Test
	public void t() {
		signIn();
		Intent intent = new Intent().putExtra("DeviceId", WATCH_1);
		DeviceHistoryActivity history = Robolectric.buildActivity(DeviceHistoryActivity.class, intent).setup().get();
		await(() -> history.alarmRecords.size() == 4);
		XListView list = history.deviceList;
		System.out.println("LIST h=" + list.getHeight() + " children=" + list.getChildCount());
		for (int a : new int[]{0,2,2,1}) {
			MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), a, 10, a==0?100:400, 0);
			list.dispatchTouchEvent(e);
		}
		org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
		System.out.println("LIST after children=" + list.getChildCount());
	}
}
