/*
 * Edits a device's three SOS numbers. They arrive as a JSON array in the "JsonString" extra, with
 * the device in "DeviceId", and loadContacts turns them into three list rows. showContactDialog
 * handles adding and editing, and its confirm listener gets the row index. saveContact sends the
 * whole resulting list to the device-config endpoint. goBack returns the current numbers to the
 * caller as a JSON array.
 */
package com.sydevo.android;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.android.volley.Request;
import com.sydevo.android.constants.ApiConfig;
import com.sydevo.android.util.PrefsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SOSContactActivity extends BaseTitleActivity {
	private ListView contactList;
	/**
	 * SosContact rows, one per slot. Their value strings are what saveContact and goBack send.
	 */
	ArrayList contacts = new ArrayList();
	private String contactsJson = null;
	private String deviceId = null;

	private AdapterView.OnItemClickListener itemClickListener = new SosContactItemClickListener(this);
	BaseAdapter contactAdapter = new SosContactAdapter(this);

	/**
	 * Builds the list to send from the current values without changing contacts: index -1 appends
	 * and any other index replaces. For example, ["a","b",""] with index 1 and "123" sends
	 * ["a","123",""]. SosContactSaveListener also receives the index and the number.
	 */
	final void saveContact(int contactIndex, String contactNo) {
		ArrayList list = new ArrayList();
		for (int i = 0; i < this.contacts.size(); i++) {
			list.add(((SosContact) this.contacts.get(i)).value);
		}
		if (contactIndex == -1) {
			list.add(contactNo);
		} else {
			list.set(contactIndex, contactNo);
		}

		String url = ApiConfig.buildUrl("/functions/update_device_config");
		HashMap params = new HashMap();
		params.put("deviceId", this.deviceId);
		String token = PrefsUtils.loadString(this, "token");
		params.put("token", token);
		// The numbers go under the sos key via buildJsonWithList and are posted with
		// postFormRequest.
		String requestData = buildJsonWithList(params, "sos", list);
		postFormRequest(url, Request.Method.POST, requestData, new SosContactSaveListener(this, contactIndex, contactNo), new SosContactErrorListener(this));
	}

	private void initViews() {
		setTitleText(getString(R.string.sos_phone_no));
		setRightMenuText(getString(R.string.add));
		setSubtitleText(getString(R.string.device_setting));
		this.contactList = ((ListView) findViewById(R.id.listview));
		loadContacts();
	}

	/**
	 * Always makes the three slots. A shorter array leaves the missing ones empty, to be filled by
	 * tapping their rows.
	 */
	private void loadContacts() {
		// If the JSON does not parse, no rows are added and the list gets no adapter or click
		// listener.
		try {
			JSONArray jsonArr = new JSONArray(this.contactsJson);
			this.contacts.add(new SosContact(this, getString(R.string.no_1), jsonArr.optString(0)));

			this.contacts.add(new SosContact(this, getString(R.string.no_2), jsonArr.optString(1)));
			this.contacts.add(new SosContact(this, getString(R.string.no_3), jsonArr.optString(2)));
			this.contactList.setAdapter(this.contactAdapter);
			this.contactList.setOnItemClickListener(this.itemClickListener);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Index -1 opens an empty field for a new number. Otherwise the field is filled with that
	 * row's number and the cursor is placed after its last character.
	 */
	final void showContactDialog(final int index) {
		View dialogView = LayoutInflater.from(this).inflate(R.layout.add_sos_dialog, null);
		final EditText phoneInput = (EditText) dialogView.findViewById(R.id.et_sos);
		if (index != -1) {
			phoneInput.setText(((SosContact) this.contacts.get(index)).value);
			phoneInput.setSelection(((SosContact) this.contacts.get(index)).value.length());
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.add_sos));
		builder.setView(dialogView);

		builder.setPositiveButton(getString(R.string.ok), new SosContactEditConfirmListener(this, index, phoneInput));
		builder.setNegativeButton(getString(R.string.cancel), new SosDialogCancelListener(this));
		builder.create().show();
	}

	@Override
	protected void onRightMenuClick() {
		// A successful loadContacts always leaves exactly three rows. The add dialog opens only
		// while contacts holds some other count.
		if (this.contacts.size() == 3) {
			showToast(getString(R.string.sos_item_full));
		} else {
			showContactDialog(-1);
		}
	}

	@Override
	protected void goBack() {
		ArrayList list = new ArrayList();
		for (int i = 0; i < this.contacts.size(); i++) {
			list.add(((SosContact) this.contacts.get(i)).value);
		}
		JSONArray jsonArr = new JSONArray(list);
		Intent intent = new Intent();
		intent.putExtra("data", jsonArr.toString());
		// Result code 104, with every number, empty slots included, as a JSON array string under
		// data.
		setResult(104, intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_listview);

		this.contactsJson = getIntent().getExtras().getString("JsonString");
		this.deviceId = getIntent().getExtras().getString("DeviceId");
		initViews();
	}
}
