/*
 * Runs one Baidu interstitial in an activity of its own: onCreate loads with the
 * baidu.Interstitial place id, onAdReady shows the ad, and a dismissal or failed load finishes the
 * activity.
 */
package com.welsalor.Plat.A_Baidu;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.mobads.AdListener;
import com.baidu.mobads.InterstitialAd;
import com.welsalor.lab.core.UnityTool;

public class BUInterstitialActivity extends Activity implements AdListener {
	private InterstitialAd interAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		interAd = new InterstitialAd(this, UnityTool.getCGStringR("baidu.Interstitial"), this);
		interAd.loadAd();
	}

	@Override
	public void onAdReady() {
		interAd.showAd(this);
	}

	@Override
	public void onAdDismissed() {
		finish();
	}

	@Override
	public void onAdFailed(String reason) {
		finish();
	}
}
