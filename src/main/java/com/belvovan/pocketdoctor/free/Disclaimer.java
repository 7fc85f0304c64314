/*
 * Shows the disclaimer layout and, when the agree button is tapped, replaces itself with
 * MainActivity.
 */
package com.belvovan.pocketdoctor.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Disclaimer extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_disclaimer);

		// move to table of contents
		findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Finishing first takes this screen off the back stack, so Back from MainActivity
				// does not return to it.
				finish();
				startActivity(new Intent(getApplicationContext(), MainActivity.class));
			}
		});
	}
}
