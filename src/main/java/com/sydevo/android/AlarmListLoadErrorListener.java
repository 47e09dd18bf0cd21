package com.sydevo.android;

class AlarmListLoadErrorListener implements com.a.a.x {
    final AlarmSettingListActivity activity;

    AlarmListLoadErrorListener(AlarmSettingListActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the dialog and shows the generic request-error text. The alarm list is left
     * untouched.
     */
    @Override
    public void a(com.a.a.ad error) {
        this.activity.progressDialog.dismiss();
        this.activity.showToast(this.activity.getString(R.string.request_error));
    }
}
