/*
 * Lists the entries of the string-array resource named in the "diseaseIndexArrayName" extra and
 * opens ShowContentsActivity for a tapped entry. Each array item is a key whose title and text are
 * the string resources named key + "Title" and key + "Desc". On creation it also loads a banner
 * and, through showFullAdMob, an interstitial limited by MainActivity.fullAdCounter.
 */
package com.belvovan.pocketdoctor.free;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ContentsIndexActivity extends Activity {

	private ListView index;
	/**
	 * Parallel arrays: index i holds the title and text for list row i, so the click handler finds
	 * both by position.
	 */
	private String[] title, desc;
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contents_index);
		index = findViewById(R.id.contentIndex);
		Resources res = getResources();
		String pack = getPackageName();
		String diseaseIndexArray = getIntent().getStringExtra("diseaseIndexArrayName");
		// getIdentifier returns 0 when no array has this name, and getStringArray then throws
		// Resources.NotFoundException, so the extra must name an existing array.
		int diseaseIndex = res.getIdentifier(diseaseIndexArray, "array", pack);
		String[] contentArray = res.getStringArray(diseaseIndex);
		title = new String[contentArray.length];
		desc = new String[contentArray.length];
		for (int itemCount = 0; itemCount < contentArray.length; itemCount++) {
			title[itemCount] = getString(res.getIdentifier(contentArray[itemCount] + "Title", "string", pack));
			desc[itemCount] = getString(res.getIdentifier(contentArray[itemCount] + "Desc", "string", pack));
		}
		index.setAdapter(new ListAdapter(title, this));
		// show selected content
		index.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getApplicationContext(), ShowContentsActivity.class);
				intent.putExtra("tipDesc", desc[position]);
				intent.putExtra("tipTitle", title[position]);
				intent.putExtra("position", position);
				startActivity(intent);
			}
		});

		// find banner ad
		AdView mAdView = findViewById(R.id.adView);

		// request banner ad
		 AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// request full ad
		showFullAdMob();
	}

	public void showFullAdMob() {
		// The static counter counts requests, not shown ads, so at most two interstitials are
		// requested per process even if loads fail; the third time this activity opens, none is
		// requested.
		if (MainActivity.fullAdCounter < 2) {
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(getString(R.string.google_full_ad_id));
			AdRequest request = new AdRequest.Builder().build();
			interstitial.loadAd(request);
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					// Shows the ad as soon as it loads.
					interstitial.show();
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
				}
			});
			MainActivity.fullAdCounter++;
		}
	}
}
