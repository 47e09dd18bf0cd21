/*
 * Click handler for UserInfoActivity views: a click on button_bind_watch opens BindWatchActivity,
 * and clicks on any other view do nothing.
 */
package com.sydevo.android;

import android.content.Intent;
import android.view.View;

class UserInfoClickListener implements View.OnClickListener {
	final UserInfoActivity owner;

	UserInfoClickListener(final UserInfoActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.button_bind_watch:
			this.owner.startActivity(new Intent(this.owner,
					BindWatchActivity.class));
		default:
		}
	}
}
