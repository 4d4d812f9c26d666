/*
 * Base ads manager that turns messages into ad actions and leaves the real ad work to subclass
 * hooks. onCreate shows a splash and then caches an interstitial. handleMessage maps what values
 * 1, 2 and 3 to banner, splash and interstitial. hasBanner, set by ShowBannerAD, decides whether
 * onResume resends window focus.
 */
package com.welsalor.Plat.Base;

import android.os.Bundle;
import android.os.Message;

import com.welsalor.lab.core.KBaseMgr;
import com.welsalor.lab.core.KMessageParams;
import com.welsalor.lab.core.UnityTool;

public class KAdsMgr_Base extends KBaseMgr {

	protected String TAG = "KLab";

	// ****************** Banner
	protected BaseBannerADDialog bannerADDialog;
	protected boolean hasBanner = false;
	
	protected KAdsMgr_Base(){
		mInited=true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ShowSplashAD();
		CacheInterstitial();
	}

	@Override
	public void handleMessage(Message msg) {
		KMessageParams kp = (KMessageParams) msg.obj;
		switch (msg.what) {
			case 1: // 显示Banner广告
				// Argument 0 is show and argument 1 is isTop; what values other than 1, 2 and 3
				// are ignored.
				ShowBannerAD(kp.getBoolean(0), kp.getBoolean(1));
				break;
			case 2: // 显示开屏
				ShowSplashAD();
				break;
			case 3: // 显示插屏
				ShowInterstitialAd();
				break;
		}
	}

	// Splash
	protected void ShowSplashAD() {
	}

	// Inter
	protected void CacheInterstitial() {
	}

	protected void ShowBannerAD(boolean show, boolean isTop) {
		hasBanner = show;
	}

	protected void ShowInterstitialAd() {
	}

	// ******************************* 周期回调

	@Override
	protected void onResume() {
		if (hasBanner)
			UnityTool.getActivity().onWindowFocusChanged(true);
	}

}
