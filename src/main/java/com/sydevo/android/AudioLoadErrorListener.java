package com.sydevo.android;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AudioLoadErrorListener implements Response.ErrorListener {
    final AudioActivity activity;

    AudioLoadErrorListener(AudioActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the dialog and the pull header, steps back a page that a pull moved to, and shows the
     * generic request-error text.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.progressDialog.dismiss();
        this.activity.refreshView.stopRefresh();
        this.activity.page = Math.max(1, this.activity.page - 1);
        this.activity.showToast(this.activity.getString(R.string.request_error));
    }

}
