/*
 * Managers add themselves to the static mgrs list when built and handle their Messages on the main
 * looper, whatever thread sends them. notifyMgr visits them in build order and skips any whose
 * mInited is false; callUnity(1, "x") sends "1|x".
 */
package com.welsalor.lab.core;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

// Base of every manager: Unity's scripts send it Messages; the activity calls notifyMgr.
public class KBaseMgr extends Handler {

	private static final String TAG = "KBaseMgr";

	private static final List<KBaseMgr> mgrs = new ArrayList<KBaseMgr>();

	/**
	 * False by default, so hooks wait until a subclass sets it.
	 */
	protected boolean mInited;

	public KBaseMgr() {
		super(Looper.getMainLooper());
		mgrs.add(this);
	}

	// Of the activity's codes, 1007 (created) and 1003 (resumed) reach a hook.
	public static void notifyMgr(int code, Object... params) {
		Log.d(TAG, "notify " + code);
		for (KBaseMgr mgr : mgrs) {
			if (!mgr.mInited)
				continue;
			if (code == 1007)
				mgr.onCreate((Bundle) params[0]);
			else if (code == 1003)
				mgr.onResume();
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
	}

	protected void onResume() {
	}

	public Activity getActivity() {
		return UnityTool.getActivity();
	}

	public void callUnity(int code, String msg) {
		// The game's object and method that receive every manager's messages.
		UnityPlayer.UnitySendMessage("KLab", "OnNativeMessage", code + "|" + msg);
	}
}
