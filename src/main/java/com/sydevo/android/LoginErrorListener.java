package com.sydevo.android;

class LoginErrorListener implements com.a.a.x {

	final LoginClickListener owner;
	
	LoginErrorListener(LoginClickListener owner){
		this.owner = owner;
	}
	
	@Override
	public void a(com.a.a.ad error) {
		owner.activity.progressDialog.dismiss();
        owner.activity.showToast(owner.activity.getString(R.string.request_error));		
	}
	
}
