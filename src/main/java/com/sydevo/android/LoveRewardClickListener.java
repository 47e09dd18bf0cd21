/*
 * On click, reads the rating bar and cuts the rating down to a whole number, for example 3.5
 * becomes 3, then submits it.
 */
package com.sydevo.android;

import android.view.View;

class LoveRewardClickListener implements View.OnClickListener {
	
	final LoveRewardActivity activity;
	
	LoveRewardClickListener(LoveRewardActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		int rating = (int)activity.ratingBar.getRating();
		activity.submitReward(rating);		
	}

}
