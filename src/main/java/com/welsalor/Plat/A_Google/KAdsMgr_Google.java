/*
 * A single, lazily created instance fills in the base ads manager's hooks. The splash hook opens
 * ADMobSplashActivity. The banner hook shows or removes an AdMobBannerAdDialog placed at the top
 * or bottom. The interstitial hooks keep one InterstitialAd loading in the background so a later
 * show call can display it.
 */
package com.welsalor.Plat.A_Google;

import android.content.Intent;
import android.os.Bundle;

import com.welsalor.Plat.Base.KAdsMgr_Base;
import com.welsalor.lab.core.UnityTool;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class KAdsMgr_Google extends KAdsMgr_Base {

	private AdView adView;
	private InterstitialAd interstitial;

	/**
	 * Creates the instance on the first call and returns that same one on every later call.
	 */
	public static KAdsMgr_Google getInstance() {
		if (_instance == null)
			_instance = new KAdsMgr_Google();
		return _instance;
	}

	static KAdsMgr_Google _instance = null;

	@Override
	protected void ShowSplashAD() {
		super.ShowSplashAD();
		
		getActivity().startActivity(new Intent(getActivity(), ADMobSplashActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void ShowBannerAD(boolean show, boolean isTop) {
		super.ShowBannerAD(show, isTop);
		
		if (show) {
			// An existing dialog is reused as is, so isTop only takes effect when a new dialog is
			// built.
			if (bannerADDialog == null)
				bannerADDialog = new AdMobBannerAdDialog(getActivity(), isTop);
			bannerADDialog.show();
		} else {
			// The reference is dropped after dismissing, so the next show builds a new dialog and a
			// new ad request.
			if (bannerADDialog != null)
				bannerADDialog.dismiss();
			bannerADDialog = null;
		}
	}

	@Override
	protected void CacheInterstitial() {
		loadInterstitial();
	}

	@Override
	protected void ShowInterstitialAd() {
		if (interstitial != null && interstitial.isLoaded())
			interstitial.show();
		// A fresh ad is requested after every show attempt and replaces the field; an ad that had
		// not finished loading is dropped without being shown.
		loadInterstitial();
	}

	protected void loadInterstitial() {
		interstitial = new InterstitialAd(getActivity());
		interstitial.setAdUnitId(UnityTool.getCGStringR("adMob.Interstitial"));
		interstitial.loadAd(new AdRequest.Builder().build());
	}
}
