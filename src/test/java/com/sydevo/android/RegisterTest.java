/*
 * Runs registration across two screens: the captcha screen checks the phone and asks for a code,
 * then the register screen takes the code, password and device number. openFromLogin opens a
 * screen from a login button and is shared with ForgetPasswordTest. registerScreen carries a phone
 * up to a filled-in captcha. Tests cover a new phone that can then log in, a refused password that
 * leaves no user, and a phone that is already registered.
 */
package com.sydevo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job 4: register. */
public class RegisterTest extends ServerTest {

	/** Clicks a button of the login screen and starts the screen it opened. */
	static <T extends Activity> T openFromLogin(int buttonId, Class<T> type) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(buttonId).performClick();
		// The intent started by the login screen is replayed into a new activity of the given
		// type.
		return Robolectric.buildActivity(type, shadowOf(login).getNextStartedActivity()).setup().get();
	}

	/** Asks for a captcha for phone, as a user would, and starts the register screen with it typed. */
	private RegisterActivity registerScreen(String phone) {
		RegisterActivity_Captcha step1 = openFromLogin(R.id.button_register, RegisterActivity_Captcha.class);
		// Ten digits keep the send button disabled, and the full eleven-digit phone enables it.
		step1.phoneInput.setText("1390013900");
		assertFalse(step1.sendButton.isEnabled());
		step1.phoneInput.setText(phone);
		assertTrue(step1.sendButton.isEnabled());
		step1.sendButton.performClick();
		// peek waits without consuming the intent, which getNextStartedActivity takes below.
		await(() -> shadowOf(step1).peekNextStartedActivity() != null);

		RegisterActivity step2 = Robolectric.buildActivity(RegisterActivity.class, shadowOf(step1).getNextStartedActivity()).setup().get();
		// The code is read from the server's record, so it always matches.
		step2.captchaInput.setText(server.captcha(phone));
		return step2;
	}

	@Test
	public void registerNewPhoneThenLogIn() {
		// Each test uses its own phone, so a registration in one cannot clash with another.
		String phone = "13900139000";
		RegisterActivity step2 = registerScreen(phone);
		step2.passwordInput.setText("abc123");
		step2.deviceNoInput.setText("860000000000009");
		step2.registerButton.performClick();
		await(() -> shadowOf(step2).peekNextStartedActivity() != null);
		assertEquals(LoginActivity.class.getName(), shadowOf(step2).getNextStartedActivity().getComponent().getClassName());
		// The device number must reach the server in the register body.
		assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("POST /auths/register") && r.contains("\"device\":\"860000000000009\"")));
		assertEquals(MainActivity.class.getName(), signIn(phone, "abc123").getComponent().getClassName());
	}

	@Test
	public void refusedPasswordShowsItsMessageAndStays() {
		String phone = "13900139001";
		RegisterActivity step2 = registerScreen(phone);
		step2.passwordInput.setText("abc");
		step2.registerButton.performClick();
		settle(step2);
		assertEquals("密码格式错误", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(step2).getNextStartedActivity());
		// The refused password left no user on the server for the phone.
		assertNull(server.user(phone));
	}

	@Test
	public void registeredPhoneGetsItsMessage() {
		RegisterActivity_Captcha step1 = openFromLogin(R.id.button_register, RegisterActivity_Captcha.class);
		// PHONE already has an account on the server, so no captcha step follows.
		step1.phoneInput.setText(PHONE);
		step1.sendButton.performClick();
		await(() -> !step1.progressDialog.isShowing());
		assertEquals("手机号已经注册", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(step1).getNextStartedActivity());
	}
}
