/*
 * Signs in and checks that the answer filled the app's dataStore with the user's name, phone and
 * both watches in seeded order. A fresh login screen must then be pre-filled with the saved phone
 * and password, with its button enabled. A wrong password starts no screen and shows the
 * code_10101 message.
 */
package com.sydevo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sydevo.android.model.Account;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 2: log in. */
public class LoginTest extends ServerTest {

	@Test
	public void loginFillsDataAndPrefillsNextStart() {
		signIn();
		BabyCareApplication app = (BabyCareApplication) RuntimeEnvironment.getApplication();
		assertEquals("张三", app.dataStore.getName());
		assertEquals(PHONE, app.dataStore.getMobile());
		List<Account> watches = app.dataStore.getData();
		assertEquals(2, watches.size());
		assertEquals(WATCH_1, watches.get(0).getDeviceId());
		assertEquals("小明", watches.get(0).getNickname());

		LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
		assertEquals(PHONE, again.nameEdit.getText().toString());
		assertEquals(PASSWORD, again.passwordEdit.getText().toString());
		assertTrue(again.loginButton.isEnabled());
	}

	@Test
	public void wrongPasswordShowsErrorAndStays() {
		// A wrong password starts no screen, so signIn gives null.
		assertNull(signIn(PHONE, "654321"));
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.code_10101), ShadowToast.getTextOfLatestToast());
	}
}
