package com.belvovan.pocketdoctor.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Splash extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		// create a new thread
		Thread splashThread = new Thread() {
			@Override
			public void run() {
				try {

					// stop thread for 0.8 sec
					int time = 0;
					// Eight 100 ms sleeps give the 0.8 s wait; an interrupt cuts it short.
					while (time < 800) {
						sleep(100);
						time += 100;
					}
				} catch (InterruptedException e) {
					// do nothing
				}

				finally {
					// In finally, so the disclaimer opens even after an interrupt, unless this splash
					// was destroyed (rotated or left); finish() keeps the splash off the back stack.
					if (!isDestroyed()) {
						finish();

						// move to disclaimer
						Intent intent = new Intent(getApplicationContext(), Disclaimer.class);
						startActivity(intent);
					}
				}
			}
		};

		// start thread
		splashThread.start();
	}
}
