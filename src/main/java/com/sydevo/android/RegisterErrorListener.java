package com.sydevo.android;

class RegisterErrorListener implements com.a.a.x {
    final RegisterClickListener clickListener;

    RegisterErrorListener(RegisterClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void a(com.a.a.ad error) {
        // Dismissing before the toast keeps the progress dialog from staying open after a failed
        // request.
        clickListener.activity.progressDialog.dismiss();
        clickListener.activity.showToast(clickListener.activity.getString(R.string.request_error));
    }
}
