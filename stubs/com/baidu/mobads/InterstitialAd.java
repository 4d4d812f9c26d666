// Stand-in for the Baidu ads SDK: the ad shows in a window of its own, so it is over at once.
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	private final Context context;
	private final String adPlaceId;
	private final AdListener listener;

	public InterstitialAd(Context context, String adPlaceId, AdListener listener) {
		this.context = context;
		this.adPlaceId = adPlaceId;
		this.listener = listener;
	}

	public void loadAd() {
		Log.i(BaiduManager.TAG, "interstitial load " + adPlaceId);
		if (BaiduManager.online(context))
			listener.onAdReady();
		else
			listener.onAdFailed("network unavailable");
	}

	public void showAd(Activity activity) {
		Log.i(BaiduManager.TAG, "interstitial show " + adPlaceId);
		listener.onAdDismissed();
	}
}
