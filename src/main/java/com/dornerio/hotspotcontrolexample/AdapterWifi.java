/*
 * Backs a list view with one text row per entry, built by joining a string array's fields with
 * newlines; clearItem removes every row.
 */
package com.dornerio.hotspotcontrolexample;

import android.content.Context;
import android.widget.ArrayAdapter;

public class AdapterWifi extends ArrayAdapter<String> {
	public AdapterWifi(Context context) {
		super(context, android.R.layout.simple_list_item_1);
	}

	public void addItem(String[] data) {
		add(String.join("\n", data));
	}

	public void clearItem() {
		clear();
	}
}
