/*
 * Opens the about screen, checks its two rows and follows the second row into its detail screen,
 * then starts the plain screens and checks that each stays open.
 */
package com.sydevo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 40: the about screens; job 41: the plain screens. */
public class AboutTest extends ServerTest {

	@Test
	public void rowsShowVersionAndOpenDetails() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		ListView list = (ListView) about.findViewById(R.id.listView1);
		// The looper runs until the list has laid out its rows, so getChildAt can be read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, list.getChildCount());
		View version = list.getChildAt(0);
		assertEquals("当前版本", ((TextView) version.findViewById(R.id.tv_key)).getText().toString());
		assertEquals("v1.0", ((TextView) version.findViewById(R.id.tv_value)).getText().toString());
		assertEquals(about.getString(R.string.other_product), ((TextView) list.getChildAt(1).findViewById(R.id.tv_key)).getText().toString());

		// Clicking position 1 starts the detail screen with index 1, and building that screen from
		// the same intent shows the text for that index.
		list.performItemClick(list.getChildAt(1), 1, 0);
		Intent next = shadowOf(about).getNextStartedActivity();
		assertEquals(1, next.getIntExtra("index", -1));
		AboutDetailsActivity details = Robolectric.buildActivity(AboutDetailsActivity.class, next).setup().get();
		assertEquals(about.getString(R.string.about_details_1), ((TextView) details.findViewById(R.id.textView)).getText().toString());
	}

	@Test
	public void plainScreensOpen() {
		// The test screen shows the value extra it was started with.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestActivity.class).putExtra("value", "测试");
		TestActivity test = Robolectric.buildActivity(TestActivity.class, intent).setup().get();
		assertEquals("测试", ((TextView) test.findViewById(R.id.textView)).getText().toString());
		assertFalse(Robolectric.buildActivity(BarcodeActivity.class).setup().get().isFinishing());
		assertFalse(Robolectric.buildActivity(SimpleActivity.class).setup().get().isFinishing());
		assertFalse(Robolectric.buildActivity(DefaultActivity.class).setup().get().isFinishing());
	}
}
