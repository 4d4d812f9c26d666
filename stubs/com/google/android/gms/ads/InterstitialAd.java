// Stand-in for the Google ads SDK: the ad shows in a window of its own, so it is over at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Unlike the real SDK, loading here calls back before it returns, and show closes the ad at once.
 */
public class InterstitialAd {

	private final Context context;
	private String adUnitId;
	private AdListener listener = new AdListener() {
	};
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		loaded = AdRequest.online(context);
		Log.i("AdMob", "interstitial load " + adUnitId + (loaded ? "" : " failed"));
		if (loaded)
			listener.onAdLoaded();
		else
			listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		Log.i("AdMob", "interstitial show " + adUnitId);
		loaded = false;
		listener.onAdClosed();
	}
}
