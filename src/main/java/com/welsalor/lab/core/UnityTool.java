/*
 * Keeps the current Activity in a static field and reads the app's strings by name through it, so
 * the activity must be set first.
 */
package com.welsalor.lab.core;

import android.app.Activity;
import android.content.res.Resources;

public class UnityTool {

	private static Activity activity;

	public static void setActivityWithoutUnity(Activity act) {
		activity = act;
	}

	public static Activity getActivity() {
		return activity;
	}

	// The app's string of that name, e.g. the ad unit id "adMob.Banner".
	public static String getCGStringR(String name) {
		Resources res = activity.getResources();
		// An unknown name gives identifier 0, which getString rejects with a NotFoundException.
		return res.getString(res.getIdentifier(name, "string", activity.getPackageName()));
	}
}
