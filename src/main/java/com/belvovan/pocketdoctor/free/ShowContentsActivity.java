/*
 * Shows one entry by filling the title and description views from the "tipTitle" and "tipDesc"
 * string extras of its starting intent.
 */
package com.belvovan.pocketdoctor.free;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ShowContentsActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_contents);
		((TextView) findViewById(R.id.tipTitle)).setText(getIntent().getStringExtra("tipTitle"));
		((TextView) findViewById(R.id.tipDesc)).setText(getIntent().getStringExtra("tipDesc"));
	}
}
