/*
 * Applies a successful contact save to the activity's local list and redraws it. The position
 * captured at request time picks the change: -1 appends a new item, any other index replaces or
 * removes that entry.
 */
package com.sydevo.android;

import com.android.volley.Response;

import org.json.JSONObject;

class ContactSaveResponseListener implements Response.Listener<JSONObject>{
	final BabyContactActivity activity;
	private final String name;
	private final String value;
	private final int position;

	ContactSaveResponseListener(BabyContactActivity act,int arg2,String name,String value){
		this.activity = act;
		this.position = arg2;
		this.name = name;
		this.value = value;
	}
	
	@Override
	public void onResponse(JSONObject response) {
		try{
			activity.progressDialog.dismiss();
			// A missing "code" or "msg" throws before any change and is only logged.
			String code = response.getString("code");
			String msg = response.getString("msg");
			// Any other code shows the server's message and leaves the list as it was.
			if(code.equals("10000")){
				if(position == -1){
					activity.contacts.add(new ContactItem(activity,name,value));
				}else{
					// both values null means the entry was deleted
					if(name == null && value == null){
						activity.contacts.remove(position);
					}else{
						activity.contacts.set(position,new ContactItem(activity,name,value));
					}
				}
			}else{
				activity.showToast(msg);
			}
			// Runs on both branches, so the list redraws after every parsed response.
			activity.adapter.notifyDataSetChanged();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
