/*
 * RefreshableView calls onRefresh once per completed pull, then ignores touches until stopRefresh.
 */
package com.sydevo.android.widget;

/**
 * Told by RefreshableView when the user pulled its list down to refresh.
 */
public interface ActionListener {
	void onRefresh();
}
