/*
 * Handles the reply to a device command sent from the settings screen. It closes the progress
 * dialog and, on code 10000, shows a success toast picked by the command name.
 */
package com.sydevo.android;

import com.android.volley.Response;

import org.json.JSONObject;

class DeviceCommandResponseListener implements Response.Listener {
	
	final DeviceSettingsActivity activity;
	/**
	 * Command name that picks the success text: monitor, closeWatch or findWatch.
	 */
	private final String command;
	
	

	DeviceCommandResponseListener(DeviceSettingsActivity deviceSettingsActivity,String command) {
		this.activity = deviceSettingsActivity;
		this.command=command;
	}

	@Override
	public void onResponse(Object response) {
		handleResponse((JSONObject) response);
	}

	public void handleResponse(JSONObject response) {
		try {
			activity.progressDialog.dismiss();
			String code = response.getString("code");
			String msg = response.getString("msg");
			// On success, a command name other than the three shown gets no toast. Any other code
			// shows the server's msg. A missing code or msg key throws and is only logged.
			if (code.equals("10000")) {
				if(command.equals("monitor")){
					activity.showToast(activity.getString(R.string.monitor_send_success));
				}else if(command.equals("closeWatch")){
					activity.showToast(activity.getString(R.string.remote_shutdown_succes));
				}else if(command.equals("findWatch")){
					activity.showToast(activity.getString(R.string.send_success));
				}
			} else {
				activity.showToast(msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
