// Stand-in for Unity's player: no engine, a solid colour where the game would draw, and a log line
// for each call that Unity gets.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.Log;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

	private static final String TAG = "Unity";

	public UnityPlayer(Context context) {
		super(context);
		setBackgroundColor(Color.DKGRAY);
		setFocusable(true);
	}

	/**
	 * Unity delivers this message to the named GameObject's method; this stub only logs the call.
	 */
	public static void UnitySendMessage(String object, String method, String message) {
		Log.i(TAG, "UnitySendMessage " + object + "." + method + "(" + message + ")");
	}

	public void pause() {
		Log.i(TAG, "pause");
	}

	public void resume() {
		Log.i(TAG, "resume");
	}

	public void quit() {
		Log.i(TAG, "quit");
	}

	public void configurationChanged(Configuration config) {
		Log.i(TAG, "configurationChanged " + config.orientation);
	}

	public void windowFocusChanged(boolean hasFocus) {
		Log.i(TAG, "windowFocusChanged " + hasFocus);
	}

	public boolean injectEvent(InputEvent event) {
		Log.i(TAG, "injectEvent " + event.getClass().getSimpleName());
		return true;
	}

	@Override
	public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
		return injectEvent(event);
	}
}
