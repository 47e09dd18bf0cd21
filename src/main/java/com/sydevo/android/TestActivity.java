/*
 * Shows the string passed in the "value" extra in the test layout's text view.
 */
package com.sydevo.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class TestActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test);
		TextView testText = (TextView) findViewById(R.id.textView);
		testText.setText(getIntent().getStringExtra("value"));
	}
}
