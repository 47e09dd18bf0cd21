/*
 * Checks two start-up effects. The splash screen opens the login only after a delay and then
 * finishes. Application start installs the CrashHandler singleton as the default
 * uncaught-exception handler, holding the application as its context. Neither test sends a
 * request, though both get the inherited server.
 */
package com.sydevo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the launcher's splash hands on to the login; job 5: the crash handler is set at start. */
public class StartTest extends ServerTest {

	@Test
	public void splashOpensLogin() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Nothing has started right after setup, so the handoff is delayed and not done in
		// onCreate.
		assertNull(shadowOf(splash).peekNextStartedActivity());
		assertFalse(splash.isFinishing());
		// Advancing the main looper's clock by 3 s runs the delayed handoff, so the splash delay
		// must be 3 s or less for this to pass.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		// The README's start command runs this test: it opens the screen reached and names it.
		Activity reached = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
		System.out.println("Screen reached: " + reached.getLocalClassName());
	}

	/** Handling kills the process, so only what the app sets up at start is checked. */
	@Test
	public void crashHandlerRegisteredAtStart() {
		// Robolectric builds the application before each test, so what it installed at start is
		// already in place. assertSame requires the very singleton instance, not an equal one.
		assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
		assertSame(RuntimeEnvironment.getApplication(), CrashHandler.getInstance().context);
	}
}
