/*
 * Fades a view out or in over 200 ms by animating its alpha property.
 */
package com.sydevo.android.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimationUtils {
	private static final int animationDurationMs = 200;

	/**
	 * The view is hidden only after the animation ends, through HideOnEndListener, so it stays
	 * visible while it fades.
	 */
	public static void fadeOut(View v) {
		if (v == null) {
			return;
		}
		// Forcing full opacity first makes every fade-out start from 1 even if an earlier fade
		// stopped part way.
		v.setAlpha(1.0f);

		AnimatorSet fadeOut = new AnimatorSet();
		fadeOut.play(ObjectAnimator.ofFloat(v, View.ALPHA, 0.0f));
		fadeOut.setDuration(animationDurationMs);
		fadeOut.addListener(new HideOnEndListener(v));
		fadeOut.start();
	}

	public static void fadeIn(View v) {
		if (v == null) {
			return;
		}
		// Alpha is set to 0 before the view is made visible so that it does not briefly appear
		// fully drawn before the fade starts.
		v.setAlpha(0.0f);
		v.setVisibility(View.VISIBLE);

		AnimatorSet fadeIn = new AnimatorSet();
		fadeIn.play(ObjectAnimator.ofFloat(v, View.ALPHA, 1.0f));
		fadeIn.setDuration(animationDurationMs);
		fadeIn.start();
	}
}
