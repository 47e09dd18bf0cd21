package com.sydevo.android.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Makes a view INVISIBLE when the animation ends, keeping its layout space; AnimationUtils.fadeOut
 * uses it.
 */
class HideOnEndListener extends AnimatorListenerAdapter {
	private final View view;

	HideOnEndListener(View view) {
		this.view = view;
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		view.setVisibility(View.INVISIBLE);
	}
}
