/*
 * Walks the forgotten-password screen, opened from the login button. A short phone keeps the
 * captcha button disabled, a full one enables it, and a captcha is requested. A wrong code is
 * refused with a toast, and the right code sets the new password, which is then proved by signing
 * in with it.
 */
package com.sydevo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 3: forgotten password. */
public class ForgetPasswordTest extends ServerTest {

	@Test
	public void resetPasswordThenLogInWithIt() {
		ForgetPasswordActivity forget = RegisterTest.openFromLogin(R.id.button_foget_password, ForgetPasswordActivity.class);
		forget.phoneEdit.setText("1380013800");
		assertFalse(forget.captchaButton.isEnabled());
		forget.phoneEdit.setText(PHONE);
		assertTrue(forget.captchaButton.isEnabled());
		forget.captchaButton.performClick();
		await(() -> !forget.progressDialog.isShowing());
		assertEquals(forget.getString(R.string.send_captcha_success), ShadowToast.getTextOfLatestToast());

		forget.passwordEdit.setText("654321");
		// Appending a digit makes the code wrong, whatever the server sent.
		forget.codeEdit.setText(server.captcha(PHONE) + "0");
		forget.okButton.performClick();
		await(() -> !forget.progressDialog.isShowing());
		assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

		forget.codeEdit.setText(server.captcha(PHONE));
		forget.okButton.performClick();
		await(() -> !forget.progressDialog.isShowing());
		// signIn returns the started intent, and reaching MainActivity shows the new password
		// works.
		assertEquals(MainActivity.class.getName(), signIn(PHONE, "654321").getComponent().getClassName());
	}
}
