/*
 * Robolectric tests that walk the app's screen chain: splash to disclaimer, disclaimer to
 * contents, contents to topic index to entry, plus a cap on full-screen ads. Each test drives one
 * activity, reads the intent it started, and often feeds that intent into the next activity.
 */
package com.belvovan.pocketdoctor.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * setup runs the full create-start-resume lifecycle, so views, lists and click listeners are
	 * ready when this returns.
	 */
	private static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * getNextStartedActivity removes the intent from the queue; if nothing was started, the null
	 * intent makes this throw.
	 */
	private static Intent next(Activity activity, Class<?> expected) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/**
	 * Checks that the list holds exactly the given titles in order, clicks the row at position,
	 * and returns the intent that the click started.
	 */
	private static Intent tap(Activity activity, int listId, int position, Class<?> expected, String... titles) {
		ListView list = activity.findViewById(listId);
		assertEquals(titles.length, list.getCount());
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], list.getItemAtPosition(i));
		}
		shadowOf(list).performItemClick(position);
		return next(activity, expected);
	}

	@Test
	public void splashOpensDisclaimerAfterPause() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
		Splash splash = Robolectric.buildActivity(Splash.class, launch).create().get();
		long begun = System.nanoTime();
		// Polls every 5 ms for up to 5 seconds, because the splash starts the disclaimer only
		// after a delay.
		while (shadowOf(splash).peekNextStartedActivity() == null && System.nanoTime() - begun < 5e9) {
			Thread.sleep(5);
		}
		// At least 0.7 seconds must pass, which shows the splash waited instead of moving on at
		// once.
		assertTrue(System.nanoTime() - begun >= 7e8);
		next(splash, Disclaimer.class);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void disclaimerButtonOpensContents() {
		Disclaimer disclaimer = start(Disclaimer.class, null);
		disclaimer.findViewById(R.id.agree).performClick();
		next(disclaimer, MainActivity.class);
		assertTrue(disclaimer.isFinishing());
	}

	@Test
	public void contentsOpenTopicIndexThenEntry() {
		MainActivity main = start(MainActivity.class, null);
		Intent index = tap(main, R.id.tocList, 1, ContentsIndexActivity.class, "First aid", "Common illnesses");
		assertEquals("illness", index.getStringExtra("diseaseIndexArrayName"));
		ContentsIndexActivity topic = start(ContentsIndexActivity.class, index);
		Intent entry = tap(topic, R.id.contentIndex, 1, ShowContentsActivity.class, "Common cold", "Fever");
		ShowContentsActivity show = start(ShowContentsActivity.class, entry);
		assertEquals("Fever", ((TextView) show.findViewById(R.id.tipTitle)).getText().toString());
		assertEquals(show.getString(R.string.feverDesc), ((TextView) show.findViewById(R.id.tipDesc)).getText().toString());
	}

	@Test
	public void fullScreenAdsStopAtTwo() {
		// The counter is static and outlives each activity, so it is reset here; three index
		// screens are opened, but only two ads may be counted.
		MainActivity.fullAdCounter = 0;
		Intent index = new Intent().putExtra("diseaseIndexArrayName", "firstAid");
		for (int i = 0; i < 3; i++) {
			start(ContentsIndexActivity.class, index);
		}
		assertEquals(2, MainActivity.fullAdCounter);
	}
}
