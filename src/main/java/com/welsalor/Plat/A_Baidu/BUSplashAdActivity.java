/*
 * Hosts the Baidu splash: onCreate gives a SplashAd the baidu_splash container and the
 * baidu.Splash place id, and a dismissal or failure finishes the activity.
 */
package com.welsalor.Plat.A_Baidu;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.mobads.AdListener;
import com.baidu.mobads.SplashAd;
import com.welsalor.cc.R;
import com.welsalor.lab.core.UnityTool;

public class BUSplashAdActivity extends Activity implements AdListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.baidu_splash);
		new SplashAd(this, findViewById(R.id.baidu_splashcontainer), this,
				UnityTool.getCGStringR("baidu.Splash"));
	}

	/**
	 * Nothing to do here: the activity stays open until the ad is dismissed or fails.
	 */
	@Override
	public void onAdReady() {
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
