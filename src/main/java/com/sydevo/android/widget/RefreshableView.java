/*
 * Works by moving the header's top margin: -headerHeight hides it, 0 shows it in full, and values
 * in between follow the finger. The constructor inserts the header as child 0, onFinishInflate
 * hooks touches on child 1, onTouch turns the pull distance into a margin and a hint, and
 * stopRefresh hides the header again. While refreshing is set, all touches pass straight to the
 * list.
 */
package com.sydevo.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydevo.android.R;

/**
 * A vertical layout that puts a hidden header (pull_to_refresh) above the list it holds. Pulling
 * the list down at its top shows the header; letting go once it is wholly shown calls the
 * listener's onRefresh, and the header stays until stopRefresh.
 */
public class RefreshableView extends LinearLayout implements View.OnTouchListener {
	private final View header;
	private final TextView description;
	private final int headerHeight;
	private ActionListener listener;
	private float downY;
	private boolean refreshing;

	public RefreshableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		header = LayoutInflater.from(context).inflate(R.layout.pull_to_refresh, this, false);
		description = (TextView) header.findViewById(R.id.description);
		// Read from the layout's fixed height, so pull_to_refresh must give the header an exact
		// height rather than wrap_content or match_parent.
		headerHeight = header.getLayoutParams().height;
		showHeader(-headerHeight, R.string.pull_to_refresh);
		addView(header, 0);
	}

	/** The list is the child after the header. */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		getChildAt(1).setOnTouchListener(this);
	}

	/**
	 * id names the list for its caller and is not used here.
	 */
	public void setOnRefreshListener(ActionListener listener, int id) {
		this.listener = listener;
	}

	public void stopRefresh() {
		refreshing = false;
		showHeader(-headerHeight, R.string.pull_to_refresh);
	}

	@Override
	public boolean onTouch(View list, MotionEvent event) {
		if (refreshing) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = event.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// The pull counts from where the list reached its top.
			if (list.canScrollVertically(-1)) {
				// Returning false lets the list scroll itself while it can.
				downY = event.getRawY();
				return false;
			}
			// Example with a 100 px header: a 60 px pull gives margin -40 and the pull hint; a 130
			// px pull gives margin 30 and the release hint.
			int distance = (int) (event.getRawY() - downY);
			showHeader(Math.max(distance, 0) - headerHeight,
					distance > headerHeight ? R.string.release_to_refresh : R.string.pull_to_refresh);
			// Consuming only downward pulls keeps the list from scrolling under the header.
			return distance > 0;
		case MotionEvent.ACTION_UP:
			// A positive margin means the pull passed headerHeight, the same point at which the
			// release hint appeared.
			if (((LayoutParams) header.getLayoutParams()).topMargin > 0) {
				refreshing = true;
				showHeader(0, R.string.refreshing);
				// A listener must have been set; the caller ends the refresh with stopRefresh.
				listener.onRefresh();
				return true;
			}
			showHeader(-headerHeight, R.string.pull_to_refresh);
			break;
		}
		return false;
	}

	private void showHeader(int topMargin, int text) {
		LayoutParams params = (LayoutParams) header.getLayoutParams();
		params.topMargin = topMargin;
		header.setLayoutParams(params);
		description.setText(text);
	}
}
