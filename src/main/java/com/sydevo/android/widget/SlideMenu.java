/*
 * Lays both children out as a FrameLayout does, then, while the menu is open, shifts the content
 * so its left edge meets the menu's right edge. openMenu and closeMenu set the flag and the menu's
 * visibility and request a layout, so the shift is applied or dropped on the next pass.
 */
package com.sydevo.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A container of two children: the menu first, the content second. Closed, the content covers the
 * whole container and the menu is hidden; open, the menu shows at the left edge and the content
 * slides right by the menu's width.
 */
public class SlideMenu extends FrameLayout {

	private boolean menuOpen = false;

	public SlideMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Invisible rather than gone, so the menu keeps its measured width.
		getChildAt(0).setVisibility(View.INVISIBLE);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (menuOpen) {
			View content = getChildAt(1);
			// Example: a 200 px menu with content laid out at 0 moves the content right by 200.
			content.offsetLeftAndRight(getChildAt(0).getRight() - content.getLeft());
		}
	}

	public boolean isMenuOpen() {
		return menuOpen;
	}

	public void openMenu() {
		menuOpen = true;
		getChildAt(0).setVisibility(View.VISIBLE);
		requestLayout();
	}

	public void closeMenu() {
		menuOpen = false;
		getChildAt(0).setVisibility(View.INVISIBLE);
		requestLayout();
	}
}
