/*
 * Reads the row index from the launching intent and shows the string resource named after it,
 * which ResourceUtils looks up by name at run time.
 */
package com.sydevo.android;

import android.os.Bundle;
import android.widget.TextView;

import com.sydevo.android.util.ResourceUtils;

/**
 * Shows the details of the about row given by the "index" extra: the string "about_details_<index>".
 */
public class AboutDetailsActivity extends BaseTitleActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_details);
		setTitleText(getString(R.string.about));
		setSubtitleText(getString(R.string.about));
		// A missing extra falls back to 0, so the first row's text is shown.
		int index = getIntent().getIntExtra("index", 0);
		TextView detailsText = (TextView) findViewById(R.id.textView);
		detailsText.setText(getString(ResourceUtils.getStringId(this, "about_details_" + index)));
	}
}
