package com.sydevo.android;

class WorkModeErrorListener implements com.a.a.x {
    final WorkModeActivity activity;

    WorkModeErrorListener(WorkModeActivity activity) {
        this.activity = activity;
    }

    /**
     * On failure, closes the dialog and shows the generic request-error text. The error details
     * are dropped.
     */
    @Override
    public void a(com.a.a.ad error) {
        activity.progressDialog.dismiss();
        activity.showToast(activity.getString(R.string.request_error));
    }
}
