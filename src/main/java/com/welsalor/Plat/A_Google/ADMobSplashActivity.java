/*
 * Starts the load in onCreate with the adMob.Interstitial unit id; the listener shows the ad once
 * it is loaded and finishes the activity on close or on a failed load, so every outcome that
 * reports back ends it.
 */
package com.welsalor.Plat.A_Google;

import android.app.Activity;
import android.os.Bundle;

import com.welsalor.lab.core.UnityTool;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

// Shows a full-screen AdMob ad as the splash, then finishes, back to the game.
public class ADMobSplashActivity extends Activity {
	private InterstitialAd splashAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		splashAd = new InterstitialAd(this);
		splashAd.setAdUnitId(UnityTool.getCGStringR("adMob.Interstitial"));
		splashAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				splashAd.show();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				finish();
			}

			@Override
			public void onAdClosed() {
				finish();
			}
		});
		// The listener is set before this call so that the load's result reaches it.
		splashAd.loadAd(new AdRequest.Builder().build());
	}
}
