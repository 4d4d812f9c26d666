// Stand-in for the Baidu ads SDK: no network; a load succeeds at once while the device is online.
package com.baidu.mobads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class BaiduManager {

	static final String TAG = "BaiduAds";

	public static void init(Context context) {
		Log.i(TAG, "init");
	}

	static boolean online(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
