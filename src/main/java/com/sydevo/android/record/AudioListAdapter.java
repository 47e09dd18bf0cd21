/*
 * Binds AudioRecord items to recycled talk_back rows. Each row holds both a right and a left item,
 * and getView shows one and hides the other by the message type, then writes the time into that
 * side's label. Because rows are reused, both visibilities are set on every call, so a row that
 * last showed a sent message is reset for a received one.
 */
package com.sydevo.android.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sydevo.android.R;

import java.util.List;

/**
 * Rows of the talkback list (talk_back): a sent message on the right with id_recorder_anim, a
 * received one on the left with id_recorder_anim_left, each with its time.
 */
public class AudioListAdapter extends ArrayAdapter<AudioRecord> {

	public AudioListAdapter(Context context, List<AudioRecord> items) {
		super(context, R.layout.talk_back, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(R.layout.talk_back, parent, false);
		AudioRecord audio = getItem(position);
		// Case is ignored, so "SEND" also counts as sent; a null type throws.
		boolean sent = audio.type.equalsIgnoreCase("send");
		view.findViewById(R.id.right_item).setVisibility(sent ? View.VISIBLE : View.GONE);
		view.findViewById(R.id.left_item).setVisibility(sent ? View.GONE : View.VISIBLE);
		((TextView) view.findViewById(sent ? R.id.recorder_time : R.id.recorder_time_left)).setText(audio.time);
		return view;
	}
}
