/*
 * Turns vertical finger movement into two pull distances: the header's layout height at the top of
 * the list and footerPull at the bottom. onTouchEvent changes them on each move, and on release
 * decides from them whether to call the listener's onRefresh or onLoadMore. The refreshing and
 * loading flags block a second request until the owner calls stopRefresh or stopLoadMore.
 * setHeaderHeight reads refreshing to choose what the header shows, so that flag must be set
 * before the height.
 */
package com.sydevo.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sydevo.android.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A list with a pull-down header and a load-more footer. Pulling the first row down past the
 * header's height asks the listener to refresh; tapping the footer, or pulling the last row up
 * past the footer, asks it for more. The owner ends either state with stopRefresh/stopLoadMore.
 */
public class XListView extends ListView implements View.OnClickListener {

	/** Finger travel per pixel of header or footer pull. */
	private static final float PULL_RATIO = 1.8f;

	/** The header layout; its height is how far the list has been pulled down. */
	private final View header;
	/**
	 * Child views of the header and footer layouts, looked up once in the constructor and
	 * afterwards only shown, hidden, rotated or relabelled.
	 */
	private final View headerContent;
	private final View headerArrow;
	private final View headerProgress;
	private final TextView headerHint;
	private final TextView headerTime;
	private final View footerContent;
	private final View footerProgress;
	private final TextView footerHint;

	private XListListener listener;
	/**
	 * False until setPullLoadEnable(true); while false, neither a footer tap nor an upward pull
	 * starts a load.
	 */
	private boolean pullLoadEnable = false;
	private boolean refreshing = false;
	private boolean loading = false;
	/**
	 * -1 means no touch is being tracked; it is reset on every move, so deltaY is the change since
	 * the last event.
	 */
	private float lastY = -1;
	/** How far the last row has been pulled up, in pixels. */
	private float footerPull = 0;
	/** Whether the current touch pulled the header or footer. */
	private boolean pulled = false;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);
		// The header sits in its own FrameLayout, so its layout params belong to that frame and
		// their height can be changed to open and close it.
		FrameLayout headerFrame = new FrameLayout(context);
		header = inflater.inflate(R.layout.xlistview_header, headerFrame, false);
		headerFrame.addView(header);
		headerContent = header.findViewById(R.id.xlistview_header_content);
		headerArrow = header.findViewById(R.id.xlistview_header_arrow);
		headerProgress = header.findViewById(R.id.xlistview_header_progressbar);
		headerHint = (TextView) header.findViewById(R.id.xlistview_header_hint_textview);
		headerTime = (TextView) header.findViewById(R.id.xlistview_header_time);
		setHeaderHeight(0);
		addHeaderView(headerFrame);

		View footer = inflater.inflate(R.layout.xlistview_footer, this, false);
		footerContent = footer.findViewById(R.id.xlistview_footer_content);
		footerProgress = footer.findViewById(R.id.xlistview_footer_progressbar);
		footerHint = (TextView) footer.findViewById(R.id.xlistview_footer_hint_textview);
		footerContent.setOnClickListener(this);
		footerContent.setVisibility(View.GONE);
		addFooterView(footer);
	}

	public void setXListViewListener(XListListener listener) {
		this.listener = listener;
	}

	/** Shows or hides the load-more footer. */
	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
		footerContent.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	public void stopRefresh() {
		// Only a running refresh stamps the time; the header is collapsed either way, after
		// refreshing is cleared, so it shows the arrow again.
		if (refreshing) {
			refreshing = false;
			headerTime.setText(new SimpleDateFormat("HH:mm:ss").format(new Date()));
		}
		setHeaderHeight(0);
	}

	public void stopLoadMore() {
		loading = false;
		setFooterState(R.string.xlistview_footer_hint_normal);
	}

	/** A tap on the footer. */
	@Override
	public void onClick(View v) {
		startLoadMore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Sets a start point when the first event seen is not ACTION_DOWN.
		if (lastY == -1) {
			lastY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Finger travel is scaled down, so a 90 pixel move becomes 50 pixels of pull.
			float deltaY = (ev.getRawY() - lastY) / PULL_RATIO;
			lastY = ev.getRawY();
			// The header takes the move only at the top of the list and when no refresh runs, and
			// only if it is already open or the finger moves down, so moving up closes it before
			// the list scrolls.
			if (getFirstVisiblePosition() == 0 && !refreshing && (getHeaderHeight() > 0 || deltaY > 0)) {
				// Clamped at 0 because a negative layout height would read as MATCH_PARENT or
				// WRAP_CONTENT; returning true afterwards keeps the list from scrolling.
				setHeaderHeight((int) Math.max(0, getHeaderHeight() + deltaY));
				setSelection(0);
				pulled = true;
				return true;
			}
			if (pullLoadEnable && !loading && getLastVisiblePosition() == getCount() - 1 && (footerPull > 0 || deltaY < 0)) {
				// An upward move has a negative deltaY, so subtracting it lengthens the pull; this
				// branch does not consume the move.
				footerPull = Math.max(0, footerPull - deltaY);
				pulled = true;
				setFooterState(footerPull > refreshHeight() ? R.string.xlistview_footer_hint_ready : R.string.xlistview_footer_hint_normal);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			lastY = -1;
			// Both decisions are taken before footerPull is reset; the footer also uses the header
			// content's height as its threshold.
			boolean refresh = !refreshing && getHeaderHeight() > refreshHeight();
			boolean more = footerPull > refreshHeight();
			footerPull = 0;
			if (pulled) {
				// a pull is not a tap on the row under the finger
				ev.setAction(MotionEvent.ACTION_CANCEL);
				pulled = false;
			}
			boolean handled = super.onTouchEvent(ev);
			if (refresh) {
				// refreshing is set before the resize, so the header shows progress and stays open
				// at its content height until stopRefresh.
				refreshing = true;
				setHeaderHeight(refreshHeight());
				if (listener != null) {
					listener.onRefresh();
				}
			} else if (!refreshing) {
				setHeaderHeight(0);
			}
			if (more) {
				startLoadMore();
			}
			return handled;
		}
		return super.onTouchEvent(ev);
	}

	private void startLoadMore() {
		// Repeated taps or pulls during a load call onLoadMore only once.
		if (!pullLoadEnable || loading) {
			return;
		}
		loading = true;
		footerHint.setVisibility(View.GONE);
		footerProgress.setVisibility(View.VISIBLE);
		if (listener != null) {
			listener.onLoadMore();
		}
	}

	private void setFooterState(int hint) {
		footerHint.setText(hint);
		footerHint.setVisibility(View.VISIBLE);
		footerProgress.setVisibility(View.GONE);
	}

	/** The full height of the header's content: pulling past it refreshes. */
	private int refreshHeight() {
		// The height set in the header layout; with 60, a pull to 61 flips the arrow and shows the
		// ready hint.
		return headerContent.getLayoutParams().height;
	}

	private int getHeaderHeight() {
		return header.getLayoutParams().height;
	}

	/** Shows the top part of the header, height pixels tall, with the hint for that state. */
	private void setHeaderHeight(int height) {
		ViewGroup.LayoutParams params = header.getLayoutParams();
		params.height = height;
		header.setLayoutParams(params);
		headerArrow.setVisibility(refreshing ? View.INVISIBLE : View.VISIBLE);
		headerArrow.setRotation(height > refreshHeight() ? 180 : 0);
		headerProgress.setVisibility(refreshing ? View.VISIBLE : View.INVISIBLE);
		headerHint.setText(refreshing ? R.string.xlistview_header_hint_loading
				: height > refreshHeight() ? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal);
	}
}
