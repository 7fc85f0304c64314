/*
 * Main table of contents: reads the keys in R.array.tips, resolves the key + "Title" and key +
 * "Desc" string resources for each, and lists the titles. Tapping a row opens
 * ContentsIndexActivity and passes that row's Desc string as the name of the array resource to
 * list there, so each Desc value must be a string-array name.
 */
package com.belvovan.pocketdoctor.free;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {

	private ListView toc;
	private String[] tipsTitle, tipsDesc;
	/**
	 * ContentsIndexActivity increments this once per interstitial request and stops at 2. Because
	 * it is static, it resets only when the process restarts.
	 */
	public static byte fullAdCounter = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		toc = findViewById(R.id.tocList);
		Resources res = getResources();
		String[] tocArray = res.getStringArray(R.array.tips);
		tipsTitle = new String[tocArray.length];
		tipsDesc = new String[tocArray.length];
		String pack = getPackageName();
		for (int tipCount = 0; tipCount < tocArray.length; tipCount++) {
			tipsTitle[tipCount] = getString(res.getIdentifier(tocArray[tipCount] + "Title", "string", pack));
			tipsDesc[tipCount] = getString(res.getIdentifier(tocArray[tipCount] + "Desc", "string", pack));
		}
		toc.setAdapter(new ListAdapter(tipsTitle, this));

		// switch activity
		toc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getApplicationContext(), ContentsIndexActivity.class);
				intent.putExtra("diseaseIndexArrayName", tipsDesc[position]);
				intent.putExtra("position", position);
				startActivity(intent);
			}

		});

		// find banner ad
		AdView mAdView = findViewById(R.id.adView);

		// request banner ad
		 AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}
}
