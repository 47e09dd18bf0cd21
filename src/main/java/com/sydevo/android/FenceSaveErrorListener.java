package com.sydevo.android;

/**
 * Closes the fence dialog and shows the generic request error when the save fails.
 */
class FenceSaveErrorListener implements com.a.a.x{

	final FenceActivity activity;

	FenceSaveErrorListener(FenceActivity fenceActivity) {
		this.activity = fenceActivity;
	}

	@Override
	public void a(com.a.a.ad arg0) {
		activity.progressDialog.dismiss();
		activity.showToast(activity.getString(R.string.request_error));
	}

}
