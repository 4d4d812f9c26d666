// Stand-in for the Baidu ads SDK: what a splash or interstitial ad tells of its load and its end.
package com.baidu.mobads;

public interface AdListener {

	void onAdReady();

	void onAdDismissed();

	void onAdFailed(String reason);
}
