// Stand-in for the Baidu ads SDK: the splash ad is a solid placeholder that fills its container and
// is over when tapped.
package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {

	public SplashAd(Context context, ViewGroup container, final AdListener listener, String adPlaceId) {
		Log.i(BaiduManager.TAG, "splash load " + adPlaceId);
		if (!BaiduManager.online(context)) {
			listener.onAdFailed("network unavailable");
			return;
		}
		View ad = new View(context);
		ad.setBackgroundColor(Color.rgb(255, 128, 0));
		ad.setOnClickListener(v -> {
			Log.i(BaiduManager.TAG, "splash dismissed");
			listener.onAdDismissed();
		});
		container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		listener.onAdReady();
	}
}
