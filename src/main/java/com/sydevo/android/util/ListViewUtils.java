/*
 * Sizes a ListView to the full height of all its rows, so it can sit inside a scrolling parent.
 */
package com.sydevo.android.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListViewUtils {
	public static void setHeightToContent(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		if (adapter == null) {
			return;
		}

		int totalHeight = 0;
		int adapterCount = adapter.getCount();
		// Each row is built anew with no recycled view and measured unconstrained, since passing 0
		// for both specs means UNSPECIFIED.
		for (int i = 0; i < adapterCount; ++i) {
			View view = adapter.getView(i, null, listView);
			view.measure(0, 0);
			totalHeight += view.getMeasuredHeight();
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Dividers lie only between rows; for example, 3 rows of 50 px with 2 px dividers give 150
		// + 2 × 2 = 154, and an empty list gives 0.
		params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1));
		listView.setLayoutParams(params);
	}	
}
