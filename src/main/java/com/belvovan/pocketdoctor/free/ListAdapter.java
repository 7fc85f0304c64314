package com.belvovan.pocketdoctor.free;

import android.content.Context;
import android.widget.ArrayAdapter;

/** Shows each title as a row of the list. */
public class ListAdapter extends ArrayAdapter<String> {
	public ListAdapter(String[] titles, Context context) {
		// The adapter is backed by the array itself, so add or remove throws.
		super(context, android.R.layout.simple_list_item_1, titles);
	}
}
