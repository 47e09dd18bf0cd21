/*
 * Activity that adds nothing to BaseTitleActivity; onCreate only defers to the superclass.
 */
package com.sydevo.android;

import android.os.Bundle;

public class DefaultActivity extends BaseTitleActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
