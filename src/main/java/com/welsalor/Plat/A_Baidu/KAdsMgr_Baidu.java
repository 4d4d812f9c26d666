/*
 * Drives Baidu ads: a lazily created single manager initializes the Baidu SDK on create, then each
 * show request either opens a dedicated activity for splash or interstitial ads or shows and
 * dismisses a banner dialog held in a field. Every path calls getActivity(), so it needs an
 * attached activity.
 */
package com.welsalor.Plat.A_Baidu;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.mobads.BaiduManager;
import com.welsalor.Plat.Base.KAdsMgr_Base;

public class KAdsMgr_Baidu extends KAdsMgr_Base {

    static KAdsMgr_Baidu _instance = null;
    public static KAdsMgr_Baidu getInstance() {
        if(_instance == null){
            _instance = new KAdsMgr_Baidu();
        }
        return _instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // SDK setup runs before the base class's onCreate.
        BaiduManager.init(getActivity());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void ShowSplashAD() {
        super.ShowSplashAD();
        getActivity().startActivity(new Intent(getActivity(), BUSplashAdActivity.class));
    }

    @Override
    protected void ShowBannerAD(boolean isShow, boolean isTop) {
        super.ShowBannerAD(isShow, isTop);
        if(isShow){
            if(bannerADDialog == null){
                // The banner position is fixed here, so a later isTop differs only after
                // dismissal.
                bannerADDialog = new BUBannerADDialog(getActivity(), isTop);
            }
            bannerADDialog.show();
        }else if(bannerADDialog != null){
            bannerADDialog.dismiss();
            // Dropped after dismissing so the next show builds a fresh dialog.
            bannerADDialog = null;
        }
    }

    @Override
    protected void ShowInterstitialAd() {
        // Unlike the other show methods, this skips the base implementation.
        getActivity().startActivity(new Intent(getActivity(), BUInterstitialActivity.class));
    }
}
