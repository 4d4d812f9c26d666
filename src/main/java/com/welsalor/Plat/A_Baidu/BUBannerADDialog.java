/*
 * Builds the Baidu banner for the shared banner dialog. initParameters reads the place id from the
 * app's string baidu.Banner, and CreateADBanner adds one Baidu AdView with that id to the
 * ad_banner container, so it needs AD_PLACE_ID set first.
 */
package com.welsalor.Plat.A_Baidu;

import android.content.Context;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdView;
import com.welsalor.Plat.Base.BaseBannerADDialog;
import com.welsalor.cc.R;
import com.welsalor.lab.core.UnityTool;

public class BUBannerADDialog extends BaseBannerADDialog {
	private String AD_PLACE_ID;

	public BUBannerADDialog(Context context, boolean isTop) {
		super(context, isTop);
	}

	@Override
	protected void initParameters() {
		super.initParameters();
		AD_PLACE_ID = UnityTool.getCGStringR("baidu.Banner");
	}

	@Override
	protected void CreateADBanner() {
		super.CreateADBanner();

		setContentView(R.layout.ad_banner);
		RelativeLayout rlMain = findViewById(R.id.ad_bannerContainer);
		rlMain.addView(new AdView(getContext(), AD_PLACE_ID));
	}

	@Override
	public void onBackPressed() {
		// Without a super call, back never dismisses the banner; Unity is told instead.
		KAdsMgr_Baidu.getInstance().callUnity(1, "backPressed");
	}
}
