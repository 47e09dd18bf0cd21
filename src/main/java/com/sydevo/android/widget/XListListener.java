package com.sydevo.android.widget;

/**
 * Told by an {@link XListView} when the user asks for fresh data or for the next page.
 */
public interface XListListener {

	/** The list was pulled down past its header. */
	void onRefresh();

	/** The footer was tapped or the list was pulled up past its end. */
	void onLoadMore();
}
