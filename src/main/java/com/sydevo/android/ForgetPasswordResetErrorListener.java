/*
 * Reacts to a failed password-reset request: through the click listener it holds, it closes the
 * forgot-password screen's progress dialog and shows the request-error toast.
 */
package com.sydevo.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ForgetPasswordResetErrorListener implements Response.ErrorListener {

	final ForgetPasswordClickListener clickListener;

	ForgetPasswordResetErrorListener(
			ForgetPasswordClickListener forgetPasswordClickListener) {
		this.clickListener = forgetPasswordClickListener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		clickListener.activity.progressDialog.dismiss();
		clickListener.activity.showToast(clickListener.activity
				.getString(R.string.request_error));
	}

}
