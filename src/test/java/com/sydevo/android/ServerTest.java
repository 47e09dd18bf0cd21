/*
 * Base for Robolectric tests that drive real screens against a local WatchServer started before,
 * and stopped after, each test. Between tests the shared Volley queue is also stopped and
 * forgotten, so no test inherits another's queue. The helpers type into the login screen, pump the
 * main looper until a screen's progress dialog closes, and send synthetic touches. Screens past
 * the login need signIn() first.
 */
package com.sydevo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.android.volley.RequestQueue;
import com.sydevo.android.util.RequestQueueHolder;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import watchserver.WatchServer;

/**
 * Base of the tests that talk to the server stand-in: each test gets a fresh server, seeded from
 * stubs/watchserver/seed.json, at the address that ApiConfig reads (sydevo.baseUrl).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
	/**
	 * The seeded user's credentials and two watch ids, which the subclasses assert against.
	 */
	static final String PHONE = "13800138000";
	static final String PASSWORD = "123456";
	static final String WATCH_1 = "860000000000001";
	static final String WATCH_2 = "860000000000002";

	protected WatchServer server;

	@Before
	public void startServer() throws Exception {
		// Only the port of the base URL is used. An unset property makes URI.create(null) throw,
		// failing every test in setup.
		server = WatchServer.start(URI.create(System.getProperty("sydevo.baseUrl")).getPort(), "stubs/watchserver/seed.json");
	}

	@After
	public void stopServer() throws Exception {
		// RequestQueueHolder keeps its queue in a private static field. Reflection stops that
		// queue and sets the field to null, so the next test builds a new queue rather than
		// reusing this one.
		Field field = RequestQueueHolder.class.getDeclaredField("requestQueue");
		field.setAccessible(true);
		RequestQueue queue = (RequestQueue) field.get(null);
		if (queue != null) {
			queue.stop();
			field.set(null, null);
		}
		server.stop();
	}

	/** Runs the main looper, where Volley delivers its answers, until done holds (10 s at most). */
	static void await(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 10000;
		// done is checked before any idling, so a condition that already holds returns at once;
		// the 10 ms real sleep gives Volley's background threads time to post answers.
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			ShadowLooper.idleMainLooper();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Logs in through the login screen as a user would, waits for the answers, and returns the
	 * intent of the screen it opened (null when it stayed).
	 */
	static Intent signIn(String phone, String password) {
		LoginActivity login = clickLogin(Robolectric.buildActivity(LoginActivity.class), phone, password);
		await(() -> !login.progressDialog.isShowing());
		// getNextStartedActivity removes the intent it returns, so a second call on the same
		// shadow no longer sees it.
		return org.robolectric.Shadows.shadowOf(login).getNextStartedActivity();
	}

	/** Opens the login screen, types the phone and password and taps login. */
	static LoginActivity clickLogin(ActivityController<LoginActivity> controller, String phone, String password) {
		// setup() runs create through resume and makes the screen visible, so its views exist and
		// findViewById works.
		LoginActivity login = controller.setup().get();
		((EditText) login.findViewById(R.id.et_name)).setText(phone);
		((EditText) login.findViewById(R.id.et_password)).setText(password);
		login.findViewById(R.id.button_login).performClick();
		return login;
	}

	/** Runs the clicks posted so far, then waits for the screen's request to be answered. */
	static void settle(Activity activity) {
		// Idling first matters: if posted work is what shows the dialog, checking before it runs
		// would find the dialog closed and return at once. The cast limits settle to
		// BaseTitleActivity screens.
		ShadowLooper.idleMainLooper();
		await(() -> !((BaseTitleActivity) activity).progressDialog.isShowing());
	}

	/** A finger at height y on the view, as the touch screen would report it. */
	static void touch(View view, int action, float y) {
		// downTime 0, eventTime now, x fixed at 10 and metaState 0, so only the action and the
		// height vary.
		MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Signs the seeded user in, as every screen after the login expects. */
	static void signIn() {
		Intent next = signIn(PHONE, PASSWORD);
		// When the login stays on its screen, next is null and the test stops here with a
		// NullPointerException.
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
	}
}
