/*
 * Checks the request layer through the login screen: what a login request sends and what its
 * listener does next, that a silent server reaches the error listener, and that stopping the
 * screen cancels its pending requests so no late answer acts.
 */
package com.sydevo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The HTTP layer: the request classes on Volley, as the screens send them. */
public class HttpLayerTest extends ServerTest {

	@Test
	public void requestCarriesMethodAndBodyAndAnswersItsListener() throws Exception {
		signIn();
		// The first logged request is the login; each log line is the method, the path, then the
		// JSON body.
		String line = server.requests().get(0);
		assertTrue(line, line.startsWith("POST /auths/login {"));
		JSONObject body = new JSONObject(line.substring(line.indexOf('{')));
		assertEquals(PHONE, body.getString("mobile"));
		assertEquals(PASSWORD, body.getString("password"));
		// The login listener ran with the answer and asked for the user's data with its token.
		assertTrue(server.requests().get(1).startsWith("POST /functions/get_userInfo {"));
	}

	@Test
	public void serverThatDoesNotAnswerReachesTheErrorListener() {
		// With the server stopped, the login request gets no answer.
		server.stop();
		LoginActivity login = clickLogin(Robolectric.buildActivity(LoginActivity.class), PHONE, PASSWORD);
		assertTrue(login.progressDialog.isShowing());
		await(() -> !login.progressDialog.isShowing());
		assertEquals(login.getString(R.string.request_error), ShadowToast.getTextOfLatestToast());
		// The error keeps the user on the login screen.
		assertFalse(login.isFinishing());
	}

	@Test
	public void onStopCancelsTheScreensRequests() throws Exception {
		ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class);
		LoginActivity login = clickLogin(controller, PHONE, PASSWORD);
		// Pausing and then stopping follows the activity lifecycle order that leads to the cancel.
		controller.pause().stop();
		assertFalse(login.progressDialog.isShowing());
		// For 1.5 seconds the main looper is run, so any late answer would be delivered; none may
		// start a screen or show a toast.
		long end = System.currentTimeMillis() + 1500;
		while (System.currentTimeMillis() < end) {
			org.robolectric.shadows.ShadowLooper.idleMainLooper();
			Thread.sleep(10);
		}
		assertNull(shadowOf(login).getNextStartedActivity());
		assertNull(ShadowToast.getTextOfLatestToast());
	}
}
