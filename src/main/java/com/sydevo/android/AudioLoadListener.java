/*
 * Handles one page of voice history: it closes the dialog and pull header, stores max_page, and
 * puts the page's records ahead of those already shown. Any exception is caught and ignored.
 */
package com.sydevo.android;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;
import com.sydevo.android.record.AudioRecord;

class AudioLoadListener implements Response.Listener<JSONObject> {
    final AudioActivity activity;

    AudioLoadListener(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            activity.progressDialog.dismiss();
            this.activity.refreshView.stopRefresh();

            this.activity.maxPage = response.getInt("max_page");

            JSONArray audioList = response.getJSONArray("data");
            List audioItems = new ArrayList();

            // The array is walked from its last element, so data [a, b, c] gives the list [c, b,
            // a].
            for (int i = audioList.length() - 1; i >= 0; i--) {
                JSONObject audioItem = audioList.getJSONObject(i);
                AudioRecord audioObject = new AudioRecord(audioItem.getString("type"), audioItem.getString("url"), audioItem.getString("time"));

                audioItems.add(audioObject);
            }

            // Added at index 0, so the items already shown stay after the new ones. If any record
            // fails to parse, the catch skips this line and no partial page is added.
            this.activity.audioItems.addAll(0, audioItems);
            // An empty page adds nothing, so the redraw is skipped.
            if (audioList.length() > 0)
                this.activity.audioAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }


}
