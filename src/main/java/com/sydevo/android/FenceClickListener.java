/*
 * Grows or shrinks the selected fence's radius in steps of 100 from the plus and minus buttons.
 * The new radius is written back as text into fenceList, the fences are redrawn around the
 * selected center, and radiusText shows the name and radius followed by 米.
 */
package com.sydevo.android;

import android.view.View;

import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.Stroke;

class FenceClickListener implements View.OnClickListener {

	final FenceActivity activity;

	FenceClickListener(FenceActivity fenceActivity) {
		this.activity = fenceActivity;
	}

	@Override
	public void onClick(View v) {
		int radius;
		CircleOptions options;

		switch (v.getId()) {
		// Both cases need selectedIndex to point at an existing fenceList entry, or get throws.
		case R.id.button_add:

			// The stored radius is parsed as a double and truncated, so "250.7" becomes 250 and
			// then 350.
			radius = (int) Double.parseDouble(activity.fenceList.get(
					activity.selectedIndex).radius) + 100;

			activity.fenceList.get(activity.selectedIndex).radius = String
					.valueOf(radius);
			options = new CircleOptions().fillColor(
					activity.getResources().getColor(
							R.color.fence_circle_color)).center(
					activity.fenceList.get(activity.selectedIndex).center)
					.radius(radius).// 圆的半径
					stroke(new Stroke(1, activity.getResources().getColor(
							R.color.fence_circle_color_out)));

			activity.drawFences(activity.fenceList.get(activity.selectedIndex).center);
			activity.radiusText.setText(activity.fenceList
					.get(activity.selectedIndex).name
					+ ":"
					+ radius
					+ "米");
			break;

		case R.id.button_minus:

			radius = (int) Double.parseDouble(activity.fenceList.get(
					activity.selectedIndex).radius);
			// Clamps at zero, so a radius of 60 becomes 0 rather than -40.
			if (radius - 100 < 0) {
				radius = 0;
			} else {
				radius = radius - 100;
			}

			activity.fenceList.get(activity.selectedIndex).radius = String
					.valueOf(radius);

			options = new CircleOptions().fillColor(
					activity.getResources().getColor(
							R.color.fence_circle_color)).center(
					activity.fenceList.get(activity.selectedIndex).center)
					.radius(radius).// 圆的半径
					stroke(new Stroke(1, activity.getResources().getColor(
							R.color.fence_circle_color_out)));

			activity.drawFences(activity.fenceList.get(activity.selectedIndex).center);
			activity.radiusText.setText(activity.fenceList
					.get(activity.selectedIndex).name
					+ ":"
					+ radius
					+ "米");
			break;

		}

	}
}
