/*
 * Shows an AdMob banner inside the base banner dialog. initParameters reads the ad unit id through
 * UnityTool. CreateADBanner then inflates the banner layout, builds a standard-size AdView with
 * that id, starts an ad load and adds the view to the container. The base onCreate calls these two
 * hooks in that order, so the id is set before the view reads it.
 */
package com.welsalor.Plat.A_Google;

import android.content.Context;
import android.widget.RelativeLayout;

import com.welsalor.Plat.Base.BaseBannerADDialog;
import com.welsalor.cc.R;
import com.welsalor.lab.core.UnityTool;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdMobBannerAdDialog extends BaseBannerADDialog {
	private String UNIT_ID;
	private AdView adView;

	public AdMobBannerAdDialog(Context context) {
		super(context);
	}

	public AdMobBannerAdDialog(Context context, boolean isTop) {
		super(context, isTop);
	}
	
	@Override
	protected void initParameters(){
		super.initParameters();
		UNIT_ID = UnityTool.getCGStringR("adMob.Banner");
	}

	@Override
	protected void CreateADBanner() {
		super.CreateADBanner();
		
		setContentView(R.layout.ad_banner);
		RelativeLayout rlMain = findViewById(R.id.ad_bannerContainer);

		adView = new AdView(getContext());
		adView.setAdUnitId(UNIT_ID);
        adView.setAdSize(AdSize.BANNER);
        
        adView.loadAd(new AdRequest.Builder().build());

		rlMain.addView(adView);
	}

	@Override
	public void onBackPressed() {
		// Super is not called, so Back does not close the banner; it is only reported to Unity.
		KAdsMgr_Google.getInstance().callUnity(1, "backPressed");
	}

}
