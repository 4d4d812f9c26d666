// Stand-in for the Baidu ads SDK: the banner is a solid placeholder, as wide as its parent.
package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {

	public AdView(Context context, String adPlaceId) {
		super(context);
		setBackgroundColor(Color.GREEN);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				(int) (50 * getResources().getDisplayMetrics().density)));
		Log.i(BaiduManager.TAG, "banner load " + adPlaceId);
	}
}
