/*
 * Builds the about screen as a list of two text rows, a fixed label first and the other-products
 * string second, shown through AboutAdapter, with taps handled by AboutItemClickListener.
 */
package com.sydevo.android;

import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the about rows, the version among them. A row opens AboutDetailsActivity with its index.
 */
public class AboutActivity extends BaseTitleActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		setTitleText(getString(R.string.about));
		setSubtitleText(getString(R.string.back));
		// Raw list; a row's position here decides which about_details_<n> string its details
		// screen shows.
		ArrayList items = new ArrayList();
		items.add("当前版本");
		items.add(getString(R.string.other_product));
		ListView listView = (ListView) findViewById(R.id.listView1);
		listView.setAdapter(new AboutAdapter(this, items));
		listView.setOnItemClickListener(new AboutItemClickListener(this));
	}
}
