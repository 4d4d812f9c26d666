// Stand-in for the Google ads SDK: the banner is a solid placeholder of the ad's size.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {

	private String adUnitId;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.YELLOW);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize size) {
		float dp = getResources().getDisplayMetrics().density;
		setLayoutParams(new ViewGroup.LayoutParams((int) (size.width * dp), (int) (size.height * dp)));
	}

	/**
	 * Only logs in this stub; the real AdView fetches and displays an ad.
	 */
	public void loadAd(AdRequest request) {
		Log.i("AdMob", "banner load " + adUnitId);
	}
}
