package com.sydevo.android;

class AudioLoadErrorListener implements com.a.a.x {
    final AudioActivity activity;

    AudioLoadErrorListener(AudioActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the dialog and the pull header, steps back a page that a pull moved to, and shows the
     * generic request-error text.
     */
    @Override
    public void a(com.a.a.ad error) {
        this.activity.progressDialog.dismiss();
        this.activity.refreshView.stopRefresh();
        this.activity.page = Math.max(1, -1 + this.activity.page);
        this.activity.showToast(this.activity.getString(R.string.request_error));
    }

}
