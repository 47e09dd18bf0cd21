/*
 * Routes a tap on the side menu to a screen by comparing the tapped item's title, ignoring case,
 * with localized string resources, so it does not depend on the item's position. The fence and
 * about entries each open their own screen. Five other entries open the watch list screen with an
 * integer "Type" extra from 2 to 6. A title that matches none of them does nothing.
 */
package com.sydevo.android;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class LeftMenuItemClickListener implements AdapterView.OnItemClickListener {
	
	final MainActivity activity;
	
	LeftMenuItemClickListener(MainActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {	
		// The title must equal one of these strings in the current locale. The first match wins,
		// so two items with the same title both go to the earlier branch.
		if(activity.menuItems.get(position).title.equalsIgnoreCase(activity.getString(R.string.electronic_fence))){
            Intent intent = new Intent(activity, FenceActivity.class);
            activity.startActivity(intent);
           
        }else if(activity.menuItems.get(position).title.equalsIgnoreCase(activity.getString(R.string.talkback))){
            // Each watch-list entry has its own Type value: talkback 2, children_manager 3,
            // baby_health 4, love_reward 5, watch_alarm_setting 6. For example, tapping the item
            // titled with R.string.love_reward sends Type 5.
            Intent intent = new Intent(activity, WatchListActivity.class);
            intent.putExtra("Type",2);
            activity.startActivity(intent);
        }else if(activity.menuItems.get(position).title.equalsIgnoreCase(activity.getString(R.string.children_manager))){
            Intent intent = new Intent(activity, WatchListActivity.class);
            intent.putExtra("Type",3);
            activity.startActivity(intent);
        }else if(activity.menuItems.get(position).title.equalsIgnoreCase(activity.getString(R.string.baby_health))){
            Intent intent = new Intent(activity, WatchListActivity.class);
            intent.putExtra("Type",4);
            activity.startActivity(intent);
        }else if(activity.menuItems.get(position).title.equalsIgnoreCase(activity.getString(R.string.love_reward))){
            Intent intent = new Intent(activity, WatchListActivity.class);
            intent.putExtra("Type",5);
            activity.startActivity(intent);
        }else if(activity.menuItems.get(position).title.equalsIgnoreCase(activity.getString(R.string.watch_alarm_setting))){
            Intent intent = new Intent(activity, WatchListActivity.class);
            intent.putExtra("Type",6);
            activity.startActivity(intent);
        }else if(activity.menuItems.get(position).title.equalsIgnoreCase(activity.getString(R.string.about))){
            Intent intent = new Intent(activity, AboutActivity.class);
            activity.startActivity(intent);
        }
	}

}
