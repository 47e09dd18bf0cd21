/*
 * Handles taps on the main screen's map controls and right-hand menu by switching on the clicked
 * view's id. The right menu toggles its visibility, and each time it opens it repaints the locus
 * and fence entries from the saved flags. Tapping either entry flips its saved flag, repaints it,
 * and then reloads devices or sends the fence switch value.
 */
package com.sydevo.android;

import android.content.Intent;
import android.view.View;

import com.sydevo.android.util.PrefsUtils;

class MainMenuClickListener implements View.OnClickListener {
	
	final MainActivity activity;
	
	MainMenuClickListener(MainActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.location_watch:
			// The location client may not exist yet. Stopping it ends phone location updates
			// before the device positions are reloaded.
			if (activity.locationClient != null) {
				activity.locationClient.stop();
            }			
			activity.loadDevices();
			break;
		case R.id.location_phone:
			// Set before location starts, so MyLocationListener centers the map on the first fix
			// that arrives.
			activity.locateOnNextFix = true;
			activity.startLocation();
			break;
		case R.id.portrait:
			activity.startActivity(new Intent(activity, UserInfoActivity.class));
			break;
		case R.id.title_bar_menu_btn_right:
			if(activity.rightMenuView.getVisibility()==View.GONE){
				activity.rightMenuView.setVisibility(View.VISIBLE);
				// Colors and selection are read back from preferences each time the menu opens, so
				// they match the saved flags rather than whatever the views last showed.
				if(PrefsUtils.loadBoolean(activity,"Locus"))
				{
					activity.locusText.setTextColor(activity.getResources().getColor(R.color.font_green));
					activity.locusIcon.setSelected(true);
				}
				else
				{
					activity.locusText.setTextColor(activity.getResources().getColor(R.color.font_white));
					activity.locusIcon.setSelected(false);
				}
				if(PrefsUtils.loadBoolean(activity,"Fence"))
				{
					activity.fenceText.setTextColor(activity.getResources().getColor(R.color.font_green));
					activity.fenceIcon.setSelected(true);
				}
				else
				{
					activity.fenceText.setTextColor(activity.getResources().getColor(R.color.font_white));
					activity.fenceIcon.setSelected(false);
				}
			}
			else
				activity.rightMenuView.setVisibility(View.GONE);
			break;
		case R.id.draw_locus:
			// The new Locus flag is saved before loadDevices runs, because TrackLoadListener reads
			// it to decide whether to collect path points.
			if(PrefsUtils.loadBoolean(activity,"Locus"))
			{
				activity.locusText.setTextColor(activity.getResources().getColor(R.color.font_white));
				activity.locusIcon.setSelected(false);
				PrefsUtils.save(activity, "Locus", false);
				activity.loadDevices();
			}
			else
			{				
				activity.locusText.setTextColor(activity.getResources().getColor(R.color.font_green));
				activity.locusIcon.setSelected(true);
				PrefsUtils.save(activity, "Locus", true);
				activity.loadDevices();
			}
			break;
		case R.id.draw_fence:
			if(PrefsUtils.loadBoolean(activity,"Fence"))
			{
				activity.fenceText.setTextColor(activity.getResources().getColor(R.color.font_white));
				activity.fenceIcon.setSelected(false);
				PrefsUtils.save(activity, "Fence", false);
				// The fence switch is sent as 1 for on and 0 for off, always matching the flag
				// just saved.
				activity.updateFenceSwitch(0);
			}
			else
			{
				activity.fenceText.setTextColor(activity.getResources().getColor(R.color.font_green));
				activity.fenceIcon.setSelected(true);
				PrefsUtils.save(activity, "Fence", true);
				activity.updateFenceSwitch(1);
			}
			break;
		}
	}

}
