/*
 * Edits the list of phone contacts stored on one device. The list arrives as a JSON array string
 * in the JsonString extra and is parsed into ContactItem entries that back the adapter. Adding
 * (from the system contact picker), editing and deleting all go through saveContact. That method
 * rebuilds the whole list with the one change applied and posts it as babyPhoneNumber to the
 * update_device_config function. It leaves contacts untouched and hands position, name and value
 * to the save listener. Leaving the screen returns the current list to the caller as a JSON array
 * under result code 105.
 */
package com.sydevo.android;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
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
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BabyContactActivity extends BaseTitleActivity {
    /**
     * Each ContactItem keeps the contact name in key and the phone number in value; the order
     * matches the list rows and the positions passed to saveContact.
     */
    ArrayList contacts = new ArrayList();
    private ListView listView;
    private String jsonString = null;
    private String deviceId = null;

    private AdapterView.OnItemClickListener itemClickListener = new BabyContactItemClickListener(this);
    BaseAdapter adapter = new BabyContactAdapter(this);

    /**
     * position -1 appends; name and value both null removes the entry at position; anything else
     * replaces it. For contacts [A, B], saveContact(1, null, null) sends [A] and saveContact(-1,
     * "C", "123") sends [A, B, C]. For a delete or replace, position must be inside the list, or
     * ArrayList throws.
     */
    final void saveContact(int position, String name, String value) {
        ArrayList settings = new ArrayList();
        for (int i = 0; i < this.contacts.size(); ++i) {
            Map m = new HashMap();
            m.put("name", ((ContactItem) contacts.get(i)).key);
            m.put("value", ((ContactItem) contacts.get(i)).value);
            settings.add(m);
        }
        if (position == -1) {
            Map m = new HashMap();
            m.put("name", name);
            m.put("value", value);
            settings.add(m);
        } else if (name == null && value == null) {
            settings.remove(position);
        } else {
            Map m = new HashMap();
            m.put("name", name);
            m.put("value", value);
            settings.set(position, m);
        }

        String url = ApiConfig.buildUrl("/functions/update_device_config");
        HashMap params = new HashMap();
        params.put("deviceId", deviceId);
        params.put("token", PrefsUtils.loadString(this, "token"));

        // The name/value maps are nested under the babyPhoneNumber key next to deviceId and token,
        // and the result goes out as a string body through postFormRequest.
        String body = buildNestedJsonWithList(params, "babyPhoneNumber", settings);
        postFormRequest(url, Request.Method.POST, body, new ContactSaveResponseListener(this, position, name, value), new ContactSaveErrorListener(this));
    }

    private void initViews() {
        setTitleText(getString(R.string.baby_contact));
        setRightMenuText(getString(R.string.add));
        setSubtitleText(getString(R.string.device_setting));
        listView = (ListView) findViewById(R.id.listview);
        loadContacts();
    }

    // Parses the contact list passed in as a JSON array of {"name", "value"} objects
    private void loadContacts() {
        try {
            JSONArray array = new JSONArray(this.jsonString);
            for (int i = 0; i < array.length(); ++i) {
                final JSONObject object = array.getJSONObject(i);
                String name = object.getString("name");
                String value = object.getString("value");
                contacts.add(new ContactItem(this, name, value));
            }
            // The adapter and click listener are attached only after the whole array parses; on a
            // JSONException, rows parsed before the error stay in contacts but the list gets no
            // adapter.
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(itemClickListener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    final void showDeleteDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("删除联系人");
        // Text of the confirmation, which names the contact at this position.
        builder.setMessage("确定要删除: " + ((ContactItem) this.contacts.get(position)).key + " 吗?");
        builder.setPositiveButton(getString(R.string.ok), new ContactRemoveConfirmListener(this, position));
        builder.setNegativeButton(getString(R.string.cancel), new CancelDialogClickListener(this));
        builder.show();
    }

    final void showEditDialog(int position) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.modify_baby_contact_dialog, null);
        EditText etName = (EditText) view.findViewById(R.id.et_contact_name);
        EditText etNumber = (EditText) view.findViewById(R.id.et_contact_no);
        etName.setText(((ContactItem) contacts.get(position)).key);
        etNumber.setText(((ContactItem) contacts.get(position)).value);
        // Puts each cursor at the end of its prefilled text.
        etName.setSelection(((ContactItem) contacts.get(position)).key.length());
        etNumber.setSelection(((ContactItem) contacts.get(position)).value.length());

        new AlertDialog.Builder(this).setTitle(getString(R.string.add_baby_contact)).setView(view)
                .setPositiveButton(getString(R.string.ok), new ContactSaveClickListener(this, position, etName, etNumber))
                .setNegativeButton(getString(R.string.cancel), new ContactDialogCancelListener(this)).show();
    }

    @Override
    protected void onRightMenuClick() {
        // Opens the system contact picker; the chosen contact comes back in onActivityResult under
        // request code 101.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 101);
    }

    @Override
    protected void goBack() {
        Intent intent = new Intent();
        // This local list shadows the field and holds plain name/value maps, so that JSONArray can
        // serialize them.
        List contacts = new ArrayList();
        for (int i = 0; i < this.contacts.size(); ++i) {
            Map m = new HashMap();
            m.put("name", ((ContactItem) this.contacts.get(i)).key);
            m.put("value", ((ContactItem) this.contacts.get(i)).value);
            contacts.add(m);
        }
        JSONArray array = new JSONArray(contacts);
        intent.putExtra("data", array.toString());
        // The caller receives the JSON string in the data extra together with result code 105.
        setResult(105, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String number = null;
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                ContentResolver resolver = getContentResolver();
                Cursor cursor = resolver.query(uri, null, null, null, null);
                // Only the first row of the picked contact is read.
                if (cursor.moveToFirst()) {
                    int nameColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    String name = cursor.getString(nameColumn);
                    final int hasPhoneNumberColumn = cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER);
                    String hasPhone = cursor.getString(hasPhoneNumberColumn);
                    final int idColumn = cursor.getColumnIndex(ContactsContract.Contacts._ID);
                    String contactId = cursor.getString(idColumn);
                    // HAS_PHONE_NUMBER is read as a string and compared with "1".
                    if (hasPhone.equalsIgnoreCase("1")) {
                        Cursor phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
                        // If the contact has several numbers, only the first one returned is used.
                        if (phones.moveToNext()) {
                            int phoneNumberColumn = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                            number = phones.getString(phoneNumberColumn);
                        }
                        phones.close();
                    }
                    // Also reached when the contact has no number; number is then still null and
                    // the contact is appended with a null value.
                    saveContact(-1, name, number);
                }
                cursor.close();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_listview);
        // Both extras must be present before initViews runs, since loadContacts parses jsonString
        // right away.
        this.jsonString = getIntent().getExtras().getString("JsonString");
        this.deviceId = getIntent().getExtras().getString("DeviceId");
        initViews();
    }
}
